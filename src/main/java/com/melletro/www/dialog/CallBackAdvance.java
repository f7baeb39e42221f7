/*
 * Its single method, Callback, carries the choice as a string, and each dialog decides which
 * string it sends.
 */
package com.melletro.www.dialog;

/**
 * 弹框把用户的选择交回页面
 */
public interface CallBackAdvance {
    void Callback(String s);
}
