/*
 * Models a shop's orders as a top-level list of DataBean rows. Each row holds the order number,
 * state, times, delivery type, totals, buyer contact and the products in that order. Every value
 * is a string set by reflection, and each row can serialise itself to JSON with its product list
 * included.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 店铺订单列表 cs_shop/shopOrderList
 */
public class OrderListbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_number;
        private String state;
        private String create_time;
        private String pay_time;
        private String send_type_id;
        private String count_money;
        /**
         * This is the order-level quantity; each ProsBean has its own pro_count, and nothing here
         * checks that they agree.
         */
        private String count;
        private String user_name;
        private String phone;
        private String address;
        private List<ProsBean> pros;

        public String getId() {
            return id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getState() {
            return state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getSend_type_id() {
            return send_type_id;
        }

        /**
         * The order total is text and is not derived here from product_price and pro_count.
         */
        public String getCount_money() {
            return count_money;
        }

        public String getCount() {
            return count;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public List<ProsBean> getPros() {
            return pros;
        }

        /**
         * Serialises this row and its pros through a new Gson; the outer list wrapper has no such
         * override.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        public static class ProsBean {
            private String product_info;
            private String product_price;
            private String product_pic;
            private String pro_count;

            public String getProduct_info() {
                return product_info;
            }

            public String getProduct_price() {
                return product_price;
            }

            public String getProduct_pic() {
                return product_pic;
            }

            public String getPro_count() {
                return pro_count;
            }
        }
    }
}
