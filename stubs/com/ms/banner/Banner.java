// Stand-in for ms banner (com.ms.banner): an XML-usable view that pages the app's items in a ViewPager,
// each page built by the app's BannerViewHolder, and turns the pages by itself when auto play is on.
// Written from the app's calls.
package com.ms.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY = 3000;
    private final ViewPager pager;
    private boolean autoPlay = true;
    private boolean started;
    private List<Object> items = new ArrayList<>();
    private BannerViewHolder<Object> holder;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && items.size() > 1) {
                // Pages wrap by jumping back, e.g. 3 items on page 2 gives (2 + 1) % 3 = 0, so the
                // pager scrolls back across every page instead of looping on as the library does;
                // no page indicator is drawn.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
                postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setPages(List<?> datas, BannerViewHolder<?> viewHolder) {
        items = new ArrayList<Object>(datas);
        holder = (BannerViewHolder<Object>) viewHolder;
        return this;
    }

    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = holder.createView(getContext(), position, items.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        started = true;
        removeCallbacks(next);
        postDelayed(next, DELAY);
        return this;
    }

    // a ViewPager can't wrap its content: without a fixed height the banner takes its tallest page's
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                page.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(next);
            postDelayed(next, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
