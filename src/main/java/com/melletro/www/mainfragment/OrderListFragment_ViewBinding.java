/*
 * Binds the four views of OrderListFragment from an inflated layout, and unbind releases them
 * again.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.toub = Utils.findRequiredViewAsType(source, R.id.toub, "field 'toub'", RelativeLayout.class);
    target.myreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'myreceyview'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.kongkongs = Utils.findRequiredViewAsType(source, R.id.kongkongs, "field 'kongkongs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.toub = null;
    target.myreceyview = null;
    target.srlRefresh = null;
    target.kongkongs = null;
  }
}
