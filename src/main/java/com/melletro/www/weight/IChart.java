/*
 * Setters a chart exposes for its axis line width, axis color and axis label text size.
 */
package com.melletro.www.weight;

public interface IChart {

	/** 设置坐标轴宽度 */
	public abstract void setAxisWidth(float axisWidth);

	/** 设置坐标轴的颜色 */
	public abstract void setAxisColor(int axisColor);

	/** 设置坐标轴上字体的大小 */
	public abstract void setAxisTextSize(float axisTextSize);

}
