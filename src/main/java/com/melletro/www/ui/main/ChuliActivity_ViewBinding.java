/*
 * Connects a ChuliActivity to the views of its layout using ButterKnife helpers. The constructor
 * looks up each view by resource id under the source view, casts it to the field's type and
 * assigns it to the activity. It also attaches a debouncing click listener to ivBack and to
 * tijiao, and both forward to the activity's onViewClicked. unbind reverses this by clearing every
 * bound field and detaching the two listeners, and it may run only once.
 */
package com.melletro.www.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ChuliActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ChuliActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View ivBackView;

  private View tijiaoView;

  @UiThread
  public ChuliActivity_ViewBinding(ChuliActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuliActivity_ViewBinding(final ChuliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops any click that arrives before the previous click's re-enable
    // step runs on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It throws if the view is
    // absent or is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.geichiback = Utils.findRequiredViewAsType(source, R.id.geichiback, "field 'geichiback'", TextView.class);
    target.tvshifuname = Utils.findRequiredViewAsType(source, R.id.tvshifuname, "field 'tvshifuname'", TextView.class);
    target.shifuname = Utils.findRequiredViewAsType(source, R.id.shifuname, "field 'shifuname'", EditText.class);
    target.reShifu = Utils.findRequiredViewAsType(source, R.id.re_shifu, "field 'reShifu'", RelativeLayout.class);
    // Bound as a plain View, so no cast is made for this field.
    target.xianshifu = Utils.findRequiredView(source, R.id.xianshifu, "field 'xianshifu'");
    target.tvshifuphone = Utils.findRequiredViewAsType(source, R.id.tvshifuphone, "field 'tvshifuphone'", TextView.class);
    target.shifuphone = Utils.findRequiredViewAsType(source, R.id.shifuphone, "field 'shifuphone'", EditText.class);
    target.reShifuphone = Utils.findRequiredViewAsType(source, R.id.re_shifuphone, "field 'reShifuphone'", RelativeLayout.class);
    target.xianyidc = Utils.findRequiredView(source, R.id.xianyidc, "field 'xianyidc'");
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", EditText.class);
    target.reBjichuli = Utils.findRequiredViewAsType(source, R.id.re_bjichuli, "field 'reBjichuli'", RelativeLayout.class);
    // tijiao follows the ivBack pattern: the view is stored on the activity and also kept here for
    // unbind. Its clicks reach the same onViewClicked, which receives the clicked view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    tijiaoView = view;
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
    ChuliActivity target = this.target;
    // A second call finds target null and fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.geichiback = null;
    target.tvshifuname = null;
    target.shifuname = null;
    target.reShifu = null;
    target.xianshifu = null;
    target.tvshifuphone = null;
    target.shifuphone = null;
    target.reShifuphone = null;
    target.xianyidc = null;
    target.neirong = null;
    target.reBjichuli = null;
    target.tijiao = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // just set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
