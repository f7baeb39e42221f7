/*
 * Connects AddBjingxiaoshangActivity's annotated view fields to the views in its layout, and sends
 * six clickable views to the activity's single onViewClicked handler. The constructor looks up
 * each id under the source view, casts the view to the field's declared type and stores it on the
 * activity. Each clickable view also gets a debouncing listener and is kept in a field of this
 * class. unbind undoes this work once: it nulls every field it bound on the activity, then removes
 * and drops the six kept listeners, and it throws if it is called a second time.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

public class AddBjingxiaoshangActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call, so a null value means the
   * bindings are already gone.
   */
  private AddBjingxiaoshangActivity target;

  /**
   * These fields keep the clickable views so that unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View ivBackView;
  private View tvRightView;
  private View reLogoView;
  private View reAdressView;
  private View zhuyincpView;
  private View reZhuyingView;

  @UiThread
  public AddBjingxiaoshangActivity_ViewBinding(AddBjingxiaoshangActivity target) {
    // Looks up views from the window's decor view, so the activity must already have set its
    // content view; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBjingxiaoshangActivity_ViewBinding(final AddBjingxiaoshangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the description text when the id is
    // absent, so a layout that lacks any of these ids fails here rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type of the view already found and fails with the same kind of message
    // if the layout declares a different widget class.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same handler, so onViewClicked must tell the
        // source apart by view id.
        target.onViewClicked(p0);
      }
    });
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
    target.qiyelogo = Utils.findRequiredViewAsType(source, R.id.qiyelogo, "field 'qiyelogo'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_logo, "field 'reLogo' and method 'onViewClicked'");
    target.reLogo = Utils.castView(view, R.id.re_logo, "field 'reLogo'", RelativeLayout.class);
    reLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget class in the layout is accepted for this
    // id.
    target.xianyi = Utils.findRequiredView(source, R.id.xianyi, "field 'xianyi'");
    target.stopename = Utils.findRequiredViewAsType(source, R.id.stopename, "field 'stopename'", TextView.class);
    target.shuruname = Utils.findRequiredViewAsType(source, R.id.shuruname, "field 'shuruname'", EditText.class);
    target.qiyename = Utils.findRequiredViewAsType(source, R.id.qiyename, "field 'qiyename'", RelativeLayout.class);
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.lianxirentv = Utils.findRequiredViewAsType(source, R.id.lianxirentv, "field 'lianxirentv'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", EditText.class);
    target.reLianxiren = Utils.findRequiredViewAsType(source, R.id.re_lianxiren, "field 'reLianxiren'", RelativeLayout.class);
    target.xian3 = Utils.findRequiredView(source, R.id.xian3, "field 'xian3'");
    target.lianxiphone = Utils.findRequiredViewAsType(source, R.id.lianxiphone, "field 'lianxiphone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.rePhone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    target.xian4 = Utils.findRequiredView(source, R.id.xian4, "field 'xian4'");
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tvadress, "field 'tvadress'", TextView.class);
    target.imageDaress = Utils.findRequiredViewAsType(source, R.id.image_daress, "field 'imageDaress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_adress, "field 'reAdress' and method 'onViewClicked'");
    target.reAdress = Utils.castView(view, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    reAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xian5 = Utils.findRequiredView(source, R.id.xian5, "field 'xian5'");
    target.tvxxadress = Utils.findRequiredViewAsType(source, R.id.tvxxadress, "field 'tvxxadress'", TextView.class);
    target.xiangxiadress = Utils.findRequiredViewAsType(source, R.id.xiangxiadress, "field 'xiangxiadress'", EditText.class);
    target.reXiangxiadress = Utils.findRequiredViewAsType(source, R.id.re_xiangxiadress, "field 'reXiangxiadress'", RelativeLayout.class);
    target.xian6 = Utils.findRequiredView(source, R.id.xian6, "field 'xian6'");
    target.tvzy = Utils.findRequiredViewAsType(source, R.id.tvzy, "field 'tvzy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuyincp, "field 'zhuyincp' and method 'onViewClicked'");
    // This EditText also receives a click listener, so taps on it reach onViewClicked in addition
    // to its normal text editing.
    target.zhuyincp = Utils.castView(view, R.id.zhuyincp, "field 'zhuyincp'", EditText.class);
    zhuyincpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_zhuying, "field 'reZhuying' and method 'onViewClicked'");
    target.reZhuying = Utils.castView(view, R.id.re_zhuying, "field 'reZhuying'", RelativeLayout.class);
    reZhuyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id with the CircleImageView class (or a subclass); any other
    // type makes the cast fail when the activity starts.
    target.mylogo = Utils.findRequiredViewAsType(source, R.id.mylogo, "field 'mylogo'", CircleImageView.class);
    target.quyus = Utils.findRequiredViewAsType(source, R.id.quyus, "field 'quyus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBjingxiaoshangActivity target = this.target;
    // A second unbind call fails immediately instead of silently doing nothing, so callers must
    // unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object no longer points at the activity
    // even if a later step throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.qiyelogo = null;
    target.imageLogo = null;
    target.reLogo = null;
    target.xianyi = null;
    target.stopename = null;
    target.shuruname = null;
    target.qiyename = null;
    target.xian2 = null;
    target.lianxirentv = null;
    target.lianxiren = null;
    target.reLianxiren = null;
    target.xian3 = null;
    target.lianxiphone = null;
    target.phone = null;
    target.rePhone = null;
    target.xian4 = null;
    target.tvadress = null;
    target.imageDaress = null;
    target.reAdress = null;
    target.xian5 = null;
    target.tvxxadress = null;
    target.xiangxiadress = null;
    target.reXiangxiadress = null;
    target.xian6 = null;
    target.tvzy = null;
    target.zhuyincp = null;
    target.reZhuying = null;
    target.mylogo = null;
    target.quyus = null;

    // Each listener captures the activity, so removing it stops a view that outlives the activity
    // from keeping that activity in memory.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    reLogoView.setOnClickListener(null);
    reLogoView = null;
    reAdressView.setOnClickListener(null);
    reAdressView = null;
    zhuyincpView.setOnClickListener(null);
    zhuyincpView = null;
    reZhuyingView.setOnClickListener(null);
    reZhuyingView = null;
  }
}
