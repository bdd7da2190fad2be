/*
 * Fills fifteen view fields of RecordLeavePopWin from its window's layout, and clears them again
 * on unbind. It attaches no click listeners, so unbind has only fields to null.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class RecordLeavePopWin_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which object to clear; it is null after unbind.
   */
  private RecordLeavePopWin target;

  @UiThread
  public RecordLeavePopWin_ViewBinding(RecordLeavePopWin target) {
    // Searching the decor view covers every view in the dialog window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordLeavePopWin_ViewBinding(RecordLeavePopWin target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // is not the given class; for example, a layout that turns pop_time into an ImageView fails
    // here at bind time.
    target.pop_time = Utils.findRequiredViewAsType(source, R.id.pop_time, "field 'pop_time'", TextView.class);
    // The delete, cancel and save controls are kept as plain View, so any widget type passes for
    // them.
    target.btn_delete = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.record_duration = Utils.findRequiredViewAsType(source, R.id.record_duration, "field 'record_duration'", TextView.class);
    target.record_list = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'record_list'", RecyclerView.class);
    target.record_money_one_hour = Utils.findRequiredViewAsType(source, R.id.record_money_one_hour, "field 'record_money_one_hour'", TextView.class);
    target.record_type = Utils.findRequiredViewAsType(source, R.id.record_type, "field 'record_type'", TextView.class);
    target.record_money = Utils.findRequiredViewAsType(source, R.id.record_money, "field 'record_money'", TextView.class);
    target.record_remake = Utils.findRequiredViewAsType(source, R.id.record_remake, "field 'record_remake'", EditText.class);
    target.record_btn_cancel = Utils.findRequiredView(source, R.id.record_btn_cancel, "field 'record_btn_cancel'");
    target.record_btn_save = Utils.findRequiredView(source, R.id.record_btn_save, "field 'record_btn_save'");
    target.tv_time_set_hour = Utils.findRequiredViewAsType(source, R.id.tv_time_set_hour, "field 'tv_time_set_hour'", TextView.class);
    target.tv_time_set_min = Utils.findRequiredViewAsType(source, R.id.tv_time_set_min, "field 'tv_time_set_min'", TextView.class);
    target.ll_select_wheeltime = Utils.findRequiredViewAsType(source, R.id.ll_select_wheeltime, "field 'll_select_wheeltime'", LinearLayout.class);
    // WheelView is referenced without an import, so it lives in this same package.
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_min = Utils.findRequiredViewAsType(source, R.id.wheel_view_min, "field 'wheel_view_min'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is reset, and the null check
    // makes a second unbind throw instead of silently clearing nothing.
    RecordLeavePopWin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the target must not read these fields after
    // unbind.
    target.pop_time = null;
    target.btn_delete = null;
    target.record_duration = null;
    target.record_list = null;
    target.record_money_one_hour = null;
    target.record_type = null;
    target.record_money = null;
    target.record_remake = null;
    target.record_btn_cancel = null;
    target.record_btn_save = null;
    target.tv_time_set_hour = null;
    target.tv_time_set_min = null;
    target.ll_select_wheeltime = null;
    target.wheel_view_hour = null;
    target.wheel_view_min = null;
  }
}
