/*
 * Binds DingHuoOrderActivity's annotated fields to views looked up by id under a root view. Clicks
 * on iv_back, userinfo and buttontijiao are routed to onViewClicked through
 * DebouncingOnClickListener. unbind nulls every bound field, detaches those three listeners and
 * can run only once per instance.
 */
package com.melletro.www.ui.cityproduct.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class DingHuoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DingHuoOrderActivity target;

  /**
   * Keeps the iv_back view so unbind can remove its click listener after the field is nulled.
   */
  private View view2131231279;

  /**
   * Keeps the userinfo view so unbind can remove its click listener.
   */
  private View view2131232284;

  /**
   * Keeps the buttontijiao view so unbind can remove its click listener.
   */
  private View view2131230859;

  @UiThread
  public DingHuoOrderActivity_ViewBinding(DingHuoOrderActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingHuoOrderActivity_ViewBinding(final DingHuoOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so each of these
    // views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.imageditu = Utils.findRequiredViewAsType(source, R.id.imageditu, "field 'imageditu'", ImageView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.detliadress = Utils.findRequiredViewAsType(source, R.id.detliadress, "field 'detliadress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userinfo, "field 'userinfo' and method 'onViewClicked'");
    target.userinfo = Utils.castView(view, R.id.userinfo, "field 'userinfo'", RelativeLayout.class);
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttontijiao, "field 'buttontijiao' and method 'onViewClicked'");
    target.buttontijiao = Utils.castView(view, R.id.buttontijiao, "field 'buttontijiao'", Button.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dinggouliebiao = Utils.findRequiredViewAsType(source, R.id.dinggouliebiao, "field 'dinggouliebiao'", RecyclerView.class);
    target.shouhouadress = Utils.findRequiredViewAsType(source, R.id.shouhouadress, "field 'shouhouadress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingHuoOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the bound hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.imageditu = null;
    target.shuoming = null;
    target.adress = null;
    target.phone = null;
    target.name = null;
    target.jiantou = null;
    target.detliadress = null;
    target.userinfo = null;
    target.buttontijiao = null;
    target.dinggouliebiao = null;
    target.shouhouadress = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous listeners.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
  }
}
