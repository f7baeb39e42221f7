/*
 * Collects the fields for adding a nearby shop through setters only. toString turns them into one
 * JSON object with Gson, keyed by the field names, so renaming a field changes the JSON sent. Gson
 * skips null values by default, so fields never set are left out. lat and lon go out as JSON
 * strings, not numbers.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;

/**
 * 添加附近店铺的提交参数（toString 即 data 的 JSON）
 */
public class AddShopbean {
    private String name;
    private String telephone;
    private String address;
    private String person;
    private String lat;
    private String lon;
    private String area;
    private String product;

    public void setName(String name) {
        this.name = name;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
