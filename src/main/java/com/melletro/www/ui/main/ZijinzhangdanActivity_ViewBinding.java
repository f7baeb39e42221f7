/*
 * Binds the bill detail screen of ZijinzhangdanActivity, looking everything up under one root
 * view. This covers the header views, the settlement method, amount and status texts, the earnings
 * and time rows, and an image. Two views, the back button and re_dingtai, forward clicks to
 * onViewClicked(View), which tells them apart by the view passed in. The constructor binds once,
 * and unbind() clears the fields and listeners and throws if called twice.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

/**
 * Binds the views of ZijinzhangdanActivity to its fields and wires its click handlers; unbind() releases them.
 */
public class ZijinzhangdanActivity_ViewBinding implements Unbinder {
  private ZijinzhangdanActivity target;

  /**
   * Only the two clickable views are kept, so that unbind() can detach their listeners.
   */
  private View ivBackView;
  private View reDingtaiView;

  @UiThread
  public ZijinzhangdanActivity_ViewBinding(ZijinzhangdanActivity target) {
    // With the window's decor view as root, each id below must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZijinzhangdanActivity_ViewBinding(final ZijinzhangdanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once from findRequiredView with this description in the message,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler serves both bindings.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.jiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi, "field 'jiesuanfangshi'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    target.linedangqing = Utils.findRequiredViewAsType(source, R.id.linedangqing, "field 'linedangqing'", LinearLayout.class);
    target.jiesuanshouyi = Utils.findRequiredViewAsType(source, R.id.jiesuanshouyi, "field 'jiesuanshouyi'", TextView.class);
    // re_dingtai is found untyped, kept for unbind() and then cast. If the layout declares it as
    // anything other than a RelativeLayout, castView throws and names reDingtai.
    view = Utils.findRequiredView(source, R.id.re_dingtai, "field 'reDingtai' and method 'onViewClicked'");
    target.reDingtai = Utils.castView(view, R.id.re_dingtai, "field 'reDingtai'", RelativeLayout.class);
    reDingtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chikouchu = Utils.findRequiredViewAsType(source, R.id.chikouchu, "field 'chikouchu'", TextView.class);
    target.shijishouyi = Utils.findRequiredViewAsType(source, R.id.shijishouyi, "field 'shijishouyi'", TextView.class);
    target.dazhangtime = Utils.findRequiredViewAsType(source, R.id.dazhangtime, "field 'dazhangtime'", TextView.class);
    target.shenqingtime = Utils.findRequiredViewAsType(source, R.id.shenqingtime, "field 'shenqingtime'", TextView.class);
    target.liushuinumber = Utils.findRequiredViewAsType(source, R.id.liushuinumber, "field 'liushuinumber'", TextView.class);
    // topine must also be a RelativeLayout, while the neighbouring rows bound above are TextViews.
    target.topine = Utils.findRequiredViewAsType(source, R.id.topine, "field 'topine'", RelativeLayout.class);
    target.zhanshiimage = Utils.findRequiredViewAsType(source, R.id.zhanshiimage, "field 'zhanshiimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZijinzhangdanActivity target = this.target;
    // A second unbind() stops here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed even while the activity instance is still
    // referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.jiesuanfangshi = null;
    target.jine = null;
    target.zhuangtai = null;
    target.linedangqing = null;
    target.jiesuanshouyi = null;
    target.reDingtai = null;
    target.chikouchu = null;
    target.shijishouyi = null;
    target.dazhangtime = null;
    target.shenqingtime = null;
    target.liushuinumber = null;
    target.topine = null;
    target.zhanshiimage = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // points back to the activity.
    reDingtaiView.setOnClickListener(null);
    reDingtaiView = null;
  }
}
