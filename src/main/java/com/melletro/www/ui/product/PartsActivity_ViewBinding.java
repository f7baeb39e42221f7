/*
 * Connects PartsActivity's fields to views found under a root view and sends back-icon clicks to
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. It also keeps the back icon so unbind can later remove its listener. unbind clears the
 * target's fields and that listener, and may be called only once.
 */
package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

public class PartsActivity_ViewBinding implements Unbinder {
  private PartsActivity target;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View view2131231279;

  @UiThread
  public PartsActivity_ViewBinding(PartsActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsActivity_ViewBinding(final PartsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener passes clicks on to doClick, which calls the no-argument
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.zuoreceyview = Utils.findRequiredViewAsType(source, R.id.zuoreceyview, "field 'zuoreceyview'", RecyclerView.class);
    target.youreceyview = Utils.findRequiredViewAsType(source, R.id.youreceyview, "field 'youreceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.zuoreceyview = null;
    target.youreceyview = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
