/*
 * Butter Knife binding that assigns cityFragmnt's myreeceyiew from the given view and clears it in
 * unbind, which throws if called a second time.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class cityFragmnt_ViewBinding implements Unbinder {
  private cityFragmnt target;

  @UiThread
  public cityFragmnt_ViewBinding(cityFragmnt target, View source) {
    this.target = target;

    // Fails with this field description if the layout lacks myreeceyiew.
    target.myreeceyiew = Utils.findRequiredViewAsType(source, R.id.myreeceyiew, "field 'myreeceyiew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    cityFragmnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myreeceyiew = null;
  }
}
