/*
 * Connects an Adressactivity's layout views to the activity's fields, and routes taps on ivBack,
 * bianji and xuanze to its onViewClicked method. The constructor looks up each view by id under a
 * root view and assigns it straight into the target's fields. It also keeps the three clickable
 * views in fields of its own, so unbind can detach their listeners after the target's fields are
 * nulled. A binding is used once: build it, then call unbind a single time.
 */
package com.melletro.www.ui.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class Adressactivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it, and the null then marks the binding as released.
   */
  private Adressactivity target;

  /**
   * Holds the ivBack view for unbind, which must reach it after target.ivBack is already null.
   */
  private View view2131231279;

  private View view2131230820;

  private View view2131232429;

  @UiThread
  public Adressactivity_ViewBinding(Adressactivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Adressactivity_ViewBinding(final Adressactivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, naming the field and method in the
    // message; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener drops a tap that arrives before the previous tap's re-enable has
    // run, so a double tap produces one onViewClicked call; the activity tells the views apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    // No cast here, so xian accepts any View type under that id.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", Button.class);
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanze, "field 'xuanze' and method 'onViewClicked'");
    target.xuanze = Utils.castView(view, R.id.xuanze, "field 'xuanze'", RelativeLayout.class);
    view2131232429 = view;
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
    Adressactivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.name = null;
    target.phone = null;
    target.adress = null;
    target.xian = null;
    target.check = null;
    target.delete = null;
    target.bianji = null;
    target.xuanze = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture
    // target, so the views no longer keep the activity reachable.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131232429.setOnClickListener(null);
    view2131232429 = null;
  }
}
