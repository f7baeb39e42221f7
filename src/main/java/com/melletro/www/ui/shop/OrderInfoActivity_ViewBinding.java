/*
 * Connects OrderInfoActivity's @BindView fields and its @OnClick handler to the views under a
 * root, and releases them on unbind. The constructor fills every annotated field by id. The two
 * ids listed in the activity's @OnClick, the back arrow and the ship image, get listeners that
 * forward to onViewClicked, which then branches on the view id. Those two views are also kept here
 * so that unbind can detach their listeners after the target's fields are cleared, and unbind
 * works only once for each binding.
 */
package com.melletro.www.ui.shop;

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

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderInfoActivity target;

  private View viewIvBack;

  private View viewImageFahuo;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Binds against the decor view, so the activity's layout must already be inflated, and any id
    // it lacks makes a required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched first as a plain View so one reference can serve the cast field, the listener and
    // the stored copy that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that comes while an earlier click is still pending on
    // the main thread, so a fast double tap on the arrow reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description strings only feed the exception message, which names the field whose id is
    // absent or whose view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.sezhi = Utils.findRequiredViewAsType(source, R.id.sezhi, "field 'sezhi'", TextView.class);
    target.psxx = Utils.findRequiredViewAsType(source, R.id.psxx, "field 'psxx'", TextView.class);
    target.ddh = Utils.findRequiredViewAsType(source, R.id.ddh, "field 'ddh'", TextView.class);
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.creattime = Utils.findRequiredViewAsType(source, R.id.creattime, "field 'creattime'", TextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    target.paytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'paytime'", TextView.class);
    target.ptime = Utils.findRequiredViewAsType(source, R.id.ptime, "field 'ptime'", TextView.class);
    target.ddstate = Utils.findRequiredViewAsType(source, R.id.ddstate, "field 'ddstate'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.sezhi1 = Utils.findRequiredViewAsType(source, R.id.sezhi1, "field 'sezhi1'", TextView.class);
    target.psxx1 = Utils.findRequiredViewAsType(source, R.id.psxx1, "field 'psxx1'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.wlfs = Utils.findRequiredViewAsType(source, R.id.wlfs, "field 'wlfs'", TextView.class);
    target.ziti = Utils.findRequiredViewAsType(source, R.id.ziti, "field 'ziti'", TextView.class);
    target.reThree = Utils.findRequiredViewAsType(source, R.id.re_three, "field 'reThree'", RelativeLayout.class);
    target.reInfo = Utils.findRequiredViewAsType(source, R.id.re_info, "field 'reInfo'", RelativeLayout.class);
    target.sezhi2 = Utils.findRequiredViewAsType(source, R.id.sezhi2, "field 'sezhi2'", TextView.class);
    target.psxx2 = Utils.findRequiredViewAsType(source, R.id.psxx2, "field 'psxx2'", TextView.class);
    // The type check uses the field type declared in the activity, so the layout view with this id
    // must be a RecyclerView.
    target.goodreceyview = Utils.findRequiredViewAsType(source, R.id.goodreceyview, "field 'goodreceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_fahuo, "field 'imageFahuo' and method 'onViewClicked'");
    target.imageFahuo = Utils.castView(view, R.id.image_fahuo, "field 'imageFahuo'", ImageView.class);
    viewImageFahuo = view;
    // This uses the same debounced forwarding as the back arrow, so a second tap on the ship image
    // within that window opens no second dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reFahuo = Utils.findRequiredViewAsType(source, R.id.re_fahuo, "field 'reFahuo'", RelativeLayout.class);
    target.totleprices = Utils.findRequiredViewAsType(source, R.id.totleprices, "field 'totleprices'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.totlenumber = Utils.findRequiredViewAsType(source, R.id.totlenumber, "field 'totlenumber'", TextView.class);
    target.gongjiheji = Utils.findRequiredViewAsType(source, R.id.gongjiheji, "field 'gongjiheji'", RelativeLayout.class);
    // xianc is declared as a plain View in the activity, so no cast is needed.
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second call throws here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of these fields reads null, and the activity no longer holds
    // references into its view tree through them.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.sezhi = null;
    target.psxx = null;
    target.ddh = null;
    target.ordercode = null;
    target.creattime = null;
    target.ctime = null;
    target.paytime = null;
    target.ptime = null;
    target.ddstate = null;
    target.state = null;
    target.reOne = null;
    target.sezhi1 = null;
    target.psxx1 = null;
    target.name = null;
    target.phone = null;
    target.adress = null;
    target.wlfs = null;
    target.ziti = null;
    target.reThree = null;
    target.reInfo = null;
    target.sezhi2 = null;
    target.psxx2 = null;
    target.goodreceyview = null;
    target.imageFahuo = null;
    target.reFahuo = null;
    target.totleprices = null;
    target.heji = null;
    target.totlenumber = null;
    target.gongjiheji = null;
    target.xianc = null;

    // Listeners are cleared through the stored views, because the target fields for those views
    // were nulled just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewImageFahuo.setOnClickListener(null);
    viewImageFahuo = null;
  }
}
