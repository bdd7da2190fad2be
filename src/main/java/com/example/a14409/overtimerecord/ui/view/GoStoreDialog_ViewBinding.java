/*
 * Connects the three buttons of GoStoreDialog's layout to its onClick(View), and disconnects them
 * again. ButterKnife builds it from the dialog's decor view, and unbind may succeed only once per
 * instance.
 */
package com.example.a14409.overtimerecord.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

public class GoStoreDialog_ViewBinding implements Unbinder {
  private GoStoreDialog target;

  private View viewGoStoreBtn;

  private View viewGoStoreNext;

  private View viewGoStoreClose;

  @UiThread
  public GoStoreDialog_ViewBinding(GoStoreDialog target) {
    // A dialog has no root view of its own, so lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoStoreDialog_ViewBinding(final GoStoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // renamed id fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.go_store_btn, "method 'onClick'");
    viewGoStoreBtn = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_store_next, "method 'onClick'");
    viewGoStoreNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_store_close, "method 'onClick'");
    viewGoStoreClose = view;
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
    // target doubles as the bound flag, so a second unbind throws; GoStoreDialog avoids that by
    // nulling its own reference after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewGoStoreBtn.setOnClickListener(null);
    viewGoStoreBtn = null;
    viewGoStoreNext.setOnClickListener(null);
    viewGoStoreNext = null;
    viewGoStoreClose.setOnClickListener(null);
    viewGoStoreClose = null;
  }
}
