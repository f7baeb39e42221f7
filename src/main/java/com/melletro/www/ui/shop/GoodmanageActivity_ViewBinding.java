/*
 * Connects GoodmanageActivity's view fields to the views of its layout. It sends taps on five of
 * those views to the activity's onViewClicked(View), and unbind undoes all of this. The
 * constructor looks up each view under a root, casts it to the field's type and stores it straight
 * into the activity's field. The views that get listeners are also kept here, because unbind needs
 * them to remove those listeners. Binding must happen after the layout is set, and unbind may run
 * only once after that.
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

public class GoodmanageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is also how a second
   * unbind is detected.
   */
  private GoodmanageActivity target;

  /**
   * Holds the back-button view only so unbind can clear its click listener. The other four view
   * fields below serve the same purpose for the right text, the two RelativeLayout rows and the
   * add button.
   */
  private View view2131231279;

  private View view2131232184;

  private View view2131231654;

  private View view2131231783;

  private View view2131230764;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public GoodmanageActivity_ViewBinding(GoodmanageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodmanageActivity_ViewBinding(final GoodmanageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent under source. A layout change that drops this view therefore fails here at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // All five clickable views share one handler that receives the tapped view itself, so the
    // activity has to tell them apart. The debouncing listener drops a second tap that arrives
    // before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131232184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_csz, "field 'reCsz' and method 'onViewClicked'");
    target.reCsz = Utils.castView(view, R.id.re_csz, "field 'reCsz'", RelativeLayout.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_yxj, "field 'reYxj' and method 'onViewClicked'");
    target.reYxj = Utils.castView(view, R.id.re_yxj, "field 'reYxj'", RelativeLayout.class);
    view2131231783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvcsz = Utils.findRequiredViewAsType(source, R.id.tvcsz, "field 'tvcsz'", TextView.class);
    target.csznumber = Utils.findRequiredViewAsType(source, R.id.csznumber, "field 'csznumber'", TextView.class);
    target.tvyxj = Utils.findRequiredViewAsType(source, R.id.tvyxj, "field 'tvyxj'", TextView.class);
    target.xiajinumber = Utils.findRequiredViewAsType(source, R.id.xiajinumber, "field 'xiajinumber'", TextView.class);
    // These two are bound as plain View, so any view type in the layout is accepted.
    target.xiaxian1 = Utils.findRequiredView(source, R.id.xiaxian1, "field 'xiaxian1'");
    target.xiaxian2 = Utils.findRequiredView(source, R.id.xiaxian2, "field 'xiaxian2'");
    target.cszreceyview = Utils.findRequiredViewAsType(source, R.id.cszreceyview, "field 'cszreceyview'", RecyclerView.class);
    target.yxjreceyview = Utils.findRequiredViewAsType(source, R.id.yxjreceyview, "field 'yxjreceyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addfabu, "field 'addfabu' and method 'onViewClicked'");
    target.addfabu = Utils.castView(view, R.id.addfabu, "field 'addfabu'", ImageView.class);
    view2131230764 = view;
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
    GoodmanageActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object
    // outlives them.
    target.ivBack = null;
    target.tvRight = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.reCsz = null;
    target.reYxj = null;
    target.tvcsz = null;
    target.csznumber = null;
    target.tvyxj = null;
    target.xiajinumber = null;
    target.xiaxian1 = null;
    target.xiaxian2 = null;
    target.cszreceyview = null;
    target.yxjreceyview = null;
    target.addfabu = null;
    target.goodtab = null;

    // Removing the listeners drops each view's reference to the activity, which the anonymous
    // listeners hold.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232184.setOnClickListener(null);
    view2131232184 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231783.setOnClickListener(null);
    view2131231783 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
  }
}
