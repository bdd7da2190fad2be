/*
 * Wires PlanFragment's plan screen. The constructor looks up the calendar, month label, plan-type
 * list, ad frame and the rest from source, stores them in the fragment's fields, and gives eight
 * views a debouncing listener that forwards the tapped view to target.onClick. Five of those
 * clickable views are also fragment fields; three are kept only by the binding. All lookups are
 * required, so a layout missing any id fails when the binding is built. unbind() clears the fields
 * and listeners, and a second call throws.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

/**
 * Binds the plan screen's views to PlanFragment and routes its eight clickable views to onClick.
 * unbind() undoes both and may run only once.
 */
public class PlanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  private PlanFragment target;

  /**
   * References to every clickable view are kept here, including those also stored in the fragment,
   * so unbind() can remove listeners after the fragment's fields are already null.
   */
  private View planTypeEditsView;

  private View planTypeDelView;

  private View tvCheckoutView;

  private View calendarLeftView;

  private View calendarRightView;

  private View planTypeCloseView;

  private View planEditView;

  private View planTypeEditView;

  @UiThread
  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the found view's class, so replacing this element in the
    // layout with another type fails at binding time.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_month_day = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tv_month_day'", TextView.class);
    target.plan_type_list = Utils.findRequiredViewAsType(source, R.id.plan_type_list, "field 'plan_type_list'", RecyclerView.class);
    // Kept as a plain View, so any view type may hold this id.
    target.plan_type_space = Utils.findRequiredView(source, R.id.plan_type_space, "field 'plan_type_space'");
    // plan_type_edits and plan_type_del are stored without a cast, so the fragment sees them only
    // as View.
    view = Utils.findRequiredView(source, R.id.plan_type_edits, "field 'plan_type_edits' and method 'onClick'");
    target.plan_type_edits = view;
    planTypeEditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_type_del, "field 'plan_type_del' and method 'onClick'");
    target.plan_type_del = view;
    planTypeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    target.plan_time = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'plan_time'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // Found once, then cast for the field and reused as the click target; the cast throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_checkout, "field 'tv_checkout' and method 'onClick'");
    target.tv_checkout = Utils.castView(view, R.id.tv_checkout, "field 'tv_checkout'", TextView.class);
    tvCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two calendar arrows go to the same onClick as every other view here, so onClick has to
    // tell them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.calendar_left, "field 'calendar_left' and method 'onClick'");
    target.calendar_left = Utils.castView(view, R.id.calendar_left, "field 'calendar_left'", ImageView.class);
    calendarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "field 'calendar_right' and method 'onClick'");
    target.calendar_right = Utils.castView(view, R.id.calendar_right, "field 'calendar_right'", ImageView.class);
    calendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_checkout_plan = Utils.findRequiredViewAsType(source, R.id.ll_checkout_plan, "field 'll_checkout_plan'", LinearLayout.class);
    // The last three click targets are not fragment fields, so the binding's references are the
    // only way to reach them later.
    view = Utils.findRequiredView(source, R.id.plan_type_close, "method 'onClick'");
    planTypeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_edit, "method 'onClick'");
    planEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_type_edit, "method 'onClick'");
    planTypeEditView = view;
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
    PlanFragment target = this.target;
    // Reading target into a local first lets the method null the field before clearing, so a
    // repeated call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the fourteen fields set in the constructor is nulled here, so a field added to the
    // constructor needs a matching line.
    target.calendarView = null;
    target.tv_month_day = null;
    target.plan_type_list = null;
    target.plan_type_space = null;
    target.plan_type_edits = null;
    target.plan_type_del = null;
    target.plan_type = null;
    target.plan_time = null;
    target.flAd = null;
    target.iv_close = null;
    target.tv_checkout = null;
    target.calendar_left = null;
    target.calendar_right = null;
    target.ll_checkout_plan = null;

    // Listeners are removed so the views no longer hold the inner classes that reference the
    // fragment.
    planTypeEditsView.setOnClickListener(null);
    planTypeEditsView = null;
    planTypeDelView.setOnClickListener(null);
    planTypeDelView = null;
    tvCheckoutView.setOnClickListener(null);
    tvCheckoutView = null;
    calendarLeftView.setOnClickListener(null);
    calendarLeftView = null;
    calendarRightView.setOnClickListener(null);
    calendarRightView = null;
    planTypeCloseView.setOnClickListener(null);
    planTypeCloseView = null;
    planEditView.setOnClickListener(null);
    planEditView = null;
    planTypeEditView.setOnClickListener(null);
    planTypeEditView = null;
  }
}
