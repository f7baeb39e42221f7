/*
 * Binds the views of the HouBaoShop screen to its fields and sends taps on seven of them to its
 * single onViewClicked handler, using ButterKnife's Unbinder contract. The constructor looks up
 * each view by id in the source hierarchy and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field of its own, so that unbind can detach the
 * listener later. unbind may be called only once after construction; it clears the target's view
 * fields first and then the listeners.
 */
package com.melletro.www.ui.cityproduct.book;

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

public class HouBaoShop_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind runs. Null afterwards marks the binding as cleared.
   */
  private HouBaoShop target;

  /**
   * This and the six fields below each keep one clickable view. unbind sets the target's own
   * fields to null before removing listeners, so it cannot reach those views through the target.
   */
  private View view7f09005b;

  private View view7f090289;

  private View view7f090659;

  private View view7f090081;

  private View view7f090662;

  private View view7f090be0;

  private View view7f090be1;

  @UiThread
  public HouBaoShop_ViewBinding(HouBaoShop target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouBaoShop_ViewBinding(final HouBaoShop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so
    // binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, and its error names the field if it is
    // not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09005b = view;
    // All seven clickable views share one handler. onViewClicked receives the tapped view, so it
    // must tell them apart by id. The debouncing listener drops taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener use the combined find-and-cast call and are not kept in a
    // private field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_1, "field 'ivRight1' and method 'onViewClicked'");
    target.ivRight1 = Utils.castView(view, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_right, "field 'reRight' and method 'onViewClicked'");
    target.reRight = Utils.castView(view, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.shopimage = Utils.findRequiredViewAsType(source, R.id.shopimage, "field 'shopimage'", ImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.imageWeizhi = Utils.findRequiredViewAsType(source, R.id.image_weizhi, "field 'imageWeizhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.adress, "field 'adress' and method 'onViewClicked'");
    target.adress = Utils.castView(view, R.id.adress, "field 'adress'", TextView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.dianhulianxi = Utils.findRequiredViewAsType(source, R.id.dianhulianxi, "field 'dianhulianxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_shopphone, "field 'lineShopphone' and method 'onViewClicked'");
    target.lineShopphone = Utils.castView(view, R.id.line_shopphone, "field 'lineShopphone'", LinearLayout.class);
    view7f090662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reShop = Utils.findRequiredViewAsType(source, R.id.re_shop, "field 'reShop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", TextView.class);
    view7f090be0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuijin, "field 'zuijin' and method 'onViewClicked'");
    target.zuijin = Utils.castView(view, R.id.zuijin, "field 'zuijin'", TextView.class);
    view7f090be1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineTops = Utils.findRequiredViewAsType(source, R.id.line_tops, "field 'lineTops'", LinearLayout.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    target.jingweireceyview = Utils.findRequiredViewAsType(source, R.id.jingweireceyview, "field 'jingweireceyview'", RecyclerView.class);
    target.myrececlyview = Utils.findRequiredViewAsType(source, R.id.myrececlyview, "field 'myrececlyview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouBaoShop target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is caught by the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.shopimage = null;
    target.shopname = null;
    target.imageWeizhi = null;
    target.adress = null;
    target.images = null;
    target.dianhulianxi = null;
    target.lineShopphone = null;
    target.reShop = null;
    target.zonghe = null;
    target.zuijin = null;
    target.lineTops = null;
    target.receyview = null;
    target.jingweireceyview = null;
    target.myrececlyview = null;
    target.smartRefresh = null;

    // Each listener is removed before the field is nulled. The anonymous listener holds the
    // target, and removing it stops the view from keeping the screen reachable.
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
    view7f090be0.setOnClickListener(null);
    view7f090be0 = null;
    view7f090be1.setOnClickListener(null);
    view7f090be1 = null;
  }
}
