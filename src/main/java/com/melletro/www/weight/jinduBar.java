/*
 * Horizontal progress bar view. Each draw paints a light grey track across the full screen width,
 * then a green fill over the share of it given by datas as a percentage. getMydata sets that
 * percentage, and getxy, called at the start of onDraw, puts the track length in Max from the
 * display metrics. The bar's length therefore follows the screen, not the view's own bounds.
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
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class jinduBar extends View {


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
        // datas is read as a percentage, so values above 100 make the fill longer than the grey
        // track.
        this.datas = datas;
    }


    public jinduBar(Context context) {
        super(context);
    }

    public jinduBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public jinduBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        with = widthMeasureSpec;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getxy();
        //添加背景

            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(frameColorbg);
        mPaint.setStrokeWidth(10);
            // The grey track is drawn first so that the green fill painted after it covers its
            // left part.
            canvas.drawRect(new Rect(0, 0, Max, 50), mPaint);

            profitPaint = new Paint();
            profitPaint.setAntiAlias(true);
        profitPaint.setStyle(Paint.Style.FILL);
            profitPaint.setColor(frameColor);
            // Multiplying before dividing keeps integer precision: Max 1080 and datas 40 give
            // 43200/100 = 432 pixels.
            int totle = Max*datas/100;
        // These three values are logged at error level on every draw.
        Log.e("Max",""+Max);
        Log.e("totle",""+totle);
        Log.e("datas",""+datas);
            canvas.drawRect(new Rect(0, 0, totle, 50), profitPaint);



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
        // Max becomes the full display width in pixels, the track length used by onDraw.
        Max = width;
    }


}
