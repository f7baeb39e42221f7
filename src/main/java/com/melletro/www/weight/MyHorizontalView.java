/*
 * Draws one bar from the left edge, with rounded ends and a length in proportion to the last value
 * given, capped at full width.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 排行榜的横向柱条：getMydata 给出长度，500 为整条宽
 */
public class MyHorizontalView extends View {
    private int data;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public MyHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFA61C);
    }

    /**
     * Stores the value and asks for a redraw; values above 500 fill the whole width.
     */
    public void getMydata(int data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives round ends. For example, width 300 and value
        // 250 give a bar 150px long.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth() * Math.min(data, 500) / 500f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
