/*
 * Wires the layout of TakePhotoPopWin into sixteen of its view fields, and routes clicks on eight
 * views to its single onClick(View), which must tell them apart by id. Six views are both a field
 * and a click target, while the cancel and save buttons get only a listener. Each listener view is
 * also kept here, so unbind can detach listeners after the target's fields are already nulled.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class TakePhotoPopWin_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the bound flag and throws once it is null.
   */
  private TakePhotoPopWin target;

  /**
   * These eight references mirror the listener views so unbind can detach listeners without
   * reading the target, whose fields it nulls first; btn_cancel and btn_save have no target field,
   * so these are their only handles.
   */
  private View viewBtnDelete;

  private View viewChoiceClassesSpinner;

  private View viewLeaveFormSpinner;

  private View viewMoneySubsidy;

  private View viewTimeSetHour;

  private View viewTimeSetMin;

  private View viewBtnCancel;

  private View viewBtnSave;

  @UiThread
  public TakePhotoPopWin_ViewBinding(TakePhotoPopWin target) {
    // The target has no root view of its own, so lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoPopWin_ViewBinding(final TakePhotoPopWin target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup serves both.
    View view;
    target.pop_time = Utils.findRequiredViewAsType(source, R.id.pop_time, "field 'pop_time'", TextView.class);
    // The description names both the field and the method, so a missing id's exception says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = view;
    viewBtnDelete = view;
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable runs, so a
    // quick double tap on any of these eight views calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.choice_time_hour = Utils.findRequiredViewAsType(source, R.id.choice_time_hour, "field 'choice_time_hour'", TextView.class);
    target.choice_time_m = Utils.findRequiredViewAsType(source, R.id.choice_time_m, "field 'choice_time_m'", TextView.class);
    target.man_hour = Utils.findRequiredViewAsType(source, R.id.man_hour, "field 'man_hour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_classes_spinner, "field 'choice_classes_spinner' and method 'onClick'");
    // castView checks the already-found view against TextView and throws with this description on
    // a mismatch; the uncast view is what receives the listener.
    target.choice_classes_spinner = Utils.castView(view, R.id.choice_classes_spinner, "field 'choice_classes_spinner'", TextView.class);
    viewChoiceClassesSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_form_spinner, "field 'leave_form_spinner' and method 'onClick'");
    target.leave_form_spinner = Utils.castView(view, R.id.leave_form_spinner, "field 'leave_form_spinner'", TextView.class);
    viewLeaveFormSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_subsidy, "field 'money_subsidy' and method 'onClick'");
    target.money_subsidy = Utils.castView(view, R.id.money_subsidy, "field 'money_subsidy'", TextView.class);
    viewMoneySubsidy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.take_pop_list = Utils.findRequiredViewAsType(source, R.id.take_pop_list, "field 'take_pop_list'", RecyclerView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake, "field 'remake'", TextView.class);
    // The hour and minute labels are click targets, while the wheel views bound below are plain
    // fields with no listener here.
    view = Utils.findRequiredView(source, R.id.tv_time_set_hour, "field 'tv_time_set_hour' and method 'onClick'");
    target.tv_time_set_hour = Utils.castView(view, R.id.tv_time_set_hour, "field 'tv_time_set_hour'", TextView.class);
    viewTimeSetHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_set_min, "field 'tv_time_set_min' and method 'onClick'");
    target.tv_time_set_min = Utils.castView(view, R.id.tv_time_set_min, "field 'tv_time_set_min'", TextView.class);
    viewTimeSetMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_select_wheeltime = Utils.findRequiredViewAsType(source, R.id.ll_select_wheeltime, "field 'll_select_wheeltime'", LinearLayout.class);
    // WheelView comes from this package, as no import names it.
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_min = Utils.findRequiredViewAsType(source, R.id.wheel_view_min, "field 'wheel_view_min'", WheelView.class);
    // Only a listener is attached, so TakePhotoPopWin has no field for the cancel or save button.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fields reachable after this.target is reset, so a second unbind
    // throws rather than half-clearing.
    TakePhotoPopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop_time = null;
    target.btn_delete = null;
    target.choice_time_hour = null;
    target.choice_time_m = null;
    target.man_hour = null;
    target.choice_classes_spinner = null;
    target.leave_form_spinner = null;
    target.money_subsidy = null;
    target.money = null;
    target.take_pop_list = null;
    target.remake = null;
    target.tv_time_set_hour = null;
    target.tv_time_set_min = null;
    target.ll_select_wheeltime = null;
    target.wheel_view_hour = null;
    target.wheel_view_min = null;

    // Listeners are detached through this class's own references because the target's fields were
    // nulled just above; clearing them drops each anonymous listener's hold on the target.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewChoiceClassesSpinner.setOnClickListener(null);
    viewChoiceClassesSpinner = null;
    viewLeaveFormSpinner.setOnClickListener(null);
    viewLeaveFormSpinner = null;
    viewMoneySubsidy.setOnClickListener(null);
    viewMoneySubsidy = null;
    viewTimeSetHour.setOnClickListener(null);
    viewTimeSetHour = null;
    viewTimeSetMin.setOnClickListener(null);
    viewTimeSetMin = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
