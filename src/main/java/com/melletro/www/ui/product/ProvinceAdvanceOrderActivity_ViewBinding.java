/*
 * Finds each annotated view of ProvinceAdvanceOrderActivity by id under a root view and assigns it
 * to the matching field. Clicks on re_back and dinggou go through DebouncingOnClickListener to
 * onViewClicked. unbind reverses both the field assignments and the click listeners.
 */
package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ProvinceAdvanceOrderActivity_ViewBinding implements Unbinder {
  private ProvinceAdvanceOrderActivity target;

  /**
   * Kept so unbind can detach the re_back listener.
   */
  private View view2131231631;

  /**
   * Kept so unbind can detach the dinggou listener.
   */
  private View view2131231000;

  @UiThread
  public ProvinceAdvanceOrderActivity_ViewBinding(ProvinceAdvanceOrderActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceAdvanceOrderActivity_ViewBinding(final ProvinceAdvanceOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    target.tvheji = Utils.findRequiredViewAsType(source, R.id.tvheji, "field 'tvheji'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dinggou, "field 'dinggou' and method 'onViewClicked'");
    target.dinggou = Utils.castView(view, R.id.dinggou, "field 'dinggou'", Button.class);
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAdvanceOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.shezhi = null;
    target.reTop = null;
    target.receyview = null;
    target.tvheji = null;
    target.heji = null;
    target.ckAll = null;
    target.dinggou = null;
    target.dibu = null;

    // Removing the listeners stops them from calling onViewClicked on a cleared target.
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
  }
}
