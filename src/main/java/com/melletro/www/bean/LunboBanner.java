/*
 * Lists carousel banners as a flat list of DataBean entries, each with an id, title, picture URL
 * and details text. No nesting or conversion happens here.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 轮播图 cs_shop/getAllAdBanners
 */
public class LunboBanner {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String pic_url;
        private String details;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getDetails() {
            return details;
        }
    }
}
