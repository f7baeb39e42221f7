/*
 * Connects BuzhuJInapplyxiqngActivity's fields to the views of its layout. Clicks on three views
 * (iv_back, the button butijiao and the button tongguo) all go to the activity's single
 * onViewClicked(View), which must tell them apart by id. The title-bar fields match those in
 * ApplyShengqingActivity_ViewBinding; the rest are a RecyclerView, TextViews, two EditTexts,
 * several RelativeLayouts and plain View fields. Every lookup is required, so the source view must
 * already contain each id with the expected type. unbind reverses all of it once, and a second
 * call throws IllegalStateException.
 */
package com.melletro.www.ui.cityproduct.grant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class BuzhuJInapplyxiqngActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that to reject a repeated call.
   */
  private BuzhuJInapplyxiqngActivity target;

  /**
   * Stored clickable view for iv_back, kept only so that unbind can remove its listener.
   */
  private View view2131231279;

  /**
   * Stored clickable view for butijiao, kept for listener removal in unbind.
   */
  private View view2131230855;

  /**
   * Stored clickable view for tongguo, kept for listener removal in unbind.
   */
  private View view2131232054;

  @UiThread
  public BuzhuJInapplyxiqngActivity_ViewBinding(BuzhuJInapplyxiqngActivity target) {
    // Binds against the decor view, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuzhuJInapplyxiqngActivity_ViewBinding(final BuzhuJInapplyxiqngActivity target,
      View source) {
    // target is stored before the lookups so that unbind later clears the same instance.
    this.target = target;

    View view;
    // Required lookup; the message names both the field and the click method, because this view
    // serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // A DebouncingOnClickListener forwards the click to onViewClicked and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six title-bar fields are only looked up and cast here; none of them gets a listener, so
    // their clicks are not routed to the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // gongzuoliu must be an android.support.v7.widget.RecyclerView or a subclass of it, or the
    // type check throws.
    target.gongzuoliu = Utils.findRequiredViewAsType(source, R.id.gongzuoliu, "field 'gongzuoliu'", RecyclerView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // xian and the other xian* fields use findRequiredView with no type, so any View subclass is
    // accepted.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.tvdl = Utils.findRequiredViewAsType(source, R.id.tvdl, "field 'tvdl'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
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
    target.miaoshuxinxi = Utils.findRequiredViewAsType(source, R.id.miaoshuxinxi, "field 'miaoshuxinxi'", TextView.class);
    // myyuanyin is one of the two EditTexts bound here; butongguoyin below is the other.
    target.myyuanyin = Utils.findRequiredViewAsType(source, R.id.myyuanyin, "field 'myyuanyin'", EditText.class);
    target.reYuanyin = Utils.findRequiredViewAsType(source, R.id.re_yuanyin, "field 'reYuanyin'", RelativeLayout.class);
    // butijiao is both a Button field and a click source, so its view is also kept in
    // view2131230855.
    view = Utils.findRequiredView(source, R.id.butijiao, "field 'butijiao' and method 'onViewClicked'");
    target.butijiao = Utils.castView(view, R.id.butijiao, "field 'butijiao'", Button.class);
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tongguo follows the same pattern as butijiao, with its view kept in view2131232054.
    view = Utils.findRequiredView(source, R.id.tongguo, "field 'tongguo' and method 'onViewClicked'");
    target.tongguo = Utils.castView(view, R.id.tongguo, "field 'tongguo'", Button.class);
    view2131232054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butongguoyin must be an EditText, or the typed lookup throws.
    target.butongguoyin = Utils.findRequiredViewAsType(source, R.id.butongguoyin, "field 'butongguoyin'", EditText.class);
    target.rteYinsu = Utils.findRequiredViewAsType(source, R.id.rte_yinsu, "field 'rteYinsu'", RelativeLayout.class);
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    target.diquname = Utils.findRequiredViewAsType(source, R.id.diquname, "field 'diquname'", TextView.class);
    // diquxian is the last lookup. If any id above is missing, the constructor stops at that point
    // with an exception and no later field or listener is set.
    target.diquxian = Utils.findRequiredView(source, R.id.diquxian, "field 'diquxian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuzhuJInapplyxiqngActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.gongzuoliu = null;
    target.tvname = null;
    target.name = null;
    target.xian = null;
    target.tvdl = null;
    target.phone = null;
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
    target.miaoshuxinxi = null;
    target.myyuanyin = null;
    target.reYuanyin = null;
    target.butijiao = null;
    target.tongguo = null;
    target.butongguoyin = null;
    target.rteYinsu = null;
    target.diqu = null;
    target.diquname = null;
    target.diquxian = null;

    // Listener removal uses the three stored views; clearing them stops the listeners, which
    // captured the activity, from keeping it reachable through the views.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131232054.setOnClickListener(null);
    view2131232054 = null;
  }
}
