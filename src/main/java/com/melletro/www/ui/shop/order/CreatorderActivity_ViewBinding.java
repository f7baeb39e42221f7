/*
 * Connects CreatorderActivity's layout views to its @BindView fields, and routes taps on ivBack,
 * userinfo and pay to its onViewClicked method. The constructor resolves every id under a root
 * view, casts it to the field's declared type and assigns it directly to the activity. It keeps
 * the three clickable views in its own fields, so unbind can remove their listeners after it has
 * nulled the activity's fields. unbind may be called once; a second call throws.
 */
package com.melletro.www.ui.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class CreatorderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is how a repeated unbind is detected.
   */
  private CreatorderActivity target;

  /**
   * These three fields keep the click-wired views reachable for unbind after the activity's
   * references are gone.
   */
  private View view2131231279;

  private View view2131232284;

  private View view2131231535;

  @UiThread
  public CreatorderActivity_ViewBinding(CreatorderActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatorderActivity_ViewBinding(final CreatorderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from the layout; castView
    // also throws when the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // Taps within the debounce window collapse into one call, which limits duplicate handling from
    // a rapid double tap on the back arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.detliadress = Utils.findRequiredViewAsType(source, R.id.detliadress, "field 'detliadress'", TextView.class);
    // userinfo opens the address picker in the activity, so its taps are wired like ivBack.
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onViewClicked'");
    target.userinfo = Utils.castView(view, R.id.userinfo, "field 'userinfo'", RelativeLayout.class);
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jinggao = Utils.findRequiredViewAsType(source, R.id.jinggao, "field 'jinggao'", ImageView.class);
    target.yuliu = Utils.findRequiredViewAsType(source, R.id.yuliu, "field 'yuliu'", RelativeLayout.class);
    target.goodimage = Utils.findRequiredViewAsType(source, R.id.goodimage, "field 'goodimage'", ImageView.class);
    target.goodmiaoshu = Utils.findRequiredViewAsType(source, R.id.goodmiaoshu, "field 'goodmiaoshu'", TextView.class);
    target.gongjinumber = Utils.findRequiredViewAsType(source, R.id.gongjinumber, "field 'gongjinumber'", TextView.class);
    target.fangshi = Utils.findRequiredViewAsType(source, R.id.fangshi, "field 'fangshi'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    // Debouncing here means a quick double tap on pay calls onViewClicked once, so one burst of
    // taps sends one order request.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener are only assigned to their fields.
    target.rePay = Utils.findRequiredViewAsType(source, R.id.re_pay, "field 'rePay'", RelativeLayout.class);
    target.reBotom = Utils.findRequiredViewAsType(source, R.id.re_botom, "field 'reBotom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatorderActivity target = this.target;
    // Throws on a repeated call, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first, then the listeners are cleared through the copies this class
    // kept.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.adress = null;
    target.phone = null;
    target.name = null;
    target.jiantou = null;
    target.detliadress = null;
    target.userinfo = null;
    target.jinggao = null;
    target.yuliu = null;
    target.goodimage = null;
    target.goodmiaoshu = null;
    target.gongjinumber = null;
    target.fangshi = null;
    target.tvPay = null;
    target.zfb = null;
    target.wx = null;
    target.pay = null;
    target.rePay = null;
    target.reBotom = null;

    // Clearing the listeners drops the references from each view to the anonymous listener that
    // captured the activity.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
  }
}
