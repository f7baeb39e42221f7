/*
 * Binds provinceFragment's RecyclerView from the inflated view and nulls it on unbind; a second
 * unbind throws.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class provinceFragment_ViewBinding implements Unbinder {
  private provinceFragment target;

  @UiThread
  public provinceFragment_ViewBinding(provinceFragment target, View source) {
    this.target = target;

    // Throws if myreeceyiew is missing or is not a RecyclerView.
    target.myreeceyiew = Utils.findRequiredViewAsType(source, R.id.myreeceyiew, "field 'myreeceyiew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    provinceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myreeceyiew = null;
  }
}
