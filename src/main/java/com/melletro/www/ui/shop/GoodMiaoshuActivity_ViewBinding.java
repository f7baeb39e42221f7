/*
 * Connects GoodMiaoshuActivity's annotated fields to views in its layout and sends taps on the
 * back and save views to onViewClicked. The one-argument constructor searches the window's decor
 * view, and the two-argument one looks up each required view and casts it to the field's type.
 * unbind clears those references and both click listeners, and a second call throws
 * IllegalStateException.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class GoodMiaoshuActivity_ViewBinding implements Unbinder {
  private GoodMiaoshuActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view2131231279;

  /**
   * Kept so unbind can remove the save button's click listener.
   */
  private View view2131230808;

  @UiThread
  public GoodMiaoshuActivity_ViewBinding(GoodMiaoshuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodMiaoshuActivity_ViewBinding(final GoodMiaoshuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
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
    target.xians = Utils.findRequiredView(source, R.id.xians, "field 'xians'");
    target.zishu = Utils.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", EditText.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodMiaoshuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any later unbind call fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.xians = null;
    target.zishu = null;
    target.miaoshu = null;
    target.receyview = null;
    target.baocun = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
