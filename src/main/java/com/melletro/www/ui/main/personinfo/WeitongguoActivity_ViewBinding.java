/*
 * Binds WeitongguoActivity's views with Butter Knife. The constructor looks up each view by id
 * under a root view, casts it and writes it into the activity's fields. It also attaches debounced
 * click listeners that call onViewClicked(View). The two clickable views are kept in their own
 * fields so unbind can detach their listeners after clearing every activity field. A binding is
 * single-use, and a second unbind throws.
 */
package com.melletro.www.ui.main.personinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class WeitongguoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to reject a second call.
   */
  private WeitongguoActivity target;

  /**
   * Kept only so unbind can remove the listener set on iv_back.
   */
  private View view2131231279;

  private View view2131232084;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required lookups fail.
   */
  @UiThread
  public WeitongguoActivity_ViewBinding(WeitongguoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeitongguoActivity_ViewBinding(final WeitongguoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description, when the id is absent. castView throws when the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread's next pass after a
    // handled click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    // xian is declared as a plain View, so it is taken without a cast.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.immages = Utils.findRequiredViewAsType(source, R.id.immages, "field 'immages'", ImageView.class);
    target.jieguo = Utils.findRequiredViewAsType(source, R.id.jieguo, "field 'jieguo'", TextView.class);
    target.rejieguo = Utils.findRequiredViewAsType(source, R.id.rejieguo, "field 'rejieguo'", RelativeLayout.class);
    target.wenbenyi = Utils.findRequiredViewAsType(source, R.id.wenbenyi, "field 'wenbenyi'", TextView.class);
    target.hongxing = Utils.findRequiredViewAsType(source, R.id.hongxing, "field 'hongxing'", TextView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.tvyuanyin = Utils.findRequiredViewAsType(source, R.id.tvyuanyin, "field 'tvyuanyin'", TextView.class);
    target.reyuanyin = Utils.findRequiredViewAsType(source, R.id.reyuanyin, "field 'reyuanyin'", RelativeLayout.class);
    // Follows the same pattern as iv_back: the Button is required, kept in view2131232084 and
    // wired to the same handler.
    view = Utils.findRequiredView(source, R.id.tuisongorder, "field 'tuisongorder' and method 'onViewClicked'");
    target.tuisongorder = Utils.castView(view, R.id.tuisongorder, "field 'tuisongorder'", Button.class);
    view2131232084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeitongguoActivity target = this.target;
    // Copying target into a local lets the check and the clearing below work on one reference
    // while the field is nulled at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.xian = null;
    target.immages = null;
    target.jieguo = null;
    target.rejieguo = null;
    target.wenbenyi = null;
    target.hongxing = null;
    target.yuanyin = null;
    target.tvyuanyin = null;
    target.reyuanyin = null;
    target.tuisongorder = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232084.setOnClickListener(null);
    view2131232084 = null;
  }
}
