/*
 * Connects DingHuoxiangqingActivity's annotated fields to views in its layout and later clears
 * them. Each lookup goes through ButterKnife's Utils, which fails with the given field description
 * when a required id is missing or the view has the wrong type. The back arrow is the only view
 * that also gets a click listener, forwarding to onViewClicked. unbind nulls the target first, so
 * it works once and a second call throws IllegalStateException.
 */
package com.melletro.www.ui.cityproduct.book;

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

public class DingHuoxiangqingActivity_ViewBinding implements Unbinder {
    private DingHuoxiangqingActivity target;

    /**
     * Keeps the back-arrow view so unbind can remove the click listener set on it.
     */
    private View view2131231279;

    @UiThread
    public DingHuoxiangqingActivity_ViewBinding(DingHuoxiangqingActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DingHuoxiangqingActivity_ViewBinding(final DingHuoxiangqingActivity target, View source) {
        this.target = target;

        View view;
        // The back arrow is both a bound field and a click target, so its description names both
        // for the failure message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231279 = view;
        // Clicks reach onViewClicked through ButterKnife's DebouncingOnClickListener rather than a
        // plain listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are looked up and cast in one step each; none of them gets a
        // listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
        target.reRight = Utils.findRequiredViewAsType(source, R.id.re_right, "field 'reRight'", RelativeLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.tvxiadan = Utils.findRequiredViewAsType(source, R.id.tvxiadan, "field 'tvxiadan'", TextView.class);
        target.xiadantime = Utils.findRequiredViewAsType(source, R.id.xiadantime, "field 'xiadantime'", TextView.class);
        target.reTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'reTime'", RelativeLayout.class);
        target.myreceyview = Utils.findRequiredViewAsType(source, R.id.myreceyview, "field 'myreceyview'", RecyclerView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.shouhouadress = Utils.findRequiredViewAsType(source, R.id.shouhouadress, "field 'shouhouadress'", TextView.class);
        target.detliadress = Utils.findRequiredViewAsType(source, R.id.detliadress, "field 'detliadress'", TextView.class);
        target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", RelativeLayout.class);
        target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", ImageView.class);
        target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
        target.reShangpu = Utils.findRequiredViewAsType(source, R.id.re_shangpu, "field 'reShangpu'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DingHuoxiangqingActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.reRight = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.tvxiadan = null;
        target.xiadantime = null;
        target.reTime = null;
        target.myreceyview = null;
        target.phone = null;
        target.name = null;
        target.shouhouadress = null;
        target.detliadress = null;
        target.userinfo = null;
        target.sp = null;
        target.shopname = null;
        target.reShangpu = null;

        // Removing the listener drops the anonymous listener's reference to the activity along
        // with the stored view.
        view2131231279.setOnClickListener(null);
        view2131231279 = null;
    }
}
