/*
 * Connects SearchsActivty's fields to views under a root view. Clicks on the back area and on the
 * search button go to onViewClicked with the clicked view, which then switches on its id. The
 * constructor finds each required view by id and keeps the two clickable views so unbind can
 * remove their listeners. unbind clears the target's four fields and both listeners, and throws if
 * called a second time.
 */
package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

public class SearchsActivty_ViewBinding implements Unbinder {
  private SearchsActivty target;

  /**
   * The back area and the search button are both kept here so unbind can remove their listeners.
   */
  private View view2131231631;

  private View view2131231958;

  @UiThread
  public SearchsActivty_ViewBinding(SearchsActivty target) {
    // Without an explicit root, the window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchsActivty_ViewBinding(final SearchsActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 along lets the single handler tell the two views apart by id.
        target.onViewClicked(p0);
      }
    });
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
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchsActivty target = this.target;
    // Guards against a second unbind, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.editText = null;
    target.soucuo = null;
    target.receyview = null;

    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
  }
}
