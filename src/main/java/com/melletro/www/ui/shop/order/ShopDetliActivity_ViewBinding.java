/*
 * Connects ShopDetliActivity's annotated fields to views found by id under a source view. Clicks
 * on the buy button and the shop phone row are routed to onViewClicked through debouncing
 * listeners. Every lookup is required, so the constructor must run after the layout has been set,
 * or it fails on the first missing id. unbind reverses all of it: it nulls every bound field,
 * detaches both click listeners and drops the target, so a second call throws.
 */
package com.melletro.www.ui.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.melletro.www.weight.CircleImageView;
import com.youth.banner.Banner;

public class ShopDetliActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ShopDetliActivity target;

    /**
     * Kept only so unbind can remove the click listener from the buy button.
     */
    private View view2131232051;
    /**
     * Kept only so unbind can remove the click listener from the shop phone row.
     */
    private View view2131231380;

    @UiThread
    public ShopDetliActivity_ViewBinding(ShopDetliActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetliActivity_ViewBinding(final ShopDetliActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first so it can both fill the field and receive the click
        // listener. The description string names the field and method in the exception raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.tobuy, "field 'tobuy' and method 'onViewClicked'");
        target.tobuy = Utils.castView(view, R.id.tobuy, "field 'tobuy'", Button.class);
        view2131232051 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
        // reset posted by the previous click, which stops a quick double tap from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each remaining field is a required lookup cast to its declared type; a missing id or a
        // mismatched view type throws.
        target.tlCarDetail = Utils.findRequiredViewAsType(source, R.id.tl_car_detail, "field 'tlCarDetail'", TabLayout.class);
        target.tvCurPage = Utils.findRequiredViewAsType(source, R.id.tv_cur_page, "field 'tvCurPage'", TextView.class);
        target.goodname = Utils.findRequiredViewAsType(source, R.id.goodname, "field 'goodname'", TextView.class);
        target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
        target.phname = Utils.findRequiredViewAsType(source, R.id.phname, "field 'phname'", TextView.class);
        target.pjcontext = Utils.findRequiredViewAsType(source, R.id.pjcontext, "field 'pjcontext'", TextView.class);
        target.pjreceyview = Utils.findRequiredViewAsType(source, R.id.pjreceyview, "field 'pjreceyview'", RecyclerView.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.reXiangqing = Utils.findRequiredViewAsType(source, R.id.re_xiangqing, "field 'reXiangqing'", RelativeLayout.class);
        target.rePj = Utils.findRequiredViewAsType(source, R.id.re_pj, "field 'rePj'", RelativeLayout.class);
        target.reSp = Utils.findRequiredViewAsType(source, R.id.re_sp, "field 'reSp'", RelativeLayout.class);
        target.reOther = Utils.findRequiredViewAsType(source, R.id.re_other, "field 'reOther'", RelativeLayout.class);
        target.parantView = Utils.findRequiredViewAsType(source, R.id.parantView, "field 'parantView'", RelativeLayout.class);
        target.bannerCarPicList = Utils.findRequiredViewAsType(source, R.id.banner_car_pic_list, "field 'bannerCarPicList'", Banner.class);
        target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", TextView.class);
        target.reZhanshipj = Utils.findRequiredViewAsType(source, R.id.re_zhanshipj, "field 'reZhanshipj'", RelativeLayout.class);
        target.detelireceyview = Utils.findRequiredViewAsType(source, R.id.detelireceyview, "field 'detelireceyview'", RecyclerView.class);
        target.shopimage = Utils.findRequiredViewAsType(source, R.id.shopimage, "field 'shopimage'", ImageView.class);
        target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
        target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
        target.dianhulianxi = Utils.findRequiredViewAsType(source, R.id.dianhulianxi, "field 'dianhulianxi'", TextView.class);
        // Second clickable view, bound the same way as the buy button and sent to the same
        // handler.
        view = Utils.findRequiredView(source, R.id.line_shopphone, "field 'lineShopphone' and method 'onViewClicked'");
        target.lineShopphone = Utils.castView(view, R.id.line_shopphone, "field 'lineShopphone'", LinearLayout.class);
        view2131231380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.shopReceiew = Utils.findRequiredViewAsType(source, R.id.shopReceiew, "field 'shopReceiew'", RecyclerView.class);
        target.reShop = Utils.findRequiredViewAsType(source, R.id.re_shop, "field 'reShop'", RelativeLayout.class);
        target.shangpinbut = Utils.findRequiredViewAsType(source, R.id.shangpinbut, "field 'shangpinbut'", LinearLayout.class);
        target.seekpg = Utils.findRequiredViewAsType(source, R.id.seekpg, "field 'seekpg'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.heardimage = Utils.findRequiredViewAsType(source, R.id.heardimage, "field 'heardimage'", CircleImageView.class);
        target.backs = Utils.findRequiredViewAsType(source, R.id.backs, "field 'backs'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetliActivity target = this.target;
        // A cleared target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer refers to its views; any use of these
        // fields after unbinding gets null.
        target.tobuy = null;
        target.tlCarDetail = null;
        target.tvCurPage = null;
        target.goodname = null;
        target.tvPj = null;
        target.phname = null;
        target.pjcontext = null;
        target.pjreceyview = null;
        target.nsv = null;
        target.reXiangqing = null;
        target.rePj = null;
        target.reSp = null;
        target.reOther = null;
        target.parantView = null;
        target.bannerCarPicList = null;
        target.prices = null;
        target.reZhanshipj = null;
        target.detelireceyview = null;
        target.shopimage = null;
        target.shopname = null;
        target.images = null;
        target.dianhulianxi = null;
        target.lineShopphone = null;
        target.shopReceiew = null;
        target.reShop = null;
        target.shangpinbut = null;
        target.seekpg = null;
        target.top = null;
        target.heardimage = null;
        target.backs = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // refer back to the activity.
        view2131232051.setOnClickListener(null);
        view2131232051 = null;
        view2131231380.setOnClickListener(null);
        view2131231380 = null;
    }
}
