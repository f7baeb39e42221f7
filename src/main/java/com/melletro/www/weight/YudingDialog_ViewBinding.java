/*
 * Connects a YudingDialog to its inflated layout: the constructor looks up four views by id into
 * the dialog's fields and routes clicks on bnt_qrsh to onViewClicked, and unbind releases them.
 * Create one binding per inflated view and call unbind at most once.
 */
package com.melletro.www.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class YudingDialog_ViewBinding implements Unbinder {
  private YudingDialog target;

  private View bntQrshView;

  @UiThread
  public YudingDialog_ViewBinding(final YudingDialog target, View source) {
    this.target = target;

    target.tuceng = Utils.findRequiredViewAsType(source, R.id.tuceng, "field 'tuceng'", ImageView.class);
    target.quyeding = Utils.findRequiredViewAsType(source, R.id.quyeding, "field 'quyeding'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bnt_qrsh, "field 'bntQrsh' and method 'onViewClicked'");
    target.bntQrsh = Utils.castView(view, R.id.bnt_qrsh, "field 'bntQrsh'", RelativeLayout.class);
    bntQrshView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.reTp = Utils.findRequiredViewAsType(source, R.id.re_tp, "field 'reTp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YudingDialog target = this.target;
    // A second unbind fails here instead of writing to already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuceng = null;
    target.quyeding = null;
    target.bntQrsh = null;
    target.reTp = null;

    // Removing the listener stops the view from keeping a reference to the dialog.
    bntQrshView.setOnClickListener(null);
    bntQrshView = null;
  }
}
