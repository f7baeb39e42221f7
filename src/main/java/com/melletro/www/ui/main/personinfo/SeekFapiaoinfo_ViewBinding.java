/*
 * Connects SeekFapiaoinfo to its seventeen views. Each view is found by id under a source view,
 * cast to its field type and stored on the activity. Only iv_back and re_fapiao get click
 * listeners, both forwarding to onViewClicked, and those two views are kept so unbind can remove
 * the listeners. tv_right is bound as a plain field with no listener. unbind nulls every bound
 * field and may run only once.
 */
package com.melletro.www.ui.main.personinfo;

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

public class SeekFapiaoinfo_ViewBinding implements Unbinder {
  private SeekFapiaoinfo target;

  private View ivBackView;

  private View reFapiaoView;

  @UiThread
  public SeekFapiaoinfo_ViewBinding(SeekFapiaoinfo target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekFapiaoinfo_ViewBinding(final SeekFapiaoinfo target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up untyped so the View can be kept for unbind; castView then checks that
    // it is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeated taps are filtered by DebouncingOnClickListener before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // Views shown only for display are looked up and type-checked in one call; a missing id or a
    // wrong type makes the lookup throw, so the layout must contain each of these ids.
    target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
    target.rejine = Utils.findRequiredViewAsType(source, R.id.rejine, "field 'rejine'", RelativeLayout.class);
    target.jfriqi = Utils.findRequiredViewAsType(source, R.id.jfriqi, "field 'jfriqi'", TextView.class);
    target.zhifufangshi = Utils.findRequiredViewAsType(source, R.id.zhifufangshi, "field 'zhifufangshi'", RelativeLayout.class);
    target.zhifuzhuangtai = Utils.findRequiredViewAsType(source, R.id.zhifuzhuangtai, "field 'zhifuzhuangtai'", TextView.class);
    target.jiaofeiriqi = Utils.findRequiredViewAsType(source, R.id.jiaofeiriqi, "field 'jiaofeiriqi'", RelativeLayout.class);
    target.yxqtime = Utils.findRequiredViewAsType(source, R.id.yxqtime, "field 'yxqtime'", TextView.class);
    target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", RelativeLayout.class);
    target.fback = Utils.findRequiredViewAsType(source, R.id.fback, "field 'fback'", ImageView.class);
    target.tvfapiao = Utils.findRequiredViewAsType(source, R.id.tvfapiao, "field 'tvfapiao'", TextView.class);
    // The whole re_fapiao row, a RelativeLayout, is the tap target that opens the invoice screen.
    view = Utils.findRequiredView(source, R.id.re_fapiao, "field 'reFapiao' and method 'onViewClicked'");
    target.reFapiao = Utils.castView(view, R.id.re_fapiao, "field 'reFapiao'", RelativeLayout.class);
    reFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second call finds it null and throws
    // IllegalStateException; any override must call this method.
    SeekFapiaoinfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.moneys = null;
    target.rejine = null;
    target.jfriqi = null;
    target.zhifufangshi = null;
    target.zhifuzhuangtai = null;
    target.jiaofeiriqi = null;
    target.yxqtime = null;
    target.youxiaoqi = null;
    target.fback = null;
    target.tvfapiao = null;
    target.reFapiao = null;

    // The listeners are removed through the two kept View references, since the typed fields were
    // already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reFapiaoView.setOnClickListener(null);
    reFapiaoView = null;
  }
}
