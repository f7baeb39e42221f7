/*
 * Binds a CityMainFragment's view fields to views found under a given root view, and sends clicks
 * on nine row layouts to the fragment's single onViewClicked handler. The constructor looks up
 * each view by resource id through ButterKnife's Utils, which throws if a required view is absent
 * or of the wrong type, and assigns it straight to the fragment's fields. Each clickable row is
 * also kept in one of this object's own fields. unbind undoes this: it clears the target, nulls
 * every fragment field, then detaches and drops the nine click listeners. unbind works once per
 * instance; a second call throws IllegalStateException.
 */
package com.melletro.www.mainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;

public class CityMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that bindings are
   * already cleared.
   */
  private CityMainFragment target;

  /**
   * Keeps a clickable row reachable after the fragment's matching field is nulled, so unbind can
   * still remove its listener; there is one such field for each of the nine click bindings.
   */
  private View view2131231675;

  private View view2131231763;

  private View view2131231774;

  private View view2131231755;

  private View view2131231689;

  private View view2131231773;

  private View view2131231630;

  private View view2131231672;

  private View view2131231640;

  /**
   * Must run on the UI thread. Every id below must exist in the source view's subtree. Lookups run
   * in order, so the first missing view throws and leaves the fragment only partly bound.
   */
  @UiThread
  public CityMainFragment_ViewBinding(final CityMainFragment target, View source) {
    this.target = target;

    // Scratch variable for each clickable row. The row is found untyped, then cast, so the same
    // instance becomes both the fragment field and the listener holder.
    View view;
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvdailishang = Utils.findRequiredViewAsType(source, R.id.tvdailishang, "field 'tvdailishang'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.yqma = Utils.findRequiredViewAsType(source, R.id.yqma, "field 'yqma'", TextView.class);
    // The description names both the field and the method, so a lookup failure reports every
    // binding that needs this view.
    view = Utils.findRequiredView(source, R.id.re_gete, "field 'reGete' and method 'onViewClicked'");
    target.reGete = Utils.castView(view, R.id.re_gete, "field 'reGete'", RelativeLayout.class);
    view2131231675 = view;
    // ButterKnife's debouncing listener drops a click that arrives before its posted re-enable
    // runs. That guard is shared across all such listeners, so a quick second tap on any row is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine rows call the same handler with the clicked view, so the fragment has to branch
        // on which view it received.
        target.onViewClicked(p0);
      }
    });
    target.weichuli = Utils.findRequiredViewAsType(source, R.id.weichuli, "field 'weichuli'", TextView.class);
    target.weichulinumber = Utils.findRequiredViewAsType(source, R.id.weichulinumber, "field 'weichulinumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_weichili, "field 'reWeichili' and method 'onViewClicked'");
    target.reWeichili = Utils.castView(view, R.id.re_weichili, "field 'reWeichili'", RelativeLayout.class);
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chulizhong = Utils.findRequiredViewAsType(source, R.id.chulizhong, "field 'chulizhong'", TextView.class);
    target.chulizhongnumber = Utils.findRequiredViewAsType(source, R.id.chulizhongnumber, "field 'chulizhongnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_yichuli, "field 'reYichuli' and method 'onViewClicked'");
    target.reYichuli = Utils.castView(view, R.id.re_yichuli, "field 'reYichuli'", RelativeLayout.class);
    view2131231774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the fragment's own use only; no listener is attached here, unlike the rows found
    // through findRequiredView.
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.imageTs = Utils.findRequiredViewAsType(source, R.id.image_ts, "field 'imageTs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_tousuguanli, "field 'reTousuguanli' and method 'onViewClicked'");
    target.reTousuguanli = Utils.castView(view, R.id.re_tousuguanli, "field 'reTousuguanli'", RelativeLayout.class);
    view2131231755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageJs = Utils.findRequiredViewAsType(source, R.id.image_js, "field 'imageJs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_jiesuanjilu, "field 'reJiesuanjilu' and method 'onViewClicked'");
    target.reJiesuanjilu = Utils.castView(view, R.id.re_jiesuanjilu, "field 'reJiesuanjilu'", RelativeLayout.class);
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", LinearLayout.class);
    target.imageYq = Utils.findRequiredViewAsType(source, R.id.image_yq, "field 'imageYq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_yaoqingjiaru, "field 'reYaoqingjiaru' and method 'onViewClicked'");
    target.reYaoqingjiaru = Utils.castView(view, R.id.re_yaoqingjiaru, "field 'reYaoqingjiaru'", RelativeLayout.class);
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvtwo = Utils.findRequiredViewAsType(source, R.id.tvtwo, "field 'tvtwo'", TextView.class);
    target.imageZh = Utils.findRequiredViewAsType(source, R.id.image_zh, "field 'imageZh'", ImageView.class);
    target.tvfour = Utils.findRequiredViewAsType(source, R.id.tvfour, "field 'tvfour'", TextView.class);
    // Checked against the app's CircleImageView class, so the layout must use that view type, not
    // a plain ImageView.
    target.heard = Utils.findRequiredViewAsType(source, R.id.heard, "field 'heard'", CircleImageView.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'lineTwo'", LinearLayout.class);
    target.imageWzh = Utils.findRequiredViewAsType(source, R.id.image_wzh, "field 'imageWzh'", ImageView.class);
    target.azhanghu = Utils.findRequiredViewAsType(source, R.id.azhanghu, "field 'azhanghu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_azhanghu, "field 'reAzhanghu' and method 'onViewClicked'");
    target.reAzhanghu = Utils.castView(view, R.id.re_azhanghu, "field 'reAzhanghu'", RelativeLayout.class);
    view2131231630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageQd = Utils.findRequiredViewAsType(source, R.id.image_qd, "field 'imageQd'", ImageView.class);
    target.tvsix = Utils.findRequiredViewAsType(source, R.id.tvsix, "field 'tvsix'", TextView.class);
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.line_three, "field 'lineThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_four, "field 'reFour' and method 'onViewClicked'");
    target.reFour = Utils.castView(view, R.id.re_four, "field 'reFour'", RelativeLayout.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.daibiaoquyu = Utils.findRequiredViewAsType(source, R.id.daibiaoquyu, "field 'daibiaoquyu'", TextView.class);
    // Like xian, these two are bound untyped and need only exist in the layout.
    target.xianb = Utils.findRequiredView(source, R.id.xianb, "field 'xianb'");
    target.xianc = Utils.findRequiredView(source, R.id.xianc, "field 'xianc'");
    target.tvthree = Utils.findRequiredViewAsType(source, R.id.tvthree, "field 'tvthree'", TextView.class);
    // The last clickable row; its listener follows the same pattern as the eight before it.
    view = Utils.findRequiredView(source, R.id.re_buzhu, "field 'reBuzhu' and method 'onViewClicked'");
    target.reBuzhu = Utils.castView(view, R.id.re_buzhu, "field 'reBuzhu'", RelativeLayout.class);
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If the constructor returns normally, every field assigned above is non-null.
    target.shixianbg = Utils.findRequiredViewAsType(source, R.id.shixianbg, "field 'shixianbg'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fragment keeps its view
   * references and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityMainFragment target = this.target;
    // Reading target into a local and nulling the field first makes any later call fail this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be released while the fragment
    // lives on. Fragment code that touches these fields after unbind sees null.
    target.reTop = null;
    target.name = null;
    target.tvdailishang = null;
    target.xian = null;
    target.yqma = null;
    target.reGete = null;
    target.weichuli = null;
    target.weichulinumber = null;
    target.reWeichili = null;
    target.chulizhong = null;
    target.chulizhongnumber = null;
    target.reYichuli = null;
    target.reOne = null;
    target.imageTs = null;
    target.reTousuguanli = null;
    target.imageJs = null;
    target.reJiesuanjilu = null;
    target.lineOne = null;
    target.imageYq = null;
    target.reYaoqingjiaru = null;
    target.tvtwo = null;
    target.imageZh = null;
    target.tvfour = null;
    target.heard = null;
    target.lineTwo = null;
    target.imageWzh = null;
    target.azhanghu = null;
    target.reAzhanghu = null;
    target.imageQd = null;
    target.tvsix = null;
    target.lineThree = null;
    target.reFour = null;
    target.daibiaoquyu = null;
    target.xianb = null;
    target.xianc = null;
    target.tvthree = null;
    target.reBuzhu = null;
    target.shixianbg = null;

    // Listeners are removed through this object's fields because the fragment's fields are already
    // null. Each listener captures the fragment, so clearing it drops the view's reference to the
    // fragment.
    view2131231675.setOnClickListener(null);
    // Nulling the stored row after detaching its listener releases this object's last reference to
    // it.
    view2131231675 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231774.setOnClickListener(null);
    view2131231774 = null;
    view2131231755.setOnClickListener(null);
    view2131231755 = null;
    view2131231689.setOnClickListener(null);
    view2131231689 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231630.setOnClickListener(null);
    view2131231630 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
  }
}
