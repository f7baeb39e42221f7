/*
 * Binds BuzhuShengqingActivity's views to its fields and wires four clickable views (iv_back,
 * quanbu, weichuli, yichuli) to the activity's onViewClicked(View). The constructor finds each
 * required view under the source view and stores it in the matching field of the target. The four
 * clickable views are also kept here so that unbind can remove their listeners. unbind nulls every
 * bound field and listener reference and may run once: a second call finds target null and throws
 * IllegalStateException.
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

public class BuzhuShengqingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private BuzhuShengqingActivity target;

  /**
   * This field and the three below hold the clickable views only so that unbind can clear their
   * click listeners.
   */
  private View view2131231279;

  private View view2131231612;

  private View view2131232319;

  private View view2131232438;

  @UiThread
  public BuzhuShengqingActivity_ViewBinding(BuzhuShengqingActivity target) {
    // With only an activity, the window's decor view is the root, so lookups search the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuzhuShengqingActivity_ViewBinding(final BuzhuShengqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description names the field and the
    // method to point at the failing binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // All three tabs go to the same onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbu' and method 'onViewClicked'");
    target.quanbu = Utils.castView(view, R.id.quanbu, "field 'quanbu'", TextView.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichuli, "field 'weichuli' and method 'onViewClicked'");
    target.weichuli = Utils.castView(view, R.id.weichuli, "field 'weichuli'", TextView.class);
    view2131232319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yichuli, "field 'yichuli' and method 'onViewClicked'");
    target.yichuli = Utils.castView(view, R.id.yichuli, "field 'yichuli'", TextView.class);
    view2131232438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound as plain View, so no cast check is made.
    target.xianquanbu = Utils.findRequiredView(source, R.id.xianquanbu, "field 'xianquanbu'");
    target.xianjiedan = Utils.findRequiredView(source, R.id.xianjiedan, "field 'xianjiedan'");
    target.xianjiance = Utils.findRequiredView(source, R.id.xianjiance, "field 'xianjiance'");
    target.chaoshilist = Utils.findRequiredViewAsType(source, R.id.chaoshilist, "field 'chaoshilist'", RecyclerView.class);
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
    target.linCodes = Utils.findRequiredViewAsType(source, R.id.lin_codes, "field 'linCodes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuzhuShengqingActivity target = this.target;
    // Guards against a second unbind, when the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.quanbu = null;
    target.weichuli = null;
    target.yichuli = null;
    target.xianquanbu = null;
    target.xianjiedan = null;
    target.xianjiance = null;
    target.chaoshilist = null;
    target.kongkong = null;
    target.linCodes = null;

    // The listeners hold the target, so they are removed before the stored views are dropped.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131232319.setOnClickListener(null);
    view2131232319 = null;
    view2131232438.setOnClickListener(null);
    view2131232438 = null;
  }
}
