/*
 * Binds the views of the CityMineActivity layout into that activity's fields and sends clicks on
 * twelve RelativeLayouts to its onViewClicked. The constructor looks up each id under source and
 * assigns the matching activity field. Views that also get a listener are kept in the view...
 * fields of this class. unbind reverses the work: it nulls the activity's 28 bound fields, then
 * removes and forgets the twelve listeners. It must run at most once, after the constructor.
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

public class CityMineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null as the sign that bindings
   * were already cleared.
   */
  private CityMineActivity target;

  /**
   * Each view... field keeps a view that received a click listener here, so that unbind can reset
   * that listener. Views that are only assigned to the activity are not kept.
   */
  private View view2131232052;

  private View view2131231763;

  private View view2131231647;

  private View view2131231781;

  private View view2131231706;

  private View view2131231646;

  private View view2131231757;

  private View view2131231778;

  private View view2131231762;

  private View view2131231692;

  private View view2131231651;

  private View view2131231775;

  @UiThread
  public CityMineActivity_ViewBinding(final CityMineActivity target, View source) {
    this.target = target;

    // Scratch holder, reused for every view that needs both an activity field and a listener.
    View view;
    // Uses findRequiredView followed by castView rather than findRequiredViewAsType because the
    // untyped view is also needed to attach the listener and to fill view2131232052.
    view = Utils.findRequiredView(source, R.id.togeren, "field 'togeren' and method 'onViewClicked'");
    target.togeren = Utils.castView(view, R.id.togeren, "field 'togeren'", RelativeLayout.class);
    view2131232052 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so a quick double tap fires onViewClicked once. All twelve listeners
    // call the same method, which must tell the rows apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are assigned to the activity with no listener, so no field is kept here
    // for them.
    target.heard = Utils.findRequiredViewAsType(source, R.id.heard, "field 'heard'", CircleImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.huiyuan = Utils.findRequiredViewAsType(source, R.id.huiyuan, "field 'huiyuan'", ImageView.class);
    target.weichuli = Utils.findRequiredViewAsType(source, R.id.weichuli, "field 'weichuli'", TextView.class);
    target.weichulinumber = Utils.findRequiredViewAsType(source, R.id.weichulinumber, "field 'weichulinumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_weichili, "field 'reWeichili' and method 'onViewClicked'");
    target.reWeichili = Utils.castView(view, R.id.re_weichili, "field 'reWeichili'", RelativeLayout.class);
    view2131231763 = view;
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
    view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reTob, and reZhongbu further down, are plain containers: bound without a listener, unlike
    // the neighbouring re_ rows.
    target.reTob = Utils.findRequiredViewAsType(source, R.id.re_tob, "field 'reTob'", RelativeLayout.class);
    target.imageYdgl = Utils.findRequiredViewAsType(source, R.id.image_ydgl, "field 'imageYdgl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_yudingguanli, "field 'reYudingguanli' and method 'onViewClicked'");
    target.reYudingguanli = Utils.castView(view, R.id.re_yudingguanli, "field 'reYudingguanli'", RelativeLayout.class);
    view2131231781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageYd = Utils.findRequiredViewAsType(source, R.id.image_yd, "field 'imageYd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_myyuding, "field 'reMyyuding' and method 'onViewClicked'");
    target.reMyyuding = Utils.castView(view, R.id.re_myyuding, "field 'reMyyuding'", RelativeLayout.class);
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageCs = Utils.findRequiredViewAsType(source, R.id.image_cs, "field 'imageCs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_chaoshi, "field 'reChaoshi' and method 'onViewClicked'");
    target.reChaoshi = Utils.castView(view, R.id.re_chaoshi, "field 'reChaoshi'", RelativeLayout.class);
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reZhongbu = Utils.findRequiredViewAsType(source, R.id.re_zhongbu, "field 'reZhongbu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_tsgl, "field 'reTsgl' and method 'onViewClicked'");
    target.reTsgl = Utils.castView(view, R.id.re_tsgl, "field 'reTsgl'", RelativeLayout.class);
    view2131231757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yqjr, "field 'reYqjr' and method 'onViewClicked'");
    target.reYqjr = Utils.castView(view, R.id.re_yqjr, "field 'reYqjr'", RelativeLayout.class);
    view2131231778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_wdzh, "field 'reWdzh' and method 'onViewClicked'");
    target.reWdzh = Utils.castView(view, R.id.re_wdzh, "field 'reWdzh'", RelativeLayout.class);
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_jsjl, "field 'reJsjl' and method 'onViewClicked'");
    target.reJsjl = Utils.castView(view, R.id.re_jsjl, "field 'reJsjl'", RelativeLayout.class);
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_ckfhd, "field 'reCkfhd' and method 'onViewClicked'");
    target.reCkfhd = Utils.castView(view, R.id.re_ckfhd, "field 'reCkfhd'", RelativeLayout.class);
    view2131231651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yijian, "field 'reYijian' and method 'onViewClicked'");
    target.reYijian = Utils.castView(view, R.id.re_yijian, "field 'reYijian'", RelativeLayout.class);
    view2131231775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views are only bound. They complete the 28 activity fields that unbind
    // clears.
    target.teacherManager = Utils.findRequiredViewAsType(source, R.id.teacher_manager, "field 'teacherManager'", TextView.class);
    target.tvOrdddder = Utils.findRequiredViewAsType(source, R.id.tv_ordddder, "field 'tvOrdddder'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.namelevel = Utils.findRequiredViewAsType(source, R.id.namelevel, "field 'namelevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields throws NullPointerException instead of
    // reaching a detached view.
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
    target.teacherManager = null;
    target.tvOrdddder = null;
    target.tvJoin = null;
    target.namelevel = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // The view must be reset before its field is nulled, because the field is the only handle
    // kept.
    view2131232052.setOnClickListener(null);
    view2131232052 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131231781.setOnClickListener(null);
    view2131231781 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231757.setOnClickListener(null);
    view2131231757 = null;
    view2131231778.setOnClickListener(null);
    view2131231778 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231651.setOnClickListener(null);
    view2131231651 = null;
    view2131231775.setOnClickListener(null);
    view2131231775 = null;
  }
}
