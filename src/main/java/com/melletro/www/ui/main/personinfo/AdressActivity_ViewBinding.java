/*
 * Fills AdressActivity's view fields with views found by id under a root view, and sends
 * back-button clicks to onViewClicked; unbind undoes all of this. findRequiredView and
 * findRequiredViewAsType fail when an id is missing or its view has another type, so the layout
 * must contain every one of these ids.
 */
package com.melletro.www.ui.main.personinfo;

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

public class AdressActivity_ViewBinding implements Unbinder {
  private AdressActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131231279;

  @UiThread
  public AdressActivity_ViewBinding(AdressActivity target) {
    // With no root given, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdressActivity_ViewBinding(final AdressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener ignores taps that come right after another, so a quick double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.bankreeiw = Utils.findRequiredViewAsType(source, R.id.bankreeiw, "field 'bankreeiw'", RecyclerView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdressActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.bankreeiw = null;
    target.reRight = null;
    target.kongkong = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
