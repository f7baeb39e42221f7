/*
 * Holds one cart child item's product data in plain fields, each with a getter and setter that
 * store and return the value unchanged, with no checks. It extends the cart layout library's
 * ChildItemBean. Apart from the amount and price, all fields are strings and remain null until
 * they are set.
 */
package com.melletro.www.adepter;

import com.ocnyang.cartlayout.bean.ChildItemBean;

public class GoodsBean extends ChildItemBean {


    private String goods_name;
    /**
     * The one numeric price field, so sums on it follow double rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double goods_price;
    /**
     * Starts at 1 rather than 0, so a new bean counts as one unit until setGoods_amount changes
     * it.
     */
    private int goods_amount = 1;
    private String xinghao;
    private String goodid;
    private String url;
    private String id;
    private String pifamoney;
    private String miaoshu;
    private String buzhujin;
    /**
     * Stored as a plain string like the other text fields; it is not parsed or checked here.
     */
    private String erweima;
    private String wuyou;
    private String butie;
    private String danwei;
    private String yuanjia;
    /**
     * Kept as a string, so any flag meaning has to be read by the caller; nothing here restricts
     * its values.
     */
    private String isPost;

    public String getIsPost() {
        return isPost;
    }

    public void setIsPost(String isPost) {
        this.isPost = isPost;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public String getButie() {
        return butie;
    }

    public void setButie(String butie) {
        this.butie = butie;
    }

    public String getWuyou() {
        return wuyou;
    }

    public void setWuyou(String wuyou) {
        this.wuyou = wuyou;
    }

    public String getErweima() {
        return erweima;
    }

    public void setErweima(String erweima) {
        this.erweima = erweima;
    }

    public String getBuzhujin() {
        return buzhujin;
    }

    public void setBuzhujin(String buzhujin) {
        this.buzhujin = buzhujin;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getPifamoney() {
        return pifamoney;
    }

    public void setPifamoney(String pifamoney) {
        this.pifamoney = pifamoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoodid() {
        return goodid;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public String getXinghao() {
        return xinghao;
    }

    public void setXinghao(String xinghao) {
        this.xinghao = xinghao;
    }

    public int getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(int goods_amount) {
        this.goods_amount = goods_amount;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }
}
