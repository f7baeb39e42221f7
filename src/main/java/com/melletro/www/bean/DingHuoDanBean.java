/*
 * Holds a day string and a list of order rows under data; each row has an id, a state, part
 * details, a part count, an image URL and a creation time, all read-only.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 订货单列表 cs_user/getPlaceOrderList
 */
public class DingHuoDanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * day sits beside the list rather than in each row; rows carry their own create_time, and
         * nothing checks that the two agree.
         */
        private String day;
        private List<ListBean> list;

        public String getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String state;
            private String parts_details;
            private String parts_count;
            private String image_url;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getState() {
                return state;
            }

            public String getParts_details() {
                return parts_details;
            }

            public String getParts_count() {
                return parts_count;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
