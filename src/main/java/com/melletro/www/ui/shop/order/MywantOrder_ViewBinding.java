/*
 * Looks up the views of the MywantOrder screen by id, stores them in that activity's fields, and
 * routes clicks on seven of them (back, etInput, LineFenlei, reSearch, ivBack, shanpin, dingdan)
 * to its single onViewClicked method, which tells them apart by view id. The constructor must run
 * on the UI thread after the layout is in place, because every lookup is required and fails when
 * an id is absent. unbind reverses the work: it clears the activity fields, detaches the listeners
 * and may be called only once per binding.
 */
package com.melletro.www.ui.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MywantOrder_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a repeated unbind is detected by that null.
   */
  private MywantOrder target;

  /**
   * Each view that gets a click listener is also kept in its own field, so unbind can detach the
   * listener without going through the activity's fields.
   */
  private View backView;

  private View etInputView;

  private View lineFenleiView;

  private View reSearchView;

  private View ivBackView;

  private View shanpinView;

  private View dingdanView;

  @UiThread
  public MywantOrder_ViewBinding(MywantOrder target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywantOrder_ViewBinding(final MywantOrder target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the id is not in the hierarchy; the description string
    // names the field and method and appears in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable task, posted after
    // the previous click, has run, so a very fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are kept only in the
    // activity's fields.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    target.fenleis = Utils.findRequiredViewAsType(source, R.id.fenleis, "field 'fenleis'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Line_fenlei, "field 'LineFenlei' and method 'onViewClicked'");
    target.LineFenlei = Utils.castView(view, R.id.Line_fenlei, "field 'LineFenlei'", LinearLayout.class);
    lineFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_search, "field 'reSearch' and method 'onViewClicked'");
    target.reSearch = Utils.castView(view, R.id.re_search, "field 'reSearch'", RelativeLayout.class);
    reSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopReceyview = Utils.findRequiredViewAsType(source, R.id.shopReceyview, "field 'shopReceyview'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", StickyScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // shangpin here and shanpin further down are separate ids and separate fields; only shanpin
    // receives a click listener.
    target.shangpin = Utils.findRequiredViewAsType(source, R.id.shangpin, "field 'shangpin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.imagesp = Utils.findRequiredViewAsType(source, R.id.imagesp, "field 'imagesp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shanpin, "field 'shanpin' and method 'onViewClicked'");
    target.shanpin = Utils.castView(view, R.id.shanpin, "field 'shanpin'", RelativeLayout.class);
    shanpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagedd = Utils.findRequiredViewAsType(source, R.id.imagedd, "field 'imagedd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dingdan, "field 'dingdan' and method 'onViewClicked'");
    target.dingdan = Utils.castView(view, R.id.dingdan, "field 'dingdan'", RelativeLayout.class);
    dingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reDingdan = Utils.findRequiredViewAsType(source, R.id.re_dingdan, "field 'reDingdan'", RelativeLayout.class);
    target.dinghuodanreceyview = Utils.findRequiredViewAsType(source, R.id.dinghuodanreceyview, "field 'dinghuodanreceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MywantOrder target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of the bound layout.
    target.back = null;
    target.etInput = null;
    target.ivSearch = null;
    target.search = null;
    target.fenleis = null;
    target.LineFenlei = null;
    target.reSearch = null;
    target.shopReceyview = null;
    target.scrollview = null;
    target.smartRefresh = null;
    target.shangpin = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.imagesp = null;
    target.shanpin = null;
    target.imagedd = null;
    target.dingdan = null;
    target.reDingdan = null;
    target.dinghuodanreceyview = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping it reachable through those listeners.
    backView.setOnClickListener(null);
    backView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    lineFenleiView.setOnClickListener(null);
    lineFenleiView = null;
    reSearchView.setOnClickListener(null);
    reSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shanpinView.setOnClickListener(null);
    shanpinView = null;
    dingdanView.setOnClickListener(null);
    dingdanView = null;
  }
}
