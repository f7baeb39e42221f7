/*
 * Horizontal tab row drawn above the address pages. setTabsText builds one TextView per label, and
 * refresh restyles every tab whenever size, colors or the current index change. onDraw paints an
 * indicator bar under the current tab, using selectedColor and a height derived from textSize.
 * Taps are passed by index to the TabOnClickListener.
 */
package com.melletro.www.weight.adress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 地址弹窗顶部的标签条（省份/城市/地区），当前标签变色并在下面画一条线
 */
public class PagerSlidingTabStrip extends LinearLayout {
    /**
     * In pixels. It also sets the tab padding and the indicator height.
     */
    private int textSize;
    /**
     * ARGB colors: grey for idle tabs and red for the current one, until the setters change them.
     */
    private int textColor = 0xFF666666;
    private int selectedColor = 0xFFE60012;
    /**
     * Index of the highlighted tab. It starts at 0.
     */
    private int current;
    private TabOnClickListener tabOnClickListener;
    private Paint paint = new Paint();

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, so without this the indicator bar would never be
        // painted.
        setWillNotDraw(false);
        // The default is 14 sp converted to pixels.
        textSize = DensityUtils.sp2px(context, 14);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        refresh();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refresh();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        refresh();
    }

    public void setTabOnClickListener(TabOnClickListener tabOnClickListener) {
        this.tabOnClickListener = tabOnClickListener;
    }

    public void setTabsText(String[] texts) {
        removeAllViews();
        // The padding is fixed when the tabs are built, so a later setTextSize changes the font
        // but not the spacing.
        int padding = textSize;
        for (int i = 0; i < texts.length; i++) {
            // A final copy of the loop index, so each listener reports its own tab.
            final int id = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, 0, padding, 0);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check, so setTabOnClickListener must be called before any
                    // tab can be tapped.
                    tabOnClickListener.onClick(v, id);
                }
            });
            // Tabs are as wide as their text and as tall as the strip.
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        refresh();
    }

    public void setCurrentPosition(int position) {
        current = position;
        refresh();
    }

    /**
     * Casts every child to TextView, so only views added by setTabsText may live in this layout.
     */
    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            // COMPLEX_UNIT_PX because textSize already holds pixels, not sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(i == current ? selectedColor : textColor);
        }
        // Requests onDraw so the indicator moves to the new current tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, such as before any tabs exist; no bar
        // is drawn then.
        View tab = getChildAt(current);
        if (tab != null) {
            paint.setColor(selectedColor);
            // Integer division sets the bar height. For example, a textSize of 42 px gives a 7 px
            // bar at the bottom edge, spanning the tab's left to right.
            canvas.drawRect(tab.getLeft(), getHeight() - textSize / 6, tab.getRight(), getHeight(), paint);
        }
    }
}
