/*
 * Wires WodeYUDing's view fields to the views under a source view and routes iv_back clicks to
 * onViewClicked. unbind reverses both, and can run only once per binding.
 */
package com.melletro.www.ui.main.purchaseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class WodeYUDing_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private WodeYUDing target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131231279;

  @UiThread
  public WodeYUDing_ViewBinding(WodeYUDing target) {
    // Uses the window's decor view as the source, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WodeYUDing_ViewBinding(final WodeYUDing target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back; the message names both the field and
    // the method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap on back does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.yudingreceyview = Utils.findRequiredViewAsType(source, R.id.yudingreceyview, "field 'yudingreceyview'", RecyclerView.class);
    target.kongkongs = Utils.findRequiredViewAsType(source, R.id.kongkongs, "field 'kongkongs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WodeYUDing target = this.target;
    // A second call fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.yudingreceyview = null;
    target.kongkongs = null;

    // Removing the listener drops the view's link to the activity through the anonymous listener.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
