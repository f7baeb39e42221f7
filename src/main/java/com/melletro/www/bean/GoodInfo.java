/*
 * Holds one product's detail as a nested record: the outer object wraps a single DataBean with
 * name, price, description, main image URL and a list of extra images. No class has setters or
 * constructors, so fields can only be filled by reflection. toString rebuilds the whole tree as
 * JSON through a new Gson instance.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 商品详情 cs_user/platProInfo
 */
public class GoodInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DataBean {
        private String id;
        private String parts_name;
        /**
         * The price is stored as text, so parse it before doing any arithmetic.
         */
        private String parts_price;
        private String parts_details;
        private String image_url;
        private List<ImgsBean> imgs;

        public String getId() {
            return id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getParts_price() {
            return parts_price;
        }

        public String getParts_details() {
            return parts_details;
        }

        public String getImage_url() {
            return image_url;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public static class ImgsBean {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
