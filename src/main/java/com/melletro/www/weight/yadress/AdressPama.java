/*
 * Setter-only holder for one address record, whose toString gives the record's JSON form. Every
 * field is a String, including is_default, and a field that is never set stays null.
 */
package com.melletro.www.weight.yadress;

import com.google.gson.Gson;

/**
 * 新增/编辑地址的参数（toString 即 data 的 JSON）
 */
public class AdressPama {
    private String id;
    private String user_name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String is_default;

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    @Override
    public String toString() {
        // By default Gson leaves null fields out, so an unset id, for example, produces JSON with
        // no id key at all.
        return new Gson().toJson(this);
    }
}
