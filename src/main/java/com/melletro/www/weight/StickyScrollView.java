/*
 * On every layout and every scroll change, pins tagged direct children of the content to the
 * visible top by moving each one down by as far as it has scrolled past the top.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 内容里 tag 为 "sticky" 的子 View 滚到顶部后停在顶部
 */
public class StickyScrollView extends ScrollView {

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Applied again after layout, because the children's tops may have moved.
        stick(getScrollY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        stick(t);
    }

    private void stick(int scrollY) {
        // Checks only the direct children of the single content ViewGroup; tagged views nested
        // deeper are not moved.
        if (getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if ("sticky".equals(child.getTag())) {
                    // A child at top 300 with a scroll of 450 moves down 150 and so sits at the
                    // top; while the scroll is below 300 it stays in place.
                    child.setTranslationY(Math.max(0, scrollY - child.getTop()));
                    // Raised elevation keeps it drawn above later siblings that scroll underneath
                    // it.
                    ViewCompat.setTranslationZ(child, 1);
                }
            }
        }
    }
}
