/*
 * Connects an OrdersearchActivity to its layout by finding, casting and assigning each required
 * view, and sends clicks on sousuo and re_back to the activity's onViewClicked. Those two views
 * are also held here so unbind can remove their listeners; unbind may run only once and throws on
 * a second call.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class OrdersearchActivity_ViewBinding implements Unbinder {
  private OrdersearchActivity target;

  /**
   * This field holds sousuo and the next holds re_back, the two views whose listeners unbind
   * detaches.
   */
  private View view2131231959;

  private View view2131231631;

  @UiThread
  public OrdersearchActivity_ViewBinding(OrdersearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersearchActivity_ViewBinding(final OrdersearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so an incomplete layout fails while the activity is being bound.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    view2131231959 = view;
    // Debounced, so a second tap delivered before the first has been handled is dropped, and a
    // quick double tap on sousuo starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", RelativeLayout.class);
    target.searchreceyview = Utils.findRequiredViewAsType(source, R.id.searchreceyview, "field 'searchreceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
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
    OrdersearchActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.sousuo = null;
    target.ivSearch = null;
    target.etInput = null;
    target.search = null;
    target.searchTop = null;
    target.searchreceyview = null;
    target.reBack = null;

    // Listeners are cleared through the held views because the activity's fields are already null
    // at this point.
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
  }
}
