package com.melletro.www.weight;

/** 图表名父接口 */
public interface IChartData extends IBaseData {

	/** 设置图表名字 */
	public void setName(String name);

	/** 获得设置图表名字 */
	public String getName();
}
