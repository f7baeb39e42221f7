/*
 * Butter Knife binding that assigns ZhuYingChanpin's title-bar and grid views to its fields and
 * routes back-arrow taps to onViewClicked; unbind undoes all of it.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ZhuYingChanpin_ViewBinding implements Unbinder {
  private ZhuYingChanpin target;

  /**
   * Kept so unbind can remove the click listener from the back arrow.
   */
  private View ivBackView;

  @UiThread
  public ZhuYingChanpin_ViewBinding(ZhuYingChanpin target) {
    // Binds against the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuYingChanpin_ViewBinding(final ZhuYingChanpin target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a rapid second tap, so a double tap does not call
    // onViewClicked twice.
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
    target.zhuyingchangpin = Utils.findRequiredViewAsType(source, R.id.zhuyingchangpin, "field 'zhuyingchangpin'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuYingChanpin target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.zhuyingchangpin = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
