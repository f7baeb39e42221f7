/*
 * Binds the title bar views and a RecyclerView of zijinchiDongtaiActivity, and routes clicks on
 * the back view to its onViewClicked. unbind nulls those fields and detaches the one listener, and
 * a second call to it throws.
 */
package com.melletro.www.ui.main;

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

public class zijinchiDongtaiActivity_ViewBinding implements Unbinder {
  private zijinchiDongtaiActivity target;

  /**
   * Holds the back view so unbind can clear its listener.
   */
  private View view2131231279;

  @UiThread
  public zijinchiDongtaiActivity_ViewBinding(zijinchiDongtaiActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public zijinchiDongtaiActivity_ViewBinding(final zijinchiDongtaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This target's onViewClicked takes no view, since the back view is the only clickable
        // view bound here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // receyviw is only looked up and gets no listener, so unbind just nulls it.
    target.receyviw = Utils.findRequiredViewAsType(source, R.id.receyviw, "field 'receyviw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    zijinchiDongtaiActivity target = this.target;
    // Throws if bindings were already cleared, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.receyviw = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
