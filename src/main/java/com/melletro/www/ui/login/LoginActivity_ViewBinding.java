/*
 * Connects LoginActivity's fields to views found by id under a root view, and forwards clicks on
 * four of those views to onViewClicked. Every lookup is required, so a missing id or a view of the
 * wrong type fails the constructor. The constructor must therefore run after the layout is in
 * place. unbind reverses the work: it nulls each field, detaches the four click listeners and
 * drops the target. A second call throws.
 */
package com.melletro.www.ui.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept as plain View references so unbind can remove their listeners
   * without going back through the activity's fields.
   */
  private View btnGetCodeClickView;

  private View tvNextClickView;

  private View xieyisClickView;

  private View yinsixieyiClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneLogin = Utils.findRequiredViewAsType(source, R.id.phone_login, "field 'phoneLogin'", TextView.class);
    target.accountLogin = Utils.findRequiredViewAsType(source, R.id.account_login, "field 'accountLogin'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pyzm = Utils.findRequiredViewAsType(source, R.id.pyzm, "field 'pyzm'", EditText.class);
    // Looks up the raw View first and casts it separately, because the same object is needed both
    // for the typed field and for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCodeClickView = view;
    // Each click goes through a debouncing listener and reaches onViewClicked with the clicked
    // view; the activity switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rePhne = Utils.findRequiredViewAsType(source, R.id.re_phne, "field 'rePhne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", Button.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shance = Utils.findRequiredViewAsType(source, R.id.shance, "field 'shance'", ImageView.class);
    target.imp = Utils.findRequiredViewAsType(source, R.id.imp, "field 'imp'", ImageView.class);
    target.imppas = Utils.findRequiredViewAsType(source, R.id.imppas, "field 'imppas'", ImageView.class);
    target.checkbx = Utils.findRequiredViewAsType(source, R.id.checkbx, "field 'checkbx'", CheckBox.class);
    target.woyiyuedule = Utils.findRequiredViewAsType(source, R.id.woyiyuedule, "field 'woyiyuedule'", TextView.class);
    // xieyis is bound for clicks; its case in onViewClicked opens the user agreement.
    view = Utils.findRequiredView(source, R.id.xieyis, "field 'xieyis' and method 'onViewClicked'");
    target.xieyis = Utils.castView(view, R.id.xieyis, "field 'xieyis'", TextView.class);
    xieyisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.he = Utils.findRequiredViewAsType(source, R.id.he, "field 'he'", TextView.class);
    // Same pattern as xieyis: the view is bound, cast, kept for unbind, and its clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "field 'yinsixieyi' and method 'onViewClicked'");
    target.yinsixieyi = Utils.castView(view, R.id.yinsixieyi, "field 'yinsixieyi'", TextView.class);
    yinsixieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reXieyi = Utils.findRequiredViewAsType(source, R.id.re_xieyi, "field 'reXieyi'", RelativeLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.woyiyuedu = Utils.findRequiredViewAsType(source, R.id.woyiyuedu, "field 'woyiyuedu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared right after this check, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views.
    target.phoneLogin = null;
    target.accountLogin = null;
    target.phone = null;
    target.pyzm = null;
    target.btnGetCode = null;
    target.rePhne = null;
    target.tvNext = null;
    target.shance = null;
    target.imp = null;
    target.imppas = null;
    target.checkbx = null;
    target.woyiyuedule = null;
    target.xieyis = null;
    target.he = null;
    target.yinsixieyi = null;
    target.reXieyi = null;
    target.check = null;
    target.woyiyuedu = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    btnGetCodeClickView.setOnClickListener(null);
    btnGetCodeClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    xieyisClickView.setOnClickListener(null);
    xieyisClickView = null;
    yinsixieyiClickView.setOnClickListener(null);
    yinsixieyiClickView = null;
  }
}
