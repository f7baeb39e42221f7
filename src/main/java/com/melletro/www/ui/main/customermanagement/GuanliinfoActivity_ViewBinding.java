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

/**
 * Reads every field with a fixed id from the target's view tree and sends iv_back taps to
 * onViewClicked.
 */
public class GuanliinfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind. A null value afterwards marks the binding as already cleared.
   */
  private GuanliinfoActivity target;

  /**
   * Kept only so that unbind can still reach the back button and detach its listener after the
   * target's fields are nulled.
   */
  private View ivBackView;

  @UiThread
  public GuanliinfoActivity_ViewBinding(GuanliinfoActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanliinfoActivity_ViewBinding(final GuanliinfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from source. castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener lets only the first of several quick taps reach onViewClicked, so
    // the activity is not asked to finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup below fails with an exception naming its field if the id is absent or the view
    // has another type. This is why the layout must hold all of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvshouhuo = Utils.findRequiredViewAsType(source, R.id.tvshouhuo, "field 'tvshouhuo'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tvadress = Utils.findRequiredViewAsType(source, R.id.tvadress, "field 'tvadress'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    // xianc is bound as a plain View, so no type check is made for it.
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
    target.mydengs = Utils.findRequiredViewAsType(source, R.id.mydengs, "field 'mydengs'", RecyclerView.class);
    target.qxyy = Utils.findRequiredViewAsType(source, R.id.qxyy, "field 'qxyy'", TextView.class);
    target.wodeyuanyin = Utils.findRequiredViewAsType(source, R.id.wodeyuanyin, "field 'wodeyuanyin'", TextView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanliinfoActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure later in this method still leaves the binding marked
    // as cleared.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.time = null;
    target.tvshouhuo = null;
    target.name = null;
    target.phone = null;
    target.tvadress = null;
    target.adress = null;
    target.xianc = null;
    target.mydengs = null;
    target.qxyy = null;
    target.wodeyuanyin = null;
    target.yuanyin = null;

    // The listener captures target. Removing it keeps the view from holding on to the activity
    // after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
