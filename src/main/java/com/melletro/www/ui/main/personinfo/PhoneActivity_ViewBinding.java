/*
 * Connects PhoneActivity to its views. The constructor looks up each view by id under a source
 * view, casts it to the field's type and stores it on the activity. It gives iv_back, tv_right and
 * btn_get_code click listeners that forward to onViewClicked, and keeps those three views so
 * unbind can detach the listeners. unbind nulls every bound field and may run only once.
 */
package com.melletro.www.ui.main.personinfo;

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

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View ivBackView;

  private View tvRightView;

  private View btnGetCodeView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set; a required view that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a listener are looked up untyped so the plain View can be kept for
    // unbind; castView then checks the type before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so rapid repeated taps are not all passed on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ixnphone = Utils.findRequiredViewAsType(source, R.id.ixnphone, "field 'ixnphone'", EditText.class);
    target.reBdh = Utils.findRequiredViewAsType(source, R.id.re_bdh, "field 'reBdh'", RelativeLayout.class);
    target.yanzhenma = Utils.findRequiredViewAsType(source, R.id.yanzhenma, "field 'yanzhenma'", EditText.class);
    target.reTwo = Utils.findRequiredViewAsType(source, R.id.re_two, "field 'reTwo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.btnGetCode = null;
    target.ixnphone = null;
    target.reBdh = null;
    target.yanzhenma = null;
    target.reTwo = null;

    // The listeners are removed through the kept View references, because the typed fields on the
    // target were already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
  }
}
