/*
 * Result type carrying two text values, quyuarea and data, on top of BaseResult; both start null
 * and change only through their setters.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

public class MusicBang extends BaseResult{
     private String quyuarea;
     private String data;

    public String getQuyuarea() {
        return quyuarea;
    }

    public void setQuyuarea(String quyuarea) {
        this.quyuarea = quyuarea;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
