package com.melletro.www.weight;

/** Y/X轴数据父接口 */
public interface IAxisData extends IBaseData {
	/**
	 * 设置显示精确到几位小数
	 * 
	 * @param decimalPlaces
	 */
	public void setDecimalPlaces(int decimalPlaces);

	/**
	 * 获得显示的精确到几位小数
	 * 
	 * @return
	 */
	public int getDecimalPlaces();

	/**
	 * 设置最大值
	 * 
	 * @param maximum
	 */
	public void setMaximum(float maximum);

	/**
	 * 获得设置的最大值
	 * 
	 * @return
	 */
	public float getMaximum();

	/**
	 * 设置最小值
	 * 
	 * @param minimum
	 */
	public void setMinimum(float minimum);

	/**
	 * 获得设置的最小值
	 * 
	 * @return
	 */
	public float getMinimum();

	/**
	 * 根据坐标系所有数据的比例尺设置坐标轴的高度或长度
	 * 
	 * @param axisScale
	 */
	public void setAxisScale(float axisScale);

	/**
	 * 获得坐标轴的高度或者长度
	 * 
	 * @return
	 */
	public float getAxisScale();

	/**
	 * 设置坐标轴上的最小刻度值
	 * 
	 * @param interval
	 */
	public void setInterval(float interval);

	/**
	 * 获得设置坐标轴上最小刻度值
	 * 
	 * @return
	 */
	public float getInterval();

	/**
	 * 设置坐标轴记号上的单位值 （filed0:斤:222,filed1:2332323）
	 * 
	 * @param unit
	 */
	public void setUnit(String unit);

	/**
	 * 获得设置的坐标轴记号单位值
	 * 
	 * @return
	 */
	public String getUnit();

	/**
	 * 设置窄的最大值
	 * 
	 * @param narrowMax
	 */
	public void setNarrowMax(float narrowMax);

	/**
	 * 获得窄的最大值
	 */
	public float getNarrowMax();

	/**
	 * 设置窄的最小值
	 * 
	 * @param narrowMin
	 */
	public void setNarrowMin(float narrowMin);

	/**
	 * 获得设置窄的最小值
	 */
	public float getNarrowMin();

	/**
	 * 设置坐标轴长度
	 * 
	 * @param axisLength
	 */
	public void setAxisLength(float axisLength);

	/**
	 * 获得设置的坐标轴长度
	 * 
	 * @return
	 */
	public float getAxisLength();
}
