/*
 * Binds YiJIanFankuiActivity's fields to views found under a root view and attaches click
 * listeners to the back and submit views, both forwarding to onViewClicked. The two clickable
 * views are kept in private fields so unbind can detach their listeners; unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.melletro.www.ui.main;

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

public class YiJIanFankuiActivity_ViewBinding implements Unbinder {
  private YiJIanFankuiActivity target;

  /**
   * Views that got click listeners, kept only so unbind can remove them.
   */
  private View view2131231279;

  private View view2131230828;

  @UiThread
  public YiJIanFankuiActivity_ViewBinding(YiJIanFankuiActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the activity or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiJIanFankuiActivity_ViewBinding(final YiJIanFankuiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with an error quoting this description, naming both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap on submit does
    // not send the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // The view must be an EditText or the type check fails here; the activity reads its text on
    // submit.
    target.shuru = Utils.findRequiredViewAsType(source, R.id.shuru, "field 'shuru'", EditText.class);
    target.reNeirong = Utils.findRequiredViewAsType(source, R.id.re_neirong, "field 'reNeirong'", RelativeLayout.class);
    target.quyeding = Utils.findRequiredViewAsType(source, R.id.quyeding, "field 'quyeding'", TextView.class);
    // The submit view is checked as a RelativeLayout, so changing that container's type in the
    // layout makes binding fail here.
    view = Utils.findRequiredView(source, R.id.bnt_qrsh, "field 'bntQrsh' and method 'onViewClicked'");
    target.bntQrsh = Utils.castView(view, R.id.bnt_qrsh, "field 'bntQrsh'", RelativeLayout.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiJIanFankuiActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.shuru = null;
    target.reNeirong = null;
    target.quyeding = null;
    target.bntQrsh = null;

    // Listeners are removed so the views stop calling into the activity, then the handles are
    // dropped.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
