/*
 * Binds the views of the goods-editing layout onto fields of a BianJIGoodActivity. Taps on eight
 * of them go to the activity's onViewClicked(View): the back arrow, the fabu button and the rows
 * reTupian, reMiaoshus, reFenlei, reJiage, qita and zhigong. The constructor must run on the UI
 * thread after the layout is set, and each lookup throws with the quoted description if the view
 * is absent or has another type. unbind can run only once; it nulls all thirty bound fields and
 * removes the eight click listeners.
 */
package com.melletro.www.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;
import com.melletro.www.weight.MyEditTextView;

public class BianJIGoodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the binding is spent.
   */
  private BianJIGoodActivity target;

  /**
   * These eight fields keep the clickable views only so unbind can remove their listeners. Each
   * one pairs with one setOnClickListener call below.
   */
  private View view2131231279;

  private View view2131231055;

  private View view2131231758;

  private View view2131231703;

  private View view2131231671;

  private View view2131231686;

  private View view2131231608;

  private View view2131232475;

  /**
   * Searches the whole window from the decor view, so setContentView must have been called before
   * this.
   */
  @UiThread
  public BianJIGoodActivity_ViewBinding(BianJIGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  @UiThread
  public BianJIGoodActivity_ViewBinding(final BianJIGoodActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference can be cast for the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one was
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.topubureceyview = Utils.findRequiredViewAsType(source, R.id.topubureceyview, "field 'topubureceyview'", RecyclerView.class);
    target.zishu = Utils.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.imageone = Utils.findRequiredViewAsType(source, R.id.imageone, "field 'imageone'", ImageView.class);
    target.imageywo = Utils.findRequiredViewAsType(source, R.id.imageywo, "field 'imageywo'", ImageView.class);
    target.shanpinfenlei = Utils.findRequiredViewAsType(source, R.id.shanpinfenlei, "field 'shanpinfenlei'", TextView.class);
    target.tvfenlei = Utils.findRequiredViewAsType(source, R.id.tvfenlei, "field 'tvfenlei'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    // xian is kept as a plain View with no cast, so any view type in the layout satisfies it.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    // Every listener passes the tapped view on, and that view is the only thing that tells the
    // eight sources apart in onViewClicked.
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", Button.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianshiimage = Utils.findRequiredViewAsType(source, R.id.xianshiimage, "field 'xianshiimage'", ImageView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_tupian, "field 'reTupian' and method 'onViewClicked'");
    target.reTupian = Utils.castView(view, R.id.re_tupian, "field 'reTupian'", RelativeLayout.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_miaoshus, "field 'reMiaoshus' and method 'onViewClicked'");
    target.reMiaoshus = Utils.castView(view, R.id.re_miaoshus, "field 'reMiaoshus'", RelativeLayout.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_fenlei, "field 'reFenlei' and method 'onViewClicked'");
    target.reFenlei = Utils.castView(view, R.id.re_fenlei, "field 'reFenlei'", RelativeLayout.class);
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reThree and reTwo, like most fields here, are bound for display only and get no listener.
    target.reThree = Utils.findRequiredViewAsType(source, R.id.re_three, "field 'reThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_jiage, "field 'reJiage' and method 'onViewClicked'");
    target.reJiage = Utils.castView(view, R.id.re_jiage, "field 'reJiage'", RelativeLayout.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTwo = Utils.findRequiredViewAsType(source, R.id.re_two, "field 'reTwo'", RelativeLayout.class);
    // Both inputs must be MyEditTextView in the layout; castView throws if the id points at
    // another view type.
    target.stoks = Utils.findRequiredViewAsType(source, R.id.stoks, "field 'stoks'", MyEditTextView.class);
    target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", MyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.qita, "field 'qita' and method 'onViewClicked'");
    target.qita = Utils.castView(view, R.id.qita, "field 'qita'", RelativeLayout.class);
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhigong, "field 'zhigong' and method 'onViewClicked'");
    target.zhigong = Utils.castView(view, R.id.zhigong, "field 'zhigong'", RelativeLayout.class);
    view2131232475 = view;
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
    BianJIGoodActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected even while the activity object lives
    // on.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rlTitle = null;
    target.tvRight = null;
    target.topubureceyview = null;
    target.zishu = null;
    target.imageone = null;
    target.imageywo = null;
    target.shanpinfenlei = null;
    target.tvfenlei = null;
    target.jiantou = null;
    target.yuan = null;
    target.jiage = null;
    target.xian = null;
    target.kucun = null;
    target.fabu = null;
    target.xianshiimage = null;
    target.miaoshu = null;
    target.reTupian = null;
    target.reMiaoshus = null;
    target.reFenlei = null;
    target.reThree = null;
    target.reJiage = null;
    target.reTwo = null;
    target.stoks = null;
    target.prices = null;
    target.qita = null;
    target.zhigong = null;

    // Each stored view loses its listener, which breaks the link from view to listener to
    // activity. The stored reference is then dropped.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131232475.setOnClickListener(null);
    view2131232475 = null;
  }
}
