/*
 * Binds the back arrow and title of the explanation layout onto a BianjiashuomingActivity, and
 * makes a tap on the arrow call its no-argument onViewClicked. unbind is allowed once; it nulls
 * both fields and removes that single listener.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

public class BianjiashuomingActivity_ViewBinding implements Unbinder {
  private BianjiashuomingActivity target;

  /**
   * Held only so unbind can detach the back arrow's listener.
   */
  private View view2131231279;

  @UiThread
  public BianjiashuomingActivity_ViewBinding(BianjiashuomingActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BianjiashuomingActivity_ViewBinding(final BianjiashuomingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameter, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BianjiashuomingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
