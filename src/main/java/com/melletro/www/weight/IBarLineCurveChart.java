/*
 * Operations a bar, line or curve chart provides to compute its X and Y axes and set unit strings.
 */
package com.melletro.www.weight;

public interface IBarLineCurveChart {

	/** 计算坐标轴的横坐标 */
	public abstract void computeXAxis();

	/** 计算坐标轴纵坐标 */
	public abstract void computeYAxis();

	/** 同一Y轴上设置单位不一致 */
	public abstract void setYAxisUnit(String units);

	/** 同一X轴上设置单位不一致 */
	public abstract void setXAxisUnit(String units);

}
