/*
 * Binds the views of the order category layout to fields of FenleiChanpinActivity, wires its back
 * button to onViewClicked, and releases all of it again in unbind. The constructor looks up every
 * view with the required-view helpers, which throw if an id is missing or has the wrong type.
 * unbind clears the fields and the listener and can run only once per binding.
 */
package com.melletro.www.ui.shop.order;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenleiChanpinActivity_ViewBinding implements Unbinder {
  private FenleiChanpinActivity target;

  /**
   * Keeps the back-button view so unbind can detach the click listener it set.
   */
  private View view2131231279;

  @UiThread
  public FenleiChanpinActivity_ViewBinding(FenleiChanpinActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenleiChanpinActivity_ViewBinding(final FenleiChanpinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener collapses rapid repeat taps, so onViewClicked is not run twice for
    // one double tap.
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
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenleiChanpinActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.receyview = null;
    target.smartRefresh = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
