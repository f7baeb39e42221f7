/*
 * Binds the splash screen's countdown label and forwards taps on it to onViewClicked, which routes
 * away at once. unbind clears the field, removes the listener and throws if it is called a second
 * time.
 */
package com.melletro.www.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class QidongyeActivity_ViewBinding implements Unbinder {
  private QidongyeActivity target;

  /**
   * Kept so unbind can remove the tap listener from the label.
   */
  private View tvReadTimeClickView;

  @UiThread
  public QidongyeActivity_ViewBinding(QidongyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QidongyeActivity_ViewBinding(final QidongyeActivity target, View source) {
    this.target = target;

    View view;
    // The label is required; a missing id or a view that is not a TextView fails construction.
    view = Utils.findRequiredView(source, R.id.tv_read_time, "field 'tvReadTime' and method 'onViewClicked'");
    target.tvReadTime = Utils.castView(view, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    tvReadTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QidongyeActivity target = this.target;
    // The target is nulled just after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadTime = null;

    tvReadTimeClickView.setOnClickListener(null);
    tvReadTimeClickView = null;
  }
}
