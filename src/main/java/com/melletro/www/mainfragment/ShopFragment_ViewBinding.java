/*
 * Binds the views of a ShopFragment layout with Butter Knife. The constructor finds each view by
 * id inside the source view and stores it in a field of the fragment. Eight of those views get
 * click listeners, and every listener calls the fragment's one onViewClicked method. unbind
 * reverses this: it drops the fragment reference, nulls the fragment's view fields and removes the
 * eight listeners. The constructor must run before any bound field is read, and unbind may run
 * only once per binding.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

/**
 * Keeps the target fragment and the eight clickable views, because unbind needs both after
 * construction.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind, so a null value means the bindings are
   * already gone.
   */
  private ShopFragment target;

  /**
   * These eight fields are the only views whose listeners unbind must detach; views bound with no
   * listener are not kept here.
   */
  private View reTopView;
  private View reWeichiliView;
  private View reYichuliView;
  private View reTousuguanliView;
  private View reJiesuanjiluView;
  private View reYaoqingjiaruView;
  private View reDianpuView;
  private View shezhiView;

  /**
   * Runs on the UI thread, and the view fields are assigned in layout order. Each description
   * string names the field, and the method where one exists, for the error raised when a required
   * view is missing or has the wrong type.
   */
  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views first, because the same object is cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.re_top, "field 'reTop' and method 'onViewClicked'");
    target.reTop = Utils.castView(view, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    reTopView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same handler, so onViewClicked has only
        // the view, for example its id, to tell the eight sources apart.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, and nothing else keeps a
    // reference to them.
    target.tvJr = Utils.findRequiredViewAsType(source, R.id.tv_jr, "field 'tvJr'", TextView.class);
    target.jinrishouyi = Utils.findRequiredViewAsType(source, R.id.jinrishouyi, "field 'jinrishouyi'", TextView.class);
    target.weichuli = Utils.findRequiredViewAsType(source, R.id.weichuli, "field 'weichuli'", TextView.class);
    target.weichulinumber = Utils.findRequiredViewAsType(source, R.id.weichulinumber, "field 'weichulinumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_weichili, "field 'reWeichili' and method 'onViewClicked'");
    target.reWeichili = Utils.castView(view, R.id.re_weichili, "field 'reWeichili'", RelativeLayout.class);
    reWeichiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chulizhong = Utils.findRequiredViewAsType(source, R.id.chulizhong, "field 'chulizhong'", TextView.class);
    target.chulizhongnumber = Utils.findRequiredViewAsType(source, R.id.chulizhongnumber, "field 'chulizhongnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yichuli, "field 'reYichuli' and method 'onViewClicked'");
    target.reYichuli = Utils.castView(view, R.id.re_yichuli, "field 'reYichuli'", RelativeLayout.class);
    reYichuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reShouyi = Utils.findRequiredViewAsType(source, R.id.re_shouyi, "field 'reShouyi'", RelativeLayout.class);
    target.imageTs = Utils.findRequiredViewAsType(source, R.id.image_ts, "field 'imageTs'", ImageView.class);
    target.tvspgl = Utils.findRequiredViewAsType(source, R.id.tvspgl, "field 'tvspgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_tousuguanli, "field 'reTousuguanli' and method 'onViewClicked'");
    target.reTousuguanli = Utils.castView(view, R.id.re_tousuguanli, "field 'reTousuguanli'", RelativeLayout.class);
    reTousuguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageJs = Utils.findRequiredViewAsType(source, R.id.image_js, "field 'imageJs'", ImageView.class);
    target.tvddgl = Utils.findRequiredViewAsType(source, R.id.tvddgl, "field 'tvddgl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_jiesuanjilu, "field 'reJiesuanjilu' and method 'onViewClicked'");
    target.reJiesuanjilu = Utils.castView(view, R.id.re_jiesuanjilu, "field 'reJiesuanjilu'", RelativeLayout.class);
    reJiesuanjiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", LinearLayout.class);
    target.imageYq = Utils.findRequiredViewAsType(source, R.id.image_yq, "field 'imageYq'", ImageView.class);
    target.zjgltv = Utils.findRequiredViewAsType(source, R.id.zjgltv, "field 'zjgltv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yaoqingjiaru, "field 'reYaoqingjiaru' and method 'onViewClicked'");
    target.reYaoqingjiaru = Utils.castView(view, R.id.re_yaoqingjiaru, "field 'reYaoqingjiaru'", RelativeLayout.class);
    reYaoqingjiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageDpxi = Utils.findRequiredViewAsType(source, R.id.image_dpxi, "field 'imageDpxi'", ImageView.class);
    target.tcdianpu = Utils.findRequiredViewAsType(source, R.id.tcdianpu, "field 'tcdianpu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_dianpu, "field 'reDianpu' and method 'onViewClicked'");
    target.reDianpu = Utils.castView(view, R.id.re_dianpu, "field 'reDianpu'", RelativeLayout.class);
    reDianpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shezhi is the one clickable view cast to ImageView; the other seven are RelativeLayouts.
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", ImageView.class);
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is bound last and gets no listener.
    target.lunboreceyview = Utils.findRequiredViewAsType(source, R.id.lunboreceyview, "field 'lunboreceyview'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super. The order of steps matters: the guard and the
   * clearing of target come first, so a failure later on cannot let a second call run again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // A second call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 view fields on the fragment, so the fragment stops referring to the views it
    // was given.
    target.reTop = null;
    target.tvJr = null;
    target.jinrishouyi = null;
    target.weichuli = null;
    target.weichulinumber = null;
    target.reWeichili = null;
    target.chulizhong = null;
    target.chulizhongnumber = null;
    target.reYichuli = null;
    target.reShouyi = null;
    target.imageTs = null;
    target.tvspgl = null;
    target.reTousuguanli = null;
    target.imageJs = null;
    target.tvddgl = null;
    target.reJiesuanjilu = null;
    target.lineOne = null;
    target.imageYq = null;
    target.zjgltv = null;
    target.reYaoqingjiaru = null;
    target.imageDpxi = null;
    target.tcdianpu = null;
    target.reDianpu = null;
    target.shezhi = null;
    target.lunboreceyview = null;

    // Each anonymous listener holds the captured target. Removing the listeners means the views no
    // longer keep the fragment reachable.
    reTopView.setOnClickListener(null);
    reTopView = null;
    reWeichiliView.setOnClickListener(null);
    reWeichiliView = null;
    reYichuliView.setOnClickListener(null);
    reYichuliView = null;
    reTousuguanliView.setOnClickListener(null);
    reTousuguanliView = null;
    reJiesuanjiluView.setOnClickListener(null);
    reJiesuanjiluView = null;
    reYaoqingjiaruView.setOnClickListener(null);
    reYaoqingjiaruView = null;
    reDianpuView.setOnClickListener(null);
    reDianpuView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
  }
}
