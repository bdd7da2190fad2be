/*
 * Binds a HourWorkCalendarFragment's view fields to views found by id under a root view, and wires
 * nine clickable views to the fragment's single onClick(View) handler. Everything is resolved in
 * the constructor, so the fragment's fields are valid from then until unbind(). unbind() clears
 * those fields, removes every listener the constructor set and forgets the fragment. Because of
 * that, a second call throws.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

public class HourWorkCalendarFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(), and null afterwards to mark the bindings as cleared.
   */
  private HourWorkCalendarFragment target;

  /**
   * Clickable views are tracked separately from the fragment's fields so unbind() can remove their
   * listeners. iv_home_set and the two month arrows have no fragment field at all.
   */
  private View rlTodayClickView;

  private View llHourinfoTodayClickView;

  private View ivHomeGuideVipClickView;

  private View ivHomeFuliBottomClickView;

  private View tvHourAddClickView;

  private View tvPunchClickView;

  private View ivHomeSetClickView;

  private View ivHourWorkTopMonthClickView;

  private View ivHourWorkNextMonthClickView;

  /**
   * Any missing id or wrong view type makes the lookup throw, naming the field in the quoted
   * description, so layout errors surface at bind time. Fields of a view type such as
   * NestedScrollView or the com.haibin CalendarView are checked against that class.
   */
  public HourWorkCalendarFragment_ViewBinding(final HourWorkCalendarFragment target, View source) {
    this.target = target;

    target.tv_hour_work_show_month = Utils.findRequiredViewAsType(source, R.id.tv_hour_work_show_month, "field 'tv_hour_work_show_month'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rl_today, "field 'rl_today' and method 'onClick'");
    // rl_today is stored as the found View directly, with no castView check, unlike the other
    // clickable fields.
    target.rl_today = view;
    rlTodayClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its reset, so a
    // quick double tap reaches onClick once. All listeners call the same target.onClick, which
    // must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_income_month = Utils.findRequiredViewAsType(source, R.id.tv_income_month, "field 'tv_income_month'", TextView.class);
    target.tv_month_work_time = Utils.findRequiredViewAsType(source, R.id.tv_month_work_time, "field 'tv_month_work_time'", TextView.class);
    target.cv_hour = Utils.findRequiredViewAsType(source, R.id.cv_hour, "field 'cv_hour'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ll_hourinfo_today, "field 'll_hourinfo_today' and method 'onClick'");
    // The same found view fills the fragment field, is kept in llHourinfoTodayClickView for
    // unbind(), and receives the listener.
    target.ll_hourinfo_today = Utils.castView(view, R.id.ll_hourinfo_today, "field 'll_hourinfo_today'", LinearLayout.class);
    llHourinfoTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hour_money = Utils.findRequiredViewAsType(source, R.id.tv_hour_money, "field 'tv_hour_money'", TextView.class);
    target.tv_money_today = Utils.findRequiredViewAsType(source, R.id.tv_money_today, "field 'tv_money_today'", TextView.class);
    target.tv_hour_time_today = Utils.findRequiredViewAsType(source, R.id.tv_hour_time_today, "field 'tv_hour_time_today'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_guide_vip, "field 'iv_home_guide_vip' and method 'onClick'");
    target.iv_home_guide_vip = Utils.castView(view, R.id.iv_home_guide_vip, "field 'iv_home_guide_vip'", ImageView.class);
    ivHomeGuideVipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_fuli_bottom, "field 'iv_home_fuli_bottom' and method 'onClick'");
    target.iv_home_fuli_bottom = Utils.castView(view, R.id.iv_home_fuli_bottom, "field 'iv_home_fuli_bottom'", ImageView.class);
    ivHomeFuliBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_top_show is bound as an untyped View and gets no listener.
    target.rl_top_show = Utils.findRequiredView(source, R.id.rl_top_show, "field 'rl_top_show'");
    view = Utils.findRequiredView(source, R.id.tv_hour_add, "field 'tv_hour_add' and method 'onClick'");
    // Like rl_today, tv_hour_add is assigned as a plain View without a type check.
    target.tv_hour_add = view;
    tvHourAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", NestedScrollView.class);
    target.tv_month_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_month_subsidy, "field 'tv_month_subsidy'", TextView.class);
    target.tv_month_deduction = Utils.findRequiredViewAsType(source, R.id.tv_month_deduction, "field 'tv_month_deduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_punch, "field 'tv_punch' and method 'onClick'");
    target.tv_punch = Utils.castView(view, R.id.tv_punch, "field 'tv_punch'", TextView.class);
    tvPunchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hour_remark = Utils.findRequiredViewAsType(source, R.id.tv_hour_remark, "field 'tv_hour_remark'", TextView.class);
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.mDistance_tv = Utils.findRequiredViewAsType(source, R.id.mDistance_tv, "field 'mDistance_tv'", TextView.class);
    // The field mTime_tv is filled from the id arriver_timetv, so renaming that id in the layout,
    // not the field name, is what breaks this lookup.
    target.mTime_tv = Utils.findRequiredViewAsType(source, R.id.arriver_timetv, "field 'mTime_tv'", TextView.class);
    // The settings icon and the two month arrows are found only to attach listeners; the fragment
    // cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.iv_home_set, "method 'onClick'");
    ivHomeSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hour_work_top_month, "method 'onClick'");
    ivHourWorkTopMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hour_work_next_month, "method 'onClick'");
    ivHourWorkNextMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local so it can still be cleared after this.target is set to
    // null.
    HourWorkCalendarFragment target = this.target;
    // Calling unbind() twice fails here with IllegalStateException rather than dereferencing
    // nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields ensures any repeat call is rejected, even if a
    // later step fails.
    this.target = null;

    // Nulling the fields lets the views be released once the fragment's view is destroyed; code
    // that touches them after unbind() throws NullPointerException.
    target.tv_hour_work_show_month = null;
    target.rl_today = null;
    target.tv_income_month = null;
    target.tv_month_work_time = null;
    target.cv_hour = null;
    target.ll_hourinfo_today = null;
    target.tv_hour_money = null;
    target.tv_money_today = null;
    target.tv_hour_time_today = null;
    target.ll_empty = null;
    target.iv_home_guide_vip = null;
    target.iv_home_fuli_bottom = null;
    target.rl_top_show = null;
    target.tv_hour_add = null;
    target.sv_root = null;
    target.tv_month_subsidy = null;
    target.tv_month_deduction = null;
    target.tv_punch = null;
    target.tv_hour_remark = null;
    target.fl_ad = null;
    target.iv_close = null;
    target.mDistance_tv = null;
    target.mTime_tv = null;

    // Each listener holds the fragment through the captured target, so detaching it removes the
    // views' hold on the fragment. Then the stored reference is dropped. This assumes the
    // constructor completed, because no click view field is checked for null.
    rlTodayClickView.setOnClickListener(null);
    rlTodayClickView = null;
    llHourinfoTodayClickView.setOnClickListener(null);
    llHourinfoTodayClickView = null;
    ivHomeGuideVipClickView.setOnClickListener(null);
    ivHomeGuideVipClickView = null;
    ivHomeFuliBottomClickView.setOnClickListener(null);
    ivHomeFuliBottomClickView = null;
    tvHourAddClickView.setOnClickListener(null);
    tvHourAddClickView = null;
    tvPunchClickView.setOnClickListener(null);
    tvPunchClickView = null;
    ivHomeSetClickView.setOnClickListener(null);
    ivHomeSetClickView = null;
    ivHourWorkTopMonthClickView.setOnClickListener(null);
    ivHourWorkTopMonthClickView = null;
    ivHourWorkNextMonthClickView.setOnClickListener(null);
    ivHourWorkNextMonthClickView = null;
  }
}
