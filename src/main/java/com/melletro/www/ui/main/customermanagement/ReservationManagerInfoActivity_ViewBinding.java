/*
 * Connects the activity's view fields to its layout. The constructor looks up each id under the
 * source view, casts the result to the field's type, and routes clicks on the back icon and the
 * phone row to onViewClicked through debouncing listeners. unbind undoes this by nulling every
 * field and detaching both listeners. It may run only once per binding.
 */
package com.melletro.www.ui.main.customermanagement;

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

public class ReservationManagerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private ReservationManagerInfoActivity target;

  /**
   * The two click views are kept so unbind can detach their listeners.
   */
  private View ivBackView;

  private View rePhoneView;

  @UiThread
  public ReservationManagerInfoActivity_ViewBinding(ReservationManagerInfoActivity target) {
    // The decor view is used as the root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationManagerInfoActivity_ViewBinding(final ReservationManagerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message.
    // The found view is cast and also kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'reTime'", RelativeLayout.class);
    target.imLable = Utils.findRequiredViewAsType(source, R.id.im_lable, "field 'imLable'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mp = Utils.findRequiredViewAsType(source, R.id.mp, "field 'mp'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // The phone row follows the same pattern as the back icon: it is stored for unbind and routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_phone, "field 'rePhone' and method 'onViewClicked'");
    target.rePhone = Utils.castView(view, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    rePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reInfo = Utils.findRequiredViewAsType(source, R.id.re_info, "field 'reInfo'", RelativeLayout.class);
    target.MyReceyview = Utils.findRequiredViewAsType(source, R.id.MyReceyview, "field 'MyReceyview'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.reKong = Utils.findRequiredViewAsType(source, R.id.re_kong, "field 'reKong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationManagerInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.time = null;
    target.reTime = null;
    target.imLable = null;
    target.name = null;
    target.mp = null;
    target.phone = null;
    target.rePhone = null;
    target.reInfo = null;
    target.MyReceyview = null;
    target.kong = null;
    target.reKong = null;

    // Removing the listeners stops the views from referring back to the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rePhoneView.setOnClickListener(null);
    rePhoneView = null;
  }
}
