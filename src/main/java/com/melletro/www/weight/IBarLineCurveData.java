/*
 * Chart series data that adds a list of x,y points to the inherited name and styling settings.
 */
package com.melletro.www.weight;

import android.graphics.PointF;

import java.util.ArrayList;

public interface IBarLineCurveData extends IChartData {
	/** 保存坐标系中所有数据的x,y值 */
	public void setValue(ArrayList<PointF> mValue);

	/** 获得坐标系中所有数据的x,y值 */
	public ArrayList<PointF> getValue();

}
