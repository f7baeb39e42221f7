/*
 * Binds MyDingHuoLieBiaoActivity's title-bar views, list container, RecyclerView and empty-state
 * image to its fields, and sends back-button clicks to its no-argument onViewClicked. unbind
 * clears the same fields and the listener. The title-bar views after ivBack are stored without
 * listeners, so taps on them reach nothing through this binding. The one-argument constructor
 * searches the window's decor view, so the content view must be set first.
 */
package com.melletro.www.ui.cityproduct.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

public class MyDingHuoLieBiaoActivity_ViewBinding implements Unbinder {
  private MyDingHuoLieBiaoActivity target;

  /**
   * Only the back button gets a listener, so this one stored view is all unbind has to detach.
   */
  private View view2131231279;

  @UiThread
  public MyDingHuoLieBiaoActivity_ViewBinding(MyDingHuoLieBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDingHuoLieBiaoActivity_ViewBinding(final MyDingHuoLieBiaoActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back throws, with a message naming both ivBack and onViewClicked, before any
    // other field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.reDinghuoliebiao = Utils.findRequiredViewAsType(source, R.id.re_dinghuoliebiao, "field 'reDinghuoliebiao'", RelativeLayout.class);
    target.dinghuoreceyview = Utils.findRequiredViewAsType(source, R.id.dinghuoreceyview, "field 'dinghuoreceyview'", RecyclerView.class);
    // kongkong must be an ImageView; another view class at that id fails the cast with an error
    // naming the field.
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDingHuoLieBiaoActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.reDinghuoliebiao = null;
    target.dinghuoreceyview = null;
    target.kongkong = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which
    // nulling the fields alone would leave in place.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
