/*
 * Connects the views of ProfitFragment to an inflated layout and sends clicks on ten of them to
 * the fragment's single onViewClicked method. The constructor looks up each view by id and stores
 * it in the fragment's field. For the clickable views it also keeps a reference here, so unbind
 * can detach their listeners. unbind runs once after construction: it nulls every bound field in
 * the fragment and then removes the ten listeners.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.LineChartView;
import com.superluo.textbannerlibrary.TextBannerView;

public class ProfitFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that to reject a second call.
   */
  private ProfitFragment target;

  /**
   * The ten views that get click listeners, kept so unbind can remove each listener. The other
   * views are stored only in the fragment.
   */
  private View titlesView;
  private View jinriView;
  private View tvjinrisyView;
  private View paihangView;
  private View danqiansyView;
  private View currentProfitView;
  private View ljzsyView;
  private View tvljzsyView;
  private View gonggaoView;
  private View benzhouView;

  /**
   * Runs on the UI thread. Every lookup below searches source, so source must be the root that
   * contains all these ids.
   */
  @UiThread
  public ProfitFragment_ViewBinding(final ProfitFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found first as a plain View, cast into the
    // fragment's field and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.titles, "field 'titles' and method 'onViewClicked'");
    target.titles = Utils.castView(view, R.id.titles, "field 'titles'", TextView.class);
    titlesView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // finished with the previous accepted click, and forwards each accepted click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as the argument, so onViewClicked can
        // tell the ten views apart only by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinri, "field 'jinri' and method 'onViewClicked'");
    target.jinri = Utils.castView(view, R.id.jinri, "field 'jinri'", TextView.class);
    jinriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvjinrisy, "field 'tvjinrisy' and method 'onViewClicked'");
    target.tvjinrisy = Utils.castView(view, R.id.tvjinrisy, "field 'tvjinrisy'", TextView.class);
    tvjinrisyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paihang, "field 'paihang' and method 'onViewClicked'");
    target.paihang = Utils.castView(view, R.id.paihang, "field 'paihang'", ImageView.class);
    paihangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danqiansy, "field 'danqiansy' and method 'onViewClicked'");
    target.danqiansy = Utils.castView(view, R.id.danqiansy, "field 'danqiansy'", TextView.class);
    danqiansyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id current_profit maps to the camel-case field currentProfit. The quoted text is used
    // only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.current_profit, "field 'currentProfit' and method 'onViewClicked'");
    target.currentProfit = Utils.castView(view, R.id.current_profit, "field 'currentProfit'", TextView.class);
    currentProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no reference to them is kept in
    // this class.
    target.tvxian = Utils.findRequiredViewAsType(source, R.id.tvxian, "field 'tvxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ljzsy, "field 'ljzsy' and method 'onViewClicked'");
    target.ljzsy = Utils.castView(view, R.id.ljzsy, "field 'ljzsy'", TextView.class);
    ljzsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvljzsy, "field 'tvljzsy' and method 'onViewClicked'");
    target.tvljzsy = Utils.castView(view, R.id.tvljzsy, "field 'tvljzsy'", TextView.class);
    tvljzsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.youjiantou = Utils.findRequiredViewAsType(source, R.id.youjiantou, "field 'youjiantou'", ImageView.class);
    target.imagetonggao = Utils.findRequiredViewAsType(source, R.id.imagetonggao, "field 'imagetonggao'", ImageView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.gonggao, "field 'gonggao' and method 'onViewClicked'");
    target.gonggao = Utils.castView(view, R.id.gonggao, "field 'gonggao'", RelativeLayout.class);
    gonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reGonggao = Utils.findRequiredViewAsType(source, R.id.re_gonggao, "field 'reGonggao'", RelativeLayout.class);
    target.tvshyqs = Utils.findRequiredViewAsType(source, R.id.tvshyqs, "field 'tvshyqs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.benzhou, "field 'benzhou' and method 'onViewClicked'");
    target.benzhou = Utils.castView(view, R.id.benzhou, "field 'benzhou'", TextView.class);
    benzhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // LineChartView is the app's own class, so the layout must declare that type at quxiantubiao
    // or the cast fails.
    target.quxiantubiao = Utils.findRequiredViewAsType(source, R.id.quxiantubiao, "field 'quxiantubiao'", LineChartView.class);
    target.zhuzhuangchart = Utils.findRequiredViewAsType(source, R.id.zhuzhuangchart, "field 'zhuzhuangchart'", RecyclerView.class);
    target.imshixin = Utils.findRequiredViewAsType(source, R.id.imshixin, "field 'imshixin'", ImageView.class);
    target.zong = Utils.findRequiredViewAsType(source, R.id.zong, "field 'zong'", TextView.class);
    target.jindu = Utils.findRequiredViewAsType(source, R.id.jindu, "field 'jindu'", TextView.class);
    // xiancd is stored without a cast, as the View that findRequiredView returns.
    target.xiancd = Utils.findRequiredView(source, R.id.xiancd, "field 'xiancd'");
    target.shuju = Utils.findRequiredViewAsType(source, R.id.shuju, "field 'shuju'", TextView.class);
    target.shixianliebiao = Utils.findRequiredViewAsType(source, R.id.shixianliebiao, "field 'shixianliebiao'", RecyclerView.class);
    target.shixian = Utils.findRequiredViewAsType(source, R.id.shixian, "field 'shixian'", RelativeLayout.class);
  }

  /**
   * Clears the 26 fragment fields first, then detaches and drops the ten listener views, so
   * neither the fragment nor the listeners stay reachable from this object.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.jinri = null;
    target.tvjinrisy = null;
    target.paihang = null;
    target.danqiansy = null;
    target.currentProfit = null;
    target.tvxian = null;
    target.ljzsy = null;
    target.tvljzsy = null;
    target.reTop = null;
    target.youjiantou = null;
    target.imagetonggao = null;
    target.tvBanner = null;
    target.gonggao = null;
    target.reGonggao = null;
    target.tvshyqs = null;
    target.benzhou = null;
    target.quxiantubiao = null;
    target.zhuzhuangchart = null;
    target.imshixin = null;
    target.zong = null;
    target.jindu = null;
    target.xiancd = null;
    target.shuju = null;
    target.shixianliebiao = null;
    target.shixian = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // target, before this object drops the view.
    titlesView.setOnClickListener(null);
    titlesView = null;
    jinriView.setOnClickListener(null);
    jinriView = null;
    tvjinrisyView.setOnClickListener(null);
    tvjinrisyView = null;
    paihangView.setOnClickListener(null);
    paihangView = null;
    danqiansyView.setOnClickListener(null);
    danqiansyView = null;
    currentProfitView.setOnClickListener(null);
    currentProfitView = null;
    ljzsyView.setOnClickListener(null);
    ljzsyView = null;
    tvljzsyView.setOnClickListener(null);
    tvljzsyView = null;
    gonggaoView.setOnClickListener(null);
    gonggaoView = null;
    benzhouView.setOnClickListener(null);
    benzhouView = null;
  }
}
