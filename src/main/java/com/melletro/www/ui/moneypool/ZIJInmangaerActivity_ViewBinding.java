/*
 * Connects the fields of ZIJInmangaerActivity to the views in its layout and sends clicks to its
 * onViewClicked method. The constructor binds seventeen fields. The eight views named in the
 * activity's @OnClick list also get a debounced click listener, and the binding keeps its own
 * reference to each of them. unbind() sets every field to null, detaches those eight listeners and
 * can succeed only once.
 */
package com.melletro.www.ui.moneypool;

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

public class ZIJInmangaerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(), where it is set to null to mark the binding as cleared.
   */
  private ZIJInmangaerActivity target;

  /**
   * The eight fields below are kept only so unbind() can remove each click listener.
   */
  private View view2131231279;

  private View view2131231331;

  private View view2131231993;

  private View view2131231965;

  private View view2131231025;

  private View view2131230954;

  private View view2131231391;

  private View view2131231154;

  @UiThread
  public ZIJInmangaerActivity_ViewBinding(ZIJInmangaerActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZIJInmangaerActivity_ViewBinding(final ZIJInmangaerActivity target, View source) {
    this.target = target;

    View view;
    // A single View is looked up, cast into the field, and kept, so the field and the listener
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // Debounced listeners ignore a click that arrives while another debounced click is pending, so
    // a double tap starts only one screen or request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed through so onViewClicked can choose its action by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jinri, "field 'jinri' and method 'onViewClicked'");
    target.jinri = Utils.castView(view, R.id.jinri, "field 'jinri'", TextView.class);
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tadaymoney, "field 'tadaymoney' and method 'onViewClicked'");
    target.tadaymoney = Utils.castView(view, R.id.tadaymoney, "field 'tadaymoney'", TextView.class);
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqjs, "field 'sqjs' and method 'onViewClicked'");
    target.sqjs = Utils.castView(view, R.id.sqjs, "field 'sqjs'", TextView.class);
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dqyye, "field 'dqyye' and method 'onViewClicked'");
    target.dqyye = Utils.castView(view, R.id.dqyye, "field 'dqyye'", TextView.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dangqianmoney, "field 'dangqianmoney' and method 'onViewClicked'");
    target.dangqianmoney = Utils.castView(view, R.id.dangqianmoney, "field 'dangqianmoney'", TextView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xian is bound without a listener, so taps on it do nothing here.
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lishi, "field 'lishi' and method 'onViewClicked'");
    target.lishi = Utils.castView(view, R.id.lishi, "field 'lishi'", TextView.class);
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.historymoney, "field 'historymoney' and method 'onViewClicked'");
    target.historymoney = Utils.castView(view, R.id.historymoney, "field 'historymoney'", TextView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views are only looked up and cast; none of them gets a listener.
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.tvjsjl = Utils.findRequiredViewAsType(source, R.id.tvjsjl, "field 'tvjsjl'", TextView.class);
    // The RecyclerView is only bound here; its layout manager and adapter are set later by
    // getguanli().
    target.historyReceyview = Utils.findRequiredViewAsType(source, R.id.historyReceyview, "field 'historyReceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZIJInmangaerActivity target = this.target;
    // A second unbind() call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, every @BindView field of the activity is null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.jinri = null;
    target.tadaymoney = null;
    target.sqjs = null;
    target.dqyye = null;
    target.dangqianmoney = null;
    target.xian = null;
    target.lishi = null;
    target.historymoney = null;
    target.reOne = null;
    target.tvjsjl = null;
    target.historyReceyview = null;

    // Each kept view drops its listener so the view no longer refers to the activity through the
    // anonymous listener, and then the kept reference is cleared.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
  }
}
