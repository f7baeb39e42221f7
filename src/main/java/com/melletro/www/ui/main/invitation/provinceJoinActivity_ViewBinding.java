/*
 * Binds provinceJoinActivity's view fields by id and routes clicks on four of those views to
 * onViewClicked. The constructor looks up each required view in source, casts it to the field's
 * type and stores it on target. The four clickable views are also kept here, so unbind can detach
 * their listeners. unbind nulls every field and listener, and a second call throws
 * IllegalStateException.
 */
package com.melletro.www.ui.main.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class provinceJoinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private provinceJoinActivity target;

  /**
   * Only views that got a click listener are kept, since unbind needs them after the activity's
   * fields are nulled.
   */
  private View ivBackView;
  private View distrcView;
  private View bntInvitationView;
  private View reJoinView;

  @UiThread
  public provinceJoinActivity_ViewBinding(provinceJoinActivity target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public provinceJoinActivity_ViewBinding(final provinceJoinActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick passes the view to
    // onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // xianName and xianPhone are bound as plain View, with no cast.
    target.xianName = Utils.findRequiredView(source, R.id.xian_name, "field 'xianName'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.xianPhone = Utils.findRequiredView(source, R.id.xian_phone, "field 'xianPhone'");
    target.tvDistr = Utils.findRequiredViewAsType(source, R.id.tv_distr, "field 'tvDistr'", TextView.class);
    target.myreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'myreceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.distrc, "field 'distrc' and method 'onViewClicked'");
    target.distrc = Utils.castView(view, R.id.distrc, "field 'distrc'", TextView.class);
    distrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageChoice = Utils.findRequiredViewAsType(source, R.id.image_choice, "field 'imageChoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bnt_invitation, "field 'bntInvitation' and method 'onViewClicked'");
    target.bntInvitation = Utils.castView(view, R.id.bnt_invitation, "field 'bntInvitation'", TextView.class);
    bntInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_join, "field 'reJoin' and method 'onViewClicked'");
    target.reJoin = Utils.castView(view, R.id.re_join, "field 'reJoin'", RelativeLayout.class);
    reJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    provinceJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvName = null;
    target.name = null;
    target.xianName = null;
    target.tvPhone = null;
    target.phone = null;
    target.xianPhone = null;
    target.tvDistr = null;
    target.myreceyview = null;
    target.distrc = null;
    target.imageChoice = null;
    target.bntInvitation = null;
    target.reJoin = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    distrcView.setOnClickListener(null);
    distrcView = null;
    bntInvitationView.setOnClickListener(null);
    bntInvitationView = null;
    reJoinView.setOnClickListener(null);
    reJoinView = null;
  }
}
