/*
 * Connects a DinggouShop fragment to the views of its layout. The constructor finds every required
 * view by id in source and writes it into the fragment's field. For houbaopeijian, houbaocar,
 * houbaoorder, shixian and buzhu it also attaches a debouncing click listener that calls the
 * fragment's onViewClicked, and it keeps those five views in viewa to viewe. unbind clears all
 * fifteen fields, detaches the five listeners and nulls target; calling it a second time throws an
 * IllegalStateException.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DinggouShop_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the guard against unbinding twice.
   */
  private DinggouShop target;

  /**
   * Kept only so that unbind can detach the listener; viewb to viewe hold houbaocar, houbaoorder,
   * shixian and buzhu, in that order.
   */
  private View viewa;

  private View viewb;

  private View viewc;

  private View viewd;

  private View viewe;

  @UiThread
  public DinggouShop_ViewBinding(final DinggouShop target, View source) {
    this.target = target;

    View view;
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.lunboreceyview = Utils.findRequiredViewAsType(source, R.id.lunboreceyview, "field 'lunboreceyview'", RecyclerView.class);
    // A missing id throws here, with a message naming both the field and onViewClicked, so a
    // layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.houbaopeijian, "field 'houbaopeijian' and method 'onViewClicked'");
    target.houbaopeijian = Utils.castView(view, R.id.houbaopeijian, "field 'houbaopeijian'", ImageView.class);
    viewa = view;
    // Every click on these five views reaches the same onViewClicked, which tells them apart by
    // view id; rapid repeat clicks are dropped until the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houbaocar, "field 'houbaocar' and method 'onViewClicked'");
    target.houbaocar = Utils.castView(view, R.id.houbaocar, "field 'houbaocar'", ImageView.class);
    viewb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shang = Utils.findRequiredViewAsType(source, R.id.shang, "field 'shang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.houbaoorder, "field 'houbaoorder' and method 'onViewClicked'");
    target.houbaoorder = Utils.castView(view, R.id.houbaoorder, "field 'houbaoorder'", ImageView.class);
    viewc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shixian, "field 'shixian' and method 'onViewClicked'");
    target.shixian = Utils.castView(view, R.id.shixian, "field 'shixian'", ImageView.class);
    viewd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xia = Utils.findRequiredViewAsType(source, R.id.xia, "field 'xia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buzhu, "field 'buzhu' and method 'onViewClicked'");
    target.buzhu = Utils.castView(view, R.id.buzhu, "field 'buzhu'", ImageView.class);
    viewe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qits = Utils.findRequiredViewAsType(source, R.id.qits, "field 'qits'", ImageView.class);
    target.santi = Utils.findRequiredViewAsType(source, R.id.santi, "field 'santi'", LinearLayout.class);
    target.shopReceyview = Utils.findRequiredViewAsType(source, R.id.shopReceyview, "field 'shopReceyview'", RecyclerView.class);
    // buzhud is bound as a plain field with no listener; of the two, only buzhu forwards clicks.
    target.buzhud = Utils.findRequiredViewAsType(source, R.id.buzhud, "field 'buzhud'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinggouShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, which is the state that the
    // smartRefresh and lunboreceyview null checks in DinggouShop test for when a response arrives
    // late.
    target.shezhi = null;
    target.reTop = null;
    target.lunboreceyview = null;
    target.houbaopeijian = null;
    target.houbaocar = null;
    target.shang = null;
    target.houbaoorder = null;
    target.shixian = null;
    target.xia = null;
    target.buzhu = null;
    target.qits = null;
    target.santi = null;
    target.shopReceyview = null;
    target.buzhud = null;
    target.smartRefresh = null;

    // The listeners are anonymous classes that capture target, so removing them stops the views
    // from reaching the fragment after unbinding.
    viewa.setOnClickListener(null);
    viewa = null;
    viewb.setOnClickListener(null);
    viewb = null;
    viewc.setOnClickListener(null);
    viewc = null;
    viewd.setOnClickListener(null);
    viewd = null;
    viewe.setOnClickListener(null);
    viewe = null;
  }
}
