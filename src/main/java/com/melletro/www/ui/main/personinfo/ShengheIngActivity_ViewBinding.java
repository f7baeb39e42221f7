/*
 * Connects ShengheIngActivity to its layout. The constructor looks up each view by id under a root
 * view, assigns it to the matching activity field and attaches a click listener to the back icon.
 * unbind nulls those fields and detaches the listener. It must be called at most once after
 * binding, since a second call throws.
 */
package com.melletro.www.ui.main.personinfo;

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

public class ShengheIngActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings as already released.
   */
  private ShengheIngActivity target;

  /**
   * Held only to detach the back icon's listener in unbind.
   */
  private View ivBackView;

  @UiThread
  public ShengheIngActivity_ViewBinding(ShengheIngActivity target) {
    // Delegates with the decor view as root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengheIngActivity_ViewBinding(final ShengheIngActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the id is missing. castView then
    // enforces the ImageView type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeated taps, so finish is not triggered several times by one quick
    // double tap.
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
    // The field type is View, so the lookup needs no cast.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.immages = Utils.findRequiredViewAsType(source, R.id.immages, "field 'immages'", ImageView.class);
    target.wenbenyi = Utils.findRequiredViewAsType(source, R.id.wenbenyi, "field 'wenbenyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengheIngActivity target = this.target;
    // target is nulled right after this check, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.xian = null;
    target.immages = null;
    target.wenbenyi = null;

    // Detaching the listener removes the last reference this binding keeps to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
