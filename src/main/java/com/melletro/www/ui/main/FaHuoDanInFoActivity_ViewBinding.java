/*
 * Connects a FaHuoDanInFoActivity to its layout's views using ButterKnife helpers. The constructor
 * finds each view by id under the source view, casts it to the field's type and assigns it to the
 * activity. The reBack and fuzhi views also get a debouncing click listener that passes the
 * clicked view to the activity's onViewClicked, where the id selects finishing the screen or
 * copying the card number. unbind undoes this once, nulling every bound field and detaching both
 * listeners.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class FaHuoDanInFoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a repeated call is rejected.
   */
  private FaHuoDanInFoActivity target;

  /**
   * Held only for unbind, which detaches the listener after the activity's fields are cleared.
   */
  private View reBackView;

  private View fuzhiView;

  @UiThread
  public FaHuoDanInFoActivity_ViewBinding(FaHuoDanInFoActivity target) {
    // Searches from the window's decor view, which covers the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaHuoDanInFoActivity_ViewBinding(final FaHuoDanInFoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it serves both as the click source and, after the
    // cast, as the RelativeLayout field. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    reBackView = view;
    // The debouncing listener ignores any click that comes in before the previous click's
    // re-enable step runs on the main thread, so a fast double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent from the layout or if the view is not of
    // the given class. A layout change therefore fails at bind time instead of leaving a null
    // field.
    target.imageSj = Utils.findRequiredViewAsType(source, R.id.image_sj, "field 'imageSj'", ImageView.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    target.tvshijian = Utils.findRequiredViewAsType(source, R.id.tvshijian, "field 'tvshijian'", TextView.class);
    target.reToubu = Utils.findRequiredViewAsType(source, R.id.re_toubu, "field 'reToubu'", RelativeLayout.class);
    target.che = Utils.findRequiredViewAsType(source, R.id.che, "field 'che'", ImageView.class);
    target.kuaidiname = Utils.findRequiredViewAsType(source, R.id.kuaidiname, "field 'kuaidiname'", TextView.class);
    target.danhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'danhao'", TextView.class);
    target.imageweizhi = Utils.findRequiredViewAsType(source, R.id.imageweizhi, "field 'imageweizhi'", ImageView.class);
    target.nameandphone = Utils.findRequiredViewAsType(source, R.id.nameandphone, "field 'nameandphone'", TextView.class);
    target.reXinxi = Utils.findRequiredViewAsType(source, R.id.re_xinxi, "field 'reXinxi'", RelativeLayout.class);
    target.imageYuanju = Utils.findRequiredViewAsType(source, R.id.image_yuanju, "field 'imageYuanju'", ImageView.class);
    target.cjname = Utils.findRequiredViewAsType(source, R.id.cjname, "field 'cjname'", TextView.class);
    target.reCj = Utils.findRequiredViewAsType(source, R.id.re_cj, "field 'reCj'", RelativeLayout.class);
    target.cpname = Utils.findRequiredViewAsType(source, R.id.cpname, "field 'cpname'", TextView.class);
    // xianc is bound as a plain View, so no cast is made.
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
    target.tvcpxh = Utils.findRequiredViewAsType(source, R.id.tvcpxh, "field 'tvcpxh'", TextView.class);
    target.tvshulian = Utils.findRequiredViewAsType(source, R.id.tvshulian, "field 'tvshulian'", TextView.class);
    target.linToubu = Utils.findRequiredViewAsType(source, R.id.lin_toubu, "field 'linToubu'", LinearLayout.class);
    // This is the RecyclerView that init gives its layout manager and adapter.
    target.myreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'myreceyview'", RecyclerView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.reLiebiao = Utils.findRequiredViewAsType(source, R.id.re_liebiao, "field 'reLiebiao'", RelativeLayout.class);
    target.tvZhahu = Utils.findRequiredViewAsType(source, R.id.tv_zhahu, "field 'tvZhahu'", TextView.class);
    target.bankxinxi = Utils.findRequiredViewAsType(source, R.id.bankxinxi, "field 'bankxinxi'", TextView.class);
    // fuzhi follows the reBack pattern, and both listeners forward to the same onViewClicked,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onViewClicked'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", Button.class);
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xdshijian = Utils.findRequiredViewAsType(source, R.id.xdshijian, "field 'xdshijian'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.tvnamebank = Utils.findRequiredViewAsType(source, R.id.tvnamebank, "field 'tvnamebank'", TextView.class);
    target.bankperson = Utils.findRequiredViewAsType(source, R.id.bankperson, "field 'bankperson'", TextView.class);
    target.tvkahao = Utils.findRequiredViewAsType(source, R.id.tvkahao, "field 'tvkahao'", TextView.class);
    target.bankhao = Utils.findRequiredViewAsType(source, R.id.bankhao, "field 'bankhao'", TextView.class);
    target.tvheji = Utils.findRequiredViewAsType(source, R.id.tvheji, "field 'tvheji'", TextView.class);
    target.gongnumber = Utils.findRequiredViewAsType(source, R.id.gongnumber, "field 'gongnumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaHuoDanInFoActivity target = this.target;
    // Fails on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views once unbinding is done.
    target.reBack = null;
    target.imageSj = null;
    target.zhuangtai = null;
    target.tvshijian = null;
    target.reToubu = null;
    target.che = null;
    target.kuaidiname = null;
    target.danhao = null;
    target.imageweizhi = null;
    target.nameandphone = null;
    target.reXinxi = null;
    target.imageYuanju = null;
    target.cjname = null;
    target.reCj = null;
    target.cpname = null;
    target.xianc = null;
    target.tvcpxh = null;
    target.tvshulian = null;
    target.linToubu = null;
    target.myreceyview = null;
    target.jine = null;
    target.reLiebiao = null;
    target.tvZhahu = null;
    target.bankxinxi = null;
    target.fuzhi = null;
    target.xdshijian = null;
    target.adress = null;
    target.tvnamebank = null;
    target.bankperson = null;
    target.tvkahao = null;
    target.bankhao = null;
    target.tvheji = null;
    target.gongnumber = null;

    // Listeners are removed through the kept references, because the activity's reBack and fuzhi
    // fields are already null at this point.
    reBackView.setOnClickListener(null);
    reBackView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
  }
}
