/*
 * Binds a CalendarFragment's view fields to views found by id under a root view, and routes clicks
 * from seven of those views to the fragment's single onClick(View) method. The constructor does
 * every lookup and listener setup at once. The fragment reads its fields only between construction
 * and unbind(). unbind() reverses the work: it nulls the fields, detaches each listener and drops
 * the fragment reference, so it may run only once.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private CalendarFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind() can detach
   * their listeners even when the fragment has no field for the view, as with calendar_left,
   * calendar_right and setting.
   */
  private View tvOvertimeClickView;

  private View tvLeaveClickView;

  private View baseSalaryClickView;

  private View ivFuliClickView;

  private View calendarLeftClickView;

  private View calendarRightClickView;

  private View settingClickView;

  /**
   * Each lookup throws if the id is missing under source or the view has the wrong type, so a
   * layout without one of these ids fails here at bind time rather than later with a null field.
   * The quoted description strings only appear in those exception messages.
   */
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.calendarLin = Utils.findRequiredViewAsType(source, R.id.calendar_lin, "field 'calendarLin'", LinearLayout.class);
    target.attendence = Utils.findRequiredViewAsType(source, R.id.attendence, "field 'attendence'", TextView.class);
    target.overtimesMoney = Utils.findRequiredViewAsType(source, R.id.overtimes_money, "field 'overtimesMoney'", TextView.class);
    target.overtimesHour = Utils.findRequiredViewAsType(source, R.id.overtimes_hour, "field 'overtimesHour'", TextView.class);
    target.overtimes_days = Utils.findRequiredViewAsType(source, R.id.overtimes_days, "field 'overtimes_days'", TextView.class);
    target.leave_days = Utils.findRequiredViewAsType(source, R.id.leave_days, "field 'leave_days'", TextView.class);
    target.income_month = Utils.findRequiredViewAsType(source, R.id.income_month, "field 'income_month'", TextView.class);
    // overtimeTextRel and leave_overtime are bound as plain View with no type check, so any view
    // type with these ids is accepted.
    target.overtimeTextRel = Utils.findRequiredView(source, R.id.overtime_text_rel, "field 'overtimeTextRel'");
    target.leave_overtime = Utils.findRequiredView(source, R.id.leave_overtime, "field 'leave_overtime'");
    target.ll_overtime_opt = Utils.findRequiredViewAsType(source, R.id.ll_overtime_opt, "field 'll_overtime_opt'", LinearLayout.class);
    // The view is looked up once and used three ways: cast into the fragment field, kept for
    // unbind(), and given the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_overtime, "field 'tv_overtime' and method 'onClick'");
    target.tv_overtime = Utils.castView(view, R.id.tv_overtime, "field 'tv_overtime'", TextView.class);
    tvOvertimeClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run a
    // posted reset, so a quick double tap calls onClick once. Every listener here forwards to the
    // same target.onClick, which has to tell sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tv_leave' and method 'onClick'");
    target.tv_leave = Utils.castView(view, R.id.tv_leave, "field 'tv_leave'", TextView.class);
    tvLeaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.overtime_text = Utils.findRequiredViewAsType(source, R.id.overtime_text, "field 'overtime_text'", TextView.class);
    target.redouble = Utils.findRequiredViewAsType(source, R.id.redouble, "field 'redouble'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.leave_overtime_text = Utils.findRequiredViewAsType(source, R.id.leave_overtime_text, "field 'leave_overtime_text'", TextView.class);
    target.leave_redouble = Utils.findRequiredViewAsType(source, R.id.leave_redouble, "field 'leave_redouble'", TextView.class);
    target.leave_money = Utils.findRequiredViewAsType(source, R.id.leave_money, "field 'leave_money'", TextView.class);
    target.leave_hour = Utils.findRequiredViewAsType(source, R.id.leave_hour, "field 'leave_hour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_salary, "field 'base_salary' and method 'onClick'");
    target.base_salary = Utils.castView(view, R.id.base_salary, "field 'base_salary'", TextView.class);
    baseSalaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkingTime = Utils.findRequiredViewAsType(source, R.id.checking_time, "field 'checkingTime'", TextView.class);
    target.mainView = Utils.findRequiredView(source, R.id.main_view, "field 'mainView'");
    view = Utils.findRequiredView(source, R.id.iv_fuli, "field 'iv_fuli' and method 'onClick'");
    target.iv_fuli = Utils.castView(view, R.id.iv_fuli, "field 'iv_fuli'", ImageView.class);
    ivFuliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // calendar_left gets only a click listener and no fragment field, so calendarLeftClickView is
    // the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.calendar_left, "method 'onClick'");
    calendarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "method 'onClick'");
    calendarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is read into a local first because this.target is nulled before the fields are
    // cleared.
    CalendarFragment target = this.target;
    // A second call to unbind() reaches this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment does not keep views alive after its view is gone; any
    // later use of them throws NullPointerException.
    target.finish = null;
    target.calendarLin = null;
    target.attendence = null;
    target.overtimesMoney = null;
    target.overtimesHour = null;
    target.overtimes_days = null;
    target.leave_days = null;
    target.income_month = null;
    target.overtimeTextRel = null;
    target.leave_overtime = null;
    target.ll_overtime_opt = null;
    target.tv_overtime = null;
    target.tv_leave = null;
    target.overtime_text = null;
    target.redouble = null;
    target.money = null;
    target.hour = null;
    target.leave_overtime_text = null;
    target.leave_redouble = null;
    target.leave_money = null;
    target.leave_hour = null;
    target.base_salary = null;
    target.checkingTime = null;
    target.mainView = null;
    target.iv_fuli = null;

    // Each anonymous listener captures the fragment, so removing it breaks the reference from the
    // view back to the fragment. These calls assume the constructor finished, since every click
    // view field is dereferenced without a null check.
    tvOvertimeClickView.setOnClickListener(null);
    tvOvertimeClickView = null;
    tvLeaveClickView.setOnClickListener(null);
    tvLeaveClickView = null;
    baseSalaryClickView.setOnClickListener(null);
    baseSalaryClickView = null;
    ivFuliClickView.setOnClickListener(null);
    ivFuliClickView = null;
    calendarLeftClickView.setOnClickListener(null);
    calendarLeftClickView = null;
    calendarRightClickView.setOnClickListener(null);
    calendarRightClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
  }
}
