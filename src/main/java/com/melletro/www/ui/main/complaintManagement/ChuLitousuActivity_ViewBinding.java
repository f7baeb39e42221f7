/*
 * Wires the complaint detail screen's views into its fields and routes clicks from four of them to
 * its onViewClicked. The constructor looks up each view under a root view and casts it to its
 * field's type. For the back, two phone and submit views, it also keeps the view in a field of its
 * own and attaches a debounced listener. unbind reverses this: it nulls every bound field on the
 * screen and detaches those four listeners, and it can run only once per binding.
 */
package com.melletro.www.ui.main.complaintManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class ChuLitousuActivity_ViewBinding implements Unbinder {
  private ChuLitousuActivity target;

  /**
   * Each of these four holds a view that got a click listener, so unbind can remove it; the
   * constructor assigns them after iv_back, quchuli, pphone and beiphone, in declaration order.
   */
  private View view2131231279;

  private View view2131231614;

  private View view2131231577;

  private View view2131230816;

  @UiThread
  public ChuLitousuActivity_ViewBinding(ChuLitousuActivity target) {
    // Binding to an activity uses its window's decor view as the root, so every id below must
    // exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuLitousuActivity_ViewBinding(final ChuLitousuActivity target, View source) {
    this.target = target;

    View view;
    // A view that must exist and also takes a click is fetched first as a plain View and then
    // cast; the description string names the field and method in the error raised if the id is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // The debouncing listener ignores a second click that arrives before the first has been handed
    // on, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tszhuti = Utils.findRequiredViewAsType(source, R.id.tszhuti, "field 'tszhuti'", TextView.class);
    target.tusuzhuti = Utils.findRequiredViewAsType(source, R.id.tusuzhuti, "field 'tusuzhuti'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tousuren = Utils.findRequiredViewAsType(source, R.id.tousuren, "field 'tousuren'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pphone, "field 'pphone' and method 'onViewClicked'");
    target.pphone = Utils.castView(view, R.id.pphone, "field 'pphone'", TextView.class);
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beitousuren = Utils.findRequiredViewAsType(source, R.id.beitousuren, "field 'beitousuren'", TextView.class);
    target.beiperson = Utils.findRequiredViewAsType(source, R.id.beiperson, "field 'beiperson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beiphone, "field 'beiphone' and method 'onViewClicked'");
    target.beiphone = Utils.castView(view, R.id.beiphone, "field 'beiphone'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tousushuoming = Utils.findRequiredViewAsType(source, R.id.tousushuoming, "field 'tousushuoming'", TextView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
    target.linetp = Utils.findRequiredViewAsType(source, R.id.linetp, "field 'linetp'", LinearLayout.class);
    target.td = Utils.findRequiredViewAsType(source, R.id.td, "field 'td'", TextView.class);
    target.shuru = Utils.findRequiredViewAsType(source, R.id.shuru, "field 'shuru'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quchuli, "field 'quchuli' and method 'onViewClicked'");
    target.quchuli = Utils.castView(view, R.id.quchuli, "field 'quchuli'", Button.class);
    view2131231614 = view;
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
    ChuLitousuActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the guard above trips on any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.tvRight = null;
    target.rlTitle = null;
    target.tszhuti = null;
    target.tusuzhuti = null;
    target.time = null;
    target.tousuren = null;
    target.person = null;
    target.pphone = null;
    target.beitousuren = null;
    target.beiperson = null;
    target.beiphone = null;
    target.tousushuoming = null;
    target.shuoming = null;
    target.linetp = null;
    target.td = null;
    target.shuru = null;
    target.quchuli = null;

    // Detaching the listeners breaks their reference back to the activity, which they hold through
    // the captured target.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
  }
}
