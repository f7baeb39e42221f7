/*
 * Looks up distrFragment's RecyclerView and select-all CheckBox in the inflated view and routes
 * clicks on the box to onViewClicked. unbind nulls both fields and detaches the listener, and may
 * run only once.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class distrFragment_ViewBinding implements Unbinder {
  private distrFragment target;

  private View view2131231879;

  @UiThread
  public distrFragment_ViewBinding(final distrFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, using the
    // quoted name in the message.
    target.myreeceyiew = Utils.findRequiredViewAsType(source, R.id.myreeceyiew, "field 'myreeceyiew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_checkbox, "field 'selectCheckbox' and method 'onViewClicked'");
    target.selectCheckbox = Utils.castView(view, R.id.select_checkbox, "field 'selectCheckbox'", CheckBox.class);
    // Kept so unbind can remove the click listener.
    view2131231879 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    distrFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myreeceyiew = null;
    target.selectCheckbox = null;

    view2131231879.setOnClickListener(null);
    view2131231879 = null;
  }
}
