/*
 * Wires a RankingListActivity to the views of its layout and releases them again. The constructor
 * looks up each view by id under a root view, casts it and stores it in the activity's fields. It
 * also attaches a debounced click handler to the back icon that calls onViewClicked, which
 * finishes the activity. unbind must be called once after binding; it clears the activity
 * reference, nulls every field and detaches that listener.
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

/**
 * A second call to unbind throws, since the first one clears target.
 */
public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  /**
   * Saved so unbind can detach the listener even after the activity's ivBack field is cleared.
   */
  private View ivBackView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // A missing back icon throws here with this description, which names both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks arriving in quick succession after the first are dropped, so a double tap calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing id or a view of another class throws during binding, so a layout that lacks one of
    // these views fails at once.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.textone = Utils.findRequiredViewAsType(source, R.id.textone, "field 'textone'", TextView.class);
    target.textoneshuzi = Utils.findRequiredViewAsType(source, R.id.textoneshuzi, "field 'textoneshuzi'", TextView.class);
    target.texttwo = Utils.findRequiredViewAsType(source, R.id.texttwo, "field 'texttwo'", TextView.class);
    target.texttwoshuzhi = Utils.findRequiredViewAsType(source, R.id.texttwoshuzhi, "field 'texttwoshuzhi'", TextView.class);
    target.textthree = Utils.findRequiredViewAsType(source, R.id.textthree, "field 'textthree'", TextView.class);
    target.textthreeshuzhi = Utils.findRequiredViewAsType(source, R.id.textthreeshuzhi, "field 'textthreeshuzhi'", TextView.class);
    target.repai = Utils.findRequiredViewAsType(source, R.id.repai, "field 'repai'", RelativeLayout.class);
    target.paimings = Utils.findRequiredViewAsType(source, R.id.paimings, "field 'paimings'", TextView.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.wpde = Utils.findRequiredViewAsType(source, R.id.wpde, "field 'wpde'", RelativeLayout.class);
    target.bgixan = Utils.findRequiredViewAsType(source, R.id.bgixan, "field 'bgixan'", RelativeLayout.class);
    target.toubiao = Utils.findRequiredViewAsType(source, R.id.toubiao, "field 'toubiao'", RelativeLayout.class);
    // The list view must be a RecyclerView; init then gives it a layout manager and the adapter.
    target.paimingreceyview = Utils.findRequiredViewAsType(source, R.id.paimingreceyview, "field 'paimingreceyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.textone = null;
    target.textoneshuzi = null;
    target.texttwo = null;
    target.texttwoshuzhi = null;
    target.textthree = null;
    target.textthreeshuzhi = null;
    target.repai = null;
    target.paimings = null;
    target.quyu = null;
    target.shouyi = null;
    target.wpde = null;
    target.bgixan = null;
    target.toubiao = null;
    target.paimingreceyview = null;

    // Detaching the listener drops the handler's hold on the activity it calls.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
