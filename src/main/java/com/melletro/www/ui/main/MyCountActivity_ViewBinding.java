/*
 * Connects MyCountActivity's annotated fields and click handlers to views found under a source
 * view, and detaches them again. The constructor looks up each required view by id, casts it and
 * stores it in target; for yqjr, chakan and iv_back it also keeps the view and sets a
 * DebouncingOnClickListener that forwards to the matching onViewClicked overload. unbind clears
 * the fields and those listeners and can run only once.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class MyCountActivity_ViewBinding implements Unbinder {
  private MyCountActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these three views.
   */
  private View view2131232449;
  private View view2131230894;
  private View view2131231279;

  @UiThread
  public MyCountActivity_ViewBinding(MyCountActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCountActivity_ViewBinding(final MyCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing under source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.yqjr, "field 'yqjr' and method 'onViewClicked'");
    target.yqjr = Utils.castView(view, R.id.yqjr, "field 'yqjr'", Button.class);
    view2131232449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // yqjr and chakan pass the clicked view so one handler can tell them apart; iv_back calls
        // the overload that takes no argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onViewClicked'");
    target.chakan = Utils.castView(view, R.id.chakan, "field 'chakan'", Button.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCountActivity target = this.target;
    // Clearing target first makes a second call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yqjr = null;
    target.chakan = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.webview = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // them.
    view2131232449.setOnClickListener(null);
    view2131232449 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
