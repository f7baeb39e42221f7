/*
 * Binds views from a source view into fields of a ShouHuoDialog and routes clicks on sure and
 * cancel to its onViewClicked. The constructor looks up each view and keeps the two clickable
 * ones, so that unbind can detach their listeners. unbind then nulls the target's fields. It may
 * run only once, because a second call throws IllegalStateException.
 */
package com.melletro.www.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ShouHuoDialog_ViewBinding implements Unbinder {
  private ShouHuoDialog target;

  private View view2131231987;

  private View view2131230868;

  @UiThread
  public ShouHuoDialog_ViewBinding(final ShouHuoDialog target, View source) {
    this.target = target;

    View view;
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view2131231987 = view;
    // Both buttons share onViewClicked, which tells them apart by the clicked view; the debouncing
    // listener drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHuoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of clearing the
    // fields again.
    this.target = null;

    target.tishi = null;
    target.sure = null;
    target.cancel = null;

    view2131231987.setOnClickListener(null);
    view2131231987 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
  }
}
