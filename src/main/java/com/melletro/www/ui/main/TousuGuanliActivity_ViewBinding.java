/*
 * Binds a TousuGuanliActivity's fields to views found under a root view and sends clicks on five
 * of them to the activity's onViewClicked. The constructor looks up each view, stores it on the
 * target, and keeps the clickable ones in private fields so unbind can later detach their
 * listeners. unbind nulls every field the constructor set and clears target first, so it can run
 * only once; a second call throws IllegalStateException. Both steps are marked to run on the UI
 * thread.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class TousuGuanliActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private TousuGuanliActivity target;

  /**
   * Views that got click listeners, held only so unbind can remove those listeners; views bound
   * without a listener need no such handle.
   */
  private View view2131231279;

  private View view2131232491;

  private View view2131232498;

  private View view2131232426;

  private View view2131232438;

  @UiThread
  public TousuGuanliActivity_ViewBinding(TousuGuanliActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TousuGuanliActivity_ViewBinding(final TousuGuanliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description when the id is missing
    // from the layout, so a layout change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored in the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler; the activity tells them apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that get no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", TextView.class);
    view2131232491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The xian views are bound as plain View with no cast, so any view type in the layout is
    // accepted for them.
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    view = Utils.findRequiredView(source, R.id.zuijin, "field 'zuijin' and method 'onViewClicked'");
    target.zuijin = Utils.castView(view, R.id.zuijin, "field 'zuijin'", TextView.class);
    view2131232498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    view = Utils.findRequiredView(source, R.id.xlzg, "field 'xlzg' and method 'onViewClicked'");
    target.xlzg = Utils.castView(view, R.id.xlzg, "field 'xlzg'", TextView.class);
    view2131232426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xian3 = Utils.findRequiredView(source, R.id.xian3, "field 'xian3'");
    view = Utils.findRequiredView(source, R.id.yichuli, "field 'yichuli' and method 'onViewClicked'");
    target.yichuli = Utils.castView(view, R.id.yichuli, "field 'yichuli'", TextView.class);
    view2131232438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xian4 = Utils.findRequiredView(source, R.id.xian4, "field 'xian4'");
    target.lineTops = Utils.findRequiredViewAsType(source, R.id.line_tops, "field 'lineTops'", LinearLayout.class);
    target.receyviews = Utils.findRequiredViewAsType(source, R.id.receyviews, "field 'receyviews'", RecyclerView.class);
    target.kongkongc = Utils.findRequiredViewAsType(source, R.id.kongkongc, "field 'kongkongc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TousuGuanliActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so a second one stops here
    // instead of writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views; reading any of these fields later gives
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.zonghe = null;
    target.xian1 = null;
    target.zuijin = null;
    target.xian2 = null;
    target.xlzg = null;
    target.xian3 = null;
    target.yichuli = null;
    target.xian4 = null;
    target.lineTops = null;
    target.receyviews = null;
    target.kongkongc = null;

    // Each listener is removed so the views stop calling back into the activity, then the handle
    // itself is dropped.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232491.setOnClickListener(null);
    view2131232491 = null;
    view2131232498.setOnClickListener(null);
    view2131232498 = null;
    view2131232426.setOnClickListener(null);
    view2131232426 = null;
    view2131232438.setOnClickListener(null);
    view2131232438 = null;
  }
}
