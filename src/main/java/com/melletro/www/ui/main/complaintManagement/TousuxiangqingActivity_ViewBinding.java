/*
 * Connects the activity's annotated view fields to views found by id under a root view and routes
 * clicks on four of them to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Each required lookup fails with an exception naming the field when the id is
 * missing or the view has the wrong type. unbind reverses all of this: it drops the target, nulls
 * every bound field and detaches the four click listeners, and a second call throws.
 */
package com.melletro.www.ui.main.complaintManagement;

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

public class TousuxiangqingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it to detect a second call.
   */
  private TousuxiangqingActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131231279;

  private View view2131231577;

  private View view2131230816;

  private View view2131231614;

  @UiThread
  public TousuxiangqingActivity_ViewBinding(TousuxiangqingActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TousuxiangqingActivity_ViewBinding(final TousuxiangqingActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, findRequiredView plus castView is used so the same found view can also
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other fields use findRequiredViewAsType, which checks presence and type in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tszhuti = Utils.findRequiredViewAsType(source, R.id.tszhuti, "field 'tszhuti'", TextView.class);
    target.tusuzhuti = Utils.findRequiredViewAsType(source, R.id.tusuzhuti, "field 'tusuzhuti'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tousuren = Utils.findRequiredViewAsType(source, R.id.tousuren, "field 'tousuren'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pphone, "field 'pphone' and method 'onViewClicked'");
    target.pphone = Utils.castView(view, R.id.pphone, "field 'pphone'", TextView.class);
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beitousuren = Utils.findRequiredViewAsType(source, R.id.beitousuren, "field 'beitousuren'", TextView.class);
    target.beiperson = Utils.findRequiredViewAsType(source, R.id.beiperson, "field 'beiperson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beiphone, "field 'beiphone' and method 'onViewClicked'");
    target.beiphone = Utils.castView(view, R.id.beiphone, "field 'beiphone'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tousushuoming = Utils.findRequiredViewAsType(source, R.id.tousushuoming, "field 'tousushuoming'", TextView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quchuli, "field 'quchuli' and method 'onViewClicked'");
    target.quchuli = Utils.castView(view, R.id.quchuli, "field 'quchuli'", Button.class);
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reLine = Utils.findRequiredViewAsType(source, R.id.re_line, "field 'reLine'", LinearLayout.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerView.class);
    target.tvquyu = Utils.findRequiredViewAsType(source, R.id.tvquyu, "field 'tvquyu'", TextView.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    target.reQuyu = Utils.findRequiredViewAsType(source, R.id.re_quyu, "field 'reQuyu'", RelativeLayout.class);
    target.tvhuifu = Utils.findRequiredViewAsType(source, R.id.tvhuifu, "field 'tvhuifu'", TextView.class);
    target.hfxq = Utils.findRequiredViewAsType(source, R.id.hfxq, "field 'hfxq'", TextView.class);
    target.kunrao = Utils.findRequiredViewAsType(source, R.id.kunrao, "field 'kunrao'", RelativeLayout.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    // quyusmxian is typed as a plain View, so no cast is needed.
    target.quyusmxian = Utils.findRequiredView(source, R.id.quyusmxian, "field 'quyusmxian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TousuxiangqingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeat call hits the check above.
    this.target = null;

    // The bound fields are nulled so the activity no longer holds its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tszhuti = null;
    target.tusuzhuti = null;
    target.time = null;
    target.tousuren = null;
    target.person = null;
    target.pphone = null;
    target.beitousuren = null;
    target.beiperson = null;
    target.beiphone = null;
    target.tousushuoming = null;
    target.shuoming = null;
    target.quchuli = null;
    target.reLine = null;
    target.receyview = null;
    target.tvquyu = null;
    target.quyu = null;
    target.reQuyu = null;
    target.tvhuifu = null;
    target.hfxq = null;
    target.kunrao = null;
    target.reRight = null;
    target.quyusmxian = null;

    // The removed listeners captured the target, so detaching them drops the views' references
    // back to the activity.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
  }
}
