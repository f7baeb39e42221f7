/*
 * Connects the views of ProvinceMainFragment's layout to its fields and sends clicks on twelve
 * container views to its onViewClicked method. The constructor looks up each id in the source
 * view, casts the view to the field's type and assigns it to the fragment. For each clickable view
 * it also keeps the view in a private field of this class, so unbind can detach the listener
 * later. unbind reverses every assignment and may run only once; after it runs, this object holds
 * no references to the fragment or its views.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

public class ProvinceMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null and treats that null as the sign
   * that the bindings were already cleared.
   */
  private ProvinceMainFragment target;

  /**
   * Each of these View fields holds a clickable view found in the constructor. unbind can then
   * remove its listener even after the fragment's own fields have been nulled.
   */
  private View togerenView;

  private View reWeichiliView;

  private View reChiliView;

  private View reYudingguanliView;

  private View reMyyudingView;

  private View reChaoshiView;

  private View reTsglView;

  private View reYqjrView;

  private View reWdzhView;

  private View reJsjlView;

  private View reCkfhdView;

  private View reYijianView;

  /**
   * Runs on the UI thread with source as the inflated root that holds every id used below. Each
   * lookup throws if an id is missing from the layout or if the view has a different class, so the
   * layout and the fragment's field types must match. The description strings appear only in those
   * exception messages.
   */
  @UiThread
  public ProvinceMainFragment_ViewBinding(final ProvinceMainFragment target, View source) {
    this.target = target;

    View view;
    // Every clickable view follows the same steps: find it once, cast it into the fragment field,
    // keep it in this class, then attach a listener.
    view = Utils.findRequiredView(source, R.id.togeren, "field 'togeren' and method 'onViewClicked'");
    target.togeren = Utils.castView(view, R.id.togeren, "field 'togeren'", RelativeLayout.class);
    togerenView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled. It then passes the clicked view to the fragment, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data get a single find-and-cast call and no listener, so this class
    // needs no View field for them.
    target.heard = Utils.findRequiredViewAsType(source, R.id.heard, "field 'heard'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.huiyuan = Utils.findRequiredViewAsType(source, R.id.huiyuan, "field 'huiyuan'", ImageView.class);
    target.weichuli = Utils.findRequiredViewAsType(source, R.id.weichuli, "field 'weichuli'", TextView.class);
    target.weichulinumber = Utils.findRequiredViewAsType(source, R.id.weichulinumber, "field 'weichulinumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_weichili, "field 'reWeichili' and method 'onViewClicked'");
    target.reWeichili = Utils.castView(view, R.id.re_weichili, "field 'reWeichili'", RelativeLayout.class);
    reWeichiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chuli = Utils.findRequiredViewAsType(source, R.id.chuli, "field 'chuli'", TextView.class);
    target.chulinumber = Utils.findRequiredViewAsType(source, R.id.chulinumber, "field 'chulinumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_chili, "field 'reChili' and method 'onViewClicked'");
    target.reChili = Utils.castView(view, R.id.re_chili, "field 'reChili'", RelativeLayout.class);
    reChiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTob = Utils.findRequiredViewAsType(source, R.id.re_tob, "field 'reTob'", RelativeLayout.class);
    target.imageYdgl = Utils.findRequiredViewAsType(source, R.id.image_ydgl, "field 'imageYdgl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_yudingguanli, "field 'reYudingguanli' and method 'onViewClicked'");
    target.reYudingguanli = Utils.castView(view, R.id.re_yudingguanli, "field 'reYudingguanli'", RelativeLayout.class);
    reYudingguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageYd = Utils.findRequiredViewAsType(source, R.id.image_yd, "field 'imageYd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_myyuding, "field 'reMyyuding' and method 'onViewClicked'");
    target.reMyyuding = Utils.castView(view, R.id.re_myyuding, "field 'reMyyuding'", RelativeLayout.class);
    reMyyudingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageCs = Utils.findRequiredViewAsType(source, R.id.image_cs, "field 'imageCs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_chaoshi, "field 'reChaoshi' and method 'onViewClicked'");
    target.reChaoshi = Utils.castView(view, R.id.re_chaoshi, "field 'reChaoshi'", RelativeLayout.class);
    reChaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reZhongbu = Utils.findRequiredViewAsType(source, R.id.re_zhongbu, "field 'reZhongbu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_tsgl, "field 'reTsgl' and method 'onViewClicked'");
    target.reTsgl = Utils.castView(view, R.id.re_tsgl, "field 'reTsgl'", RelativeLayout.class);
    reTsglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yqjr, "field 'reYqjr' and method 'onViewClicked'");
    target.reYqjr = Utils.castView(view, R.id.re_yqjr, "field 'reYqjr'", RelativeLayout.class);
    reYqjrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_wdzh, "field 'reWdzh' and method 'onViewClicked'");
    target.reWdzh = Utils.castView(view, R.id.re_wdzh, "field 'reWdzh'", RelativeLayout.class);
    reWdzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_jsjl, "field 'reJsjl' and method 'onViewClicked'");
    target.reJsjl = Utils.castView(view, R.id.re_jsjl, "field 'reJsjl'", RelativeLayout.class);
    reJsjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_ckfhd, "field 'reCkfhd' and method 'onViewClicked'");
    target.reCkfhd = Utils.castView(view, R.id.re_ckfhd, "field 'reCkfhd'", RelativeLayout.class);
    reCkfhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yijian, "field 'reYijian' and method 'onViewClicked'");
    target.reYijian = Utils.castView(view, R.id.re_yijian, "field 'reYijian'", RelativeLayout.class);
    reYijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this at most once: a second call sees a null target and throws IllegalStateException. The
   * target reference is cleared first, then every fragment field, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProvinceMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds the view tree, and any
    // access after unbind sees null instead of a detached view.
    target.togeren = null;
    target.heard = null;
    target.nickname = null;
    target.huiyuan = null;
    target.weichuli = null;
    target.weichulinumber = null;
    target.reWeichili = null;
    target.chuli = null;
    target.chulinumber = null;
    target.reChili = null;
    target.reTob = null;
    target.imageYdgl = null;
    target.reYudingguanli = null;
    target.imageYd = null;
    target.reMyyuding = null;
    target.imageCs = null;
    target.reChaoshi = null;
    target.reZhongbu = null;
    target.reTsgl = null;
    target.reYqjr = null;
    target.reWdzh = null;
    target.reJsjl = null;
    target.reCkfhd = null;
    target.reYijian = null;

    // The anonymous listeners capture the fragment through the final target parameter. Removing
    // them means the views no longer reference the fragment.
    togerenView.setOnClickListener(null);
    togerenView = null;
    reWeichiliView.setOnClickListener(null);
    reWeichiliView = null;
    reChiliView.setOnClickListener(null);
    reChiliView = null;
    reYudingguanliView.setOnClickListener(null);
    reYudingguanliView = null;
    reMyyudingView.setOnClickListener(null);
    reMyyudingView = null;
    reChaoshiView.setOnClickListener(null);
    reChaoshiView = null;
    reTsglView.setOnClickListener(null);
    reTsglView = null;
    reYqjrView.setOnClickListener(null);
    reYqjrView = null;
    reWdzhView.setOnClickListener(null);
    reWdzhView = null;
    reJsjlView.setOnClickListener(null);
    reJsjlView = null;
    reCkfhdView.setOnClickListener(null);
    reCkfhdView = null;
    reYijianView.setOnClickListener(null);
    reYijianView = null;
  }
}
