/*
 * Connects BStopActivity's annotated view fields to the inflated layout and sends clicks on
 * re_back, shiti, shifu and guanlishang to onViewClicked through debouncing listeners. The
 * constructor looks up each id under the source view, so it needs the activity's content to be
 * inflated already. unbind undoes the work by nulling every bound field and removing the four
 * click listeners, and it may run only once.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class BStopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BStopActivity target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131231631;

  private View view2131231912;

  private View view2131231905;

  private View view2131231142;

  @UiThread
  public BStopActivity_ViewBinding(BStopActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BStopActivity_ViewBinding(final BStopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, and castView
    // checks that the view is the declared type before it is assigned.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiti, "field 'shiti' and method 'onViewClicked'");
    target.shiti = Utils.castView(view, R.id.shiti, "field 'shiti'", TextView.class);
    view2131231912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shifu, "field 'shifu' and method 'onViewClicked'");
    target.shifu = Utils.castView(view, R.id.shifu, "field 'shifu'", TextView.class);
    view2131231905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.erTops = Utils.findRequiredViewAsType(source, R.id.er_tops, "field 'erTops'", RelativeLayout.class);
    target.shitireceyview = Utils.findRequiredViewAsType(source, R.id.shitireceyview, "field 'shitireceyview'", RecyclerView.class);
    target.shifureceyview = Utils.findRequiredViewAsType(source, R.id.shifureceyview, "field 'shifureceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.guanlishang, "field 'guanlishang' and method 'onViewClicked'");
    target.guanlishang = Utils.castView(view, R.id.guanlishang, "field 'guanlishang'", TextView.class);
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gualishangreceyview = Utils.findRequiredViewAsType(source, R.id.gualishangreceyview, "field 'gualishangreceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BStopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.shiti = null;
    target.shifu = null;
    target.erTops = null;
    target.shitireceyview = null;
    target.shifureceyview = null;
    target.guanlishang = null;
    target.gualishangreceyview = null;

    // Removing the listeners drops each view's reference back to the activity.
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231912.setOnClickListener(null);
    view2131231912 = null;
    view2131231905.setOnClickListener(null);
    view2131231905 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
  }
}
