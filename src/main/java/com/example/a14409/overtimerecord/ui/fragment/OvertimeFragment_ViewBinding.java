/*
 * Binds OvertimeFragment's views in the style of ButterKnife's generated code. The constructor
 * looks up each required id in the inflated layout, casts it to the field's type and stores it on
 * the fragment. It also attaches a debouncing click listener to each clickable view that calls
 * onViewClicked. Each clickable view is also kept in a field here, so unbind can remove its
 * listener after clearing the fragment's fields.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class OvertimeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fragment's fields can be cleared; null afterwards marks the binding
   * as spent.
   */
  private OvertimeFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment has its own field for these views.
   */
  private View baseSalaryView;
  private View yesterdayBtnView;
  private View ivCalendarView;
  private View yesterdayLeaveView;
  private View triangleRightView;
  private View triangleLeftGrayView;
  private View overtimeTextRelView;
  private View leaveOvertimeView;
  private View addEnvelopeView;
  private View settingView;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. A missing required id
   * raises an error that names the field and method from the description string.
   */
  @UiThread
  public OvertimeFragment_ViewBinding(final OvertimeFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are looked up once as plain Views, cast for the
    // field, then kept here for their listener.
    view = Utils.findRequiredView(source, R.id.base_salary, "field 'base_salary' and method 'onViewClicked'");
    target.base_salary = Utils.castView(view, R.id.base_salary, "field 'base_salary'", TextView.class);
    baseSalaryView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two pop-ups
    // or push two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so unbind only nulls
    // them.
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.incomeMonth = Utils.findRequiredViewAsType(source, R.id.income_month, "field 'incomeMonth'", TextView.class);
    target.workHour = Utils.findRequiredViewAsType(source, R.id.work_hour, "field 'workHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yesterday_btn, "field 'yesterdayBtn' and method 'onViewClicked'");
    target.yesterdayBtn = Utils.castView(view, R.id.yesterday_btn, "field 'yesterdayBtn'", Button.class);
    yesterdayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redouble = Utils.findRequiredViewAsType(source, R.id.redouble, "field 'redouble'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'onViewClicked'");
    target.iv_calendar = Utils.castView(view, R.id.iv_calendar, "field 'iv_calendar'", ImageView.class);
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday_leave, "field 'yesterday_leave' and method 'onViewClicked'");
    // Declared as a plain View on the fragment, so it is stored without a cast.
    target.yesterday_leave = view;
    yesterdayLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainView = Utils.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.theseTwoDays = Utils.findRequiredViewAsType(source, R.id.these_two_days, "field 'theseTwoDays'", TextView.class);
    target.leave_overtime_text = Utils.findRequiredViewAsType(source, R.id.leave_overtime_text, "field 'leave_overtime_text'", TextView.class);
    target.leave_redouble = Utils.findRequiredViewAsType(source, R.id.leave_redouble, "field 'leave_redouble'", TextView.class);
    target.leave_money = Utils.findRequiredViewAsType(source, R.id.leave_money, "field 'leave_money'", TextView.class);
    target.leave_hour = Utils.findRequiredViewAsType(source, R.id.leave_hour, "field 'leave_hour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.triangle_right, "field 'triangleRight' and method 'onViewClicked'");
    target.triangleRight = Utils.castView(view, R.id.triangle_right, "field 'triangleRight'", ImageView.class);
    triangleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.triangle_left_gray, "field 'triangleLeftGray' and method 'onViewClicked'");
    target.triangleLeftGray = Utils.castView(view, R.id.triangle_left_gray, "field 'triangleLeftGray'", ImageView.class);
    triangleLeftGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkingTime = Utils.findRequiredViewAsType(source, R.id.checking_time, "field 'checkingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.overtime_text_rel, "field 'overtimeTextRel' and method 'onViewClicked'");
    target.overtimeTextRel = view;
    overtimeTextRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_overtime, "field 'leave_overtime' and method 'onViewClicked'");
    target.leave_overtime = view;
    leaveOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_space = Utils.findRequiredView(source, R.id.btn_space, "field 'btn_space'");
    view = Utils.findRequiredView(source, R.id.add_envelope, "field 'add_envelope' and method 'onViewClicked'");
    target.add_envelope = Utils.castView(view, R.id.add_envelope, "field 'add_envelope'", ImageView.class);
    addEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // setting has no matching field on the fragment; only its click listener is bound, and the
    // view is kept just so it can be detached.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Second half of the pair with the constructor: clears every field the constructor set and
   * removes each listener it added.
   */
  @Override
  @CallSuper
  public void unbind() {
    OvertimeFragment target = this.target;
    // A second call throws instead of failing silently, because the target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any further unbind call hits the check above.
    this.target = null;

    // Nulling the fragment's fields lets it drop the view tree. The fragment's null checks then
    // treat these fields as a sign the view is gone.
    target.base_salary = null;
    target.income = null;
    target.incomeMonth = null;
    target.workHour = null;
    target.yesterdayBtn = null;
    target.redouble = null;
    target.money = null;
    target.hour = null;
    target.iv_calendar = null;
    target.yesterday_leave = null;
    target.mainView = null;
    target.theseTwoDays = null;
    target.leave_overtime_text = null;
    target.leave_redouble = null;
    target.leave_money = null;
    target.leave_hour = null;
    target.triangleRight = null;
    target.triangleLeftGray = null;
    target.checkingTime = null;
    target.overtimeTextRel = null;
    target.leave_overtime = null;
    target.btn_space = null;
    target.add_envelope = null;
    target.iv_arrow = null;

    // Removing each listener breaks the link from the views back to the fragment through the
    // anonymous listeners.
    baseSalaryView.setOnClickListener(null);
    baseSalaryView = null;
    yesterdayBtnView.setOnClickListener(null);
    yesterdayBtnView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
    yesterdayLeaveView.setOnClickListener(null);
    yesterdayLeaveView = null;
    triangleRightView.setOnClickListener(null);
    triangleRightView = null;
    triangleLeftGrayView.setOnClickListener(null);
    triangleLeftGrayView = null;
    overtimeTextRelView.setOnClickListener(null);
    overtimeTextRelView = null;
    leaveOvertimeView.setOnClickListener(null);
    leaveOvertimeView = null;
    addEnvelopeView.setOnClickListener(null);
    addEnvelopeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
