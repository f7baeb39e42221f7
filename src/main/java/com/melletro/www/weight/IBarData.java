package com.melletro.www.weight;

/** 柱形图数据接口类 */
public interface IBarData extends IBarLineCurveData {

}
