/*
 * Feeds a fixed list of prebuilt views to a ViewPager, one page per view, in list order.
 */
package com.melletro.www.weight.adress;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 省/市/区几页列表的 ViewPager 适配器
 */
public class AddressListAdapter extends PagerAdapter {
    private List<View> views;

    public AddressListAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // The page count is the size of the list given at construction.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is the view itself, as returned by instantiateItem.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same View instances are reused whenever a page comes back, so destroyItem must
        // detach them first; a view can have only one parent.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches the page so a later instantiateItem can add it again.
        container.removeView((View) object);
    }
}
