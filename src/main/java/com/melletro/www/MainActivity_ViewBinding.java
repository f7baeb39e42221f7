/*
 * Connects MainActivity's four @BindView fields to views in its layout and clears them again on
 * unbind.
 */
package com.melletro.www;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.alphatabs.AlphaTabsIndicator;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no source view given, lookup starts from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", AlphaTabsIndicator.class);
        target.contentMain = Utils.findRequiredViewAsType(source, R.id.contentMain, "field 'contentMain'", LinearLayout.class);
        target.tabViewb = Utils.findRequiredViewAsType(source, R.id.tab_viewb, "field 'tabViewb'", AlphaTabsIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
        target.tabView = null;
        target.contentMain = null;
        target.tabViewb = null;
    }
}
