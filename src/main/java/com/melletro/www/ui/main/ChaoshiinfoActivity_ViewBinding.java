/*
 * Looks up every view that ChaoshiinfoActivity needs in a given root view and stores each one in
 * the activity's matching field. Three of those views are the back arrow, the phone image and the
 * submit button. Each of the three gets a click listener that forwards to the activity's single
 * onViewClicked method. The constructor must run once, after the layout is in place, and unbind
 * must run at most once afterwards. A second unbind throws, and unbind also clears the fields and
 * detaches the three listeners that the constructor attached.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Each instance serves one activity for one bind/unbind cycle; it is handed back as an Unbinder so
 * the activity side can call unbind without knowing this type.
 */
public class ChaoshiinfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses that to detect a second call.
   */
  private ChaoshiinfoActivity target;

  /**
   * Holds the back-arrow view so unbind can remove its click listener after the activity field has
   * been cleared.
   */
  private View view2131231279;

  /**
   * Holds the phone image view for the same reason; its listener is removed in unbind.
   */
  private View view2131232395;

  /**
   * Holds the submit button view so its listener can be detached in unbind.
   */
  private View view2131232034;

  @UiThread
  public ChaoshiinfoActivity_ViewBinding(ChaoshiinfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaoshiinfoActivity_ViewBinding(final ChaoshiinfoActivity target, View source) {
    // Stored before any lookup so unbind can later read and clear it.
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is absent from the
    // layout, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The cast is checked against ImageView, so a layout that declares a different widget type for
    // this id fails here instead of at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept in a field rather than read back from target.ivBack, because unbind nulls the activity
    // fields before it removes the listeners.
    view2131231279 = view;
    // The debouncing listener drops further clicks until a posted reset has run on the main
    // thread, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // This call combines the lookup and the checked cast; a missing id or a wrong widget type
    // throws while binding, not later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.yonghu = Utils.findRequiredViewAsType(source, R.id.yonghu, "field 'yonghu'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.reUserinfo = Utils.findRequiredViewAsType(source, R.id.re_userinfo, "field 'reUserinfo'", RelativeLayout.class);
    target.imagehangjia = Utils.findRequiredViewAsType(source, R.id.imagehangjia, "field 'imagehangjia'", ImageView.class);
    target.bao = Utils.findRequiredViewAsType(source, R.id.bao, "field 'bao'", ImageView.class);
    target.tvDwname = Utils.findRequiredViewAsType(source, R.id.tv_dwname, "field 'tvDwname'", TextView.class);
    target.qyame = Utils.findRequiredViewAsType(source, R.id.qyame, "field 'qyame'", TextView.class);
    target.reQiyename = Utils.findRequiredViewAsType(source, R.id.re_qiyename, "field 'reQiyename'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.xianling = Utils.findRequiredView(source, R.id.xianling, "field 'xianling'");
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.baoneiwai = Utils.findRequiredViewAsType(source, R.id.baoneiwai, "field 'baoneiwai'", TextView.class);
    target.reLx = Utils.findRequiredViewAsType(source, R.id.re_lx, "field 'reLx'", RelativeLayout.class);
    target.xianyi = Utils.findRequiredView(source, R.id.xianyi, "field 'xianyi'");
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.pinglei = Utils.findRequiredViewAsType(source, R.id.pinglei, "field 'pinglei'", TextView.class);
    target.weixiunumber = Utils.findRequiredViewAsType(source, R.id.weixiunumber, "field 'weixiunumber'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.xians = Utils.findRequiredView(source, R.id.xians, "field 'xians'");
    target.rePl = Utils.findRequiredViewAsType(source, R.id.re_pl, "field 'rePl'", RelativeLayout.class);
    target.xianbf = Utils.findRequiredView(source, R.id.xianbf, "field 'xianbf'");
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.reGz = Utils.findRequiredViewAsType(source, R.id.re_gz, "field 'reGz'", RelativeLayout.class);
    target.xianyixiu = Utils.findRequiredView(source, R.id.xianyixiu, "field 'xianyixiu'");
    target.tvBx = Utils.findRequiredViewAsType(source, R.id.tv_bx, "field 'tvBx'", TextView.class);
    target.shuliuang = Utils.findRequiredViewAsType(source, R.id.shuliuang, "field 'shuliuang'", TextView.class);
    target.reShulian = Utils.findRequiredViewAsType(source, R.id.re_shulian, "field 'reShulian'", RelativeLayout.class);
    target.xianer = Utils.findRequiredView(source, R.id.xianer, "field 'xianer'");
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    target.shuom = Utils.findRequiredViewAsType(source, R.id.shuom, "field 'shuom'", TextView.class);
    target.guzhangShuoming = Utils.findRequiredViewAsType(source, R.id.guzhang_shuoming, "field 'guzhangShuoming'", RelativeLayout.class);
    target.xianbala = Utils.findRequiredView(source, R.id.xianbala, "field 'xianbala'");
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.reAdress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    target.xianshi = Utils.findRequiredView(source, R.id.xianshi, "field 'xianshi'");
    target.tvXidantime = Utils.findRequiredViewAsType(source, R.id.tv_xidantime, "field 'tvXidantime'", TextView.class);
    target.xiadantime = Utils.findRequiredViewAsType(source, R.id.xiadantime, "field 'xiadantime'", TextView.class);
    target.rexiadantime = Utils.findRequiredViewAsType(source, R.id.rexiadantime, "field 'rexiadantime'", RelativeLayout.class);
    target.chulixian = Utils.findRequiredView(source, R.id.chulixian, "field 'chulixian'");
    target.tvchuli = Utils.findRequiredViewAsType(source, R.id.tvchuli, "field 'tvchuli'", TextView.class);
    // The local variable is reused here for the second clickable view; its previous value already
    // sits in the field assigned above.
    view = Utils.findRequiredView(source, R.id.xianqingphone, "field 'xianqingphone' and method 'onViewClicked'");
    // The phone image gets the same treatment as the back arrow: checked cast, kept reference and
    // a debounced listener.
    target.xianqingphone = Utils.castView(view, R.id.xianqingphone, "field 'xianqingphone'", ImageView.class);
    view2131232395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reZhuangtai = Utils.findRequiredViewAsType(source, R.id.re_zhuangtai, "field 'reZhuangtai'", RelativeLayout.class);
    target.yuname = Utils.findRequiredViewAsType(source, R.id.yuname, "field 'yuname'", TextView.class);
    target.yuanyinphone = Utils.findRequiredViewAsType(source, R.id.yuanyinphone, "field 'yuanyinphone'", TextView.class);
    target.reision = Utils.findRequiredViewAsType(source, R.id.reision, "field 'reision'", TextView.class);
    target.reChulireson = Utils.findRequiredViewAsType(source, R.id.re_chulireson, "field 'reChulireson'", RelativeLayout.class);
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.tvshifuname = Utils.findRequiredViewAsType(source, R.id.tvshifuname, "field 'tvshifuname'", TextView.class);
    target.shifuname = Utils.findRequiredViewAsType(source, R.id.shifuname, "field 'shifuname'", TextView.class);
    target.reShifu = Utils.findRequiredViewAsType(source, R.id.re_shifu, "field 'reShifu'", RelativeLayout.class);
    target.xianshifu = Utils.findRequiredView(source, R.id.xianshifu, "field 'xianshifu'");
    target.tvshifuphone = Utils.findRequiredViewAsType(source, R.id.tvshifuphone, "field 'tvshifuphone'", TextView.class);
    target.shifuphone = Utils.findRequiredViewAsType(source, R.id.shifuphone, "field 'shifuphone'", TextView.class);
    target.reShifuphone = Utils.findRequiredViewAsType(source, R.id.re_shifuphone, "field 'reShifuphone'", RelativeLayout.class);
    target.xianyidc = Utils.findRequiredView(source, R.id.xianyidc, "field 'xianyidc'");
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", TextView.class);
    target.reBjichuli = Utils.findRequiredViewAsType(source, R.id.re_bjichuli, "field 'reBjichuli'", RelativeLayout.class);
    // The submit button is the last lookup, so every earlier required view must exist before its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    // Checked as Button; a layout that uses another widget type for this id throws here.
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    view2131232034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared before the activity's views are released.
    ChaoshiinfoActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a nested or repeated call hits the check above.
    this.target = null;

    // Nulling every field releases the activity's references to the views; a field left out here
    // would keep its view reachable.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.yonghu = null;
    target.username = null;
    target.reUserinfo = null;
    target.imagehangjia = null;
    target.bao = null;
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
    target.weixiunumber = null;
    target.tvNumber = null;
    target.xians = null;
    target.rePl = null;
    target.xianbf = null;
    target.tvGz = null;
    target.yuanyin = null;
    target.reGz = null;
    target.xianyixiu = null;
    target.tvBx = null;
    target.shuliuang = null;
    target.reShulian = null;
    target.xianer = null;
    target.tvSm = null;
    target.shuom = null;
    target.guzhangShuoming = null;
    target.xianbala = null;
    target.tvAdress = null;
    target.adress = null;
    target.reAdress = null;
    target.xianshi = null;
    target.tvXidantime = null;
    target.xiadantime = null;
    target.rexiadantime = null;
    target.chulixian = null;
    target.tvchuli = null;
    target.xianqingphone = null;
    target.reZhuangtai = null;
    target.yuname = null;
    target.yuanyinphone = null;
    target.reision = null;
    target.reChulireson = null;
    target.reOne = null;
    target.tvshifuname = null;
    target.shifuname = null;
    target.reShifu = null;
    target.xianshifu = null;
    target.tvshifuphone = null;
    target.shifuphone = null;
    target.reShifuphone = null;
    target.xianyidc = null;
    target.neirong = null;
    target.reBjichuli = null;
    target.tijiao = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // afterwards the three view fields are dropped too.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232395.setOnClickListener(null);
    view2131232395 = null;
    view2131232034.setOnClickListener(null);
    view2131232034 = null;
  }
}
