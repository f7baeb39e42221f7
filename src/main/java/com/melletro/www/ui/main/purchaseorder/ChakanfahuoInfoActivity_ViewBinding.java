/*
 * Binds ChakanfahuoInfoActivity's faguoReceyview to the RecyclerView with that id and clears it
 * again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.melletro.www.ui.main.purchaseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ChakanfahuoInfoActivity_ViewBinding implements Unbinder {
  private ChakanfahuoInfoActivity target;

  @UiThread
  public ChakanfahuoInfoActivity_ViewBinding(ChakanfahuoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChakanfahuoInfoActivity_ViewBinding(ChakanfahuoInfoActivity target, View source) {
    this.target = target;

    target.faguoReceyview = Utils.findRequiredViewAsType(source, R.id.faguoReceyview, "field 'faguoReceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChakanfahuoInfoActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faguoReceyview = null;
  }
}
