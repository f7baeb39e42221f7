package com.melletro.www.weight;

/** Y轴数据集成接口 */
public interface IYAxisData extends IAxisData {

}
