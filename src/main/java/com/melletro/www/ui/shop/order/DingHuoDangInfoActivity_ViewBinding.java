/*
 * Links the order-detail activity's annotated fields to the views in its layout, and sends clicks
 * on the back and cancel views to onViewClicked. The constructor looks up each id under a root
 * view, casts it to the field's type and assigns it to the target. The two clickable views are
 * also kept here, so that unbind can detach their listeners. unbind clears every field and the
 * target reference, so it works once and throws on a second call.
 */
package com.melletro.www.ui.shop.order;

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

public class DingHuoDangInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards, which marks the bindings as cleared.
   */
  private DingHuoDangInfoActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls that field but still has to remove this
   * view's listener.
   */
  private View ivBackView;

  private View cancelView;

  @UiThread
  public DingHuoDangInfoActivity_ViewBinding(DingHuoDangInfoActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole window. It has to
    // run after the layout is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingHuoDangInfoActivity_ViewBinding(final DingHuoDangInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on back calls
    // onViewClicked only once.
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
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.xiadantime = Utils.findRequiredViewAsType(source, R.id.xiadantime, "field 'xiadantime'", TextView.class);
    target.reOne = Utils.findRequiredViewAsType(source, R.id.re_one, "field 'reOne'", RelativeLayout.class);
    target.shouhuodizhi = Utils.findRequiredViewAsType(source, R.id.shouhuodizhi, "field 'shouhuodizhi'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.reTwo = Utils.findRequiredViewAsType(source, R.id.re_two, "field 'reTwo'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", TextView.class);
    target.dinghuoshuliang = Utils.findRequiredViewAsType(source, R.id.dinghuoshuliang, "field 'dinghuoshuliang'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The cancel button is wired to the same onViewClicked as back. A tap there reaches the
    // R.id.cancel case, which calls cancleorder.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is done and any view type is accepted for this id.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.reXinxi = Utils.findRequiredViewAsType(source, R.id.re_xinxi, "field 'reXinxi'", RelativeLayout.class);
    target.zhuangtai = Utils.findRequiredViewAsType(source, R.id.zhuangtai, "field 'zhuangtai'", TextView.class);
    target.reQuxiao = Utils.findRequiredViewAsType(source, R.id.re_quxiao, "field 'reQuxiao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingHuoDangInfoActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the bindings count as released even while the rest of the
    // method runs.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tvtime = null;
    target.xiadantime = null;
    target.reOne = null;
    target.shouhuodizhi = null;
    target.name = null;
    target.phone = null;
    target.adress = null;
    target.reTwo = null;
    target.time = null;
    target.images = null;
    target.miaoshu = null;
    target.dinghuoshuliang = null;
    target.number = null;
    target.cancel = null;
    target.xian = null;
    target.reXinxi = null;
    target.zhuangtai = null;
    target.reQuxiao = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer point back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
