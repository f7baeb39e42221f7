/*
 * Connects the Shouyimingxi screen's view fields to the views in a layout and sends clicks on
 * three of them to its onViewClicked method. The constructor looks up each required view under the
 * source root, casts it, and stores it in the target's field. It also keeps its own reference to
 * each clickable view and gives it a debounced listener. unbind() reverses all of this and can
 * succeed only once per binding.
 */
package com.melletro.www.ui.moneypool;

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

public class Shouyimingxi_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, which marks the binding
   * as cleared.
   */
  private Shouyimingxi target;

  /**
   * Kept only so unbind() can detach the click listener from this view after the target's fields
   * are cleared.
   */
  private View view2131231279;

  private View view2131231613;

  private View view2131231749;

  @UiThread
  public Shouyimingxi_ViewBinding(Shouyimingxi target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shouyimingxi_ViewBinding(final Shouyimingxi target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the same View instance is needed for the
    // field, the listener and the kept reference; the description string is only used in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // Debouncing listeners drop a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept by the binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qubudiqu, "field 'qubudiqu' and method 'onViewClicked'");
    target.qubudiqu = Utils.castView(view, R.id.qubudiqu, "field 'qubudiqu'", TextView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named time is bound to the timeb id; only the message string carries the field
    // name.
    target.time = Utils.findRequiredViewAsType(source, R.id.timeb, "field 'time'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.zongji = Utils.findRequiredViewAsType(source, R.id.zongji, "field 'zongji'", TextView.class);
    target.reTimeadress = Utils.findRequiredViewAsType(source, R.id.re_timeadress, "field 'reTimeadress'", RelativeLayout.class);
    target.myreceyviews = Utils.findRequiredViewAsType(source, R.id.myreceyviews, "field 'myreceyviews'", RecyclerView.class);
    target.reHeji = Utils.findRequiredViewAsType(source, R.id.re_heji, "field 'reHeji'", RelativeLayout.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_time, "field 'reTime' and method 'onViewClicked'");
    target.reTime = Utils.castView(view, R.id.re_time, "field 'reTime'", RelativeLayout.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Shouyimingxi target = this.target;
    // A second unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.qubudiqu = null;
    target.time = null;
    target.heji = null;
    target.zongji = null;
    target.reTimeadress = null;
    target.myreceyviews = null;
    target.reHeji = null;
    target.yuan = null;
    target.reTime = null;

    // Removing the listeners drops the anonymous classes' reference to the cleared target.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
  }
}
