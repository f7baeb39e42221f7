/*
 * Abstract base offering a helper that draws several text lines around one point so that the block
 * is vertically centred on it.
 */
package com.melletro.www.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * 针对绘制相关的工具类
 */

public abstract class Render {

    /**
     * 在一个固定的点绘制多行文字,整体垂直居中
     *
     * @param lines  要绘制的文字
     * @param paint  使用的paint
     * @param canvas 画布
     * @param point  绘制起点
     * @param align  对齐方式
     */
    protected void textCenter(String[] lines, Paint paint, Canvas canvas, PointF point, Paint.Align align) {
        paint.setTextAlign(align);
        float drawOffY;
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        int length = lines.length;
        float lineHeight = -top + bottom;
        float contentHeight = (-fontMetrics.ascent + fontMetrics.descent) + (length - 1) * lineHeight;
        // 最后一行字基线的位移量

        drawOffY = (contentHeight / 2.0f) - bottom;
        // Example with top -10, bottom 3, ascent -9, descent 2 and two lines: line height 13,
        // content height 24 and offset 9, so the baselines land at y-4 and y+9.
        for (int i = 0; i < length; i++) {
            canvas.drawText(lines[i], point.x, point.y + (drawOffY + -(length - i - 1) * lineHeight), paint);
        }
    }
}
