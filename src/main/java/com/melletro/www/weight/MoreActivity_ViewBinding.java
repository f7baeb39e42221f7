/*
 * Connects MoreActivity's annotated fields and click method to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view and assigns it to the target
 * field. For re_bian and cds it also installs a debouncing listener that forwards to
 * onViewClicked, and keeps those two views so unbind can detach their listeners. unbind nulls the
 * target and every field it set, and a second call throws.
 */
package com.melletro.www.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View reBianView;
  private View cdsView;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType, findRequiredView and castView throw if the id is missing from source
    // or the view has another type, so layout mismatches show up at bind time.
    target.fenleireceyview = Utils.findRequiredViewAsType(source, R.id.fenleireceyview, "field 'fenleireceyview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.re_bian, "field 'reBian' and method 'onViewClicked'");
    target.reBian = Utils.castView(view, R.id.re_bian, "field 'reBian'", RelativeLayout.class);
    reBianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cds, "field 'cds' and method 'onViewClicked'");
    target.cds = Utils.castView(view, R.id.cds, "field 'cds'", ConstraintLayout.class);
    cdsView = view;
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
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleireceyview = null;
    target.reBian = null;
    target.cds = null;

    reBianView.setOnClickListener(null);
    reBianView = null;
    cdsView.setOnClickListener(null);
    cdsView = null;
  }
}
