/*
 * Binds ChaoshiActivity's header, filter tabs, underlines, list and empty image to its fields. It
 * routes taps on the back button and the four tab labels to onViewClicked(View), which tells them
 * apart by id. The two-argument constructor does every lookup against the given root, and the
 * one-argument form uses the activity's decor view. Each clickable view is also kept in its own
 * field so unbind can detach its listener. unbind clears every field set here and may run only
 * once.
 */
package com.melletro.www.ui.main;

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

public class ChaoshiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private ChaoshiActivity target;

  /**
   * This and the next four fields hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131231279;

  private View view2131231612;

  private View view2131232319;

  private View view2131232438;

  private View view2131230913;

  @UiThread
  public ChaoshiActivity_ViewBinding(ChaoshiActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaoshiActivity_ViewBinding(final ChaoshiActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails here with a message naming the field and handler, rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debounced listener passes the tapped view on, so onViewClicked can switch on its id; the
    // four tab listeners below do the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbu' and method 'onViewClicked'");
    target.quanbu = Utils.castView(view, R.id.quanbu, "field 'quanbu'", TextView.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underlines are looked up as plain View because the activity only changes their
    // background color.
    target.xianquanbu = Utils.findRequiredView(source, R.id.xianquanbu, "field 'xianquanbu'");
    view = Utils.findRequiredView(source, R.id.weichuli, "field 'weichuli' and method 'onViewClicked'");
    target.weichuli = Utils.castView(view, R.id.weichuli, "field 'weichuli'", TextView.class);
    view2131232319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianjiedan = Utils.findRequiredView(source, R.id.xianjiedan, "field 'xianjiedan'");
    view = Utils.findRequiredView(source, R.id.yichuli, "field 'yichuli' and method 'onViewClicked'");
    target.yichuli = Utils.castView(view, R.id.yichuli, "field 'yichuli'", TextView.class);
    view2131232438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianjiance = Utils.findRequiredView(source, R.id.xianjiance, "field 'xianjiance'");
    view = Utils.findRequiredView(source, R.id.chuliwan, "field 'chuliwan' and method 'onViewClicked'");
    target.chuliwan = Utils.castView(view, R.id.chuliwan, "field 'chuliwan'", TextView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wanxian = Utils.findRequiredView(source, R.id.wanxian, "field 'wanxian'");
    // linCodes, chaoshilist and kongkong are bound to fields only and get no click listener here.
    target.linCodes = Utils.findRequiredViewAsType(source, R.id.lin_codes, "field 'linCodes'", LinearLayout.class);
    target.chaoshilist = Utils.findRequiredViewAsType(source, R.id.chaoshilist, "field 'chaoshilist'", RecyclerView.class);
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaoshiActivity target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.quanbu = null;
    target.xianquanbu = null;
    target.weichuli = null;
    target.xianjiedan = null;
    target.yichuli = null;
    target.xianjiance = null;
    target.chuliwan = null;
    target.wanxian = null;
    target.linCodes = null;
    target.chaoshilist = null;
    target.kongkong = null;

    // Removing each listener drops its anonymous class's reference to the activity, and each saved
    // view field is nulled once its listener is gone.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131232319.setOnClickListener(null);
    view2131232319 = null;
    view2131232438.setOnClickListener(null);
    view2131232438 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
  }
}
