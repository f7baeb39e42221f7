/*
 * Connects a CityProductDisplayFragment to the views of its inflated layout. The constructor finds
 * each required view by id inside source and stores it in the matching fragment field. For the
 * parts, completeMachine and search views it also attaches a click listener that forwards to the
 * fragment's onViewClicked. Those three views are kept here so that unbind, after clearing every
 * fragment field, can detach their listeners. Binding must happen before the fragment reads these
 * fields, and unbind may run only once.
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
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityProductDisplayFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private CityProductDisplayFragment target;

  /**
   * Holds the parts view only so that unbind can remove its click listener; viewb and viewc do the
   * same for completeMachine and search.
   */
  private View viewa;

  private View viewb;

  private View viewc;

  @UiThread
  public CityProductDisplayFragment_ViewBinding(final CityProductDisplayFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the layout
    // lacks this id, so a missing view fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.parts, "field 'parts' and method 'onViewClicked'");
    target.parts = Utils.castView(view, R.id.parts, "field 'parts'", ImageView.class);
    viewa = view;
    // The debouncing listener ignores further clicks until a re-enable posted after the first
    // click runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_machine, "field 'completeMachine' and method 'onViewClicked'");
    target.completeMachine = Utils.castView(view, R.id.complete_machine, "field 'completeMachine'", ImageView.class);
    viewb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a cast and throws if the view is missing or
    // is of another type.
    target.rePartandmachine = Utils.findRequiredViewAsType(source, R.id.re_partandmachine, "field 'rePartandmachine'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rePz = Utils.findRequiredViewAsType(source, R.id.re_pz, "field 'rePz'", RelativeLayout.class);
    target.fenzu = Utils.findRequiredViewAsType(source, R.id.fenzu, "field 'fenzu'", ImageView.class);
    target.fenleireceyview = Utils.findRequiredViewAsType(source, R.id.fenleireceyview, "field 'fenleireceyview'", RecyclerView.class);
    target.reFenlei = Utils.findRequiredViewAsType(source, R.id.re_fenlei, "field 'reFenlei'", RelativeLayout.class);
    target.reChanpin = Utils.findRequiredViewAsType(source, R.id.re_chanpin, "field 'reChanpin'", RelativeLayout.class);
    target.imageHot = Utils.findRequiredViewAsType(source, R.id.image_hot, "field 'imageHot'", ImageView.class);
    target.reHot = Utils.findRequiredViewAsType(source, R.id.re_hot, "field 'reHot'", RelativeLayout.class);
    target.hotreceyview = Utils.findRequiredViewAsType(source, R.id.hotreceyview, "field 'hotreceyview'", RecyclerView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    viewc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityProductDisplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parts = null;
    target.completeMachine = null;
    target.rePartandmachine = null;
    target.banner = null;
    target.rePz = null;
    target.fenzu = null;
    target.fenleireceyview = null;
    target.reFenlei = null;
    target.reChanpin = null;
    target.imageHot = null;
    target.reHot = null;
    target.hotreceyview = null;
    target.icSearch = null;
    target.search = null;
    target.reTop = null;
    target.smartRefresh = null;

    // The anonymous listeners capture the fragment, so they are removed here to stop the views
    // from still calling or holding it after unbinding.
    viewa.setOnClickListener(null);
    viewa = null;
    viewb.setOnClickListener(null);
    viewb = null;
    viewc.setOnClickListener(null);
    viewc = null;
  }
}
