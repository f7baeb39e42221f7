/*
 * Wires a BDianpuinfo's annotated fields and click handler to the views under a root view. The
 * constructor looks up each id, casts it to the field's declared type and stores it in the target.
 * A missing or wrongly typed view throws at once, with a message naming the field. The back button
 * and the owner row both forward clicks to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.melletro.www.ui.main.invitation;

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
import com.melletro.www.weight.CircleImageView;

public class BDianpuinfo_ViewBinding implements Unbinder {
  private BDianpuinfo target;

  /**
   * Kept so unbind can still remove the listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  /**
   * Kept for the same reason as ivBackView, for the owner row.
   */
  private View reDianzhuView;

  @UiThread
  public BDianpuinfo_ViewBinding(BDianpuinfo target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDianpuinfo_ViewBinding(final BDianpuinfo target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent; the description names both the field and the handler that need
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Combines lookup and cast; a view of another class fails here rather than later at use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvshijian = Utils.findRequiredViewAsType(source, R.id.tvshijian, "field 'tvshijian'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reLianxiren = Utils.findRequiredViewAsType(source, R.id.re_lianxiren, "field 'reLianxiren'", RelativeLayout.class);
    target.tvdplogo = Utils.findRequiredViewAsType(source, R.id.tvdplogo, "field 'tvdplogo'", TextView.class);
    target.dplogo = Utils.findRequiredViewAsType(source, R.id.dplogo, "field 'dplogo'", CircleImageView.class);
    target.tvlxr = Utils.findRequiredViewAsType(source, R.id.tvlxr, "field 'tvlxr'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", TextView.class);
    target.tvzy = Utils.findRequiredViewAsType(source, R.id.tvzy, "field 'tvzy'", TextView.class);
    target.chanpin = Utils.findRequiredViewAsType(source, R.id.chanpin, "field 'chanpin'", TextView.class);
    target.tvdz = Utils.findRequiredViewAsType(source, R.id.tvdz, "field 'tvdz'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    // Same pattern as the back button: look up, cast, remember and attach the shared handler.
    view = Utils.findRequiredView(source, R.id.re_dianzhu, "field 'reDianzhu' and method 'onViewClicked'");
    target.reDianzhu = Utils.castView(view, R.id.re_dianzhu, "field 'reDianzhu'", RelativeLayout.class);
    reDianzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDianpuinfo target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call meets the check above.
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvshijian = null;
    target.time = null;
    target.reLianxiren = null;
    target.tvdplogo = null;
    target.dplogo = null;
    target.tvlxr = null;
    target.lianxiren = null;
    target.tvzy = null;
    target.chanpin = null;
    target.tvdz = null;
    target.adress = null;
    target.reDianzhu = null;
    target.tvname = null;
    target.name = null;

    // Listeners are removed through the kept views, since the target's fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reDianzhuView.setOnClickListener(null);
    reDianzhuView = null;
  }
}
