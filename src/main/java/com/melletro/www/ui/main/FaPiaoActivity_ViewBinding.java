/*
 * Connects FaPiaoActivity to its layout. It looks up each view by id, checks it against the
 * field's type, and assigns it to the activity field. Clicks on six views are routed to
 * onViewClicked through debouncing listeners. Those six views are also kept in private fields so
 * unbind can detach their listeners. unbind nulls every bound activity field and stored view, and
 * it can run only once.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * The target stays set until unbind, and its null value is how a second unbind is detected.
 */
public class FaPiaoActivity_ViewBinding implements Unbinder {
  private FaPiaoActivity target;

  /**
   * Each of these six fields keeps one clickable view (back, no invoice, invoice, personal,
   * company, submit) only so that unbind can clear its click listener.
   */
  private View view2131231279;

  private View view2131231494;

  private View view2131231066;

  private View view2131231371;

  private View view2131231372;

  private View view2131231135;

  /**
   * Binds against the activity's decor view, so the ids are looked up across the whole window
   * content.
   */
  @UiThread
  public FaPiaoActivity_ViewBinding(FaPiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing or a view has the wrong type, findRequiredView or castView throws, naming
   * the field (and method) from the description string.
   */
  @UiThread
  public FaPiaoActivity_ViewBinding(final FaPiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.reFplx = Utils.findRequiredViewAsType(source, R.id.re_fplx, "field 'reFplx'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nofapiao, "field 'nofapiao' and method 'onViewClicked'");
    target.nofapiao = Utils.castView(view, R.id.nofapiao, "field 'nofapiao'", TextView.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The invoice and no-invoice buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.fapiao, "field 'fapiao' and method 'onViewClicked'");
    target.fapiao = Utils.castView(view, R.id.fapiao, "field 'fapiao'", TextView.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reXuanze = Utils.findRequiredViewAsType(source, R.id.re_xuanze, "field 'reXuanze'", RelativeLayout.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.reFpxx = Utils.findRequiredViewAsType(source, R.id.re_fpxx, "field 'reFpxx'", RelativeLayout.class);
    target.gerenimage = Utils.findRequiredViewAsType(source, R.id.gerenimage, "field 'gerenimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_geren, "field 'linGeren' and method 'onViewClicked'");
    target.linGeren = Utils.castView(view, R.id.lin_geren, "field 'linGeren'", LinearLayout.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gongsiimage = Utils.findRequiredViewAsType(source, R.id.gongsiimage, "field 'gongsiimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_gongsi, "field 'linGongsi' and method 'onViewClicked'");
    target.linGongsi = Utils.castView(view, R.id.lin_gongsi, "field 'linGongsi'", LinearLayout.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reGsgeren = Utils.findRequiredViewAsType(source, R.id.re_gsgeren, "field 'reGsgeren'", RelativeLayout.class);
    target.xiong = Utils.findRequiredViewAsType(source, R.id.xiong, "field 'xiong'", TextView.class);
    target.fapiaot = Utils.findRequiredViewAsType(source, R.id.fapiaot, "field 'fapiaot'", TextView.class);
    target.edTaitou = Utils.findRequiredViewAsType(source, R.id.ed_taitou, "field 'edTaitou'", EditText.class);
    target.reTaitou = Utils.findRequiredViewAsType(source, R.id.re_taitou, "field 'reTaitou'", RelativeLayout.class);
    target.xong = Utils.findRequiredViewAsType(source, R.id.xong, "field 'xong'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.rePhone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    target.reJieshou = Utils.findRequiredViewAsType(source, R.id.re_jieshou, "field 'reJieshou'", RelativeLayout.class);
    target.xongy = Utils.findRequiredViewAsType(source, R.id.xongy, "field 'xongy'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.edEmal = Utils.findRequiredViewAsType(source, R.id.ed_emal, "field 'edEmal'", EditText.class);
    target.reYouxiang = Utils.findRequiredViewAsType(source, R.id.re_youxiang, "field 'reYouxiang'", RelativeLayout.class);
    // The submit button goes through the same debounced path, which limits repeated setResult and
    // finish calls from fast taps.
    view = Utils.findRequiredView(source, R.id.gotozhifu, "field 'gotozhifu' and method 'onViewClicked'");
    target.gotozhifu = Utils.castView(view, R.id.gotozhifu, "field 'gotozhifu'", Button.class);
    view2131231135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edTaitougonsi = Utils.findRequiredViewAsType(source, R.id.ed_taitougonsi, "field 'edTaitougonsi'", EditText.class);
    target.edshibiephone = Utils.findRequiredViewAsType(source, R.id.edshibiephone, "field 'edshibiephone'", EditText.class);
  }

  /**
   * Clears target first, so a repeat call hits the IllegalStateException. It then nulls every
   * activity field so the activity no longer references the views. Subclasses that override this
   * method must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaPiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.reFplx = null;
    target.nofapiao = null;
    target.fapiao = null;
    target.reXuanze = null;
    target.tishi = null;
    target.reFpxx = null;
    target.gerenimage = null;
    target.linGeren = null;
    target.gongsiimage = null;
    target.linGongsi = null;
    target.reGsgeren = null;
    target.xiong = null;
    target.fapiaot = null;
    target.edTaitou = null;
    target.reTaitou = null;
    target.xong = null;
    target.phone = null;
    target.edPhone = null;
    target.rePhone = null;
    target.reJieshou = null;
    target.xongy = null;
    target.email = null;
    target.edEmal = null;
    target.reYouxiang = null;
    target.gotozhifu = null;
    target.edTaitougonsi = null;
    target.edshibiephone = null;

    // Listeners are removed through the stored views, because the activity fields were nulled
    // above and can no longer reach them.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
  }
}
