/*
 * Connects LookJoinedInfoActivity's view fields and its click handler to the views of its layout,
 * and detaches them again. The one-argument constructor uses the window's decor view as the root.
 * The two-argument one looks up each id, casts it to the field's type, and gives iv_back and
 * re_add click listeners that forward to onViewClicked. unbind clears every field and both
 * listeners, and a second call throws.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

public class LookJoinedInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private LookJoinedInfoActivity target;

  /**
   * Kept so unbind can remove the listener from the iv_back view.
   */
  private View view7f08022f;

  /**
   * Kept so unbind can remove the listener from the re_add view.
   */
  private View view7f08038c;

  @UiThread
  public LookJoinedInfoActivity_ViewBinding(LookJoinedInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookJoinedInfoActivity_ViewBinding(final LookJoinedInfoActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view without a cast first because it is needed both as the field and as the
    // listener owner; the string names the field and method in the error raised when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f08022f = view;
    // The debouncing listener filters rapid repeated taps before passing the view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", LinearLayout.class);
    target.heard = Utils.findRequiredViewAsType(source, R.id.heard, "field 'heard'", CircleImageView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
    target.jointime = Utils.findRequiredViewAsType(source, R.id.jointime, "field 'jointime'", TextView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.viewLxr = Utils.findRequiredView(source, R.id.view_lxr, "field 'viewLxr'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.viewCard = Utils.findRequiredView(source, R.id.view_card, "field 'viewCard'");
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.viewManage = Utils.findRequiredView(source, R.id.view_manage, "field 'viewManage'");
    target.myreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'myreceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.re_add, "field 'reAdd' and method 'onViewClicked'");
    target.reAdd = Utils.castView(view, R.id.re_add, "field 'reAdd'", RelativeLayout.class);
    view7f08038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.shifuNumber = Utils.findRequiredViewAsType(source, R.id.shifuNumber, "field 'shifuNumber'", TextView.class);
    target.viewNumber = Utils.findRequiredView(source, R.id.view_number, "field 'viewNumber'");
  }

  /**
   * The null check comes before clearing, so misuse fails loudly instead of silently touching an
   * activity that was already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    LookJoinedInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.lineTop = null;
    target.heard = null;
    target.agentName = null;
    target.jointime = null;
    target.tvLxr = null;
    target.name = null;
    target.viewLxr = null;
    target.tvPhone = null;
    target.phone = null;
    target.viewPhone = null;
    target.tvCard = null;
    target.card = null;
    target.viewCard = null;
    target.tvManage = null;
    target.viewManage = null;
    target.myreceyview = null;
    target.reAdd = null;
    target.tvNumber = null;
    target.shifuNumber = null;
    target.viewNumber = null;

    // Removing the listeners stops the views from calling back into the activity after the fields
    // are cleared.
    view7f08022f.setOnClickListener(null);
    view7f08022f = null;
    view7f08038c.setOnClickListener(null);
    view7f08038c = null;
  }
}
