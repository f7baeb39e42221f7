/*
 * Binds LunBoActivity's title bar views and a LinearLayout stored in the webview field to the
 * activity's fields. Only iv_back is clickable, and it calls the activity's no-argument
 * onViewClicked(). unbind nulls all eight fields and removes the back button's listener. A
 * repeated unbind throws IllegalStateException because target is already null.
 */
package com.melletro.www.ui.cityproduct;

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

public class LunBoActivity_ViewBinding implements Unbinder {
  private LunBoActivity target;

  /**
   * Kept only so unbind can clear the back button's listener.
   */
  private View view2131231279;

  @UiThread
  public LunBoActivity_ViewBinding(LunBoActivity target) {
    // The decor view is the root, so all ids are looked up within the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LunBoActivity_ViewBinding(final LunBoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that iv_back is an ImageView and throws with the field name if not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click passes no view, matching the activity's no-argument handler.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // The webview id is cast to LinearLayout, so the target field must accept a LinearLayout.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LunBoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.reRight = null;
    target.rlTitle = null;
    target.webview = null;

    // The listener is cleared before the view reference is dropped so the view no longer holds the
    // target.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
