/*
 * Binds DinghuoInfoActivity's two lists, faguoReceyview and yuding, to the RecyclerViews with
 * those ids, and nulls both fields on unbind. The one-argument constructor looks them up in the
 * window's decor view, so it must run after the content view is set.
 */
package com.melletro.www.ui.main.purchaseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class DinghuoInfoActivity_ViewBinding implements Unbinder {
  private DinghuoInfoActivity target;

  @UiThread
  public DinghuoInfoActivity_ViewBinding(DinghuoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DinghuoInfoActivity_ViewBinding(DinghuoInfoActivity target, View source) {
    this.target = target;

    target.faguoReceyview = Utils.findRequiredViewAsType(source, R.id.faguoReceyview, "field 'faguoReceyview'", RecyclerView.class);
    target.yuding = Utils.findRequiredViewAsType(source, R.id.yuding, "field 'yuding'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinghuoInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faguoReceyview = null;
    target.yuding = null;
  }
}
