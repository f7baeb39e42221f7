/*
 * Binds CityclassificationActivity's fields to views in its layout and routes clicks on re_back to
 * onViewClicked; unbind clears the fields and that one listener. The back view is kept in a field
 * so its listener can be removed.
 */
package com.melletro.www.ui.cityproduct;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityclassificationActivity_ViewBinding implements Unbinder {
  private CityclassificationActivity target;

  private View view2131231631;

  @UiThread
  public CityclassificationActivity_ViewBinding(CityclassificationActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityclassificationActivity_ViewBinding(final CityclassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if re_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    // Debounced clicks call the no-argument onViewClicked, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup also checks that the view is of the stated class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.reKong = Utils.findRequiredViewAsType(source, R.id.re_kong, "field 'reKong'", RelativeLayout.class);
    target.tongzhireceyview = Utils.findRequiredViewAsType(source, R.id.tongzhireceyview, "field 'tongzhireceyview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityclassificationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.title = null;
    target.shezhi = null;
    target.reTop = null;
    target.kong = null;
    target.reKong = null;
    target.tongzhireceyview = null;
    target.smartRefresh = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // activity.
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
  }
}
