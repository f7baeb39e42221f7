/*
 * Builds the product state-change request. With Gson's defaults unset fields are left out, so
 * setting only id "7" yields {"id":"7"}.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;

/**
 * 商品上下架的参数（toString 即 data 的 JSON）
 */
public class xiajiaBean {
    private String id;
    private String product_state;

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_state(String product_state) {
        this.product_state = product_state;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
