/*
 * Connects ApplyShengqingActivity's fields to the views of its layout and sends clicks on the back
 * button and the submit button to onViewClicked. The constructor must run after the content view
 * exists, because it searches under the window's decor view. unbind undoes every field and
 * listener and may be called only once.
 */
package com.melletro.www.ui.cityproduct.grant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ApplyShengqingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ApplyShengqingActivity target;

  /**
   * The back-button view is kept so that unbind can remove its click listener; the submit button
   * below is kept for the same reason.
   */
  private View view2131231279;

  private View view2131232034;

  @UiThread
  public ApplyShengqingActivity_ViewBinding(ApplyShengqingActivity target) {
    // Uses the decor view as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShengqingActivity_ViewBinding(final ApplyShengqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent; the text argument only fills that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears it.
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
    // myyuanyin must be an EditText; the typed lookup throws if the view found has another type.
    target.myyuanyin = Utils.findRequiredViewAsType(source, R.id.myyuanyin, "field 'myyuanyin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", Button.class);
    view2131232034 = view;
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
    ApplyShengqingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.reRight = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.myyuanyin = null;
    target.tijiao = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131232034.setOnClickListener(null);
    view2131232034 = null;
  }
}
