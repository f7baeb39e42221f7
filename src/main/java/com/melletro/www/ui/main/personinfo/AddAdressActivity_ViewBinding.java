/*
 * Connects AddAdressActivity to its layout. It looks up each view by id, casts it, and stores it
 * in the activity's matching field. It also routes clicks on the back icon, the region row and the
 * submit button to onViewClicked. unbind reverses all of this: it clears the fields and removes
 * the click listeners, and it may run only once per binding.
 */
package com.melletro.www.ui.main.personinfo;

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
   * The bound activity; unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private AddAdressActivity target;

  /**
   * These three views are kept so that unbind can remove their click listeners.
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
    // The description string appears in the error raised when the id is missing from the layout,
    // so the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is debounced and forwards the view to onViewClicked, which chooses the action
    // by the view id. This is why the three clickable views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in a single step; a wrong view type
    // fails here rather than later.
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
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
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
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.reRight = null;
    target.addadress = null;

    // Removing the listeners stops the views from keeping a reference back to the activity through
    // their listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reCityView.setOnClickListener(null);
    reCityView = null;
    addadressView.setOnClickListener(null);
    addadressView = null;
  }
}
