/*
 * Binds invitationJoinPrivaceActivity's title bar views and web container by id and sends
 * back-button clicks to onViewClicked, which finishes the activity. The one-argument constructor
 * searches the window's decor view, so it must run after the content view is set. unbind nulls
 * every bound field and detaches the back listener, and throws if called a second time.
 */
package com.melletro.www.ui.main.invitation;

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

public class invitationJoinPrivaceActivity_ViewBinding implements Unbinder {
  private invitationJoinPrivaceActivity target;

  private View view2131231279;

  @UiThread
  public invitationJoinPrivaceActivity_ViewBinding(invitationJoinPrivaceActivity target) {
    // Delegates with the decor view as the root to search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public invitationJoinPrivaceActivity_ViewBinding(final invitationJoinPrivaceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when iv_back is absent, naming both the field and the click method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeping the view lets unbind detach its listener later.
    view2131231279 = view;
    // Debounced, so rapid repeat taps on back do not trigger extra calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining view is required and type-checked; a missing id or wrong type throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    invitationJoinPrivaceActivity target = this.target;
    // this.target is cleared below, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.webview = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
