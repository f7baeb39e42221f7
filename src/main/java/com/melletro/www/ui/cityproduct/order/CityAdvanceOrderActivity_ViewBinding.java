/*
 * Connects CityAdvanceOrderActivity's annotated fields to views looked up by id in a source view,
 * and routes clicks on the back, phone and book views to its onViewClicked. The one-argument
 * constructor uses the activity window's decor view as the source. Each required lookup throws if
 * the id is absent or the view has another type, naming the quoted field in the message. unbind
 * clears the fields and detaches the click listeners, and it can run only once per binding.
 */
package com.melletro.www.ui.cityproduct.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.www.R;

public class CityAdvanceOrderActivity_ViewBinding implements Unbinder {
    private CityAdvanceOrderActivity target;

    /**
     * These three fields hold the clickable views so that unbind can still detach their listeners
     * after the target's fields are nulled.
     */
    private View view2131231631;
    private View view2131231715;
    private View view2131230824;

    @UiThread
    public CityAdvanceOrderActivity_ViewBinding(CityAdvanceOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityAdvanceOrderActivity_ViewBinding(final CityAdvanceOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.re_back, "field 'reBack' and method 'onViewClicked'");
        target.reBack = Utils.castView(view, R.id.re_back, "field 'reBack'", RelativeLayout.class);
        view2131231631 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
        // onViewClicked, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", ImageView.class);
        target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
        target.mp = Utils.findRequiredViewAsType(source, R.id.mp, "field 'mp'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_phone, "field 'rePhone' and method 'onViewClicked'");
        target.rePhone = Utils.castView(view, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
        view2131231715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tongzhireceyview = Utils.findRequiredViewAsType(source, R.id.tongzhireceyview, "field 'tongzhireceyview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bnt_city_advance, "field 'bntCityAdvance' and method 'onViewClicked'");
        target.bntCityAdvance = Utils.castView(view, R.id.bnt_city_advance, "field 'bntCityAdvance'", TextView.class);
        view2131230824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.provicename = Utils.findRequiredViewAsType(source, R.id.provicename, "field 'provicename'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityAdvanceOrderActivity target = this.target;
        // A second call throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reBack = null;
        target.title = null;
        target.shezhi = null;
        target.reTop = null;
        target.mp = null;
        target.phone = null;
        target.rePhone = null;
        target.tongzhireceyview = null;
        target.bntCityAdvance = null;
        target.provicename = null;

        // Removing each listener drops its captured reference to the activity, so the views no
        // longer keep it reachable.
        view2131231631.setOnClickListener(null);
        view2131231631 = null;
        view2131231715.setOnClickListener(null);
        view2131231715 = null;
        view2131230824.setOnClickListener(null);
        view2131230824 = null;
    }
}
