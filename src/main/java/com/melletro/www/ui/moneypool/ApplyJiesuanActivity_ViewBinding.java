/*
 * Wires ApplyJiesuanActivity's view fields to views found under a source view and sends clicks
 * from six views (iv_back, re_yinhangka, jiesuan, re_wx, re_zfb, re_two) to one
 * onViewClicked(View) method. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind nulls every bound field and then those six listeners, and throws if
 * called again.
 */
package com.melletro.www.ui.moneypool;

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
import com.melletro.www.weight.CircleImageView;

public class ApplyJiesuanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null means this binding has already been undone.
   */
  private ApplyJiesuanActivity target;

  /**
   * This field and the five below hold the six clickable views purely so unbind can call
   * setOnClickListener(null) on each one.
   */
  private View view2131231279;

  private View view2131231776;

  private View view2131231320;

  private View view2131231765;

  private View view2131231785;

  private View view2131231759;

  @UiThread
  public ApplyJiesuanActivity_ViewBinding(ApplyJiesuanActivity target) {
    // Looks ids up under the activity's decor view, so any view in the window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyJiesuanActivity_ViewBinding(final ApplyJiesuanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without iv_back makes the constructor throw with the field and
    // method named in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single handler can tell which of the six
        // views was tapped by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // Views bound without a listener only get assigned; findRequiredViewAsType also checks the
    // view is the given class.
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.bankcard = Utils.findRequiredViewAsType(source, R.id.bankcard, "field 'bankcard'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // re_yinhangka is both a field and a click source, so it is looked up once, cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.re_yinhangka, "field 'reYinhangka' and method 'onViewClicked'");
    target.reYinhangka = Utils.castView(view, R.id.re_yinhangka, "field 'reYinhangka'", RelativeLayout.class);
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jiesuan is cast to Button; a different view type under that id makes the cast step throw.
    view = Utils.findRequiredView(source, R.id.jiesuan, "field 'jiesuan' and method 'onViewClicked'");
    target.jiesuan = Utils.castView(view, R.id.jiesuan, "field 'jiesuan'", Button.class);
    view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.becisy = Utils.findRequiredViewAsType(source, R.id.becisy, "field 'becisy'", TextView.class);
    target.setmoney = Utils.findRequiredViewAsType(source, R.id.setmoney, "field 'setmoney'", TextView.class);
    target.reBcjs = Utils.findRequiredViewAsType(source, R.id.re_bcjs, "field 'reBcjs'", RelativeLayout.class);
    target.txfs = Utils.findRequiredViewAsType(source, R.id.txfs, "field 'txfs'", TextView.class);
    // re_wx and re_zfb below follow the same four steps and feed the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_wx, "field 'reWx' and method 'onViewClicked'");
    target.reWx = Utils.castView(view, R.id.re_wx, "field 'reWx'", RelativeLayout.class);
    view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_zfb, "field 'reZfb' and method 'onViewClicked'");
    target.reZfb = Utils.castView(view, R.id.re_zfb, "field 'reZfb'", RelativeLayout.class);
    view2131231785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reXuanze = Utils.findRequiredViewAsType(source, R.id.re_xuanze, "field 'reXuanze'", RelativeLayout.class);
    target.wxtvwbd = Utils.findRequiredViewAsType(source, R.id.wxtvwbd, "field 'wxtvwbd'", TextView.class);
    // wxheard and bancklogo are bound as CircleImageView, so the layout must use that class for
    // these ids.
    target.wxheard = Utils.findRequiredViewAsType(source, R.id.wxheard, "field 'wxheard'", CircleImageView.class);
    target.wxzh = Utils.findRequiredViewAsType(source, R.id.wxzh, "field 'wxzh'", TextView.class);
    target.wxjiantoui = Utils.findRequiredViewAsType(source, R.id.wxjiantoui, "field 'wxjiantoui'", ImageView.class);
    target.wxsq = Utils.findRequiredViewAsType(source, R.id.wxsq, "field 'wxsq'", TextView.class);
    // re_two is the last of the six click sources; its view is kept in view2131231759 for unbind.
    view = Utils.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onViewClicked'");
    target.reTwo = Utils.castView(view, R.id.re_two, "field 'reTwo'", RelativeLayout.class);
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bancklogo = Utils.findRequiredViewAsType(source, R.id.bancklogo, "field 'bancklogo'", CircleImageView.class);
    target.tvTixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    target.shouxufei = Utils.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    target.tvDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_daozhang, "field 'tvDaozhang'", TextView.class);
    target.shijimoney = Utils.findRequiredViewAsType(source, R.id.shijimoney, "field 'shijimoney'", TextView.class);
    // xiancb and xiancs are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.xiancb = Utils.findRequiredView(source, R.id.xiancb, "field 'xiancb'");
    target.bsxf = Utils.findRequiredViewAsType(source, R.id.bsxf, "field 'bsxf'", TextView.class);
    target.bshouxufei = Utils.findRequiredViewAsType(source, R.id.bshouxufei, "field 'bshouxufei'", TextView.class);
    target.xiancs = Utils.findRequiredView(source, R.id.xiancs, "field 'xiancs'");
    target.tvshiji = Utils.findRequiredViewAsType(source, R.id.tvshiji, "field 'tvshiji'", TextView.class);
    target.bshijimoney = Utils.findRequiredViewAsType(source, R.id.bshijimoney, "field 'bshijimoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyJiesuanActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no references to its views after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.shuoming = null;
    target.bankcard = null;
    target.tvJs = null;
    target.money = null;
    target.reYinhangka = null;
    target.jiesuan = null;
    target.becisy = null;
    target.setmoney = null;
    target.reBcjs = null;
    target.txfs = null;
    target.reWx = null;
    target.reZfb = null;
    target.reXuanze = null;
    target.wxtvwbd = null;
    target.wxheard = null;
    target.wxzh = null;
    target.wxjiantoui = null;
    target.wxsq = null;
    target.reTwo = null;
    target.bancklogo = null;
    target.tvTixian = null;
    target.shouxufei = null;
    target.tvDaozhang = null;
    target.shijimoney = null;
    target.xiancb = null;
    target.bsxf = null;
    target.bshouxufei = null;
    target.xiancs = null;
    target.tvshiji = null;
    target.bshijimoney = null;

    // Each of the six stored views loses its listener and is then dropped, in the same order they
    // were bound.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131231320.setOnClickListener(null);
    view2131231320 = null;
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231785.setOnClickListener(null);
    view2131231785 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
  }
}
