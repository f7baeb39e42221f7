/*
 * Collects six product values through setters and emits them as JSON from toString; there are no
 * getters, so the JSON string is the only way the values leave the object.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;

/**
 * 发布商品的参数（toString 即 data 的 JSON）
 */
public class Fabupama {
    private String product_name;
    private String product_info;
    private String product_price;
    private String product_type_id;
    private String stock;
    private String channel;

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // Default Gson skips nulls, so with only product_name "A" and stock "3" set, the result is
        // {"product_name":"A","stock":"3"}.
        return new Gson().toJson(this);
    }
}
