/*
 * Binds the views of a MyDianpuActivity to its fields and click handler, and can undo that binding
 * later. The constructor looks up each view by id under a root view and casts it into the matching
 * target field. Clicks on four views go to the single onViewClicked method, which must tell them
 * apart by view id. The clickable views are also kept in fields of this class so that unbind can
 * detach their listeners, and unbind may run only once for each binding.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

public class MyDianpuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private MyDianpuActivity target;

  private View viewShoplogo;

  private View viewReDiqu;

  private View viewButts;

  /**
   * Kept only so unbind can remove its listener, because reback is the one clickable view with no
   * matching target field.
   */
  private View viewReback;

  @UiThread
  public MyDianpuActivity_ViewBinding(MyDianpuActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDianpuActivity_ViewBinding(final MyDianpuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception when the id is missing under source or the view has
    // the wrong type, and the description string names the field in that message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", TextView.class);
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", RelativeLayout.class);
    // Clickable views are first fetched as a plain View so that one reference can serve the cast
    // field, the listener and the stored copy that unbind uses.
    view = Utils.findRequiredView(source, R.id.shoplogo, "field 'shoplogo' and method 'onViewClicked'");
    target.shoplogo = Utils.castView(view, R.id.shoplogo, "field 'shoplogo'", CircleImageView.class);
    viewShoplogo = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.jiarutime = Utils.findRequiredViewAsType(source, R.id.jiarutime, "field 'jiarutime'", TextView.class);
    target.dpname = Utils.findRequiredViewAsType(source, R.id.dpname, "field 'dpname'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", EditText.class);
    target.reShopn = Utils.findRequiredViewAsType(source, R.id.re_shopn, "field 'reShopn'", RelativeLayout.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
    target.shopperson = Utils.findRequiredViewAsType(source, R.id.shopperson, "field 'shopperson'", EditText.class);
    target.reLxr = Utils.findRequiredViewAsType(source, R.id.re_lxr, "field 'reLxr'", RelativeLayout.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.reDianhua = Utils.findRequiredViewAsType(source, R.id.re_dianhua, "field 'reDianhua'", RelativeLayout.class);
    target.shopadress = Utils.findRequiredViewAsType(source, R.id.shopadress, "field 'shopadress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_diqu, "field 'reDiqu' and method 'onViewClicked'");
    target.reDiqu = Utils.castView(view, R.id.re_diqu, "field 'reDiqu'", RelativeLayout.class);
    viewReDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvxiangxi = Utils.findRequiredViewAsType(source, R.id.tvxiangxi, "field 'tvxiangxi'", TextView.class);
    target.xiangxidress = Utils.findRequiredViewAsType(source, R.id.xiangxidress, "field 'xiangxidress'", EditText.class);
    target.tvdq = Utils.findRequiredViewAsType(source, R.id.tvdq, "field 'tvdq'", TextView.class);
    target.tubiao = Utils.findRequiredViewAsType(source, R.id.tubiao, "field 'tubiao'", ImageView.class);
    target.zuihou = Utils.findRequiredViewAsType(source, R.id.zuihou, "field 'zuihou'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.butts, "field 'butts' and method 'onViewClicked'");
    target.butts = Utils.castView(view, R.id.butts, "field 'butts'", Button.class);
    viewButts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets only a click listener: the activity has no field for it, and onViewClicked
    // sees it only through the view passed in.
    view = Utils.findRequiredView(source, R.id.reback, "method 'onViewClicked'");
    viewReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDianpuActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of these target fields reads null, and the activity no longer holds
    // references into its view tree through them.
    target.back = null;
    target.title = null;
    target.xiugai = null;
    target.lineTop = null;
    target.shoplogo = null;
    target.reTop = null;
    target.jiarutime = null;
    target.dpname = null;
    target.shopname = null;
    target.reShopn = null;
    target.lxr = null;
    target.shopperson = null;
    target.reLxr = null;
    target.lxdh = null;
    target.phone = null;
    target.reDianhua = null;
    target.shopadress = null;
    target.reDiqu = null;
    target.tvxiangxi = null;
    target.xiangxidress = null;
    target.tvdq = null;
    target.tubiao = null;
    target.zuihou = null;
    target.butts = null;

    // Listeners are removed through the stored views rather than the target fields, because those
    // fields were just nulled and reback never had one.
    viewShoplogo.setOnClickListener(null);
    viewShoplogo = null;
    viewReDiqu.setOnClickListener(null);
    viewReDiqu = null;
    viewButts.setOnClickListener(null);
    viewButts = null;
    viewReback.setOnClickListener(null);
    viewReback = null;
  }
}
