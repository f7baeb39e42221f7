/*
 * Wires AddAdressActivity to its layout. The constructor finds each view by id under a root view,
 * casts it to the field's declared type and stores it in the activity. It also attaches click
 * listeners that forward to onViewClicked for the back arrow, the region row and the save button.
 * unbind undoes all of this and may run only once per binding.
 */
package com.melletro.www.ui.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class AddAdressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private AddAdressActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View ivBackView;

  private View reCityView;

  private View addadressView;

  @UiThread
  public AddAdressActivity_ViewBinding(AddAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdressActivity_ViewBinding(final AddAdressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The text names the field and method, so the
    // error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // absent or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.reName = Utils.findRequiredViewAsType(source, R.id.re_name, "field 'reName'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.rePhone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_city, "field 'reCity' and method 'onViewClicked'");
    target.reCity = Utils.castView(view, R.id.re_city, "field 'reCity'", RelativeLayout.class);
    reCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.detliadress = Utils.findRequiredViewAsType(source, R.id.detliadress, "field 'detliadress'", EditText.class);
    target.reDeteadress = Utils.findRequiredViewAsType(source, R.id.re_deteadress, "field 'reDeteadress'", RelativeLayout.class);
    target.checkmoren = Utils.findRequiredViewAsType(source, R.id.checkmoren, "field 'checkmoren'", CheckBox.class);
    target.reMoren = Utils.findRequiredViewAsType(source, R.id.re_moren, "field 'reMoren'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addadress, "field 'addadress' and method 'onViewClicked'");
    target.addadress = Utils.castView(view, R.id.addadress, "field 'addadress'", Button.class);
    addadressView = view;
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
    AddAdressActivity target = this.target;
    // A second unbind throws here instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be freed while the activity object lives on.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvName = null;
    target.name = null;
    target.reName = null;
    target.tvPhone = null;
    target.phone = null;
    target.rePhone = null;
    target.tvCity = null;
    target.adress = null;
    target.reCity = null;
    target.tvAdress = null;
    target.detliadress = null;
    target.reDeteadress = null;
    target.checkmoren = null;
    target.reMoren = null;
    target.addadress = null;

    // Detaching the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reCityView.setOnClickListener(null);
    reCityView = null;
    addadressView.setOnClickListener(null);
    addadressView = null;
  }
}
