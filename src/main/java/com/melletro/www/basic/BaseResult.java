package com.melletro.www.basic;

import java.io.Serializable;

/**
 * 接口返回 bean 的基类；errorCode、msg 由各 bean 自己声明（msg 的类型各不相同）。
 */
public class BaseResult implements Serializable {
}
