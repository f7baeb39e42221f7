/*
 * Holds one shop (maker) group row of the cart: five string fields behind plain accessors, with no
 * parsing or checks. MainAdapter reads getShop_name for both text views of the group row.
 */
package com.melletro.www.adepter;

import com.ocnyang.cartlayout.bean.GroupItemBean;

/**
 * 购物车的店铺（厂家）行
 */
public class ShopBean extends GroupItemBean {
    private String id;
    private String shop_name;
    private String imageurl;
    private String phone;
    private String hotgood;

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHotgood() {
        return hotgood;
    }

    public void setHotgood(String hotgood) {
        this.hotgood = hotgood;
    }
}
