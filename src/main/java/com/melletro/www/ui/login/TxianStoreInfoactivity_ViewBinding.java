/*
 * Binds views from an activity's layout onto that activity's fields and routes clicks on four of
 * them to a single handler. The constructor looks up each id under a root view, checks its type,
 * stores it in the matching target field and, for the four clickable views, also keeps its own
 * reference and attaches a debouncing listener that calls target.onViewClicked. unbind undoes this
 * in one pass: it nulls every bound field and detaches the four listeners. It may be called only
 * once after construction, because a second call finds no target and throws.
 */
package com.melletro.www.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

public class TxianStoreInfoactivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private TxianStoreInfoactivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the three view fields below
   * serve the same purpose.
   */
  private View view2131231631;

  private View view2131231698;

  private View view2131231629;

  private View view2131232314;

  @UiThread
  public TxianStoreInfoactivity_ViewBinding(TxianStoreInfoactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxianStoreInfoactivity_ViewBinding(final TxianStoreInfoactivity target, View source) {
    // Each required lookup throws IllegalStateException, naming the field in its message, if the
    // id is missing or the view has an unexpected type. A layout change that drops or retypes one
    // of these views therefore fails here, not later as a null field.
    this.target = target;

    View view;
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageView.class);
    // Fetched once as a plain View so that one object serves both as the cast field value and as
    // the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
    target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
    view2131231631 = view;
    // After one click is handled, the debouncing listener ignores further clicks until the main
    // thread runs its next posted task, so a quick double tap reaches onViewClicked only once. All
    // four listeners call the same method with the clicked view, so the handler must tell them
    // apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teTop = Utils.findRequiredViewAsType(source, R.id.te_top, "field 'teTop'", RelativeLayout.class);
    target.dianpuinfo = Utils.findRequiredViewAsType(source, R.id.dianpuinfo, "field 'dianpuinfo'", TextView.class);
    target.qiyelogo = Utils.findRequiredViewAsType(source, R.id.qiyelogo, "field 'qiyelogo'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_logo, "field 'reLogo' and method 'onViewClicked'");
    target.reLogo = Utils.castView(view, R.id.re_logo, "field 'reLogo'", RelativeLayout.class);
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view type under this id passes.
    target.xianyi = Utils.findRequiredView(source, R.id.xianyi, "field 'xianyi'");
    target.stopename = Utils.findRequiredViewAsType(source, R.id.stopename, "field 'stopename'", TextView.class);
    target.shuruname = Utils.findRequiredViewAsType(source, R.id.shuruname, "field 'shuruname'", EditText.class);
    target.qiyename = Utils.findRequiredViewAsType(source, R.id.qiyename, "field 'qiyename'", RelativeLayout.class);
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.lianxirentv = Utils.findRequiredViewAsType(source, R.id.lianxirentv, "field 'lianxirentv'", TextView.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", EditText.class);
    target.reLianxiren = Utils.findRequiredViewAsType(source, R.id.re_lianxiren, "field 'reLianxiren'", RelativeLayout.class);
    target.xian3 = Utils.findRequiredView(source, R.id.xian3, "field 'xian3'");
    target.lianxiphone = Utils.findRequiredViewAsType(source, R.id.lianxiphone, "field 'lianxiphone'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.rePhone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    target.xian4 = Utils.findRequiredView(source, R.id.xian4, "field 'xian4'");
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tvadress, "field 'tvadress'", TextView.class);
    target.imageDaress = Utils.findRequiredViewAsType(source, R.id.image_daress, "field 'imageDaress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_adress, "field 'reAdress' and method 'onViewClicked'");
    target.reAdress = Utils.castView(view, R.id.re_adress, "field 'reAdress'", RelativeLayout.class);
    view2131231629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xian5 = Utils.findRequiredView(source, R.id.xian5, "field 'xian5'");
    target.tvxxadress = Utils.findRequiredViewAsType(source, R.id.tvxxadress, "field 'tvxxadress'", TextView.class);
    target.xiangxiadress = Utils.findRequiredViewAsType(source, R.id.xiangxiadress, "field 'xiangxiadress'", EditText.class);
    target.reXiangxiadress = Utils.findRequiredViewAsType(source, R.id.re_xiangxiadress, "field 'reXiangxiadress'", RelativeLayout.class);
    target.xian6 = Utils.findRequiredView(source, R.id.xian6, "field 'xian6'");
    // Last clickable view, wired in the same way as the three above.
    view = Utils.findRequiredView(source, R.id.wancheng, "field 'wancheng' and method 'onViewClicked'");
    target.wancheng = Utils.castView(view, R.id.wancheng, "field 'wancheng'", Button.class);
    view2131232314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.quyus = Utils.findRequiredViewAsType(source, R.id.quyus, "field 'quyus'", TextView.class);
    // Type-checked against the project's own CircleImageView class, so a plain ImageView under
    // this id would throw.
    target.mylogo = Utils.findRequiredViewAsType(source, R.id.mylogo, "field 'mylogo'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so that a repeated unbind sees
    // null and throws instead of running twice.
    TxianStoreInfoactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old view tree; any code that reads
    // these fields after unbind gets null.
    target.imageLeft = null;
    target.reBack = null;
    target.teTop = null;
    target.dianpuinfo = null;
    target.qiyelogo = null;
    target.imageLogo = null;
    target.reLogo = null;
    target.xianyi = null;
    target.stopename = null;
    target.shuruname = null;
    target.qiyename = null;
    target.xian2 = null;
    target.lianxirentv = null;
    target.lianxiren = null;
    target.reLianxiren = null;
    target.xian3 = null;
    target.lianxiphone = null;
    target.phone = null;
    target.rePhone = null;
    target.xian4 = null;
    target.tvadress = null;
    target.imageDaress = null;
    target.reAdress = null;
    target.xian5 = null;
    target.tvxxadress = null;
    target.xiangxiadress = null;
    target.reXiangxiadress = null;
    target.xian6 = null;
    target.wancheng = null;
    target.jiantou = null;
    target.quyus = null;
    target.mylogo = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231629.setOnClickListener(null);
    view2131231629 = null;
    view2131232314.setOnClickListener(null);
    view2131232314 = null;
  }
}
