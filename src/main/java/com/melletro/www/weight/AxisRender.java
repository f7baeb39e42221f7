/*
 * Abstract renderer whose one method draws an axis onto the given canvas.
 */
package com.melletro.www.weight;

import android.graphics.Canvas;

/**
 * 坐标轴的绘制：画布原点已移到坐标原点，Y 轴向上
 */
public abstract class AxisRender extends Render {
    public abstract void drawGraph(Canvas mCanvas);
}
