/*
 * Connects ProvinceProductDisplayFragment's layout views to its four @BindView fields and sends
 * clicks on the search container to onViewClicked. It keeps that view so unbind can remove the
 * listener. unbind nulls the fields and throws if called a second time.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ProvinceProductDisplayFragment_ViewBinding implements Unbinder {
  private ProvinceProductDisplayFragment target;

  private View searchView;

  @UiThread
  public ProvinceProductDisplayFragment_ViewBinding(final ProvinceProductDisplayFragment target,
      View source) {
    this.target = target;

    View view;
    target.hotreceyview = Utils.findRequiredViewAsType(source, R.id.hotreceyview, "field 'hotreceyview'", RecyclerView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", ImageView.class);
    // Only search gets a listener. The debouncing listener drops a repeat click that arrives
    // before the first has been handled.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceProductDisplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.hotreceyview = null;
    target.icSearch = null;
    target.search = null;
    target.reTop = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
