package com.melletro.www.weight;

import android.graphics.drawable.Drawable;

/** 以下四种类型的坐标图：折线 曲线 渐变曲线 渐变折线 */
public interface ICurveData extends IBarLineCurveData {

	/** 设置显示图片 */
	public void setDrawable(Drawable drawable);

	/** 获得设置的图片 */
	public Drawable getDrawable();

	/** 设置曲线的弧度值 */
	public void setIntensity(float intensity);

	/** 获得设置的弧度值 */
	public float getIntensity();

}
