/*
 * Connects AdvanceOrderActivity's annotated fields to the views of its layout and sends clicks on
 * the back, order and address views to onViewClicked. The constructor looks up each view by id and
 * fails with the field name in the message if a view is missing or has the wrong type. It keeps
 * the three clickable views so unbind can detach their listeners. unbind clears the target and
 * every field, and a second call throws IllegalStateException.
 */
package com.melletro.www.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.RecyclerViewWithContextMenu;

public class AdvanceOrderActivity_ViewBinding implements Unbinder {
  private AdvanceOrderActivity target;

  private View reBackView;
  private View dinggouView;
  private View reAdressView;

  @UiThread
  public AdvanceOrderActivity_ViewBinding(AdvanceOrderActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceOrderActivity_ViewBinding(final AdvanceOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    reBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its previous click
    // has been released on the main thread, so a burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.receyview = Utils.findRequiredViewAsType(source, R.id.receyview, "field 'receyview'", RecyclerViewWithContextMenu.class);
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.dinggou, "field 'dinggou' and method 'onViewClicked'");
    target.dinggou = Utils.castView(view, R.id.dinggou, "field 'dinggou'", Button.class);
    dinggouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
    target.reGouwuche = Utils.findRequiredViewAsType(source, R.id.re_gouwuche, "field 'reGouwuche'", RelativeLayout.class);
    target.tvheji = Utils.findRequiredViewAsType(source, R.id.tvheji, "field 'tvheji'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tvadress, "field 'tvadress'", TextView.class);
    // xian is declared as a plain View, so it is looked up without a type cast.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.imagedingwei = Utils.findRequiredViewAsType(source, R.id.imagedingwei, "field 'imagedingwei'", ImageView.class);
    target.adressname = Utils.findRequiredViewAsType(source, R.id.adressname, "field 'adressname'", TextView.class);
    target.adressphone = Utils.findRequiredViewAsType(source, R.id.adressphone, "field 'adressphone'", TextView.class);
    target.delteladress = Utils.findRequiredViewAsType(source, R.id.delteladress, "field 'delteladress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_adress, "field 'reAdress' and method 'onViewClicked'");
    target.reAdress = Utils.castView(view, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    reAdressView = view;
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
    AdvanceOrderActivity target = this.target;
    // target is set to null before anything else, so a second unbind fails at once instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBack = null;
    target.shezhi = null;
    target.reTop = null;
    target.receyview = null;
    target.ckAll = null;
    target.dinggou = null;
    target.dibu = null;
    target.reGouwuche = null;
    target.tvheji = null;
    target.heji = null;
    target.tvadress = null;
    target.xian = null;
    target.imagedingwei = null;
    target.adressname = null;
    target.adressphone = null;
    target.delteladress = null;
    target.reAdress = null;

    // Removing the listeners from the kept views means they no longer reference the activity after
    // unbinding.
    reBackView.setOnClickListener(null);
    reBackView = null;
    dinggouView.setOnClickListener(null);
    dinggouView = null;
    reAdressView.setOnClickListener(null);
    reAdressView = null;
  }
}
