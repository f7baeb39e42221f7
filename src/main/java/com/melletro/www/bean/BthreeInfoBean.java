/*
 * Wraps a single id_card string inside data; getData, and so the nested value, is null until
 * something fills the field.
 */
package com.melletro.www.bean;

/**
 * 三级（店铺）身份信息
 */
public class BthreeInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id_card;

        public String getId_card() {
            return id_card;
        }
    }
}
