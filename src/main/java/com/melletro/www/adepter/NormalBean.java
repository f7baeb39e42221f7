/*
 * Carries the number shown in a cart tip row; MainAdapter formats it into R.string.normal_tip_X.
 */
package com.melletro.www.adepter;

import com.ocnyang.cartlayout.bean.CartItemBean;

/**
 * 购物车顶部的提示行
 */
public class NormalBean extends CartItemBean {
    private int markdownNumber;

    public int getMarkdownNumber() {
        return markdownNumber;
    }

    public void setMarkdownNumber(int markdownNumber) {
        this.markdownNumber = markdownNumber;
    }
}
