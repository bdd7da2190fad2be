/*
 * Binds the views of the punch-rule guide screen for the ButterKnife library. The constructor
 * finds each required view by id under a root view, stores it in the matching field of the
 * activity, and gives six of them (iv_back, tv_right and rl_check1 to rl_check4) a debouncing
 * click listener that forwards to the activity's onViewClicked. unbind reverses this: it clears
 * the activity's fields and the listeners. It may run only once per binding.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class GuidePunchRuleActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, so a second unbind call can tell that the bindings are already gone.
	 */
	private GuidePunchRuleActivity target;

	/**
	 * The clickable views are kept here so that unbind can remove their listeners without looking
	 * the views up again.
	 */
	private View ivBackView;
	private View tvRightView;
	private View rlCheck1View;
	private View rlCheck2View;
	private View rlCheck3View;
	private View rlCheck4View;

	public GuidePunchRuleActivity_ViewBinding(GuidePunchRuleActivity target) {
		// Uses the window's decor view as the search root, so that any view in the activity's
		// layout can be found by id.
		this(target, target.getWindow().getDecorView());
	}

	public GuidePunchRuleActivity_ViewBinding(final GuidePunchRuleActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is not found under the source view. The description
		// string only names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
		target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
		ivBackView = view;
		// DebouncingOnClickListener passes only the first of several rapid taps to doClick, so
		// onViewClicked is not run twice by a double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
		target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
		tvRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_check1, "field 'rl_check1' and method 'onViewClicked'");
		target.rl_check1 = Utils.castView(view, R.id.rl_check1, "field 'rl_check1'", RelativeLayout.class);
		rlCheck1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_check2, "field 'rl_check2' and method 'onViewClicked'");
		target.rl_check2 = Utils.castView(view, R.id.rl_check2, "field 'rl_check2'", RelativeLayout.class);
		rlCheck2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_check3, "field 'rl_check3' and method 'onViewClicked'");
		target.rl_check3 = Utils.castView(view, R.id.rl_check3, "field 'rl_check3'", RelativeLayout.class);
		rlCheck3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_check4, "field 'rl_check4' and method 'onViewClicked'");
		target.rl_check4 = Utils.castView(view, R.id.rl_check4, "field 'rl_check4'", RelativeLayout.class);
		rlCheck4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These three image views are only assigned, with no listener, so they need no stored
		// reference for unbind.
		target.iv_check1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'iv_check1'", ImageView.class);
		target.iv_check2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'iv_check2'", ImageView.class);
		target.iv_check3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'iv_check3'", ImageView.class);
	}

	@Override
	public void unbind() {
		GuidePunchRuleActivity target = this.target;
		// Reading target into a local first and then clearing the field makes a repeated unbind
		// fail fast, before it touches any view.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iv_back = null;
		target.tv_title = null;
		target.tv_right = null;
		target.rl_check1 = null;
		target.rl_check2 = null;
		target.rl_check3 = null;
		target.rl_check4 = null;
		target.iv_check1 = null;
		target.iv_check2 = null;
		target.iv_check3 = null;

		// Detaching the listeners stops the anonymous classes, which hold the activity, from being
		// reached through views that outlive the binding.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		tvRightView.setOnClickListener(null);
		tvRightView = null;
		rlCheck1View.setOnClickListener(null);
		rlCheck1View = null;
		rlCheck2View.setOnClickListener(null);
		rlCheck2View = null;
		rlCheck3View.setOnClickListener(null);
		rlCheck3View = null;
		rlCheck4View.setOnClickListener(null);
		rlCheck4View = null;
	}
}
