/*
 * Wires MyFragment's profile screen. The constructor looks up views in source, stores three
 * display views and the logout text in the fragment's fields, and gives each of the ten clickable
 * rows a debouncing listener. That listener forwards the tapped view to target.onViewClicked,
 * which tells the rows apart by the view it receives. Every lookup is required, so a layout
 * missing one of these ids fails when the binding is built. unbind() must be called only once;
 * after it the fragment's bound fields are null and the rows no longer call back.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Binds the profile views of MyFragment and routes the ten clickable rows to onViewClicked. The
 * three rows the annotation names by number are looked up by that number. unbind() undoes both.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind() and null afterwards, which is how a second unbind() is
   * detected.
   */
  private MyFragment target;

  /**
   * The binding keeps its own reference to each clickable row, since most of them are not fields
   * of the fragment, so that unbind() can remove their listeners.
   */
  private View rlAdSetView;

  private View myLoginStateView;

  private View rlSalarySetView;

  private View rlKaoqingSetView;

  private View rlMyFeedbackView;

  private View rlPrivacyServiceView;

  private View rlUserServiceView;

  private View rlUserDeleteView;

  private View tvLoginOutView;

  private View rlUserInfoView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Looked up without a type cast, so any View subclass in the layout is accepted here.
    target.unlogin_state = Utils.findRequiredView(source, R.id.unlogin_state, "field 'unlogin_state'");
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad_set, "method 'onViewClicked'");
    rlAdSetView = view;
    // The debouncing listener shares one enabled flag across all its instances. After one tap,
    // further taps on any of these rows are ignored until the main thread has run its next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_login_state, "method 'onViewClicked'");
    myLoginStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salary_set, "method 'onViewClicked'");
    rlSalarySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kaoqing_set, "method 'onViewClicked'");
    rlKaoqingSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_feedback, "method 'onViewClicked'");
    rlMyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_service, "method 'onViewClicked'");
    rlPrivacyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_service, "method 'onViewClicked'");
    rlUserServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_delete, "method 'onViewClicked'");
    rlUserDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is both a field of the fragment and a click target, so it is found once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the view is not a TextView.
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call fails here with a clear message, instead of a NullPointerException on the view
    // references nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected if the fragment outlives its view.
    target.unlogin_state = null;
    target.head_image = null;
    target.userName = null;
    target.tv_login_out = null;

    // Removing each listener drops the view's reference to the inner class, which holds the
    // fragment, before the binding's own reference is cleared.
    rlAdSetView.setOnClickListener(null);
    rlAdSetView = null;
    myLoginStateView.setOnClickListener(null);
    myLoginStateView = null;
    rlSalarySetView.setOnClickListener(null);
    rlSalarySetView = null;
    rlKaoqingSetView.setOnClickListener(null);
    rlKaoqingSetView = null;
    rlMyFeedbackView.setOnClickListener(null);
    rlMyFeedbackView = null;
    rlPrivacyServiceView.setOnClickListener(null);
    rlPrivacyServiceView = null;
    rlUserServiceView.setOnClickListener(null);
    rlUserServiceView = null;
    rlUserDeleteView.setOnClickListener(null);
    rlUserDeleteView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
  }
}
