/*
 * Binds the views of the monthly screen to fields of a MonthlyFragment and later releases them.
 * The constructor looks up each view by id in the inflated source tree, casts it to the field's
 * type and stores it on the fragment. Nine of those views also get a debouncing click listener
 * that forwards to the fragment's onClick. The same nine are kept in this object's own fields so
 * unbind can still detach their listeners after the fragment's fields are cleared. Build one
 * instance per inflated view and call unbind at most once.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

public class MonthlyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private MonthlyFragment target;

  /**
   * Holds the first tab view apart from target.ll_tab1 so unbind can still remove its listener;
   * the other eight View fields below do the same for their clickable views.
   */
  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View tvAddSubsidyView;

  private View tvAddDeductionView;

  private View ivBackView;

  private View theLeftView;

  private View theRightView;

  private View tvRightView;

  /**
   * Every lookup runs in one pass. A required view missing from source makes the ButterKnife
   * helper throw, and the quoted field description appears in the message, so the layout must
   * contain all of these ids.
   */
  public MonthlyFragment_ViewBinding(final MonthlyFragment target, View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // One local is reused for each view that also needs a listener, so it is copied into its
    // tracking field before the next lookup overwrites it.
    View view;
    // The description names both the field and onClick because this single view supplies
    // target.ll_tab1 and also the click binding, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'll_tab1' and method 'onClick'");
    // castView checks that the found view is a LinearLayout, so a layout that uses another type
    // for this id fails here instead of later inside the fragment.
    target.ll_tab1 = Utils.castView(view, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
    llTab1View = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view itself to
    // target.onClick, so the fragment must tell the nine sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second and third tabs follow the same pattern and call the same onClick as the first.
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'll_tab2' and method 'onClick'");
    target.ll_tab2 = Utils.castView(view, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'll_tab3' and method 'onClick'");
    target.ll_tab3 = Utils.castView(view, R.id.ll_tab3, "field 'll_tab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups like these get no listener and are not tracked here, so unbind only nulls them
    // on the fragment.
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ll_month_layout = Utils.findRequiredViewAsType(source, R.id.ll_month_layout, "field 'll_month_layout'", LinearLayout.class);
    target.tv_month_top_money = Utils.findRequiredViewAsType(source, R.id.tv_month_top_money, "field 'tv_month_top_money'", TextView.class);
    target.tv_month_center_hours = Utils.findRequiredViewAsType(source, R.id.tv_month_center_hours, "field 'tv_month_center_hours'", TextView.class);
    target.tv_month_center_hours_money = Utils.findRequiredViewAsType(source, R.id.tv_month_center_hours_money, "field 'tv_month_center_hours_money'", TextView.class);
    target.tv_month_center_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_month_center_subsidy, "field 'tv_month_center_subsidy'", TextView.class);
    target.tv_month_bottom_hour_money = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_hour_money, "field 'tv_month_bottom_hour_money'", TextView.class);
    target.tv_month_bottom_hour_money2 = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_hour_money2, "field 'tv_month_bottom_hour_money2'", TextView.class);
    target.tv_month_bottom_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_subsidy, "field 'tv_month_bottom_subsidy'", TextView.class);
    target.tv_month_bottom_deduction = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_deduction, "field 'tv_month_bottom_deduction'", TextView.class);
    // The add buttons for subsidy and deduction also route to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_add_subsidy, "field 'tv_add_subsidy' and method 'onClick'");
    target.tv_add_subsidy = Utils.castView(view, R.id.tv_add_subsidy, "field 'tv_add_subsidy'", TextView.class);
    tvAddSubsidyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_deduction, "field 'tv_add_deduction' and method 'onClick'");
    target.tv_add_deduction = Utils.castView(view, R.id.tv_add_deduction, "field 'tv_add_deduction'", TextView.class);
    tvAddDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two lists are only looked up; nothing here sets an adapter or a layout manager on them.
    target.rv_subsidy = Utils.findRequiredViewAsType(source, R.id.rv_subsidy, "field 'rv_subsidy'", RecyclerView.class);
    target.rv_deduction = Utils.findRequiredViewAsType(source, R.id.rv_deduction, "field 'rv_deduction'", RecyclerView.class);
    target.punch_layout = Utils.findRequiredViewAsType(source, R.id.punch_layout, "field 'punch_layout'", ScrollView.class);
    target.tv_month1 = Utils.findRequiredViewAsType(source, R.id.tv_month1, "field 'tv_month1'", TextView.class);
    target.tv_punch_count = Utils.findRequiredViewAsType(source, R.id.tv_punch_count, "field 'tv_punch_count'", TextView.class);
    target.tv_punch_avg_time = Utils.findRequiredViewAsType(source, R.id.tv_punch_avg_time, "field 'tv_punch_avg_time'", TextView.class);
    target.tv_punch_no_count = Utils.findRequiredViewAsType(source, R.id.tv_punch_no_count, "field 'tv_punch_no_count'", TextView.class);
    // cv_punch is the third-party CalendarView type, and the cast fails if the layout declares a
    // different class for this id.
    target.cv_punch = Utils.findRequiredViewAsType(source, R.id.cv_punch, "field 'cv_punch'", CalendarView.class);
    target.tv_month2 = Utils.findRequiredViewAsType(source, R.id.tv_month2, "field 'tv_month2'", TextView.class);
    target.tv_punch_day_info = Utils.findRequiredViewAsType(source, R.id.tv_punch_day_info, "field 'tv_punch_day_info'", TextView.class);
    target.tv_punch_am_time = Utils.findRequiredViewAsType(source, R.id.tv_punch_am_time, "field 'tv_punch_am_time'", TextView.class);
    target.tv_punch_am_address = Utils.findRequiredViewAsType(source, R.id.tv_punch_am_address, "field 'tv_punch_am_address'", TextView.class);
    target.tv_punch_pm_time = Utils.findRequiredViewAsType(source, R.id.tv_punch_pm_time, "field 'tv_punch_pm_time'", TextView.class);
    target.tv_punch_pm_address = Utils.findRequiredViewAsType(source, R.id.tv_punch_pm_address, "field 'tv_punch_pm_address'", TextView.class);
    target.rl_punch_day_info = Utils.findRequiredViewAsType(source, R.id.rl_punch_day_info, "field 'rl_punch_day_info'", RelativeLayout.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
    // The back arrow, left and right arrows and the right-hand text each get the same forwarding
    // listener as the tabs.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_left, "field 'the_left' and method 'onClick'");
    target.the_left = Utils.castView(view, R.id.the_left, "field 'the_left'", ImageView.class);
    theLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_right, "field 'the_right' and method 'onClick'");
    target.the_right = Utils.castView(view, R.id.the_right, "field 'the_right'", ImageView.class);
    theRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the lines below can still reach
    // the fragment while any later unbind call sees null and throws IllegalStateException.
    MonthlyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound fragment field is nulled, the nine clickable ones included, so fragment code
    // that runs after unbind must check for null before it touches a view.
    target.ll_top = null;
    target.ll_tab1 = null;
    target.ll_tab2 = null;
    target.ll_tab3 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.fl_ad = null;
    target.iv_close = null;
    target.ll_month_layout = null;
    target.tv_month_top_money = null;
    target.tv_month_center_hours = null;
    target.tv_month_center_hours_money = null;
    target.tv_month_center_subsidy = null;
    target.tv_month_bottom_hour_money = null;
    target.tv_month_bottom_hour_money2 = null;
    target.tv_month_bottom_subsidy = null;
    target.tv_month_bottom_deduction = null;
    target.tv_add_subsidy = null;
    target.tv_add_deduction = null;
    target.rv_subsidy = null;
    target.rv_deduction = null;
    target.punch_layout = null;
    target.tv_month1 = null;
    target.tv_punch_count = null;
    target.tv_punch_avg_time = null;
    target.tv_punch_no_count = null;
    target.cv_punch = null;
    target.tv_month2 = null;
    target.tv_punch_day_info = null;
    target.tv_punch_am_time = null;
    target.tv_punch_am_address = null;
    target.tv_punch_pm_time = null;
    target.tv_punch_pm_address = null;
    target.rl_punch_day_info = null;
    target.data = null;
    target.ll_out = null;
    target.iv_back = null;
    target.the_left = null;
    target.the_right = null;
    target.tv_right = null;

    // Listeners are detached through this object's own references because the fragment's copies
    // were just nulled; without this step the views would keep listeners that still call into the
    // fragment.
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    tvAddSubsidyView.setOnClickListener(null);
    tvAddSubsidyView = null;
    tvAddDeductionView.setOnClickListener(null);
    tvAddDeductionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    theLeftView.setOnClickListener(null);
    theLeftView = null;
    theRightView.setOnClickListener(null);
    theRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
