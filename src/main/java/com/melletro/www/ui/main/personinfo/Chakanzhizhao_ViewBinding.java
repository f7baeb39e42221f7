/*
 * Connects Chakanzhizhao's fields to views in its layout, and sends back-button taps to
 * onViewClicked(). The constructor looks up each view and throws at once if one is missing or has
 * the wrong type. unbind() nulls every field it set and removes the click listener, so the
 * activity no longer holds its views. It may be called only once.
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

/**
 * Binds the views of Chakanzhizhao to its fields and wires its click handlers; unbind() releases them.
 */
public class Chakanzhizhao_ViewBinding implements Unbinder {
  private Chakanzhizhao target;

  /**
   * Held apart from target.ivBack so unbind can still reach the view to detach its listener after
   * the field is cleared.
   */
  private View ivBackView;

  @UiThread
  public Chakanzhizhao_ViewBinding(Chakanzhizhao target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Chakanzhizhao_ViewBinding(final Chakanzhizhao target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when R.id.iv_back is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so one quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without handlers are found and cast in one step; the class given must match the layout
    // view or a descriptive cast error is thrown.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.zhizhiao = Utils.findRequiredViewAsType(source, R.id.zhizhiao, "field 'zhizhiao'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.zhizhaoim = Utils.findRequiredViewAsType(source, R.id.zhizhaoim, "field 'zhizhaoim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Chakanzhizhao target = this.target;
    // A second unbind throws instead of silently doing nothing, and target is cleared first so
    // that check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.zhizhiao = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.zhizhaoim = null;

    // Detaches the listener so the back view no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
