/*
 * Binds the views of the activity's layout to fields of a FabuShanpingActivity and routes clicks
 * from ten of those views into its single onViewClicked method. The constructor finds each
 * required view under a root view by resource id, casts it to the field's declared type, stores it
 * on the activity and, for clickable views, also keeps the view here with a debouncing listener
 * attached. unbind reverses this by nulling every field it set and removing every listener it
 * added. Construct after the activity's layout is in place, and call unbind at most once.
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

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release all bindings
 * through one call.
 */
public class FabuShanpingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private FabuShanpingActivity target;

  /**
   * Each of these fields keeps one clicked view so that unbind can detach its listener without
   * looking the view up again.
   */
  private View view2131231279;

  private View view2131231758;

  private View view2131231671;

  private View view2131231686;

  private View view2131231703;

  private View view2131231055;

  private View view2131232475;

  private View view2131231608;

  /**
   * Same role as the fields above for the repj and zhengji views.
   */
  private View viewRepj;

  private View viewZhengji;

  @UiThread
  public FabuShanpingActivity_ViewBinding(FabuShanpingActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found; the layout must already be set, otherwise the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuShanpingActivity_ViewBinding(final FabuShanpingActivity target, View source) {
    // Stored before any lookup so that unbind has a target even though the bindings that follow
    // may fail partway.
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the description string is only used in
    // that error message to name the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Throws if the view found is not an ImageView, so the layout type and the field type must
    // agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so that unbind can clear the listener on exactly this view.
    view2131231279 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share onViewClicked; the handler has to tell them apart by the
        // id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener need only the lookup and cast in one step; no reference to
    // them is kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.topubureceyview = Utils.findRequiredViewAsType(source, R.id.topubureceyview, "field 'topubureceyview'", RecyclerView.class);
    // Same find, cast, keep and listen sequence as the back button; every clickable view below
    // repeats it.
    view = Utils.findRequiredView(source, R.id.re_tupian, "field 'reTupian' and method 'onViewClicked'");
    target.reTupian = Utils.castView(view, R.id.re_tupian, "field 'reTupian'", RelativeLayout.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", EditText.class);
    target.shanpinfenlei = Utils.findRequiredViewAsType(source, R.id.shanpinfenlei, "field 'shanpinfenlei'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.tvfenlei = Utils.findRequiredViewAsType(source, R.id.tvfenlei, "field 'tvfenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_fenlei, "field 'reFenlei' and method 'onViewClicked'");
    target.reFenlei = Utils.castView(view, R.id.re_fenlei, "field 'reFenlei'", RelativeLayout.class);
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTwo = Utils.findRequiredViewAsType(source, R.id.re_two, "field 'reTwo'", RelativeLayout.class);
    target.jiage = Utils.findRequiredViewAsType(source, R.id.jiage, "field 'jiage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_jiage, "field 'reJiage' and method 'onViewClicked'");
    target.reJiage = Utils.castView(view, R.id.re_jiage, "field 'reJiage'", RelativeLayout.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout is accepted for xian.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    target.reThree = Utils.findRequiredViewAsType(source, R.id.re_three, "field 'reThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_miaoshus, "field 'reMiaoshus' and method 'onViewClicked'");
    target.reMiaoshus = Utils.castView(view, R.id.re_miaoshus, "field 'reMiaoshus'", RelativeLayout.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
    target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", Button.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this view as MyEditTextView or a subclass of it, otherwise the cast
    // throws.
    target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", MyEditTextView.class);
    target.stoks = Utils.findRequiredViewAsType(source, R.id.stoks, "field 'stoks'", MyEditTextView.class);
    target.shanpinqudao = Utils.findRequiredViewAsType(source, R.id.shanpinqudao, "field 'shanpinqudao'", TextView.class);
    target.imageone = Utils.findRequiredViewAsType(source, R.id.imageone, "field 'imageone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhigong, "field 'zhigong' and method 'onViewClicked'");
    target.zhigong = Utils.castView(view, R.id.zhigong, "field 'zhigong'", RelativeLayout.class);
    view2131232475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageywo = Utils.findRequiredViewAsType(source, R.id.imageywo, "field 'imageywo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qita, "field 'qita' and method 'onViewClicked'");
    target.qita = Utils.castView(view, R.id.qita, "field 'qita'", RelativeLayout.class);
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zishu = Utils.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.xianshiimage = Utils.findRequiredViewAsType(source, R.id.xianshiimage, "field 'xianshiimage'", ImageView.class);
    target.tomiahsu = Utils.findRequiredViewAsType(source, R.id.tomiahsu, "field 'tomiahsu'", TextView.class);
    // cbc, like xian and cbcd, is stored as a plain View with no type check.
    target.cbc = Utils.findRequiredView(source, R.id.cbc, "field 'cbc'");
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvleixing = Utils.findRequiredViewAsType(source, R.id.tvleixing, "field 'tvleixing'", TextView.class);
    target.imagepj = Utils.findRequiredViewAsType(source, R.id.imagepj, "field 'imagepj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repj, "field 'repj' and method 'onViewClicked'");
    target.repj = Utils.castView(view, R.id.repj, "field 'repj'", RelativeLayout.class);
    // The last two clickable views are kept in named fields rather than numbered ones; unbind
    // treats them the same way.
    viewRepj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagezj = Utils.findRequiredViewAsType(source, R.id.imagezj, "field 'imagezj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhengji, "field 'zhengji' and method 'onViewClicked'");
    target.zhengji = Utils.castView(view, R.id.zhengji, "field 'zhengji'", RelativeLayout.class);
    viewZhengji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this fixed order, so if an id is missing, for example fabu, every field bound
    // before it stays assigned and the ones after it remain unset when the constructor throws.
    target.releixing = Utils.findRequiredViewAsType(source, R.id.releixing, "field 'releixing'", RelativeLayout.class);
    target.cbcd = Utils.findRequiredView(source, R.id.cbcd, "field 'cbcd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been set to null.
    FabuShanpingActivity target = this.target;
    // A second unbind call fails here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so that this binder counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling each field removes the activity's references to the views, so they are not kept
    // alive through it after the layout is gone.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.topubureceyview = null;
    target.reTupian = null;
    target.miaoshu = null;
    target.shanpinfenlei = null;
    target.jiantou = null;
    target.tvfenlei = null;
    target.reFenlei = null;
    target.reTwo = null;
    target.jiage = null;
    target.reJiage = null;
    target.xian = null;
    target.kucun = null;
    target.reThree = null;
    target.reMiaoshus = null;
    target.fabu = null;
    target.prices = null;
    target.stoks = null;
    target.shanpinqudao = null;
    target.imageone = null;
    target.zhigong = null;
    target.imageywo = null;
    target.qita = null;
    target.zishu = null;
    target.yuan = null;
    target.xianshiimage = null;
    target.tomiahsu = null;
    target.cbc = null;
    target.reRight = null;
    target.tvleixing = null;
    target.imagepj = null;
    target.repj = null;
    target.imagezj = null;
    target.zhengji = null;
    target.releixing = null;
    target.cbcd = null;

    // Detaching each listener breaks the link from the view to the anonymous listener, which holds
    // the target activity; the field is then nulled so this binder also releases the view.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131232475.setOnClickListener(null);
    view2131232475 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    // The two named view fields are released in the same listener-then-field order as the numbered
    // ones.
    viewRepj.setOnClickListener(null);
    viewRepj = null;
    viewZhengji.setOnClickListener(null);
    viewZhengji = null;
  }
}
