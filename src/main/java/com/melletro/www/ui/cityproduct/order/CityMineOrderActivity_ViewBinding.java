/*
 * Connects CityMineOrderActivity to its layout for ButterKnife. The constructor finds each bound
 * id under the root view, casts it into the activity's field, and forwards back-arrow clicks
 * through a debouncing listener to the no-argument onViewClicked. unbind, which may run only once,
 * nulls every field and removes that listener.
 */
package com.melletro.www.ui.cityproduct.order;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityMineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so that a repeated call is detected.
   */
  private CityMineOrderActivity target;

  /**
   * Kept so that unbind can detach the back-arrow listener.
   */
  private View ivBackView;

  @UiThread
  public CityMineOrderActivity_ViewBinding(CityMineOrderActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityMineOrderActivity_ViewBinding(final CityMineOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without iv_back makes binding fail with a message naming ivBack
    // and onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeated quick taps are filtered before onViewClicked runs, so finish is not reached several
    // times from one burst.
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
    // The list, the refresh layout and the empty-view container bound here are the views that the
    // activity's paging code drives.
    target.tongzhireceyview = Utils.findRequiredViewAsType(source, R.id.tongzhireceyview, "field 'tongzhireceyview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.kongkongs = Utils.findRequiredViewAsType(source, R.id.kongkongs, "field 'kongkongs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMineOrderActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tongzhireceyview = null;
    target.smartRefresh = null;
    target.kongkongs = null;

    // Detaching the listener drops its reference to the activity along with the fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
