/*
 * Holds one page of products as a list of rows, each with an id, price, description and image URL.
 * The wrapper extends BaseResult and adds its own errorCode string and data list.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;
import java.util.List;

/**
 * 商品分页列表
 */
public class GoodLisBean extends BaseResult {
    private String errorCode;
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Rows carry no product name field, unlike GoodInfo.DataBean.
         */
        private String id;
        private String parts_price;
        private String parts_details;
        private String image_url;

        public String getId() {
            return id;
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
    }
}
