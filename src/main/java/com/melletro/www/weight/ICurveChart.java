package com.melletro.www.weight;

/** 以下四种类型的坐标图： 折线 曲线 渐变曲线 渐变折线 */
public interface ICurveChart {

}
