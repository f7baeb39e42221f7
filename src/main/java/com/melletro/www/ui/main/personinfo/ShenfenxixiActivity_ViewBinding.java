/*
 * Connects ShenfenxixiActivity to its layout. The constructor finds each view by id under a root
 * view and stores it in the activity's package-private field. It also wires the back icon to
 * onViewClicked. unbind reverses this by nulling every field and detaching that listener. Calls
 * must follow the order bind once, then unbind once, because a second unbind throws.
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

public class ShenfenxixiActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private ShenfenxixiActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back icon later.
   */
  private View ivBackView;

  @UiThread
  public ShenfenxixiActivity_ViewBinding(ShenfenxixiActivity target) {
    // Using the window's decor view as the root lets the lookups reach every view in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenfenxixiActivity_ViewBinding(final ShenfenxixiActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message built from this description if the id is not found. castView then
    // checks that the found view really is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap calls finish
    // once rather than twice.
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
    target.xingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'xingming'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lineOnes = Utils.findRequiredViewAsType(source, R.id.line_ones, "field 'lineOnes'", RelativeLayout.class);
    // This field is declared as a plain View, so the untyped lookup is enough and no cast is
    // performed.
    target.xianyi = Utils.findRequiredView(source, R.id.xianyi, "field 'xianyi'");
    target.haoma = Utils.findRequiredViewAsType(source, R.id.haoma, "field 'haoma'", TextView.class);
    target.idCcrd = Utils.findRequiredViewAsType(source, R.id.idCcrd, "field 'idCcrd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenfenxixiActivity target = this.target;
    // Because target is cleared right after this check, any second call to unbind fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.xingming = null;
    target.name = null;
    target.lineOnes = null;
    target.xianyi = null;
    target.haoma = null;
    target.idCcrd = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
