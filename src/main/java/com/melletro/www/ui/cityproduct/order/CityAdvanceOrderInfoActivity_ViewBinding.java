/*
 * Connects CityAdvanceOrderInfoActivity to its layout for ButterKnife. The constructor looks up
 * each bound id under the root view, casts the view into the matching activity field, and wires
 * the back arrow and the cancel button to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once per
 * binding.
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

public class CityAdvanceOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CityAdvanceOrderInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View ivBackView;

  private View bntCityAdvanceView;

  @UiThread
  public CityAdvanceOrderInfoActivity_ViewBinding(CityAdvanceOrderInfoActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityAdvanceOrderInfoActivity_ViewBinding(final CityAdvanceOrderInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from the layout, binding fails with an error naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, then passes
    // the view on to onViewClicked, whose switch on getId picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bnt_city_advance, "field 'bntCityAdvance' and method 'onViewClicked'");
    target.bntCityAdvance = Utils.castView(view, R.id.bnt_city_advance, "field 'bntCityAdvance'", TextView.class);
    bntCityAdvanceView = view;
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
    CityAdvanceOrderInfoActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.time = null;
    target.receyview = null;
    target.bntCityAdvance = null;

    // Removing the listeners drops their references to the activity along with the fields.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bntCityAdvanceView.setOnClickListener(null);
    bntCityAdvanceView = null;
  }
}
