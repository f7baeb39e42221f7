/*
 * Models a shop's product list as a top-level list of DataBean rows. Each row describes one
 * product with name, info, price, state, type, stock, counts, a cover picture and two image lists.
 * Only getters exist, so values are set by reflection. Only each row, not the outer wrapper,
 * overrides toString to emit itself as JSON.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 店铺商品列表 cs_shop/cellProdctList
 */
public class GoodlirbiaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String product_name;
        private String product_info;
        private String product_price;
        private String product_state;
        private String product_type_id;
        private String type_name;
        /**
         * Stock and the sale count are text, so parse them before comparing or adding.
         */
        private String stock;
        private String cellCount;
        private String channel;
        private String product_pic;
        /**
         * ImgsBean and LbImgsBean have the same two fields but are separate types, so a list of
         * one can't be assigned to a variable of the other.
         */
        private List<ImgsBean> imgs;
        private List<LbImgsBean> lbImgs;

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_info() {
            return product_info;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getProduct_state() {
            return product_state;
        }

        public String getProduct_type_id() {
            return product_type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getStock() {
            return stock;
        }

        public String getCellCount() {
            return cellCount;
        }

        public String getChannel() {
            return channel;
        }

        public String getProduct_pic() {
            return product_pic;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public List<LbImgsBean> getLbImgs() {
            return lbImgs;
        }

        /**
         * Builds a new Gson on each call and serialises this row with its nested image lists. With
         * Gson's default settings, null fields are left out of the output.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        public static class ImgsBean {
            private String id;
            private String product_img_url;

            public String getId() {
                return id;
            }

            public String getProduct_img_url() {
                return product_img_url;
            }
        }

        public static class LbImgsBean {
            private String id;
            private String product_img_url;

            public String getId() {
                return id;
            }

            public String getProduct_img_url() {
                return product_img_url;
            }
        }
    }
}
