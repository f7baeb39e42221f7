/*
 * Holds a read-only list of category rows, each with an id, a type_name and an imgUrl string; the
 * list is null until filled, and the class never sets it.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 配件分类
 */
public class ClassiFicationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type_name;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
