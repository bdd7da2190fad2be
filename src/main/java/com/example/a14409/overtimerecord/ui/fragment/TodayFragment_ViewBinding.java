/*
 * Connects TodayFragment's view fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it. For the six
 * clickable ids it also sets a DebouncingOnClickListener that forwards to target.onClick, and
 * keeps its own reference to each of those views. unbind clears the fragment's fields, then uses
 * those references to detach the listeners. It can run only once.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class TodayFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private TodayFragment target;

  /**
   * These six references are kept apart from the target's fields because the fields are cleared
   * before the listeners are removed.
   */
  private View viewTvAddSubsidy;

  private View viewTvAddDeduction;

  private View viewTvRight;

  private View viewIvBack;

  private View viewTheLeft;

  private View viewTheRight;

  /**
   * Runs on the UI thread, since it reads views and sets listeners.
   */
  @UiThread
  public TodayFragment_ViewBinding(final TodayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.tv_month_top_money = Utils.findRequiredViewAsType(source, R.id.tv_month_top_money, "field 'tv_month_top_money'", TextView.class);
    target.tv_month_center_hours = Utils.findRequiredViewAsType(source, R.id.tv_month_center_hours, "field 'tv_month_center_hours'", TextView.class);
    target.tv_month_center_hours_money = Utils.findRequiredViewAsType(source, R.id.tv_month_center_hours_money, "field 'tv_month_center_hours_money'", TextView.class);
    target.tv_month_center_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_month_center_subsidy, "field 'tv_month_center_subsidy'", TextView.class);
    target.tv_month_bottom_hour_money = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_hour_money, "field 'tv_month_bottom_hour_money'", TextView.class);
    target.tv_month_bottom_hour_money2 = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_hour_money2, "field 'tv_month_bottom_hour_money2'", TextView.class);
    target.tv_month_bottom_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_subsidy, "field 'tv_month_bottom_subsidy'", TextView.class);
    target.tv_month_bottom_deduction = Utils.findRequiredViewAsType(source, R.id.tv_month_bottom_deduction, "field 'tv_month_bottom_deduction'", TextView.class);
    // For the clickable views, the same View is both cast into the field and given the listener,
    // so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_add_subsidy, "field 'tv_add_subsidy' and method 'onClick'");
    target.tv_add_subsidy = Utils.castView(view, R.id.tv_add_subsidy, "field 'tv_add_subsidy'", TextView.class);
    viewTvAddSubsidy = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on an arrow moves the month once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_deduction, "field 'tv_add_deduction' and method 'onClick'");
    target.tv_add_deduction = Utils.castView(view, R.id.tv_add_deduction, "field 'tv_add_deduction'", TextView.class);
    viewTvAddDeduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_subsidy = Utils.findRequiredViewAsType(source, R.id.rv_subsidy, "field 'rv_subsidy'", RecyclerView.class);
    target.rv_deduction = Utils.findRequiredViewAsType(source, R.id.rv_deduction, "field 'rv_deduction'", RecyclerView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_left, "field 'the_left' and method 'onClick'");
    target.the_left = Utils.castView(view, R.id.the_left, "field 'the_left'", ImageView.class);
    viewTheLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_right, "field 'the_right' and method 'onClick'");
    target.the_right = Utils.castView(view, R.id.the_right, "field 'the_right'", ImageView.class);
    viewTheRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayFragment target = this.target;
    // A second unbind throws IllegalStateException; TodayFragment calls it only once, from
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding reads as released from here on.
    this.target = null;

    // Nulling these fields is what lets TodayFragment's rv_subsidy check notice a destroyed view
    // when a late data callback arrives.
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
    target.data = null;
    target.ll_out = null;
    target.iv_back = null;
    target.the_left = null;
    target.the_right = null;
    target.tv_right = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that capture target.
    viewTvAddSubsidy.setOnClickListener(null);
    viewTvAddSubsidy = null;
    viewTvAddDeduction.setOnClickListener(null);
    viewTvAddDeduction = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTheLeft.setOnClickListener(null);
    viewTheLeft = null;
    viewTheRight.setOnClickListener(null);
    viewTheRight = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
