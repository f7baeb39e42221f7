/*
 * Connects ProvinceClassiFication's annotated view fields to the views in its layout and routes
 * back-button clicks to onViewClicked, then reverses all of this in unbind. The one-argument
 * constructor searches the activity window's decor view. unbind may run only once per binding.
 */
package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ProvinceClassiFication_ViewBinding implements Unbinder {
  private ProvinceClassiFication target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131231631;

  @UiThread
  public ProvinceClassiFication_ViewBinding(ProvinceClassiFication target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceClassiFication_ViewBinding(final ProvinceClassiFication target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so a missing view shows up
    // at once rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.tongzhireceyview = Utils.findRequiredViewAsType(source, R.id.tongzhireceyview, "field 'tongzhireceyview'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.reKong = Utils.findRequiredViewAsType(source, R.id.re_kong, "field 'reKong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceClassiFication target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once bindings are released.
    target.reBack = null;
    target.title = null;
    target.shezhi = null;
    target.reTop = null;
    target.tongzhireceyview = null;
    target.kong = null;
    target.reKong = null;

    view2131231631.setOnClickListener(null);
    view2131231631 = null;
  }
}
