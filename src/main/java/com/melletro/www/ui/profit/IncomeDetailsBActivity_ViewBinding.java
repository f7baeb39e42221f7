/*
 * Wires the income-details activity's views to its fields and its two click handlers, then undoes
 * that wiring. The constructor looks up each required view by id inside a root view, casts it to
 * the field's declared type and stores it on the target activity. The views for ivBack and reTime
 * also get a click listener that forwards to the activity's onViewClicked(View). unbind() may run
 * only once, and must come after the constructor: it clears every field it set and detaches both
 * listeners.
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

public class IncomeDetailsBActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind(), so a second unbind() can be detected.
   */
  private IncomeDetailsBActivity target;

  /**
   * Keeps the clicked view so unbind() can remove its listener even after target.ivBack has been
   * set to null.
   */
  private View ivBackClickView;

  private View reTimeClickView;

  @UiThread
  public IncomeDetailsBActivity_ViewBinding(IncomeDetailsBActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsBActivity_ViewBinding(final IncomeDetailsBActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws, and the quoted description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing wrapper drops clicks that arrive before an earlier click has been handled.
    // The clicked view is passed on, so onViewClicked can tell ivBack from reTime.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.kongkong = Utils.findRequiredViewAsType(source, R.id.kongkong, "field 'kongkong'", ImageView.class);
    target.qubudiqu = Utils.findRequiredViewAsType(source, R.id.qubudiqu, "field 'qubudiqu'", TextView.class);
    target.timeb = Utils.findRequiredViewAsType(source, R.id.timeb, "field 'timeb'", TextView.class);
    // reTime is bound the same way and shares onViewClicked with ivBack.
    view = Utils.findRequiredView(source, R.id.re_time, "field 'reTime' and method 'onViewClicked'");
    target.reTime = Utils.castView(view, R.id.re_time, "field 'reTime'", RelativeLayout.class);
    reTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.zongji = Utils.findRequiredViewAsType(source, R.id.zongji, "field 'zongji'", TextView.class);
    // The id R.id.yuan fills the field named yuans, so the id and field names differ here.
    target.yuans = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuans'", TextView.class);
    target.reHeji = Utils.findRequiredViewAsType(source, R.id.re_heji, "field 'reHeji'", RelativeLayout.class);
    target.reTimeadress = Utils.findRequiredViewAsType(source, R.id.re_timeadress, "field 'reTimeadress'", RelativeLayout.class);
    target.myreceyviews = Utils.findRequiredViewAsType(source, R.id.myreceyviews, "field 'myreceyviews'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsBActivity target = this.target;
    // Once target has been cleared, any further unbind() fails rather than running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity stops holding its views after
    // unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.kongkong = null;
    target.qubudiqu = null;
    target.timeb = null;
    target.reTime = null;
    target.heji = null;
    target.zongji = null;
    target.yuans = null;
    target.reHeji = null;
    target.reTimeadress = null;
    target.myreceyviews = null;
    target.smartRefresh = null;

    // Removing the listeners means the anonymous listeners, and the activity they capture, are no
    // longer reachable from the views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    reTimeClickView.setOnClickListener(null);
    reTimeClickView = null;
  }
}
