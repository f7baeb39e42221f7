/*
 * Connects the annotated view fields of AyaoqingEnjoyListActivity to its layout. Only the back
 * icon and the region text get debounced click listeners, and both call onViewClicked. unbind can
 * run only once: it nulls every bound field on the activity, then removes the two listeners.
 */
package com.melletro.www.ui.main.invitation;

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

public class AyaoqingEnjoyListActivity_ViewBinding implements Unbinder {
  private AyaoqingEnjoyListActivity target;

  private View ivBackView;
  /**
   * Kept so that unbind can remove the listener after the activity's field has been nulled.
   */
  private View qubudiquView;

  @UiThread
  public AyaoqingEnjoyListActivity_ViewBinding(AyaoqingEnjoyListActivity target) {
    // Uses the window's decor view as the root for the lookups, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AyaoqingEnjoyListActivity_ViewBinding(final AyaoqingEnjoyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    // Unlike the other activity's binding, this one binds tv_right with no click listener, so taps
    // on it reach no handler.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // If this id is missing, findRequiredView throws an IllegalStateException whose message
    // includes this description.
    view = Utils.findRequiredView(source, R.id.qubudiqu, "field 'qubudiqu' and method 'onViewClicked'");
    target.qubudiqu = Utils.castView(view, R.id.qubudiqu, "field 'qubudiqu'", TextView.class);
    qubudiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.reTwos = Utils.findRequiredViewAsType(source, R.id.re_twos, "field 'reTwos'", RelativeLayout.class);
    target.myreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'myreceyview'", RecyclerView.class);
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AyaoqingEnjoyListActivity target = this.target;
    // A repeated unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.qubudiqu = null;
    target.heji = null;
    target.reTwos = null;
    target.myreceyview = null;
    target.kongkong = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer keep it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    qubudiquView.setOnClickListener(null);
    qubudiquView = null;
  }
}
