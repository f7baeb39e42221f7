/*
 * Binds MyZhanghuActivity's view fields to views in its layout by id, and sends taps on the back
 * button, the re_two and re_ztwo rows and the two checkboxes to the activity's onViewClicked. The
 * constructor looks up each view once, checks that it exists and has the right type, and stores it
 * in the activity's field. The five clickable views are also kept in this object. unbind undoes
 * this: it nulls the activity's fields, removes the five listeners and drops the target, and it
 * may run only once per binding.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.melletro.www.weight.CircleImageView;

public class MyZhanghuActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value means the bindings are already cleared, and unbind checks for
   * that before doing any work.
   */
  private MyZhanghuActivity target;

  /**
   * Views that received click listeners are held here as well, so unbind can still remove those
   * listeners after the activity's own fields are nulled.
   */
  private View ivBackView;

  private View reTwoView;

  private View kaiguanView;

  private View reZtwoView;

  private View kaiguanzfbView;

  @UiThread
  public MyZhanghuActivity_ViewBinding(MyZhanghuActivity target) {
    // Uses the window's decor view as the search root, so each id below must exist somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhanghuActivity_ViewBinding(final MyZhanghuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and the method if the id is not in
    // the layout, so the field is never left null. castView then checks that the view really is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that repeat before the first one is handled. Every
    // clickable view here calls the same onViewClicked, so that method must tell them apart by
    // view id.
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
    target.imageWx = Utils.findRequiredViewAsType(source, R.id.image_wx, "field 'imageWx'", ImageView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.wxtvwbd = Utils.findRequiredViewAsType(source, R.id.wxtvwbd, "field 'wxtvwbd'", TextView.class);
    target.wxheard = Utils.findRequiredViewAsType(source, R.id.wxheard, "field 'wxheard'", CircleImageView.class);
    target.wxzh = Utils.findRequiredViewAsType(source, R.id.wxzh, "field 'wxzh'", TextView.class);
    target.wxjiantoui = Utils.findRequiredViewAsType(source, R.id.wxjiantoui, "field 'wxjiantoui'", ImageView.class);
    target.wxsq = Utils.findRequiredViewAsType(source, R.id.wxsq, "field 'wxsq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onViewClicked'");
    target.reTwo = Utils.castView(view, R.id.re_two, "field 'reTwo'", RelativeLayout.class);
    reTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmoren = Utils.findRequiredViewAsType(source, R.id.tvmoren, "field 'tvmoren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaiguan, "field 'kaiguan' and method 'onViewClicked'");
    // The checkbox gets a plain click listener, not a checked-change listener. A CheckBox toggles
    // itself before it calls its click listener, so onViewClicked already sees the new checked
    // state.
    target.kaiguan = Utils.castView(view, R.id.kaiguan, "field 'kaiguan'", CheckBox.class);
    kaiguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reThree = Utils.findRequiredViewAsType(source, R.id.re_three, "field 'reThree'", RelativeLayout.class);
    target.reWx = Utils.findRequiredViewAsType(source, R.id.re_wx, "field 'reWx'", RelativeLayout.class);
    target.imageZfb = Utils.findRequiredViewAsType(source, R.id.image_zfb, "field 'imageZfb'", ImageView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.reZone = Utils.findRequiredViewAsType(source, R.id.re_zone, "field 'reZone'", RelativeLayout.class);
    target.zfbtvwbd = Utils.findRequiredViewAsType(source, R.id.zfbtvwbd, "field 'zfbtvwbd'", TextView.class);
    target.zfbheard = Utils.findRequiredViewAsType(source, R.id.zfbheard, "field 'zfbheard'", CircleImageView.class);
    target.zfbzh = Utils.findRequiredViewAsType(source, R.id.zfbzh, "field 'zfbzh'", TextView.class);
    target.zfbjiantoui = Utils.findRequiredViewAsType(source, R.id.zfbjiantoui, "field 'zfbjiantoui'", ImageView.class);
    target.zfbsq = Utils.findRequiredViewAsType(source, R.id.zfbsq, "field 'zfbsq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_ztwo, "field 'reZtwo' and method 'onViewClicked'");
    target.reZtwo = Utils.castView(view, R.id.re_ztwo, "field 'reZtwo'", RelativeLayout.class);
    reZtwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvmorenzfb = Utils.findRequiredViewAsType(source, R.id.tvmorenzfb, "field 'tvmorenzfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaiguanzfb, "field 'kaiguanzfb' and method 'onViewClicked'");
    // This second checkbox uses the same pattern and the same shared handler as kaiguan.
    target.kaiguanzfb = Utils.castView(view, R.id.kaiguanzfb, "field 'kaiguanzfb'", CheckBox.class);
    kaiguanzfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reZthree = Utils.findRequiredViewAsType(source, R.id.re_zthree, "field 'reZthree'", RelativeLayout.class);
    target.reZfb = Utils.findRequiredViewAsType(source, R.id.re_zfb, "field 'reZfb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhanghuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind call fails at the check above and
    // never touches the activity again.
    this.target = null;

    // Setting each bound field to null removes the activity's references to its view tree. Any
    // activity code that runs after unbind finds these fields null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.imageWx = null;
    target.tvWx = null;
    target.reOne = null;
    target.wxtvwbd = null;
    target.wxheard = null;
    target.wxzh = null;
    target.wxjiantoui = null;
    target.wxsq = null;
    target.reTwo = null;
    target.tvmoren = null;
    target.kaiguan = null;
    target.reThree = null;
    target.reWx = null;
    target.imageZfb = null;
    target.tvZfb = null;
    target.reZone = null;
    target.zfbtvwbd = null;
    target.zfbheard = null;
    target.zfbzh = null;
    target.zfbjiantoui = null;
    target.zfbsq = null;
    target.reZtwo = null;
    target.tvmorenzfb = null;
    target.kaiguanzfb = null;
    target.reZthree = null;
    target.reZfb = null;

    // Removing the listeners from the kept views stops the view tree from holding the anonymous
    // listeners, and those listeners hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reTwoView.setOnClickListener(null);
    reTwoView = null;
    kaiguanView.setOnClickListener(null);
    kaiguanView = null;
    reZtwoView.setOnClickListener(null);
    reZtwoView = null;
    kaiguanzfbView.setOnClickListener(null);
    kaiguanzfbView = null;
  }
}
