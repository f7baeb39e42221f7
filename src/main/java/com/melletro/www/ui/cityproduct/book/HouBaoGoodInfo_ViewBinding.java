/*
 * Looks up every view HouBaoGoodInfo uses, casts each one to its field's declared type and stores
 * it on the activity. It then wires eleven of them so a click on any of them calls
 * onViewClicked(View) with the clicked view. Because all eleven listeners share that one method,
 * the view passed in is the only thing that tells the sources apart. Lookups run in a fixed order,
 * and the first missing or wrongly typed view throws, leaving the fields after it unset. unbind
 * clears the same fields and listeners, so code must not touch the activity's view fields after it
 * runs.
 */
package com.melletro.www.ui.cityproduct.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;
import com.melletro.www.weight.MyEditTextView;
import com.ms.banner.Banner;

public class HouBaoGoodInfo_ViewBinding implements Unbinder {
  private HouBaoGoodInfo target;

  /**
   * Each of the eleven View fields here keeps one clickable view so unbind can detach its
   * listener; the activity's own fields for the same views are cleared separately.
   */
  private View view2131231735;

  private View view2131230993;

  private View view2131231666;

  private View view2131231335;

  private View view2131231471;

  private View view2131231279;

  private View view2131231310;

  private View view2131231308;

  private View view2131231784;

  private View view2131232334;

  private View view2131231809;

  @UiThread
  public HouBaoGoodInfo_ViewBinding(HouBaoGoodInfo target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouBaoGoodInfo_ViewBinding(final HouBaoGoodInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is absent from
    // source or holds another view class, so layout ids and these field types must change
    // together.
    target.bannerCarPicList = Utils.findRequiredViewAsType(source, R.id.banner_car_pic_list, "field 'bannerCarPicList'", Banner.class);
    target.tvpeifu = Utils.findRequiredViewAsType(source, R.id.tvpeifu, "field 'tvpeifu'", TextView.class);
    target.baozhiqi = Utils.findRequiredViewAsType(source, R.id.baozhiqi, "field 'baozhiqi'", TextView.class);
    target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
    target.peifumoney = Utils.findRequiredViewAsType(source, R.id.peifumoney, "field 'peifumoney'", TextView.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tvnumber, "field 'tvnumber'", TextView.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", ImageView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.goodname, "field 'goodname'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.reZhanshipj = Utils.findRequiredViewAsType(source, R.id.re_zhanshipj, "field 'reZhanshipj'", RelativeLayout.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.shopimage = Utils.findRequiredViewAsType(source, R.id.shopimage, "field 'shopimage'", ImageView.class);
    target.shopweizhi = Utils.findRequiredViewAsType(source, R.id.shopweizhi, "field 'shopweizhi'", TextView.class);
    // Clickable views are fetched untyped first, so one reference can be cast into the field,
    // saved for unbind and given a listener. The description names both the field and the method,
    // so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.re_shop, "field 'reShop' and method 'onViewClicked'");
    target.reShop = Utils.castView(view, R.id.re_shop, "field 'reShop'", RelativeLayout.class);
    view2131231735 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap yields a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands on the clicked view; every listener in this class calls this same method.
        target.onViewClicked(p0);
      }
    });
    target.miaoshubb = Utils.findRequiredViewAsType(source, R.id.miaoshubb, "field 'miaoshubb'", TextView.class);
    target.detelireceyview = Utils.findRequiredViewAsType(source, R.id.detelireceyview, "field 'detelireceyview'", RecyclerView.class);
    // Same four-step pattern as reShop: find, cast into the field, store for unbind, attach a
    // listener. Any new clickable view needs all four plus matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.dianlian, "field 'dianlian' and method 'onViewClicked'");
    target.dianlian = Utils.castView(view, R.id.dianlian, "field 'dianlian'", ImageView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageliuyan = Utils.findRequiredViewAsType(source, R.id.imageliuyan, "field 'imageliuyan'", ImageView.class);
    target.dianhulianxi = Utils.findRequiredViewAsType(source, R.id.dianhulianxi, "field 'dianhulianxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_dl, "field 'reDl' and method 'onViewClicked'");
    target.reDl = Utils.castView(view, R.id.re_dl, "field 'reDl'", RelativeLayout.class);
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shangpinbut = Utils.findRequiredViewAsType(source, R.id.shangpinbut, "field 'shangpinbut'", LinearLayout.class);
    target.lineShopphone = Utils.findRequiredViewAsType(source, R.id.line_shopphone, "field 'lineShopphone'", LinearLayout.class);
    target.shopReceiew = Utils.findRequiredViewAsType(source, R.id.shopReceiew, "field 'shopReceiew'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvCurPage = Utils.findRequiredViewAsType(source, R.id.tv_cur_page, "field 'tvCurPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'onViewClicked'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", Button.class);
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yourFragment = Utils.findRequiredViewAsType(source, R.id.your_fragment, "field 'yourFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mydgc, "field 'mydgc' and method 'onViewClicked'");
    target.mydgc = Utils.castView(view, R.id.mydgc, "field 'mydgc'", ImageView.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rePj = Utils.findRequiredViewAsType(source, R.id.re_pj, "field 'rePj'", RelativeLayout.class);
    // Here the back button goes through the same View-taking handler as the other ten, unlike the
    // no-argument back handlers in the other bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linNumber = Utils.findRequiredViewAsType(source, R.id.lin_number, "field 'linNumber'", LinearLayout.class);
    // jian and jia each get their own stored view and listener, so unbind detaches both
    // independently.
    view = Utils.findRequiredView(source, R.id.jian, "field 'jian' and method 'onViewClicked'");
    target.jian = Utils.castView(view, R.id.jian, "field 'jian'", Button.class);
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jia, "field 'jia'", Button.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // umber is typed as the app's MyEditTextView, so the view at this id must be that class or a
    // subclass for the cast to pass.
    target.umber = Utils.findRequiredViewAsType(source, R.id.umber, "field 'umber'", MyEditTextView.class);
    target.pj = Utils.findRequiredViewAsType(source, R.id.pj, "field 'pj'", TextView.class);
    target.pjreceyview = Utils.findRequiredViewAsType(source, R.id.pjreceyview, "field 'pjreceyview'", RecyclerView.class);
    target.xuanzexinghao = Utils.findRequiredViewAsType(source, R.id.xuanzexinghao, "field 'xuanzexinghao'", TextView.class);
    target.xinghao = Utils.findRequiredViewAsType(source, R.id.xinghao, "field 'xinghao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_zanwupj, "field 'reZanwupj' and method 'onViewClicked'");
    target.reZanwupj = Utils.castView(view, R.id.re_zanwupj, "field 'reZanwupj'", RelativeLayout.class);
    view2131231784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fangxiang = Utils.findRequiredViewAsType(source, R.id.fangxiang, "field 'fangxiang'", ImageView.class);
    target.liubuju = Utils.findRequiredViewAsType(source, R.id.liubuju, "field 'liubuju'", RecyclerView.class);
    target.reOther = Utils.findRequiredViewAsType(source, R.id.re_other, "field 'reOther'", RelativeLayout.class);
    target.tlCarDetail = Utils.findRequiredViewAsType(source, R.id.tl_car_detail, "field 'tlCarDetail'", TabLayout.class);
    target.reSp = Utils.findRequiredViewAsType(source, R.id.re_sp, "field 'reSp'", RelativeLayout.class);
    target.rexinghao = Utils.findRequiredViewAsType(source, R.id.rexinghao, "field 'rexinghao'", RecyclerView.class);
    target.imageldl = Utils.findRequiredViewAsType(source, R.id.imageldl, "field 'imageldl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wodeliuyan, "field 'wodeliuyan' and method 'onViewClicked'");
    target.wodeliuyan = Utils.castView(view, R.id.wodeliuyan, "field 'wodeliuyan'", ImageView.class);
    view2131232334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reliuyan, "field 'reliuyan' and method 'onViewClicked'");
    target.reliuyan = Utils.castView(view, R.id.reliuyan, "field 'reliuyan'", RelativeLayout.class);
    view2131231809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reXiangqing = Utils.findRequiredViewAsType(source, R.id.re_xiangqing, "field 'reXiangqing'", RelativeLayout.class);
    target.reTupian = Utils.findRequiredViewAsType(source, R.id.re_tupian, "field 'reTupian'", RelativeLayout.class);
    // The WebView is only stored here; this binding neither loads content into it nor tears it
    // down, so its lifetime stays with the activity.
    target.MywebView = Utils.findRequiredViewAsType(source, R.id.MywebView, "field 'MywebView'", WebView.class);
    target.tuwen = Utils.findRequiredViewAsType(source, R.id.tuwen, "field 'tuwen'", TextView.class);
    target.buzhujinyxq = Utils.findRequiredViewAsType(source, R.id.buzhujinyxq, "field 'buzhujinyxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first means a repeated unbind fails at the
    // check below rather than running again.
    HouBaoGoodInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views stay in the window hierarchy.
    target.bannerCarPicList = null;
    target.tvpeifu = null;
    target.baozhiqi = null;
    target.youxiaoqi = null;
    target.peifumoney = null;
    target.tvnumber = null;
    target.weizhi = null;
    target.goodname = null;
    target.images = null;
    target.reZhanshipj = null;
    target.shopname = null;
    target.shopimage = null;
    target.shopweizhi = null;
    target.reShop = null;
    target.miaoshubb = null;
    target.detelireceyview = null;
    target.dianlian = null;
    target.imageliuyan = null;
    target.dianhulianxi = null;
    target.reDl = null;
    target.shangpinbut = null;
    target.lineShopphone = null;
    target.shopReceiew = null;
    target.nsv = null;
    target.tvCurPage = null;
    target.join = null;
    target.yourFragment = null;
    target.mydgc = null;
    target.rePj = null;
    target.ivBack = null;
    target.linNumber = null;
    target.jian = null;
    target.jia = null;
    target.umber = null;
    target.pj = null;
    target.pjreceyview = null;
    target.xuanzexinghao = null;
    target.xinghao = null;
    target.reZanwupj = null;
    target.fangxiang = null;
    target.liubuju = null;
    target.reOther = null;
    target.tlCarDetail = null;
    target.reSp = null;
    target.rexinghao = null;
    target.imageldl = null;
    target.wodeliuyan = null;
    target.reliuyan = null;
    target.reXiangqing = null;
    target.reTupian = null;
    target.MywebView = null;
    target.tuwen = null;
    target.buzhujinyxq = null;

    // Listeners are detached through the views kept in this binding, because the matching activity
    // fields were nulled above. Removing each listener also releases the anonymous class's hold on
    // target.
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
    view2131231784.setOnClickListener(null);
    view2131231784 = null;
    view2131232334.setOnClickListener(null);
    view2131232334 = null;
    view2131231809.setOnClickListener(null);
    view2131231809 = null;
  }
}
