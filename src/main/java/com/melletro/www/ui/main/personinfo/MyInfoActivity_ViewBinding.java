/*
 * Connects MyInfoActivity's fields to views in its layout. Twelve of the views are clickable rows
 * or buttons, and every one sends the tapped view to the activity's onViewClicked(View). The rest
 * are plain look-ups cast to the field's type. The constructor throws as soon as a required id is
 * missing or has the wrong type. unbind() nulls every field it set, then detaches the twelve
 * listeners through the views saved in this class.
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
import com.melletro.www.weight.CircleImageView;

/**
 * Binds the views of MyInfoActivity to its fields and wires its click handlers; unbind() releases them.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyInfoActivity target;

  /**
   * One entry per clickable view, kept so unbind can reach each view to remove its listener after
   * the activity's matching field has been nulled.
   */
  private View ivBackView;
  private View reNichengView;
  private View reHeardView;
  private View rePhoneView;
  private View reAdressView;
  private View reYuchuView;
  private View reShouhuodizhiView;
  private View shenfenrenzhengView;
  private View relianxiwomwnView;
  private View reyonghuxieyiView;
  private View rezhizhaoView;
  private View reManageDistView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the decor view as the search root, so the activity must already have its content view
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of the typed look-up because the raw view is needed both
    // for the cast and for the saved listener reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes its own view, so a single onViewClicked(View) in the activity must
        // tell the twelve views apart by that argument.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call; the class argument must
    // match the layout view or a cast error naming the field is thrown.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // Header row, bound as a RelativeLayout and routed to the shared click handler like the other
    // rows.
    view = Utils.findRequiredView(source, R.id.re_heard, "field 'reHeard' and method 'onViewClicked'");
    target.reHeard = Utils.castView(view, R.id.re_heard, "field 'reHeard'", RelativeLayout.class);
    reHeardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these look-ups only decides which missing id is reported first; the bindings do
    // not depend on each other.
    view = Utils.findRequiredView(source, R.id.re_nicheng, "field 'reNicheng' and method 'onViewClicked'");
    target.reNicheng = Utils.castView(view, R.id.re_nicheng, "field 'reNicheng'", RelativeLayout.class);
    reNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_phone, "field 'rePhone' and method 'onViewClicked'");
    target.rePhone = Utils.castView(view, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    rePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_adress, "field 'reAdress' and method 'onViewClicked'");
    target.reAdress = Utils.castView(view, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    reAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yuchu, "field 'reYuchu' and method 'onViewClicked'");
    target.reYuchu = Utils.castView(view, R.id.re_yuchu, "field 'reYuchu'", RelativeLayout.class);
    reYuchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Management row, bound like the others whatever its visibility in the layout; it is also
    // released in unbind with the rest.
    view = Utils.findRequiredView(source, R.id.re_manage_dist, "field 'reManageDist' and method 'onViewClicked'");
    target.reManageDist = Utils.castView(view, R.id.re_manage_dist, "field 'reManageDist'", RelativeLayout.class);
    reManageDistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    // heard is cast to the app's own CircleImageView, so the layout must use that class for this
    // id.
    target.heard = Utils.findRequiredViewAsType(source, R.id.heard, "field 'heard'", CircleImageView.class);
    target.nicheng = Utils.findRequiredViewAsType(source, R.id.nicheng, "field 'nicheng'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", ImageView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", TextView.class);
    target.guanlijihuo = Utils.findRequiredViewAsType(source, R.id.guanlijihuo, "field 'guanlijihuo'", TextView.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", ImageView.class);
    target.jiantou5 = Utils.findRequiredViewAsType(source, R.id.jiantou5, "field 'jiantou5'", ImageView.class);
    target.nichengjiantou = Utils.findRequiredViewAsType(source, R.id.nichengjiantou, "field 'nichengjiantou'", ImageView.class);
    // These divider fields are bound as plain View, so any widget type at these ids is accepted.
    target.xianManage = Utils.findRequiredViewAsType(source, R.id.xian_manage, "field 'xianManage'", View.class);
    target.myxian = Utils.findRequiredViewAsType(source, R.id.myxian, "field 'myxian'", View.class);
    // The remaining clickable rows follow the same pattern: look-up, cast, saved reference, then a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.shenfenrenzheng, "field 'shenfenrenzheng' and method 'onViewClicked'");
    target.shenfenrenzheng = Utils.castView(view, R.id.shenfenrenzheng, "field 'shenfenrenzheng'", RelativeLayout.class);
    shenfenrenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relianxiwomwn, "field 'relianxiwomwn' and method 'onViewClicked'");
    target.relianxiwomwn = Utils.castView(view, R.id.relianxiwomwn, "field 'relianxiwomwn'", RelativeLayout.class);
    relianxiwomwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reyonghuxieyi, "field 'reyonghuxieyi' and method 'onViewClicked'");
    target.reyonghuxieyi = Utils.castView(view, R.id.reyonghuxieyi, "field 'reyonghuxieyi'", RelativeLayout.class);
    reyonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_shouhuodizhi, "field 'reShouhuodizhi' and method 'onViewClicked'");
    target.reShouhuodizhi = Utils.castView(view, R.id.re_shouhuodizhi, "field 'reShouhuodizhi'", RelativeLayout.class);
    reShouhuodizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shouhuoxian is a plain view with no handler, placed between the two row bindings it appears
    // with.
    target.shouhuoxian = Utils.findRequiredViewAsType(source, R.id.shouhuoxian, "field 'shouhuoxian'", View.class);
    view = Utils.findRequiredView(source, R.id.rezhizhao, "field 'rezhizhao' and method 'onViewClicked'");
    target.rezhizhao = Utils.castView(view, R.id.rezhizhao, "field 'rezhizhao'", RelativeLayout.class);
    rezhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhizhaoxian = Utils.findRequiredViewAsType(source, R.id.zhizhaoxian, "field 'zhizhaoxian'", View.class);
    // The last look-up; once the constructor returns, every field of the activity used by these
    // bindings is non-null.
    target.zhizhaoxianc = Utils.findRequiredViewAsType(source, R.id.zhizhaoxianc, "field 'zhizhaoxianc'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Calling unbind twice throws, so the caller must only unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity stops referencing
    // its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rlTitle = null;
    target.reHeard = null;
    target.reNicheng = null;
    target.rePhone = null;
    target.reAdress = null;
    target.reYuchu = null;
    target.reManageDist = null;
    target.reRight = null;
    target.heard = null;
    target.nicheng = null;
    target.tvDianhua = null;
    target.dianhua = null;
    target.guanlijihuo = null;
    target.jian = null;
    target.jiantou5 = null;
    target.nichengjiantou = null;
    target.xianManage = null;
    target.myxian = null;
    target.shenfenrenzheng = null;
    target.relianxiwomwn = null;
    target.reyonghuxieyi = null;
    target.reShouhuodizhi = null;
    target.shouhuoxian = null;
    target.rezhizhao = null;
    target.zhizhaoxian = null;
    target.zhizhaoxianc = null;

    // Listeners are removed through the saved views because the target fields are already null;
    // the order differs from binding, but each of the twelve is detached and its reference
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reNichengView.setOnClickListener(null);
    reNichengView = null;
    reHeardView.setOnClickListener(null);
    reHeardView = null;
    rePhoneView.setOnClickListener(null);
    rePhoneView = null;
    reAdressView.setOnClickListener(null);
    reAdressView = null;
    reYuchuView.setOnClickListener(null);
    reYuchuView = null;
    reShouhuodizhiView.setOnClickListener(null);
    reShouhuodizhiView = null;
    shenfenrenzhengView.setOnClickListener(null);
    shenfenrenzhengView = null;
    relianxiwomwnView.setOnClickListener(null);
    relianxiwomwnView = null;
    reyonghuxieyiView.setOnClickListener(null);
    reyonghuxieyiView = null;
    rezhizhaoView.setOnClickListener(null);
    rezhizhaoView = null;
    reManageDistView.setOnClickListener(null);
    reManageDistView = null;
  }
}
