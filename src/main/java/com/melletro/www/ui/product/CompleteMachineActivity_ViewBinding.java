package com.melletro.www.ui.product;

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
 * Connects CompleteMachineActivity to its layout. The constructor looks up each annotated id in
 * the source view, stores it in the matching activity field, and attaches a debounced click
 * listener to iv_back that calls onViewClicked. unbind reverses this by clearing the fields and
 * the listener, and it can be called only once per binding.
 */
public class CompleteMachineActivity_ViewBinding implements Unbinder {
  private CompleteMachineActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's ivBack field has been
   * cleared.
   */
  private View ivBackView;

  @UiThread
  public CompleteMachineActivity_ViewBinding(CompleteMachineActivity target) {
    // When only an activity is given, the window's decor view is the root in which every id is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMachineActivity_ViewBinding(final CompleteMachineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the id is absent
    // from source. A layout without iv_back therefore stops binding here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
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
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.reKong = Utils.findRequiredViewAsType(source, R.id.re_kong, "field 'reKong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteMachineActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.kong = null;
    target.reKong = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
