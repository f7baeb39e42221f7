/*
 * Wires the DingGouACar screen's views to its fields and routes six of them to its click handler,
 * then undoes all of that on unbind. The constructor looks up each view by resource ID under a
 * root view and stores it in a package-visible field of the target. Views that also take clicks
 * get a debounced listener that forwards to target.onViewClicked, and they are kept in this
 * object's own fields. unbind clears the target's fields and those listeners, and it may run only
 * once per binding.
 */
package com.melletro.www.ui.cityproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.RecyclerViewWithContextMenu;

/**
 * One instance belongs to one DingGouACar and holds it until unbind sets the reference to null.
 */
public class DingGouACar_ViewBinding implements Unbinder {
  private DingGouACar target;

  /**
   * ivBackView and the five view fields after it keep the clickable views, so unbind can still
   * remove their listeners after the target's own fields are nulled.
   */
  private View ivBackView;

  private View tvRightView;

  private View ckAllView;

  private View dinggouView;

  private View reCarView;

  private View reLiebiaoView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set; otherwise every required lookup below fails.
   */
  @UiThread
  public DingGouACar_ViewBinding(DingGouACar target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingGouACar_ViewBinding(final DingGouACar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing under source, and the quoted text names the
    // field and method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The clicked view is passed on, so one handler on the target serves all six clickable views;
    // the debouncing base class drops further clicks until a re-enable step posted by the first
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are fetched and type-checked in one call and are not kept in this
    // object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // receyview is typed as the app's RecyclerViewWithContextMenu, while dinghuoreceyview below is
    // a plain RecyclerView; a layout using another class fails the type check.
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerViewWithContextMenu.class);
    view = Utils.findRequiredView(source, R.id.ck_all, "field 'ckAll' and method 'onViewClicked'");
    target.ckAll = Utils.castView(view, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    ckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinggou, "field 'dinggou' and method 'onViewClicked'");
    target.dinggou = Utils.castView(view, R.id.dinggou, "field 'dinggou'", ImageView.class);
    dinggouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
    target.reGouwuche = Utils.findRequiredViewAsType(source, R.id.re_gouwuche, "field 'reGouwuche'", RelativeLayout.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.cars = Utils.findRequiredViewAsType(source, R.id.cars, "field 'cars'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_car, "field 'reCar' and method 'onViewClicked'");
    target.reCar = Utils.castView(view, R.id.re_car, "field 'reCar'", RelativeLayout.class);
    reCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingdan = Utils.findRequiredViewAsType(source, R.id.dingdan, "field 'dingdan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_liebiao, "field 'reLiebiao' and method 'onViewClicked'");
    target.reLiebiao = Utils.castView(view, R.id.re_liebiao, "field 'reLiebiao'", RelativeLayout.class);
    reLiebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dinghuoreceyview = Utils.findRequiredViewAsType(source, R.id.dinghuoreceyview, "field 'dinghuoreceyview'", RecyclerView.class);
    target.reDinghuoliebiao = Utils.findRequiredViewAsType(source, R.id.re_dinghuoliebiao, "field 'reDinghuoliebiao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and the field is cleared before anything else, so a second unbind finds
    // null and throws instead of clearing twice.
    DingGouACar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.receyview = null;
    target.ckAll = null;
    target.dinggou = null;
    target.dibu = null;
    target.reGouwuche = null;
    target.reRight = null;
    target.cars = null;
    target.reCar = null;
    target.dingdan = null;
    target.reLiebiao = null;
    target.dinghuoreceyview = null;
    target.reDinghuoliebiao = null;

    // Listeners are removed through the views kept here, since the target's matching fields were
    // just set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ckAllView.setOnClickListener(null);
    ckAllView = null;
    dinggouView.setOnClickListener(null);
    dinggouView = null;
    reCarView.setOnClickListener(null);
    reCarView = null;
    reLiebiaoView.setOnClickListener(null);
    reLiebiaoView = null;
  }
}
