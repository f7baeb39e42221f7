/*
 * Custom view that paints one 50-pixel-high bar whose look depends on zongdata. It is a light grey
 * rectangle across the measured width when zongdata is 0, and otherwise a green rectangle 100
 * pixels wide. getMydata stores a value in datas, and onMeasure records the width that onDraw
 * uses. Each draw also reads the screen size through getxy first.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ZongProgress extends View {

    private Paint mPaint, profitPaint;
    private int frameColor = Color.parseColor("#7ACC4D");
    private int frameColorbg = Color.parseColor("#F2F2F2");

    private int x;
    private int y;
    private int datas;
    private int Max;
    private int zongdata;

    public void getMydataZong(int data){
    }



    public void getMydata(int datas) {
        this.datas = datas;
    }


    public ZongProgress(Context context) {
        super(context);
    }

    public ZongProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZongProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    private int with;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width, so the grey rectangle reaches the right edge.
        with = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getxy();
        //添加背景
        if (zongdata == 0){
            // Paints are built anew on every draw; the grey rectangle spans from 0 to the measured
            // width.
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(frameColorbg);
            canvas.drawRect(new Rect(0, 0, with, 50), mPaint);
        }else {
            // The green branch draws a fixed 100 by 50 pixel rectangle, whatever datas holds.
            profitPaint = new Paint();
            profitPaint.setAntiAlias(true);
            profitPaint.setStyle(Paint.Style.FILL);
            profitPaint.setStrokeWidth(10);
            profitPaint.setColor(frameColor);
            canvas.drawRect(new Rect(0, 0, 100, 50), profitPaint);
        }

    }


    //获取设备手机的长宽
    public void getxy() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        x = width / 2;
        y = height / 2;
    }


}
