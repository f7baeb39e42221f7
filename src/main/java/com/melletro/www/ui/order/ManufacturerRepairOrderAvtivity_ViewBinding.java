/*
 * Fills the fields of a ManufacturerRepairOrderAvtivity with views from its layout, wires three of
 * those views to the activity's click handler, and later releases all of it. The constructor
 * searches a root view by id for each required view, checks that it has the expected widget type,
 * and stores it in the matching target field. The back icon, the re_userinfo row and the
 * re_shifuinfo row also get a debouncing listener that forwards taps to target.onViewClicked, and
 * these three views are kept in this object's own fields. unbind reverses every assignment and
 * detaches the three listeners, and it may run only once per binding.
 */
package com.melletro.www.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ManufacturerRepairOrderAvtivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set for the whole life of the binding, and unbind uses null
   * here to mean the bindings were already cleared.
   */
  private ManufacturerRepairOrderAvtivity target;

  /**
   * The back icon view is kept here only so that unbind can remove its click listener; the two
   * fields below serve the same purpose for their rows.
   */
  private View ivBackClickView;

  private View reUserinfoClickView;

  private View reShifuinfoClickView;

  /**
   * Convenience entry point that searches the whole window.
   */
  @UiThread
  public ManufacturerRepairOrderAvtivity_ViewBinding(ManufacturerRepairOrderAvtivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found. The content view must already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor. Every lookup below is required, so any id missing from the layout
   * under source ends construction with an error that names the field.
   */
  @UiThread
  public ManufacturerRepairOrderAvtivity_ViewBinding(final ManufacturerRepairOrderAvtivity target,
      View source) {
    // The target is stored first so that unbind can later reach the same activity.
    this.target = target;

    // This local is reused for each of the three clickable views, which need both a typed field
    // and a listener.
    View view;
    // The message names both the field and the click method, so a missing id reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the typed
    // field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener lets rapid repeated taps through only once, so the activity's
    // handler does not run several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method with the tapped view. The activity tells them
        // apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType finds and casts in one call, used for views that need a field but no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.bao = Utils.findRequiredViewAsType(source, R.id.bao, "field 'bao'", TextView.class);
    target.reChanjiatpe = Utils.findRequiredViewAsType(source, R.id.re_chanjiatpe, "field 'reChanjiatpe'", RelativeLayout.class);
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.imagehangjia = Utils.findRequiredViewAsType(source, R.id.imagehangjia, "field 'imagehangjia'", ImageView.class);
    target.tvDwname = Utils.findRequiredViewAsType(source, R.id.tv_dwname, "field 'tvDwname'", TextView.class);
    target.qyame = Utils.findRequiredViewAsType(source, R.id.qyame, "field 'qyame'", TextView.class);
    target.reQiyename = Utils.findRequiredViewAsType(source, R.id.re_qiyename, "field 'reQiyename'", RelativeLayout.class);
    // Fields declared as plain View need no cast, so the untyped lookup is enough here.
    target.xianling = Utils.findRequiredView(source, R.id.xianling, "field 'xianling'");
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.baoneiwai = Utils.findRequiredViewAsType(source, R.id.baoneiwai, "field 'baoneiwai'", TextView.class);
    target.reLx = Utils.findRequiredViewAsType(source, R.id.re_lx, "field 'reLx'", RelativeLayout.class);
    target.xianyi = Utils.findRequiredView(source, R.id.xianyi, "field 'xianyi'");
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.pinglei = Utils.findRequiredViewAsType(source, R.id.pinglei, "field 'pinglei'", TextView.class);
    target.rePl = Utils.findRequiredViewAsType(source, R.id.re_pl, "field 'rePl'", RelativeLayout.class);
    target.xianyy = Utils.findRequiredView(source, R.id.xianyy, "field 'xianyy'");
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.reSl = Utils.findRequiredViewAsType(source, R.id.re_sl, "field 'reSl'", RelativeLayout.class);
    target.xianjiu = Utils.findRequiredView(source, R.id.xianjiu, "field 'xianjiu'");
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.gzyy = Utils.findRequiredViewAsType(source, R.id.gzyy, "field 'gzyy'", TextView.class);
    target.reGz = Utils.findRequiredViewAsType(source, R.id.re_gz, "field 'reGz'", RelativeLayout.class);
    target.xianer = Utils.findRequiredView(source, R.id.xianer, "field 'xianer'");
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    target.shuom = Utils.findRequiredViewAsType(source, R.id.shuom, "field 'shuom'", TextView.class);
    target.guzhangShuoming = Utils.findRequiredViewAsType(source, R.id.guzhang_shuoming, "field 'guzhangShuoming'", RelativeLayout.class);
    target.xiansan = Utils.findRequiredView(source, R.id.xiansan, "field 'xiansan'");
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    target.riqi = Utils.findRequiredViewAsType(source, R.id.riqi, "field 'riqi'", TextView.class);
    target.reYuyueDate = Utils.findRequiredViewAsType(source, R.id.re_yuyue_date, "field 'reYuyueDate'", RelativeLayout.class);
    target.xiansi = Utils.findRequiredView(source, R.id.xiansi, "field 'xiansi'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'reTime'", RelativeLayout.class);
    target.xianwu = Utils.findRequiredView(source, R.id.xianwu, "field 'xianwu'");
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.imageDhlx = Utils.findRequiredViewAsType(source, R.id.image_dhlx, "field 'imageDhlx'", ImageView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.reAdress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    target.xianliu = Utils.findRequiredView(source, R.id.xianliu, "field 'xianliu'");
    target.tvDianti = Utils.findRequiredViewAsType(source, R.id.tv_dianti, "field 'tvDianti'", TextView.class);
    target.isdianti = Utils.findRequiredViewAsType(source, R.id.isdianti, "field 'isdianti'", TextView.class);
    target.redizhi = Utils.findRequiredViewAsType(source, R.id.redizhi, "field 'redizhi'", RelativeLayout.class);
    target.xianshi = Utils.findRequiredView(source, R.id.xianshi, "field 'xianshi'");
    target.tvlou = Utils.findRequiredViewAsType(source, R.id.tvlou, "field 'tvlou'", TextView.class);
    target.louceng = Utils.findRequiredViewAsType(source, R.id.louceng, "field 'louceng'", TextView.class);
    target.reLouceng = Utils.findRequiredViewAsType(source, R.id.re_louceng, "field 'reLouceng'", RelativeLayout.class);
    target.xianloucneng = Utils.findRequiredView(source, R.id.xianloucneng, "field 'xianloucneng'");
    target.tvYikou = Utils.findRequiredViewAsType(source, R.id.tv_yikou, "field 'tvYikou'", TextView.class);
    target.yikoujia = Utils.findRequiredViewAsType(source, R.id.yikoujia, "field 'yikoujia'", TextView.class);
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.tishixinxi = Utils.findRequiredViewAsType(source, R.id.tishixinxi, "field 'tishixinxi'", TextView.class);
    target.yonghu = Utils.findRequiredViewAsType(source, R.id.yonghu, "field 'yonghu'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    target.shoujiim = Utils.findRequiredViewAsType(source, R.id.shoujiim, "field 'shoujiim'", ImageView.class);
    // The re_userinfo row follows the same three steps as the back icon: a typed field, a kept
    // reference, and a listener.
    view = Utils.findRequiredView(source, R.id.re_userinfo, "field 'reUserinfo' and method 'onViewClicked'");
    target.reUserinfo = Utils.castView(view, R.id.re_userinfo, "field 'reUserinfo'", RelativeLayout.class);
    reUserinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvshifu = Utils.findRequiredViewAsType(source, R.id.tvshifu, "field 'tvshifu'", TextView.class);
    target.shiduname = Utils.findRequiredViewAsType(source, R.id.shiduname, "field 'shiduname'", TextView.class);
    target.shifuphone = Utils.findRequiredViewAsType(source, R.id.shifuphone, "field 'shifuphone'", TextView.class);
    target.shidudh = Utils.findRequiredViewAsType(source, R.id.shidudh, "field 'shidudh'", ImageView.class);
    // The re_shifuinfo row is wired the same way. It is the last of the three views whose listener
    // unbind must remove.
    view = Utils.findRequiredView(source, R.id.re_shifuinfo, "field 'reShifuinfo' and method 'onViewClicked'");
    target.reShifuinfo = Utils.castView(view, R.id.re_shifuinfo, "field 'reShifuinfo'", RelativeLayout.class);
    reShifuinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", TextView.class);
    target.tvCsRq = Utils.findRequiredViewAsType(source, R.id.tv_cs_rq, "field 'tvCsRq'", TextView.class);
    target.csRiqi = Utils.findRequiredViewAsType(source, R.id.cs_riqi, "field 'csRiqi'", TextView.class);
    target.csReYuyueDate = Utils.findRequiredViewAsType(source, R.id.cs_re_yuyue_date, "field 'csReYuyueDate'", RelativeLayout.class);
    target.xianqi = Utils.findRequiredView(source, R.id.xianqi, "field 'xianqi'");
    target.tvCsTime = Utils.findRequiredViewAsType(source, R.id.tv_cs_time, "field 'tvCsTime'", TextView.class);
    target.csTime = Utils.findRequiredViewAsType(source, R.id.cs_time, "field 'csTime'", TextView.class);
    target.reCsTime = Utils.findRequiredViewAsType(source, R.id.re_cs_time, "field 'reCsTime'", RelativeLayout.class);
    target.xianba = Utils.findRequiredView(source, R.id.xianba, "field 'xianba'");
    // This is the last lookup. Once it succeeds, every field that unbind clears has a value.
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", RelativeLayout.class);
  }

  /**
   * Releases the views in a fixed order: first the guard, then the fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, because the field assignments
    // below still need it.
    ManufacturerRepairOrderAvtivity target = this.target;
    // A second call finds null here and fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null lets the activity drop its references to the layout's views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.bao = null;
    target.reChanjiatpe = null;
    target.ordercode = null;
    target.imagehangjia = null;
    target.tvDwname = null;
    target.qyame = null;
    target.reQiyename = null;
    target.xianling = null;
    target.tvLx = null;
    target.leixing = null;
    target.baoneiwai = null;
    target.reLx = null;
    target.xianyi = null;
    target.tvPl = null;
    target.pinglei = null;
    target.rePl = null;
    target.xianyy = null;
    target.tvSl = null;
    target.shuliang = null;
    target.reSl = null;
    target.xianjiu = null;
    target.tvGz = null;
    target.gzyy = null;
    target.reGz = null;
    target.xianer = null;
    target.tvSm = null;
    target.shuom = null;
    target.guzhangShuoming = null;
    target.xiansan = null;
    target.tvRq = null;
    target.riqi = null;
    target.reYuyueDate = null;
    target.xiansi = null;
    target.tvTime = null;
    target.time = null;
    target.reTime = null;
    target.xianwu = null;
    target.tvAdress = null;
    target.adress = null;
    target.tvname = null;
    target.name = null;
    target.phone = null;
    target.imageDhlx = null;
    target.tvphone = null;
    target.reAdress = null;
    target.xianliu = null;
    target.tvDianti = null;
    target.isdianti = null;
    target.redizhi = null;
    target.xianshi = null;
    target.tvlou = null;
    target.louceng = null;
    target.reLouceng = null;
    target.xianloucneng = null;
    target.tvYikou = null;
    target.yikoujia = null;
    target.reOne = null;
    target.tishixinxi = null;
    target.yonghu = null;
    target.username = null;
    target.userphone = null;
    target.shoujiim = null;
    target.reUserinfo = null;
    target.tvshifu = null;
    target.shiduname = null;
    target.shifuphone = null;
    target.shidudh = null;
    target.reShifuinfo = null;
    target.yuyue = null;
    target.tvCsRq = null;
    target.csRiqi = null;
    target.csReYuyueDate = null;
    target.xianqi = null;
    target.tvCsTime = null;
    target.csTime = null;
    target.reCsTime = null;
    target.xianba = null;
    target.xinxi = null;

    // Removing the listeners stops the views from calling back into the activity. The kept
    // references are then cleared as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    reUserinfoClickView.setOnClickListener(null);
    reUserinfoClickView = null;
    reShifuinfoClickView.setOnClickListener(null);
    reShifuinfoClickView = null;
  }
}
