package com.melletro.www.weight.adress;

/**
 * 省份
 */
public class ShengFen {
}
