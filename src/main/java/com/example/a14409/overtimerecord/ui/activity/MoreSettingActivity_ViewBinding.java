/*
 * Connects MoreSettingActivity to its layout. Two labels are assigned to the activity's fields,
 * and nine views get click listeners that all forward to the activity's single onClick, which
 * tells them apart by view id. Two of the clickable views are also stored in activity fields.
 * unbind() reverses all of this and may run only once.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds the labels of MoreSettingActivity and routes its nine clickable rows to onClick; the version
 * row is named by number. unbind() undoes both.
 */
public class MoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), and a second unbind() call detects
   * that null and throws.
   */
  private MoreSettingActivity target;

  /**
   * Each clickable view is kept here, not only in the activity, so unbind() can remove the
   * listeners from rows the activity never stored.
   */
  private View loginOutView;

  private View rlDeleteUserView;

  private View backView;

  private View rlFeedbackView;

  private View rlIpcView;

  private View privacyServiceView;

  private View userServiceView;

  private View rlAdSetView;

  private View moreSettingVersionView;

  /**
   * Binding happens in field order, and each findRequired call throws if its id is missing from
   * the source view. A layout that lacks any of these ids therefore fails here, before any
   * listener is set.
   */
  @UiThread
  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is only used in the exception message when the view is missing or has the
    // wrong type.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_ipc = Utils.findRequiredViewAsType(source, R.id.tv_ipc, "field 'tv_ipc'", TextView.class);
    // login_out serves as both an activity field and a click target, so the same view is stored
    // twice: once in the activity for its own use and once here for unbinding.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'login_out' and method 'onClick'");
    target.login_out = view;
    loginOutView = view;
    // DebouncingOnClickListener drops a second click that comes too quickly after the first, so
    // onClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_user, "field 'rl_delete_user' and method 'onClick'");
    target.rl_delete_user = view;
    rlDeleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only, with no activity field; the only reference to them is
    // kept in this binding.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ipc, "method 'onClick'");
    rlIpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_service, "method 'onClick'");
    privacyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_service, "method 'onClick'");
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ad_set, "method 'onClick'");
    rlAdSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_setting_version, "method 'onClick'");
    moreSettingVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one. Calling it twice throws
   * IllegalStateException instead of failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreSettingActivity target = this.target;
    // The target is copied to a local and cleared first, so the repeat-call check works even if
    // clearing a later field throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_ipc = null;
    target.login_out = null;
    target.rl_delete_user = null;

    // Removing each listener drops the anonymous classes that hold the activity, so views that
    // outlive the activity do not keep it in memory.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    rlDeleteUserView.setOnClickListener(null);
    rlDeleteUserView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlIpcView.setOnClickListener(null);
    rlIpcView = null;
    privacyServiceView.setOnClickListener(null);
    privacyServiceView = null;
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    rlAdSetView.setOnClickListener(null);
    rlAdSetView = null;
    moreSettingVersionView.setOnClickListener(null);
    moreSettingVersionView = null;
  }
}
