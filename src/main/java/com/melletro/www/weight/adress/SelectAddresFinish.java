/*
 * Receives the finished pick: the three codes first, then the three names, each in province, city,
 * district order.
 */
package com.melletro.www.weight.adress;

/**
 * 省市区选完后回传：三级的编码和三级的名字
 */
public interface SelectAddresFinish {
    void finish(String provinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areaName);
}
