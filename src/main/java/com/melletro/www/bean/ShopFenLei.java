/*
 * Lists the first level of shop product types as flat rows, each with an id and a camelCase
 * typeName.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 店铺商品一级分类 cs_shop/getProType
 */
public class ShopFenLei {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
