/*
 * Connects UpLoadeYingYezhizhaoActivity to its layout. The constructor looks up each view by id
 * under a root view and stores it in the activity's package-private field. It wires four views,
 * the back icon, placeholder, remove icon and submit button, to the same onViewClicked(View)
 * handler. unbind nulls every field and detaches those four listeners. It may run only once after
 * binding, because a second call throws.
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

public class UpLoadeYingYezhizhaoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already released.
   */
  private UpLoadeYingYezhizhaoActivity target;

  /**
   * This field and the three below keep each clickable view only so that unbind can remove its
   * listener.
   */
  private View ivBackView;

  private View gaokongzuoyeView;

  private View quxiaoimageView;

  private View tuisongorderView;

  @UiThread
  public UpLoadeYingYezhizhaoActivity_ViewBinding(UpLoadeYingYezhizhaoActivity target) {
    // Delegates with the window's decor view as root, so every view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadeYingYezhizhaoActivity_ViewBinding(final UpLoadeYingYezhizhaoActivity target,
      View source) {
    this.target = target;

    View view;
    // The clicked view is passed through, so the activity's handler can switch on its id to choose
    // the back, pick, remove or submit branch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing suppresses rapid repeated taps. This matters most on the submit button, where a
    // double tap could otherwise start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tyupiao = Utils.findRequiredViewAsType(source, R.id.tyupiao, "field 'tyupiao'", ImageView.class);
    target.zhizhao = Utils.findRequiredViewAsType(source, R.id.zhizhao, "field 'zhizhao'", RelativeLayout.class);
    // The untyped view is kept for the listener and the cast copy for the typed field. If the id
    // is missing the lookup throws with this description, and castView throws if the type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.gaokongzuoye, "field 'gaokongzuoye' and method 'onViewClicked'");
    target.gaokongzuoye = Utils.castView(view, R.id.gaokongzuoye, "field 'gaokongzuoye'", ImageView.class);
    gaokongzuoyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiaoimage, "field 'quxiaoimage' and method 'onViewClicked'");
    target.quxiaoimage = Utils.castView(view, R.id.quxiaoimage, "field 'quxiaoimage'", ImageView.class);
    quxiaoimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click binding, so a single typed lookup is enough for each.
    target.shanchuan = Utils.findRequiredViewAsType(source, R.id.shanchuan, "field 'shanchuan'", RelativeLayout.class);
    target.hongxing = Utils.findRequiredViewAsType(source, R.id.hongxing, "field 'hongxing'", TextView.class);
    target.wenzi = Utils.findRequiredViewAsType(source, R.id.wenzi, "field 'wenzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuisongorder, "field 'tuisongorder' and method 'onViewClicked'");
    target.tuisongorder = Utils.castView(view, R.id.tuisongorder, "field 'tuisongorder'", Button.class);
    tuisongorderView = view;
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
    UpLoadeYingYezhizhaoActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tyupiao = null;
    target.zhizhao = null;
    target.gaokongzuoye = null;
    target.quxiaoimage = null;
    target.shanchuan = null;
    target.hongxing = null;
    target.wenzi = null;
    target.tuisongorder = null;

    // Each listener is detached before its view reference is dropped, which releases the anonymous
    // classes that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    gaokongzuoyeView.setOnClickListener(null);
    gaokongzuoyeView = null;
    quxiaoimageView.setOnClickListener(null);
    quxiaoimageView = null;
    tuisongorderView.setOnClickListener(null);
    tuisongorderView = null;
  }
}
