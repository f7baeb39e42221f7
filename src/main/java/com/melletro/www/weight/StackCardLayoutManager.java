/*
 * Stacks cards using a float offset measured in pixels of card travel, which decides which card is
 * in front and how far the cards behind are shifted and scaled. Finger drags change the offset by
 * dx × parallex and lay the cards out again. When scrolling stops, a smooth scroll snaps the
 * offset to a whole card, and a Runnable posted on the RecyclerView moves forward one card at a
 * time. Smooth scrolls go through toFinger, which divides by parallex because scrollHorizontallyBy
 * multiplies by it again.
 */
package com.melletro.www.weight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 卡片叠放的轮播：当前卡片在最前，后面 stackCount 张依次向右错开 space、缩小 stackScale 倍；
 * 左右滑动换卡（手指移动乘 parallex），松手停到最近一张，每 autoCycleTime 毫秒自动翻到下一张。
 */
public class StackCardLayoutManager extends RecyclerView.LayoutManager {

    public enum StackDirection {
        RIGHT
    }

    /**
     * Settings read live by the manager; parallex has to be nonzero because toFinger divides by
     * it.
     */
    public static class StackConfig {
        private float stackScale;
        private int stackCount;
        private int stackPosition;
        private int space;
        private int autoCycleTime;
        private float parallex;
        private StackDirection direction;

        public void setStackScale(float stackScale) {
            this.stackScale = stackScale;
        }

        public void setStackCount(int stackCount) {
            this.stackCount = stackCount;
        }

        public void setStackPosition(int stackPosition) {
            this.stackPosition = stackPosition;
        }

        public void setSpace(int space) {
            this.space = space;
        }

        public void setAutoCycleTime(int autoCycleTime) {
            this.autoCycleTime = autoCycleTime;
        }

        public void setParallex(float parallex) {
            this.parallex = parallex;
        }

        public void setDirection(StackDirection direction) {
            this.direction = direction;
        }
    }

    private StackConfig config;
    /** 已滑过的距离，一张卡的宽为 unit */
    private float offset = -1;
    /**
     * Pixels of travel per card: the content width minus the room taken by the stacked edges. At 0
     * or below, layout and scrolling do nothing.
     */
    private int unit;
    /**
     * Set on attach; the cycle and the snap scroll through it.
     */
    private RecyclerView recyclerView;
    private Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // Skips while a drag or fling is running, or when there is nothing to cycle through,
            // but always reposts so the timer keeps ticking.
            if (unit > 0 && getItemCount() > 1 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // The card after the nearest one, wrapping around; with 4 cards and the offset at
                // 3 × unit, next is 0.
                int next = (Math.round(offset / unit) + 1) % getItemCount();
                if (next == 0) {
                    // The wrap jumps straight back to the first card without animation.
                    scrollToPosition(0);
                } else {
                    recyclerView.smoothScrollBy(toFinger(next * unit - offset), 0);
                }
            }
            recyclerView.postDelayed(this, config.autoCycleTime);
        }
    };

    public StackCardLayoutManager(StackConfig config) {
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (config.autoCycleTime > 0) {
            // Auto-cycling starts only when autoCycleTime is positive.
            view.postDelayed(cycle, config.autoCycleTime);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removes the pending cycle so it stops after detach.
        view.removeCallbacks(cycle);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // For example, width 1000 with no padding, space 40 and stackCount 3 gives unit 920.
        unit = getWidth() - getPaddingLeft() - getPaddingRight() - config.space * (config.stackCount - 1);
        if (getItemCount() == 0 || unit <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // A negative offset means no position yet, so the first layout starts at stackPosition.
        if (offset < 0) {
            offset = config.stackPosition * unit;
        }
        // Keeps the last card as the furthest possible front card, for example after items are
        // removed.
        offset = Math.min(offset, (getItemCount() - 1) * unit);
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // All views are detached and only the visible range is added back; scrap views left over
        // are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        // With unit 920 and offset 1380, first is 1 and fraction is 0.5; with stackCount 3, last
        // is 4 unless the item count caps it.
        int first = (int) (offset / unit);
        float fraction = offset / unit - first;
        int last = Math.min(getItemCount() - 1, first + config.stackCount);
        // 从最后面一张加起，最前的一张盖在最上面
        for (int i = last; i >= first; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            // The width already used reserves the stacked edges, so each card gets at most unit
            // pixels of width.
            measureChildWithMargins(view, config.space * (config.stackCount - 1), 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // k is the card's distance behind the front in card steps. A front card with k < 0
            // slides left by k × unit, and cards behind shift right by k × space; with fraction
            // 0.5, unit 920 and space 40, the front moves 460px left and the next card sits 20px
            // right.
            float k = i - first - fraction;
            int left = getPaddingLeft() + (int) (k < 0 ? k * unit : k * config.space);
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // Each step behind shrinks the card by stackScale and the front card is not scaled;
            // stackScale 0.9 at k = 2 gives 0.81.
            float scale = (float) Math.pow(config.stackScale, Math.max(0, k));
            // The pivot is the right edge at mid height, so shrunken cards stay aligned to their
            // right side.
            view.setPivotX(width);
            view.setPivotY(height / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        // Copied because recycleView removes entries from the scrap list while it is being walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (unit <= 0 || getItemCount() == 0) {
            return 0;
        }
        // Card travel is the finger distance times parallex, clamped between the first and the
        // last card.
        float target = Math.max(0, Math.min((getItemCount() - 1) * unit, offset + dx * config.parallex));
        // Reports the finger pixels actually used; at either end this is less than dx, which ends
        // the fling.
        int consumed = toFinger(target - offset);
        offset = target;
        fill(recycler);
        return consumed;
    }

    /** 卡片移动的距离换成手指的距离 */
    private int toFinger(float distance) {
        return Math.round(distance / config.parallex);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // 松手后停到最近的一张
        if (state == RecyclerView.SCROLL_STATE_IDLE && unit > 0) {
            // With unit 920 and offset 1000 the nearest card is 1, so the distance is -80.
            float distance = Math.round(offset / unit) * unit - offset;
            // An int smooth scroll can't move less than a pixel, so a sub-pixel remainder is
            // applied directly and laid out.
            if (Math.abs(distance) >= 1) {
                recyclerView.smoothScrollBy(toFinger(distance), 0);
            } else if (distance != 0) {
                offset += distance;
                requestLayout();
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps without animation; the next layout pass clamps the upper end.
        offset = position * unit;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Passes the finger distance, so that scrollHorizontallyBy's multiplication by parallex
        // lands exactly on the card.
        recyclerView.smoothScrollBy(toFinger(position * unit - offset), 0);
    }
}
