/*
 * Wires a ProfitInfoActivity to the views of its layout and later releases them. The constructor
 * looks up each view by resource id under a root view, casts it to the field's type and stores it
 * straight into the activity's fields. It also attaches a click handler to the back icon that
 * calls the activity's onViewClicked. The binding holds the activity and the back icon as shared
 * state. unbind must run once, after the constructor, to null every field and detach the listener
 * so the activity no longer holds the old views.
 */
package com.melletro.www.ui.profit;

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

/**
 * An Unbinder for one activity instance; calling unbind a second time throws, because the first
 * call clears target.
 */
public class ProfitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ProfitInfoActivity target;

  /**
   * The back icon is kept here, apart from the activity's field, so unbind can still remove the
   * click listener it was given.
   */
  private View ivBackView;

  @UiThread
  public ProfitInfoActivity_ViewBinding(ProfitInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitInfoActivity_ViewBinding(final ProfitInfoActivity target, View source) {
    // Must be set before any lookup; unbind relies on it being non-null to tell a first call from
    // a repeated one.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is absent
    // under source, so a layout without the back icon fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession after the first, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining field is a required view of the stated class; a missing id or a wrong view
    // type throws during binding, before the activity can use the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.chouchengoney = Utils.findRequiredViewAsType(source, R.id.chouchengoney, "field 'chouchengoney'", TextView.class);
    target.choucheng = Utils.findRequiredViewAsType(source, R.id.choucheng, "field 'choucheng'", RelativeLayout.class);
    target.tvSjdp = Utils.findRequiredViewAsType(source, R.id.tv_sjdp, "field 'tvSjdp'", TextView.class);
    target.sjdp = Utils.findRequiredViewAsType(source, R.id.sjdp, "field 'sjdp'", TextView.class);
    target.reSuosuoquyu = Utils.findRequiredViewAsType(source, R.id.re_suosuoquyu, "field 'reSuosuoquyu'", RelativeLayout.class);
    target.tvDztime = Utils.findRequiredViewAsType(source, R.id.tv_dztime, "field 'tvDztime'", TextView.class);
    target.dztime = Utils.findRequiredViewAsType(source, R.id.dztime, "field 'dztime'", TextView.class);
    target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", LinearLayout.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", TextView.class);
    target.reDw = Utils.findRequiredViewAsType(source, R.id.re_dw, "field 'reDw'", RelativeLayout.class);
    // These fields are bound as plain View without a cast, so any view type in the layout is
    // accepted for them.
    target.xiandanwei = Utils.findRequiredView(source, R.id.xiandanwei, "field 'xiandanwei'");
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.baoneiwai = Utils.findRequiredViewAsType(source, R.id.baoneiwai, "field 'baoneiwai'", TextView.class);
    target.reLx = Utils.findRequiredViewAsType(source, R.id.re_lx, "field 'reLx'", RelativeLayout.class);
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.pinglei = Utils.findRequiredViewAsType(source, R.id.pinglei, "field 'pinglei'", TextView.class);
    target.rePl = Utils.findRequiredViewAsType(source, R.id.re_pl, "field 'rePl'", RelativeLayout.class);
    target.xiannumber = Utils.findRequiredView(source, R.id.xiannumber, "field 'xiannumber'");
    target.tvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'tvSl'", TextView.class);
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.reShuliang = Utils.findRequiredViewAsType(source, R.id.re_shuliang, "field 'reShuliang'", RelativeLayout.class);
    target.xianyuanyi = Utils.findRequiredView(source, R.id.xianyuanyi, "field 'xianyuanyi'");
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.reYuanyin = Utils.findRequiredViewAsType(source, R.id.re_yuanyin, "field 'reYuanyin'", RelativeLayout.class);
    target.xianer = Utils.findRequiredView(source, R.id.xianer, "field 'xianer'");
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    target.shuom = Utils.findRequiredViewAsType(source, R.id.shuom, "field 'shuom'", TextView.class);
    target.guzhangShuoming = Utils.findRequiredViewAsType(source, R.id.guzhang_shuoming, "field 'guzhangShuoming'", RelativeLayout.class);
    target.xianwu = Utils.findRequiredView(source, R.id.xianwu, "field 'xianwu'");
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.reAdress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    target.xianliu = Utils.findRequiredView(source, R.id.xianliu, "field 'xianliu'");
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the instance field can be cleared before the activity's fields
    // are reset.
    ProfitInfoActivity target = this.target;
    // Guards against a double unbind; the first call leaves target null, so a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity keeps no reference to the old view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.chouchengoney = null;
    target.choucheng = null;
    target.tvSjdp = null;
    target.sjdp = null;
    target.reSuosuoquyu = null;
    target.tvDztime = null;
    target.dztime = null;
    target.yuyue = null;
    target.tvDanwei = null;
    target.danwei = null;
    target.reDw = null;
    target.xiandanwei = null;
    target.tvLx = null;
    target.leixing = null;
    target.baoneiwai = null;
    target.reLx = null;
    target.xianc = null;
    target.tvPl = null;
    target.pinglei = null;
    target.rePl = null;
    target.xiannumber = null;
    target.tvSl = null;
    target.shuliang = null;
    target.reShuliang = null;
    target.xianyuanyi = null;
    target.tvYy = null;
    target.yuanyin = null;
    target.reYuanyin = null;
    target.xianer = null;
    target.tvSm = null;
    target.shuom = null;
    target.guzhangShuoming = null;
    target.xianwu = null;
    target.tvAdress = null;
    target.adress = null;
    target.name = null;
    target.phone = null;
    target.reAdress = null;
    target.xianliu = null;
    target.reOne = null;

    // The listener is removed through the saved back view, since the activity's own ivBack field
    // has already been cleared above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
