/*
 * Looks up each annotated view of ShangPinFenleiActivity by id under a root view, stores it in the
 * matching field and wires the back button to onViewClicked. unbind later nulls those fields and
 * removes the click listener. Views must exist with the expected types, since the required-view
 * lookups fail when an id is missing.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ShangPinFenleiActivity_ViewBinding implements Unbinder {
  private ShangPinFenleiActivity target;

  /**
   * Keeps the back button view so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view2131231279;

  @UiThread
  public ShangPinFenleiActivity_ViewBinding(ShangPinFenleiActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangPinFenleiActivity_ViewBinding(final ShangPinFenleiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so
    // one rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.yijireceyview = Utils.findRequiredViewAsType(source, R.id.yijireceyview, "field 'yijireceyview'", RecyclerView.class);
    target.erjireceyview = Utils.findRequiredViewAsType(source, R.id.erjireceyview, "field 'erjireceyview'", RecyclerView.class);
    target.sanjiReceyview = Utils.findRequiredViewAsType(source, R.id.sanjiReceyview, "field 'sanjiReceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangPinFenleiActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.yijireceyview = null;
    target.erjireceyview = null;
    target.sanjiReceyview = null;

    // Removing the listener stops the back button from holding the listener that refers to the
    // activity.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
