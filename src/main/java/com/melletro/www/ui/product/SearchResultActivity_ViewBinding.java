/*
 * Connects SearchResultActivity's annotated view fields to its layout and routes clicks on both
 * the back view and the search view to onViewClicked(View). The one-argument constructor searches
 * the activity window's decor view. unbind reverses every binding and detaches both listeners, and
 * it may run only once.
 */
package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Back view, kept so unbind can detach its click listener.
   */
  private View view2131231631;

  /**
   * Search view, kept for the same reason.
   */
  private View view2131231958;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, so a missing view surfaces
    // immediately rather than as a later null.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    // The clicked view is passed on so onViewClicked can switch on its id; debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Shares onViewClicked with the back view; because of debouncing, a double tap sends only one
    // search request.
    view = Utils.findRequiredView(source, R.id.soucuo, "field 'soucuo' and method 'onViewClicked'");
    target.soucuo = Utils.castView(view, R.id.soucuo, "field 'soucuo'", TextView.class);
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.reKong = Utils.findRequiredViewAsType(source, R.id.re_kong, "field 'reKong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.reBack = null;
    target.icSearch = null;
    target.editText = null;
    target.soucuo = null;
    target.reTop = null;
    target.receyview = null;
    target.kong = null;
    target.reKong = null;

    // Both listeners are detached before their views are released, so later clicks no longer reach
    // the target.
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
  }
}
