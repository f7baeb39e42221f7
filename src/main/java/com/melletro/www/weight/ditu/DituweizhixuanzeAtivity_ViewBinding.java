/*
 * Binds the views of DituweizhixuanzeAtivity to its fields and sends clicks on the back icon, the
 * reDiqu row and the queding button to the screen's one onViewClicked handler. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. Each clickable view is also kept here, so unbind can null the screen's fields and remove
 * the listeners. Unbind may run only once per binding.
 */
package com.melletro.www.weight.ditu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.www.R;

public class DituweizhixuanzeAtivity_ViewBinding implements Unbinder {
  /**
   * The bound screen. Unbind sets it to null, and that is how a second unbind call is detected.
   */
  private DituweizhixuanzeAtivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The other two view fields
   * serve the same purpose.
   */
  private View view2131231279;

  private View view2131231662;

  private View view2131231621;

  @UiThread
  public DituweizhixuanzeAtivity_ViewBinding(DituweizhixuanzeAtivity target) {
    // Searches from the decor view, so any view in the window's layout can be found; the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DituweizhixuanzeAtivity_ViewBinding(final DituweizhixuanzeAtivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the message names the field
    // and method, so a layout that drops this view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231279 = view;
    // All three listeners call the same onViewClicked and pass the clicked view, which is the only
    // thing that tells the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_diqu, "field 'reDiqu' and method 'onViewClicked'");
    target.reDiqu = Utils.castView(view, R.id.re_diqu, "field 'reDiqu'", RelativeLayout.class);
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.queding, "field 'queding' and method 'onViewClicked'");
    target.queding = Utils.castView(view, R.id.queding, "field 'queding'", Button.class);
    view2131231621 = view;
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
    DituweizhixuanzeAtivity target = this.target;
    // Because the first call cleared target, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.reDiqu = null;
    target.diqu = null;
    target.weizhi = null;
    target.queding = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the screen.
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
  }
}
