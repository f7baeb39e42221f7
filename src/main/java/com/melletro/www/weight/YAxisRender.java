/*
 * Draws a vertical value axis onto a canvas: the axis line, a formatted label for each tick from
 * the minimum up to the maximum, and a grey grid line across the x-axis length for each tick after
 * the first. It then adds a two-stroke arrowhead at the top and the unit text above it. Colours,
 * sizes, range, interval and scale come from the IYAxisData; the IXAxisData supplies only the grid
 * line length.
 */
package com.melletro.www.weight;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.text.NumberFormat;

/**
 * Y轴显示
 */
public class YAxisRender extends AxisRender {

    private Paint mPaint = new Paint();
    private Paint linePaint = new Paint();
    private IYAxisData yAxisData;
    private IXAxisData xAxisData;
    private PointF mPoint = new PointF();
    private NumberFormat numberFormat;

    public YAxisRender(IYAxisData yAxisData, IXAxisData xAxisData) {
        this.yAxisData = yAxisData;
        this.xAxisData = xAxisData;
        mPaint.setAntiAlias(true);
        mPaint.setColor(yAxisData.getColor());
        mPaint.setTextSize(yAxisData.getTextSize());
        mPaint.setStrokeWidth(yAxisData.getPaintWidth());


        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.GRAY);

        // The number instance only caps fraction digits, so a tick value of 20.0 prints as "20".
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(yAxisData.getDecimalPlaces());//最大小数位数
    }

    @Override
    public void drawGraph(Canvas mCanvas) {
        //绘制Y轴主线
        mCanvas.drawLine(0, 0, 0, yAxisData.getAxisLength(), mPaint);

        // Ticks run min, min+interval, and so on while not above max, so min 0, max 100 and
        // interval 20 give six labels, 0 to 100; the interval must be positive for the loop to
        // end.
        for (int i = 0; yAxisData.getInterval() * i + yAxisData.getMinimum() <= yAxisData.getMaximum(); i++) {
            mCanvas.save();
            // The y flip applies to this tick only, because restore undoes it before the next tick
            // starts.
            mCanvas.scale(1, -1);//scaleX scaleY 1正向
            float unitWidth = yAxisData.getAxisLength() / 100f;
            // (descent+ascent)/2 is a half-text-height offset that centres the label on its tick,
            // and interval*i*axisScale turns the value step into a pixel distance.
            float height = (mPaint.descent() + mPaint.ascent()) / 2 + yAxisData.getInterval() * i * yAxisData.getAxisScale();
            // The label ends one hundredth of the axis length left of the axis, because RIGHT
            // alignment puts its end at this point.
            mPoint.x = -1 * unitWidth;
            mPoint.y = -1 * height;
            textCenter(new String[]{numberFormat.format(yAxisData.getInterval() * i + yAxisData.getMinimum())}, mPaint, mCanvas, mPoint, Paint.Align.RIGHT);

            if (i > 0) {
                //第一个对应Y轴横坐标不绘制
                mCanvas.drawLine(0, -1 * height, xAxisData.getAxisLength(), -1 * height, linePaint);
            }
            mCanvas.restore();
        }
        //箭头
        mCanvas.drawLine(0, yAxisData.getAxisLength(), yAxisData.getAxisLength() * 0.01f, yAxisData.getAxisLength() * 0.99f, mPaint);
        mCanvas.drawLine(0, yAxisData.getAxisLength(), -yAxisData.getAxisLength() * 0.01f, yAxisData.getAxisLength() * 0.99f, mPaint);
        mCanvas.save();
        mCanvas.scale(1, -1);//scaleX scaleY 1正向
        // Paint ascent is negative, so adding twice (descent+ascent) moves the unit text further
        // past the arrow tip.
        mCanvas.drawText(yAxisData.getUnit(), 0, -yAxisData.getAxisLength() + 2 * (mPaint.descent() + mPaint.ascent()), mPaint);
        mCanvas.restore();
    }

}
