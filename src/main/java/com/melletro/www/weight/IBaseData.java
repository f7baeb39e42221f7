/*
 * Common styling contract for chart data: paint color, text size, paint width, and a flag for
 * whether values are drawn as text; the other data interfaces extend it.
 */
package com.melletro.www.weight;

public interface IBaseData {
	/** 设置坐标系上用户指定的画笔颜色 */
	public void setColor(int color);

	/** 获得坐标系上设置用户指定的颜色 */
	public int getColor();

	/** 设置坐标系上面设值的字体大小 */
	public void setTextSize(float textSize);

	/** 获得坐标系上设置的字体大小 */
	public float getTextSize();

	/** 设置坐标系上画笔的宽度 */
	public void setPaintWidth(float paintWidth);

	/** 获得坐标系上获得画笔的宽度 */
	public float getPaintWidth();

	/** 设置在坐标系上是否需要绘制字体 */
	public void setIsTextSize(boolean isTextSize);

	/** 获得在坐标系上设置是否显示数据 */
	public boolean getIsTextSize();

}
