/*
 * Styling for a point marker drawn as an outer and an inner ring: a PointShape mode plus a
 * separate radius and Paint for each ring, with NOSETING (-1) marking a value that was not set.
 */
package com.melletro.www.weight;

import android.graphics.Paint;

public interface IPointData extends IBaseData {
	/** 设置动态图标象模式 */
	public void setPointShape(PointShape mPointShape);

	/** 获得设置的动态图形模式 */
	public PointShape getPointShape();

	/** 设置外圆弧的半径值 */
	public void setOutRadius(float outRadius);

	/** 获得外圆的半径值 */
	public float getOutRadius();

	/** 设置外环画笔 */
	public void setOutPaint(Paint outPaint);

	/** 获得外环画笔 */
	public Paint getOutPaint();

	/** 设置内环画笔 */
	public void setInPaint(Paint paint);

	/** 获得内圆画笔 */
	public Paint getInPaint();

	/** 未设置时的标记值 */
	public static float NOSETING = -1;

	/** 获得内环半径 */
	public float getInRadius();

	/** 设置内环半径 */
	public void setInRadius(float inRadius);
}
