/*
 * Custom View that draws a line chart. Each onDraw first recomputes the Y axis (range, tick
 * interval, scale and left origin) and then the X axis length from the current size and data. It
 * then moves the canvas origin to the axis corner and flips Y so that larger values are drawn
 * higher. YAxisRender draws the Y axis from both AxisData objects, while the baseline, the
 * optional vertical lines, the polyline or Bezier path and the point dots are drawn here.
 * onMeasure makes the width grow with the number of points.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益趋势折线图：每个 Data 一个点，横向间距 stepSpace；Y 轴刻度线间距不小于 rulerYSpace，
 * 由 YAxisRender 画出；showTable 时画竖向表格线，bezierLine 时连成平滑曲线。
 */
public class LineChartView extends View implements IChart, ICurveChart, IBarLineCurveChart {
    /**
     * setData stores the caller's list itself.
     */
    private List<Data> data = new ArrayList<>();
    /**
     * Horizontal pixels given to each point.
     */
    private int stepSpace;
    /**
     * Minimum pixel gap between Y ticks.
     */
    private int rulerYSpace;
    private boolean showTable;
    private boolean bezierLine;
    private AxisData xAxis = new AxisData();
    private AxisData yAxis = new AxisData();
    /**
     * Left edge of the plot after the room kept for Y labels. computeYAxis writes it and
     * computeXAxis and onDraw read it, so computeYAxis has to run first.
     */
    private float originX;
    private float density;
    private Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Defaults are given in dp and sp and converted to pixels: a 40dp step and tick gap, a 1dp
        // axis line and 10sp labels.
        stepSpace = (int) (40 * density);
        rulerYSpace = (int) (40 * density);
        setAxisColor(0xFF999999);
        setAxisWidth(density);
        setAxisTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(0xFFFF6A00);
        linePaint.setStrokeWidth(2 * density);
    }

    /** 一个点的值 */
    public static class Data {
        /**
         * The Y axis always starts at 0, so negative values are drawn below the baseline.
         */
        private float value;

        public Data(float value) {
            this.value = value;
        }
    }

    public void setData(List<Data> data) {
        this.data = data;
        // onMeasure uses data.size() for the width, so a new layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setStepSpace(int stepSpace) {
        this.stepSpace = stepSpace;
        // stepSpace also feeds the measured width.
        requestLayout();
        invalidate();
    }

    public void setRulerYSpace(int rulerYSpace) {
        this.rulerYSpace = rulerYSpace;
        // Only changes the tick count computed in onDraw, so no relayout is needed.
        invalidate();
    }

    public void setShowTable(boolean showTable) {
        this.showTable = showTable;
        invalidate();
    }

    public void setBezierLine(boolean bezierLine) {
        this.bezierLine = bezierLine;
        invalidate();
    }

    @Override
    public void setAxisWidth(float axisWidth) {
        xAxis.setPaintWidth(axisWidth);
        yAxis.setPaintWidth(axisWidth);
    }

    @Override
    public void setAxisColor(int axisColor) {
        xAxis.setColor(axisColor);
        yAxis.setColor(axisColor);
    }

    @Override
    public void setAxisTextSize(float axisTextSize) {
        xAxis.setTextSize(axisTextSize);
        yAxis.setTextSize(axisTextSize);
    }

    @Override
    public void setYAxisUnit(String units) {
        yAxis.setUnit(units);
    }

    @Override
    public void setXAxisUnit(String units) {
        xAxis.setUnit(units);
    }

    /** Y 轴从 0 到最大值，分成不少于 rulerYSpace 高的整数刻度 */
    @Override
    public void computeYAxis() {
        float max = 0;
        for (Data d : data) {
            max = Math.max(max, d.value);
        }
        // Leaves three label heights of room for text; the origin is later placed one text size
        // above the bottom padding.
        yAxis.setAxisLength(getHeight() - getPaddingTop() - getPaddingBottom() - 3 * yAxis.getTextSize());
        // Counts how many ticks fit at least rulerYSpace apart, and never fewer than 1.
        int count = Math.max(1, (int) (yAxis.getAxisLength() / rulerYSpace));
        // Takes the maximum over the tick count, rounded up to a whole number and at least 1. For
        // example, a 400px axis with rulerYSpace 120 fits 3 ticks, and a maximum of 250 gives
        // interval 84 and a top of 252.
        float interval = Math.max(1, (float) Math.ceil(max / count));
        yAxis.setMinimum(0);
        yAxis.setInterval(interval);
        yAxis.setMaximum(interval * count);
        // Pixels per data unit. Since interval × count is never below the data maximum, every
        // non-negative point fits on the axis; in the example above the scale is 400/252.
        yAxis.setAxisScale(yAxis.getAxisLength() / yAxis.getMaximum());
        axisPaint.setTextSize(yAxis.getTextSize());
        // Origin X leaves room for the text of the top value as a whole number plus two commas,
        // and then a gap of 1% of the axis length.
        originX = getPaddingLeft() + axisPaint.measureText(String.valueOf((long) yAxis.getMaximum()) + ",,") + yAxis.getAxisLength() / 100;
    }

    /** X 轴每个点占 stepSpace，至少铺满控件 */
    @Override
    public void computeXAxis() {
        xAxis.setInterval(stepSpace);
        // The axis spans at least the width left of the origin, or more when the points need more
        // room.
        xAxis.setAxisLength(Math.max(getWidth() - getPaddingRight() - originX, stepSpace * data.size()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Asks for the padding plus one step per point plus one extra step; resolveSize keeps this
        // within the parent's limits, and the height from super is kept as it is.
        int width = getPaddingLeft() + getPaddingRight() + stepSpace * (data.size() + 1);
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Y first, because computeXAxis uses the originX it sets.
        computeYAxis();
        computeXAxis();
        canvas.save();
        // Moves the origin to the left axis, one text height above the bottom padding; after
        // scale(1, -1), positive y points up, so a point sits at value × axisScale.
        canvas.translate(originX, getHeight() - getPaddingBottom() - yAxis.getTextSize());
        canvas.scale(1, -1);
        // A new renderer is made each frame so it reads the freshly computed axes.
        new YAxisRender(yAxis, xAxis).drawGraph(canvas);
        axisPaint.setColor(xAxis.getColor());
        axisPaint.setStrokeWidth(xAxis.getPaintWidth());
        canvas.drawLine(0, 0, xAxis.getAxisLength(), 0, axisPaint);
        path.reset();
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < data.size(); i++) {
            // Points sit in the middle of each step; with step 40 they fall at x = 20, 60, 100 and
            // so on.
            float x = stepSpace * (i + 0.5f);
            float y = data.get(i).value * yAxis.getAxisScale();
            if (showTable) {
                // Uses axisPaint, which has just been given the X axis colour and width.
                canvas.drawLine(x, 0, x, yAxis.getAxisLength(), axisPaint);
            }
            if (i == 0) {
                path.moveTo(x, y);
            } else if (bezierLine) {
                // Both control points sit at the midpoint x, at the previous and the current
                // height, so the curve leaves and enters each point horizontally.
                float midX = (lastX + x) / 2;
                path.cubicTo(midX, lastY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }
        // The same paint draws the stroked path and then the filled dots, so its style is switched
        // between the two.
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.size(); i++) {
            // Dots have a 3dp radius and use the same coordinates as the path.
            canvas.drawCircle(stepSpace * (i + 0.5f), data.get(i).value * yAxis.getAxisScale(), 3 * density, linePaint);
        }
        // Undoes the translate and the flip.
        canvas.restore();
    }

    /** X/Y 轴的数据 */
    private static class AxisData implements IXAxisData, IYAxisData {
        private int color;
        private float textSize;
        private float paintWidth;
        private boolean isTextSize = true;
        private int decimalPlaces;
        private float maximum;
        private float minimum;
        /**
         * Pixels per data unit, set by computeYAxis.
         */
        private float axisScale;
        private float interval;
        private String unit = "";
        private float narrowMax;
        private float narrowMin;
        private float axisLength;

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public float getTextSize() {
            return textSize;
        }

        public void setPaintWidth(float paintWidth) {
            this.paintWidth = paintWidth;
        }

        public float getPaintWidth() {
            return paintWidth;
        }

        public void setIsTextSize(boolean isTextSize) {
            this.isTextSize = isTextSize;
        }

        public boolean getIsTextSize() {
            return isTextSize;
        }

        public void setDecimalPlaces(int decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
        }

        public int getDecimalPlaces() {
            return decimalPlaces;
        }

        public void setMaximum(float maximum) {
            this.maximum = maximum;
        }

        public float getMaximum() {
            return maximum;
        }

        public void setMinimum(float minimum) {
            this.minimum = minimum;
        }

        public float getMinimum() {
            return minimum;
        }

        public void setAxisScale(float axisScale) {
            this.axisScale = axisScale;
        }

        public float getAxisScale() {
            return axisScale;
        }

        public void setInterval(float interval) {
            this.interval = interval;
        }

        public float getInterval() {
            return interval;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit() {
            return unit;
        }

        public void setNarrowMax(float narrowMax) {
            this.narrowMax = narrowMax;
        }

        public float getNarrowMax() {
            return narrowMax;
        }

        public void setNarrowMin(float narrowMin) {
            this.narrowMin = narrowMin;
        }

        public float getNarrowMin() {
            return narrowMin;
        }

        public void setAxisLength(float axisLength) {
            this.axisLength = axisLength;
        }

        public float getAxisLength() {
            return axisLength;
        }
    }
}
