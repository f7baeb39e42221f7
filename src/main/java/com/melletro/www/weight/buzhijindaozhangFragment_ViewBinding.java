/*
 * Connects a buzhijindaozhangFragment to its inflated layout: the constructor looks up four views
 * by id into the fragment's fields and routes clicks on zhidao to onViewClicked, and unbind
 * releases them. Create one binding per inflated view and call unbind at most once.
 */
package com.melletro.www.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class buzhijindaozhangFragment_ViewBinding implements Unbinder {
  private buzhijindaozhangFragment target;

  private View zhidaoView;

  @UiThread
  public buzhijindaozhangFragment_ViewBinding(final buzhijindaozhangFragment target, View source) {
    this.target = target;

    target.zishu = Utils.findRequiredViewAsType(source, R.id.zishu, "field 'zishu'", TextView.class);
    target.youby = Utils.findRequiredViewAsType(source, R.id.youby, "field 'youby'", ImageView.class);
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.zhidao, "field 'zhidao' and method 'onViewClicked'");
    target.zhidao = Utils.castView(view, R.id.zhidao, "field 'zhidao'", Button.class);
    zhidaoView = view;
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
    buzhijindaozhangFragment target = this.target;
    // A second unbind fails here instead of writing to already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zishu = null;
    target.youby = null;
    target.zhidao = null;
    target.reTp = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    zhidaoView.setOnClickListener(null);
    zhidaoView = null;
  }
}
