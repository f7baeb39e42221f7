/*
 * Connects an OrderManageActivity to its layout. The constructor finds every required view under a
 * root, casts it to the declared widget type and assigns it to the activity's field. It also wires
 * the back icon and the four re_* tab rows to the activity's onViewClicked. The five clickable
 * views are kept here as well, so unbind can detach their listeners later. unbind clears both the
 * activity's fields and these references, may run only once, and throws on a second call.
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

public class OrderManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderManageActivity target;

  /**
   * This field and the next four hold the clickable views in binding order (iv_back, re_quabu,
   * re_csz, re_yxj, re_pingjia), so unbind can remove their listeners.
   */
  private View view2131231279;

  private View view2131231723;

  private View view2131231654;

  private View view2131231783;

  private View view2131231716;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // ids fails here rather than leaving a null field; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // Butter Knife's debouncing listener drops a click that arrives while another debounced click
    // is still being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a widget of the wrong type in
    // the layout throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.orderreeceyview = Utils.findRequiredViewAsType(source, R.id.orderreeceyview, "field 'orderreeceyview'", RecyclerView.class);
    target.quanbu = Utils.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    // xiaxianquanbu, xiaxian1, xiaxian2 and xiaxianingjia are bound as plain View, so any widget
    // type is accepted for them.
    target.xiaxianquanbu = Utils.findRequiredView(source, R.id.xiaxianquanbu, "field 'xiaxianquanbu'");
    // Each tab row follows the same steps as the back icon: find it, cast it to RelativeLayout,
    // keep the view and attach a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_quabu, "field 'reQuabu' and method 'onViewClicked'");
    target.reQuabu = Utils.castView(view, R.id.re_quabu, "field 'reQuabu'", RelativeLayout.class);
    view2131231723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcsz = Utils.findRequiredViewAsType(source, R.id.tvcsz, "field 'tvcsz'", TextView.class);
    target.csznumber = Utils.findRequiredViewAsType(source, R.id.csznumber, "field 'csznumber'", TextView.class);
    target.xiaxian1 = Utils.findRequiredView(source, R.id.xiaxian1, "field 'xiaxian1'");
    view = Utils.findRequiredView(source, R.id.re_csz, "field 'reCsz' and method 'onViewClicked'");
    target.reCsz = Utils.castView(view, R.id.re_csz, "field 'reCsz'", RelativeLayout.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvyxj = Utils.findRequiredViewAsType(source, R.id.tvyxj, "field 'tvyxj'", TextView.class);
    target.xiajinumber = Utils.findRequiredViewAsType(source, R.id.xiajinumber, "field 'xiajinumber'", TextView.class);
    target.xiaxian2 = Utils.findRequiredView(source, R.id.xiaxian2, "field 'xiaxian2'");
    view = Utils.findRequiredView(source, R.id.re_yxj, "field 'reYxj' and method 'onViewClicked'");
    target.reYxj = Utils.castView(view, R.id.re_yxj, "field 'reYxj'", RelativeLayout.class);
    view2131231783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.xiaxianingjia = Utils.findRequiredView(source, R.id.xiaxianingjia, "field 'xiaxianingjia'");
    view = Utils.findRequiredView(source, R.id.re_pingjia, "field 'rePingjia' and method 'onViewClicked'");
    target.rePingjia = Utils.castView(view, R.id.re_pingjia, "field 'rePingjia'", RelativeLayout.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodtab = Utils.findRequiredViewAsType(source, R.id.goodtab, "field 'goodtab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target before touching any field, so the already-cleared check and the reset
    // happen first.
    OrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.orderreeceyview = null;
    target.quanbu = null;
    target.xiaxianquanbu = null;
    target.reQuabu = null;
    target.tvcsz = null;
    target.csznumber = null;
    target.xiaxian1 = null;
    target.reCsz = null;
    target.tvyxj = null;
    target.xiajinumber = null;
    target.xiaxian2 = null;
    target.reYxj = null;
    target.pingjia = null;
    target.xiaxianingjia = null;
    target.rePingjia = null;
    target.goodtab = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared; each anonymous listener holds the activity, so this detaches it from the views.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231723.setOnClickListener(null);
    view2131231723 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231783.setOnClickListener(null);
    view2131231783 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
  }
}
