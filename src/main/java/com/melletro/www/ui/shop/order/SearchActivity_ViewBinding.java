/*
 * Binds the views of the SearchActivity layout into that activity's fields and forwards clicks on
 * re_search and reback to its onViewClicked, which switches on the view id. Build it on the UI
 * thread once the content view is set, since every lookup is required; unbind clears the fields,
 * detaches both listeners and throws if called a second time.
 */
package com.melletro.www.ui.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbound; the check at the top of unbind relies on it.
   */
  private SearchActivity target;

  /**
   * Kept so unbind can remove the listener it set on this view.
   */
  private View reSearchView;

  private View rebackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks ids up across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // These views get no listener; a missing id or a view of the wrong type throws, with the field
    // named in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.lineSousuo = Utils.findRequiredViewAsType(source, R.id.line_sousuo, "field 'lineSousuo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_search, "field 'reSearch' and method 'onViewClicked'");
    target.reSearch = Utils.castView(view, R.id.re_search, "field 'reSearch'", RelativeLayout.class);
    reSearchView = view;
    // Debounced, so a very quick double tap on the search area starts only one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shangpin = Utils.findRequiredViewAsType(source, R.id.shangpin, "field 'shangpin'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.searchreceyview = Utils.findRequiredViewAsType(source, R.id.searchreceyview, "field 'searchreceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etInput = null;
    target.search = null;
    target.lineSousuo = null;
    target.reSearch = null;
    target.shangpin = null;
    target.smartRefresh = null;
    target.searchreceyview = null;
    target.reback = null;

    // Detaching the listeners removes their captured reference to the activity from the views.
    reSearchView.setOnClickListener(null);
    reSearchView = null;
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
