/*
 * Callback that carries a chosen label together with its paired value.
 */
package com.melletro.www.weight;

/**
 * 选择列表回传：显示的文字和它的值
 */
public interface CallBackInfo {
    void SelectInfo(String info, String info1);
}
