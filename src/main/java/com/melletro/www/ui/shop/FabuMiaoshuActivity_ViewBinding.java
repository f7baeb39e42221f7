/*
 * Binds the views of the description layout onto a FabuMiaoshuActivity, and sends taps on the back
 * arrow and the baocun button to its onViewClicked(View). It must be built on the UI thread after
 * the layout is set; a missing or wrongly typed view throws with the quoted field name. unbind may
 * run once and clears the six fields and both listeners.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

public class FabuMiaoshuActivity_ViewBinding implements Unbinder {
  private FabuMiaoshuActivity target;

  /**
   * Kept so unbind can remove the back arrow's listener; the next field does the same for baocun.
   */
  private View view2131231279;

  private View view2131230808;

  @UiThread
  public FabuMiaoshuActivity_ViewBinding(FabuMiaoshuActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuMiaoshuActivity_ViewBinding(final FabuMiaoshuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", EditText.class);
    target.zishu = Utils.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.baocun, "field 'baocun' and method 'onViewClicked'");
    target.baocun = Utils.castView(view, R.id.baocun, "field 'baocun'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, which is how onViewClicked tells baocun from the back arrow.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuMiaoshuActivity target = this.target;
    // Throws on a repeat call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.miaoshu = null;
    target.zishu = null;
    target.receyview = null;
    target.baocun = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    // Removing the listener drops the view's link back to the activity through the anonymous
    // listener.
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
