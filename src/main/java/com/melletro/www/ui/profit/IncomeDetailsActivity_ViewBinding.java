/*
 * Binds the views of the income-details layout onto fields of an IncomeDetailsActivity, and routes
 * taps on the back arrow, the time row and the qubudiqu label to the activity's onViewClicked. The
 * constructor runs on the UI thread after the layout is set. Each lookup throws an exception
 * naming the field if the view is absent or has the wrong type. unbind reverses the work once: it
 * nulls every bound field, detaches the three click listeners and refuses a second call.
 */
package com.melletro.www.ui.profit;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private IncomeDetailsActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener. The two fields below do the
   * same for the time row and the qubudiqu label.
   */
  private View view2131231279;

  private View view2131231749;

  private View view2131231613;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message, so a layout without iv_back fails here
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the first one is handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    // Field yuans is paired with id yuan here. The binding follows this line, not matching names.
    target.yuans = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuans'", TextView.class);
    target.timeb = Utils.findRequiredViewAsType(source, R.id.timeb, "field 'timeb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_time, "field 'reTime' and method 'onViewClicked'");
    target.reTime = Utils.castView(view, R.id.re_time, "field 'reTime'", RelativeLayout.class);
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zongji = Utils.findRequiredViewAsType(source, R.id.zongji, "field 'zongji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qubudiqu, "field 'qubudiqu' and method 'onViewClicked'");
    target.qubudiqu = Utils.castView(view, R.id.qubudiqu, "field 'qubudiqu'", TextView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTimeadress = Utils.findRequiredViewAsType(source, R.id.re_timeadress, "field 'reTimeadress'", RelativeLayout.class);
    target.myreceyviews = Utils.findRequiredViewAsType(source, R.id.myreceyviews, "field 'myreceyviews'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.reHeji = Utils.findRequiredViewAsType(source, R.id.re_heji, "field 'reHeji'", RelativeLayout.class);
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw, instead of nulling fields on
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.rlTitle = null;
    target.heji = null;
    target.yuans = null;
    target.timeb = null;
    target.reTime = null;
    target.zongji = null;
    target.qubudiqu = null;
    target.reTimeadress = null;
    target.myreceyviews = null;
    target.smartRefresh = null;
    target.reHeji = null;
    target.kongkong = null;

    // Removing the listeners breaks the link from each view to its anonymous listener, which holds
    // the activity.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
  }
}
