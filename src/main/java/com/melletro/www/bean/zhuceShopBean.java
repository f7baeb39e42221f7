/*
 * Builds the shop registration request from seven setter-filled strings, including the coordinates
 * as lat and lon text; toString turns it into JSON with a fresh Gson on each call.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;

/**
 * 注册店铺的参数（toString 即 data 的 JSON）
 */
public class zhuceShopBean {
    private String agent_id;
    private String shop_name;
    private String shop_phone;
    private String shop_area;
    private String shop_address;
    private String lat;
    private String lon;

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Gson skips nulls by default, so any unset field, such as lon if setLon was never called, is
     * absent from the JSON rather than sent as null.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
