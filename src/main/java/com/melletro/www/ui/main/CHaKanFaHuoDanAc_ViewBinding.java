/*
 * Wires the views of a CHaKanFaHuoDanAc screen to its fields and sends back-button taps to its
 * no-argument onViewClicked. It also undoes that wiring in unbind. The one-argument constructor
 * uses the activity's window decor view as the lookup root, while the two-argument form searches
 * the given root. unbind clears the fields and detaches the single click listener; it may run only
 * once.
 */
package com.melletro.www.ui.main;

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

public class CHaKanFaHuoDanAc_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private CHaKanFaHuoDanAc target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131231279;

  @UiThread
  public CHaKanFaHuoDanAc_ViewBinding(CHaKanFaHuoDanAc target) {
    // The decor view is the lookup root, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CHaKanFaHuoDanAc_ViewBinding(final CHaKanFaHuoDanAc target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails here with a message naming the field and handler, rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener ignores rapid repeat taps, then calls the activity's handler without
    // passing the view.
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
    target.myreceyvie = Utils.findRequiredViewAsType(source, R.id.myreceyvie, "field 'myreceyvie'", RecyclerView.class);
    target.kongkongs = Utils.findRequiredViewAsType(source, R.id.kongkongs, "field 'kongkongs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CHaKanFaHuoDanAc target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.myreceyvie = null;
    target.kongkongs = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
