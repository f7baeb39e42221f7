/*
 * Connects CitySearchResultActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching field of the activity and routes clicks on re_back and soucuo to
 * onViewClicked; unbind reverses all of it. The two clickable views are also kept here so their
 * listeners can be removed later.
 */
package com.melletro.www.ui.cityproduct;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CitySearchResultActivity_ViewBinding implements Unbinder {
  private CitySearchResultActivity target;

  private View view2131231631;

  private View view2131231958;

  @UiThread
  public CitySearchResultActivity_ViewBinding(CitySearchResultActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySearchResultActivity_ViewBinding(final CitySearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    // Kept so unbind can detach this listener.
    view2131231631 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. It then
    // forwards the clicked view to onViewClicked, where the view's id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and checked against the stated class in one step.
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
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
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.reKong = Utils.findRequiredViewAsType(source, R.id.re_kong, "field 'reKong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchResultActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the bound views.
    target.reBack = null;
    target.icSearch = null;
    target.editText = null;
    target.soucuo = null;
    target.reTop = null;
    target.receyview = null;
    target.smartRefresh = null;
    target.kong = null;
    target.reKong = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
  }
}
