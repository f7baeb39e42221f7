/*
 * Connects JieSuanSeekzhangdanActivity's annotated fields to views in its layout and later undoes
 * that connection. The constructor looks up each view by id, checks its class, assigns it to the
 * matching field and hooks the back arrow to onViewClicked. unbind clears all of this again.
 * Construction needs the layout to be in place already, and unbind may run only once, because a
 * second call throws.
 */
package com.melletro.www.ui.moneypool;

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

public class JieSuanSeekzhangdanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private JieSuanSeekzhangdanActivity target;

  /**
   * The back arrow view, kept so that unbind can remove its click listener.
   */
  private View view2131231279;

  @UiThread
  public JieSuanSeekzhangdanActivity_ViewBinding(JieSuanSeekzhangdanActivity target) {
    // Binding from the activity alone searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieSuanSeekzhangdanActivity_ViewBinding(final JieSuanSeekzhangdanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent, so
    // a layout without the back arrow fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining field is looked up and cast in one step; a missing view, or a view of another
    // class, fails here with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.zhanshiimage = Utils.findRequiredViewAsType(source, R.id.zhanshiimage, "field 'zhanshiimage'", ImageView.class);
    target.jiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.jiesuanfangshi, "field 'jiesuanfangshi'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.topine = Utils.findRequiredViewAsType(source, R.id.topine, "field 'topine'", RelativeLayout.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    target.jiesuanshouyi = Utils.findRequiredViewAsType(source, R.id.jiesuanshouyi, "field 'jiesuanshouyi'", TextView.class);
    target.chikouchu = Utils.findRequiredViewAsType(source, R.id.chikouchu, "field 'chikouchu'", TextView.class);
    target.shijishouyi = Utils.findRequiredViewAsType(source, R.id.shijishouyi, "field 'shijishouyi'", TextView.class);
    target.shenqingtime = Utils.findRequiredViewAsType(source, R.id.shenqingtime, "field 'shenqingtime'", TextView.class);
    target.reShenqingtime = Utils.findRequiredViewAsType(source, R.id.re_shenqingtime, "field 'reShenqingtime'", RelativeLayout.class);
    target.dazhangtime = Utils.findRequiredViewAsType(source, R.id.dazhangtime, "field 'dazhangtime'", TextView.class);
    target.reDaozhangtime = Utils.findRequiredViewAsType(source, R.id.re_daozhangtime, "field 'reDaozhangtime'", RelativeLayout.class);
    target.liushuinumber = Utils.findRequiredViewAsType(source, R.id.liushuinumber, "field 'liushuinumber'", TextView.class);
    target.linedangqing = Utils.findRequiredViewAsType(source, R.id.linedangqing, "field 'linedangqing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanSeekzhangdanActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so the next call finds null
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so that the activity no longer holds references to the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.zhanshiimage = null;
    target.jiesuanfangshi = null;
    target.jine = null;
    target.topine = null;
    target.zhuangtai = null;
    target.jiesuanshouyi = null;
    target.chikouchu = null;
    target.shijishouyi = null;
    target.shenqingtime = null;
    target.reShenqingtime = null;
    target.dazhangtime = null;
    target.reDaozhangtime = null;
    target.liushuinumber = null;
    target.linedangqing = null;

    // The listener is removed so the back arrow no longer reaches the activity through it.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
