package com.melletro.www.basic;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 接口返回 bean 的基类；errorCode、msg 由各 bean 自己声明（msg 的类型各不相同）。
 * toString 是 bean 的 JSON（列表行以它传给详情页，如维修单 AppOrdersBean）。
 */
public class BaseResult implements Serializable {
    @Override
    public String toString() {
        // Gson serializes the runtime class, so subclass fields are included.
        return new Gson().toJson(this);
    }
}
