/*
 * Binds CityPartsActivity's back button, title, refresh layout, list and empty image to its
 * fields, and routes iv_back clicks to the activity's no-argument onViewClicked(). unbind nulls
 * those fields and removes the back button's listener. It may run only once, since a second call
 * finds target null and throws.
 */
package com.melletro.www.ui.cityproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityPartsActivity_ViewBinding implements Unbinder {
  private CityPartsActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view2131231279;

  @UiThread
  public CityPartsActivity_ViewBinding(CityPartsActivity target) {
    // The window's decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPartsActivity_ViewBinding(final CityPartsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument call matches CityPartsActivity.onViewClicked(), which takes no view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.liebiao = Utils.findRequiredViewAsType(source, R.id.liebiao, "field 'liebiao'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPartsActivity target = this.target;
    // Throws on a repeated unbind, when the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.smartRefresh = null;
    target.liebiao = null;
    target.kong = null;

    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
