/*
 * Holds the shop home reply: data carries today's earnings and two counts, notsend and notpay, all
 * as strings, so callers parse them before doing arithmetic.
 */
package com.melletro.www.bean;

/**
 * 店铺首页 cs_shop/shopIndex
 */
public class ShouyeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String todayEar;
        private String notsend;
        private String notpay;

        public String getTodayEar() {
            return todayEar;
        }

        public String getNotsend() {
            return notsend;
        }

        public String getNotpay() {
            return notpay;
        }
    }
}
