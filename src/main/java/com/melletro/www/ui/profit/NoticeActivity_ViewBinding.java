/*
 * Binds the notice activity's four view fields and routes clicks on reBack to its onViewClicked().
 * unbind() clears those fields and removes the listener, and it can run only once.
 */
package com.melletro.www.ui.profit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View reBackClickView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Searches for ids from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // If re_back is missing, the lookup throws with this description in its message.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    reBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked, matching that method's signature.
        target.onViewClicked();
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.tongzhireceyview = Utils.findRequiredViewAsType(source, R.id.tongzhireceyview, "field 'tongzhireceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A cleared target marks bindings already released, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.shezhi = null;
    target.reTop = null;
    target.tongzhireceyview = null;

    // The stored view reference lets the listener be detached after the field itself is nulled.
    reBackClickView.setOnClickListener(null);
    reBackClickView = null;
  }
}
