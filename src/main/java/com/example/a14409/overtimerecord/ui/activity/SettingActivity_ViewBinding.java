package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.view.MyKeyBoardView;
import com.example.a14409.overtimerecord.ui.view.WheelView;

/**
 * Connects SettingActivity's annotated fields and its click method to the views of a layout. The
 * constructor looks up each required id in the source view, casts it and assigns it to the
 * target's field. For the seven clickable ids it installs a DebouncingOnClickListener that
 * forwards the clicked view to target.click, and keeps those views so the listeners can be removed
 * later. unbind reverses this: it nulls every bound field and listener and drops the target, so it
 * can run only once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvCancelView;

  private View determineView;

  private View wodecaokeView;

  private View clockingInView;

  private View backView;

  private View punchRuleView;

  private View punchResttimeView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set before binding.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, rather than leaving the field null.
    target.tv_punch_address = Utils.findRequiredViewAsType(source, R.id.tv_punch_address, "field 'tv_punch_address'", TextView.class);
    target.sc_punch_swich = Utils.findRequiredViewAsType(source, R.id.sc_punch_swich, "field 'sc_punch_swich'", SwitchCompat.class);
    target.rl_punch_name = Utils.findRequiredViewAsType(source, R.id.rl_punch_name, "field 'rl_punch_name'", RelativeLayout.class);
    target.tv_punch_rule = Utils.findRequiredViewAsType(source, R.id.tv_punch_rule, "field 'tv_punch_rule'", TextView.class);
    target.et_punch_name = Utils.findRequiredViewAsType(source, R.id.et_punch_name, "field 'et_punch_name'", EditText.class);
    target.et_punch_distance = Utils.findRequiredViewAsType(source, R.id.et_punch_distance, "field 'et_punch_distance'", EditText.class);
    target.tv_punch_resttime = Utils.findRequiredViewAsType(source, R.id.tv_punch_resttime, "field 'tv_punch_resttime'", TextView.class);
    target.salaryKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'salaryKeyboardView'", MyKeyBoardView.class);
    // tv_cancel and determine are both fields and click sources, so each is found once, cast and
    // then given a listener. The other clickable ids are kept only in this class's private view
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores clicks that arrive right after a handled click, until it
    // re-enables itself on a later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'click'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.wheel_view_hour = Utils.findRequiredViewAsType(source, R.id.wheel_view_hour, "field 'wheel_view_hour'", WheelView.class);
    target.wheel_view_min = Utils.findRequiredViewAsType(source, R.id.wheel_view_min, "field 'wheel_view_min'", WheelView.class);
    target.ll_wheel_view = Utils.findRequiredViewAsType(source, R.id.ll_wheel_view, "field 'll_wheel_view'", LinearLayout.class);
    target.rl_punch_address = Utils.findRequiredViewAsType(source, R.id.rl_punch_address, "field 'rl_punch_address'", RelativeLayout.class);
    target.rl_punch_distance = Utils.findRequiredViewAsType(source, R.id.rl_punch_distance, "field 'rl_punch_distance'", RelativeLayout.class);
    target.tv_clocing_in = Utils.findRequiredViewAsType(source, R.id.tv_clocing_in, "field 'tv_clocing_in'", TextView.class);
    // wodecaoke, clocing_in, back, rl_punch_rule and rl_punch_resttime have no field in the
    // activity; holding them here is what lets unbind clear their listeners.
    view = Utils.findRequiredView(source, R.id.wodecaoke, "method 'click'");
    wodecaokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clocing_in, "method 'click'");
    clockingInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_punch_rule, "method 'click'");
    punchRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_punch_resttime, "method 'click'");
    punchResttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so the activity must not
    // touch them after this.
    target.tv_punch_address = null;
    target.sc_punch_swich = null;
    target.rl_punch_name = null;
    target.tv_punch_rule = null;
    target.et_punch_name = null;
    target.et_punch_distance = null;
    target.tv_punch_resttime = null;
    target.salaryKeyboardView = null;
    target.tv_cancel = null;
    target.determine = null;
    target.wheel_view_hour = null;
    target.wheel_view_min = null;
    target.ll_wheel_view = null;
    target.rl_punch_address = null;
    target.rl_punch_distance = null;
    target.tv_clocing_in = null;

    // Each stored view loses its listener, so it no longer holds the binding and, through it, the
    // activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    determineView.setOnClickListener(null);
    determineView = null;
    wodecaokeView.setOnClickListener(null);
    wodecaokeView = null;
    clockingInView.setOnClickListener(null);
    clockingInView = null;
    backView.setOnClickListener(null);
    backView = null;
    punchRuleView.setOnClickListener(null);
    punchRuleView = null;
    punchResttimeView.setOnClickListener(null);
    punchResttimeView = null;
  }
}
