/*
 * Connects an ApplyGrantActivity to the views of its layout. The constructor looks up each
 * required view by resource id and stores it in the matching field of the activity. It also
 * attaches click handlers to the iv_back, shenqing and tijiao views, and each handler forwards to
 * target.onViewClicked. Those three clickable views are kept in fields of this binding as well, so
 * that unbind can detach their listeners. unbind reverses the constructor: it nulls every activity
 * field the constructor set and clears the three listeners, and it may run only once per binding.
 */
package com.melletro.www.ui.cityproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ApplyGrantActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind relies on
   * null here to detect that it is being called a second time.
   */
  private ApplyGrantActivity target;

  /**
   * The iv_back view, kept only so that unbind can remove the click listener the constructor
   * attached to it.
   */
  private View view2131231279;

  /**
   * The shenqing button view, kept so that unbind can remove its click listener.
   */
  private View view2131231900;

  /**
   * The tijiao button view, kept so that unbind can remove its click listener.
   */
  private View view2131232034;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required-view lookups below throw.
   */
  @UiThread
  public ApplyGrantActivity_ViewBinding(ApplyGrantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyGrantActivity_ViewBinding(final ApplyGrantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source holds no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and fails with the same kind of message if it
    // is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // just handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views route to this same method, which has to tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // The lookups without listeners use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The xian views are bound as plain View, so no cast is needed for them.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.tvdl = Utils.findRequiredViewAsType(source, R.id.tvdl, "field 'tvdl'", TextView.class);
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.tvcc = Utils.findRequiredViewAsType(source, R.id.tvcc, "field 'tvcc'", TextView.class);
    target.chuanchantime = Utils.findRequiredViewAsType(source, R.id.chuanchantime, "field 'chuanchantime'", TextView.class);
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.tvaz = Utils.findRequiredViewAsType(source, R.id.tvaz, "field 'tvaz'", TextView.class);
    target.anzhuangtime = Utils.findRequiredViewAsType(source, R.id.anzhuangtime, "field 'anzhuangtime'", TextView.class);
    target.xian3 = Utils.findRequiredView(source, R.id.xian3, "field 'xian3'");
    target.tvsh = Utils.findRequiredViewAsType(source, R.id.tvsh, "field 'tvsh'", TextView.class);
    target.sunhaitime = Utils.findRequiredViewAsType(source, R.id.sunhaitime, "field 'sunhaitime'", TextView.class);
    target.xian4 = Utils.findRequiredView(source, R.id.xian4, "field 'xian4'");
    target.tvPinglei = Utils.findRequiredViewAsType(source, R.id.tv_pinglei, "field 'tvPinglei'", TextView.class);
    target.pinlei = Utils.findRequiredViewAsType(source, R.id.pinlei, "field 'pinlei'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.pjname = Utils.findRequiredViewAsType(source, R.id.pjname, "field 'pjname'", TextView.class);
    target.tvYouxiaodate = Utils.findRequiredViewAsType(source, R.id.tv_youxiaodate, "field 'tvYouxiaodate'", TextView.class);
    target.youxiaodate = Utils.findRequiredViewAsType(source, R.id.youxiaodate, "field 'youxiaodate'", TextView.class);
    target.tvBaozhidate = Utils.findRequiredViewAsType(source, R.id.tv_baozhidate, "field 'tvBaozhidate'", TextView.class);
    target.xianzaici = Utils.findRequiredView(source, R.id.xianzaici, "field 'xianzaici'");
    target.baozhidate = Utils.findRequiredViewAsType(source, R.id.baozhidate, "field 'baozhidate'", TextView.class);
    target.tvpeifu = Utils.findRequiredViewAsType(source, R.id.tvpeifu, "field 'tvpeifu'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.rePjxinxi = Utils.findRequiredViewAsType(source, R.id.re_pjxinxi, "field 'rePjxinxi'", RelativeLayout.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", RelativeLayout.class);
    // The shenqing view is handled like iv_back: it is looked up, cast to Button, remembered for
    // unbind and given a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.shenqing, "field 'shenqing' and method 'onViewClicked'");
    target.shenqing = Utils.castView(view, R.id.shenqing, "field 'shenqing'", Button.class);
    view2131231900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miaoshuxinxi = Utils.findRequiredViewAsType(source, R.id.miaoshuxinxi, "field 'miaoshuxinxi'", TextView.class);
    target.myyuanyin = Utils.findRequiredViewAsType(source, R.id.myyuanyin, "field 'myyuanyin'", EditText.class);
    target.reYuanyin = Utils.findRequiredViewAsType(source, R.id.re_yuanyin, "field 'reYuanyin'", RelativeLayout.class);
    // The tijiao view follows the same pattern: Button cast, remembered for unbind, and a click
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    view2131232034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.xianzaicibuzhgu = Utils.findRequiredView(source, R.id.xianzaicibuzhgu, "field 'xianzaicibuzhgu'");
    target.buzhijinyxq = Utils.findRequiredViewAsType(source, R.id.buzhijinyxq, "field 'buzhijinyxq'", TextView.class);
    target.buzhujine = Utils.findRequiredViewAsType(source, R.id.buzhujine, "field 'buzhujine'", TextView.class);
  }

  /**
   * Must be called at most once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then cleared first, so the activity's fields can still be
    // reached through the local while they are nulled.
    ApplyGrantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvname = null;
    target.name = null;
    target.xian = null;
    target.tvdl = null;
    target.xian1 = null;
    target.tvcc = null;
    target.chuanchantime = null;
    target.xian2 = null;
    target.tvaz = null;
    target.anzhuangtime = null;
    target.xian3 = null;
    target.tvsh = null;
    target.sunhaitime = null;
    target.xian4 = null;
    target.tvPinglei = null;
    target.pinlei = null;
    target.tvName = null;
    target.pjname = null;
    target.tvYouxiaodate = null;
    target.youxiaodate = null;
    target.tvBaozhidate = null;
    target.xianzaici = null;
    target.baozhidate = null;
    target.tvpeifu = null;
    target.jine = null;
    target.rePjxinxi = null;
    target.xinxi = null;
    target.shenqing = null;
    target.miaoshuxinxi = null;
    target.myyuanyin = null;
    target.reYuanyin = null;
    target.tijiao = null;
    target.phone = null;
    target.xianzaicibuzhgu = null;
    target.buzhijinyxq = null;
    target.buzhujine = null;

    // Each listener is detached from its stored view. The constructor assigned all three fields,
    // so they are non-null on the single allowed call.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231900.setOnClickListener(null);
    view2131231900 = null;
    view2131232034.setOnClickListener(null);
    view2131232034 = null;
  }
}
