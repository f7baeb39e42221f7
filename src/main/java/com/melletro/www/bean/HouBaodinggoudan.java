/*
 * Models the user's parts orders grouped by factory. Each DataBean gives the factory name, a
 * creation time and its list of part lines. It has the same two-level shape as GouwucheDingHuoBean
 * but adds createTime, orderId and state, keeps salePrice as text, and has no toString override.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 我的配件订单 cs_user/myPartsOrders
 */
public class HouBaodinggoudan {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String factory_name;
        private String createTime;
        private List<PartsBean> parts;

        public String getFactory_name() {
            return factory_name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public static class PartsBean {
            private String id;
            private String orderId;
            private String name;
            private String parts_details;
            private String count;
            private String image_url;
            private String salePrice;
            /**
             * State is kept as the raw string; this class does no mapping to labels.
             */
            private String state;

            public String getId() {
                return id;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getName() {
                return name;
            }

            public String getParts_details() {
                return parts_details;
            }

            public String getCount() {
                return count;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getState() {
                return state;
            }
        }
    }
}
