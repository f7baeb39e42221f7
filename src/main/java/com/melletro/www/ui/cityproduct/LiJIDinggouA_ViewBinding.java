/*
 * Connects the LiJIDinggouA screen's views to its fields and sends clicks on three of them, back,
 * zuixin and haowu, to its onViewClicked, which switches on the view's ID. Each view is looked up
 * by resource ID under a root view and checked against its field's type. The clickable views are
 * kept here so unbind can detach their listeners. unbind then nulls the target's fields and may be
 * called only once.
 */
package com.melletro.www.ui.cityproduct;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiJIDinggouA_ViewBinding implements Unbinder {
  private LiJIDinggouA target;

  /**
   * ivBackView, zuixinView and haowuView are held only so unbind can clear their listeners.
   */
  private View ivBackView;

  private View zuixinView;

  private View haowuView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public LiJIDinggouA_ViewBinding(LiJIDinggouA target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiJIDinggouA_ViewBinding(final LiJIDinggouA target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is absent under source; the quoted text names the field and the click
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The clicked view is forwarded so onViewClicked can switch on its ID; for iv_back it finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    // tv_right takes no click on this screen, unlike the same ID in DingGouACar_ViewBinding, so it
    // is only fetched and type-checked.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tadayremai = Utils.findRequiredViewAsType(source, R.id.tadayremai, "field 'tadayremai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zuixin, "field 'zuixin' and method 'onViewClicked'");
    target.zuixin = Utils.castView(view, R.id.zuixin, "field 'zuixin'", ImageView.class);
    zuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.haowu, "field 'haowu' and method 'onViewClicked'");
    target.haowu = Utils.castView(view, R.id.haowu, "field 'haowu'", ImageView.class);
    haowuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcvicse = Utils.findRequiredViewAsType(source, R.id.tcvicse, "field 'tcvicse'", LinearLayout.class);
    target.mt = Utils.findRequiredViewAsType(source, R.id.mt, "field 'mt'", ImageView.class);
    target.tvTc = Utils.findRequiredViewAsType(source, R.id.tv_tc, "field 'tvTc'", TextView.class);
    target.reSsan = Utils.findRequiredViewAsType(source, R.id.re_ssan, "field 'reSsan'", RelativeLayout.class);
    target.shopReceyview = Utils.findRequiredViewAsType(source, R.id.shopReceyview, "field 'shopReceyview'", RecyclerView.class);
    // smartRefresh must be a SmartRefreshLayout in the layout, since init calls its load-more
    // methods directly.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and clearing the field first makes a second unbind throw rather than null
    // the fields twice.
    LiJIDinggouA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tadayremai = null;
    target.zuixin = null;
    target.haowu = null;
    target.tcvicse = null;
    target.mt = null;
    target.tvTc = null;
    target.reSsan = null;
    target.shopReceyview = null;
    target.smartRefresh = null;

    // Listeners are removed through the kept views, because the target's fields were just cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    zuixinView.setOnClickListener(null);
    zuixinView = null;
    haowuView.setOnClickListener(null);
    haowuView = null;
  }
}
