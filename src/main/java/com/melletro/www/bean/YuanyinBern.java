/*
 * Holds two mutable strings, shuoming and state, each with a getter and a setter; unlike the reply
 * beans here, callers can fill it directly.
 */
package com.melletro.www.bean;

/**
 * 补助金审核进度的一步
 */
public class YuanyinBern {
    private String shuoming;
    private String state;

    public String getShuoming() {
        return shuoming;
    }

    public void setShuoming(String shuoming) {
        this.shuoming = shuoming;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
