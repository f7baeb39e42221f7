/*
 * Holds one order's detail as a flat DataBean of strings: state, a day value, recipient name,
 * phone and address, a part image, details, count and creation time. With no nested list, it has
 * room for only one part's image, details and count.
 */
package com.melletro.www.bean;

/**
 * 订货单详情 cs_user/agentOrderDetail
 */
public class OrderinfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String state;
        private String day;
        private String name;
        private String phone;
        private String address;
        private String image_url;
        private String parts_details;
        private String parts_count;
        private String create_time;

        public String getState() {
            return state;
        }

        public String getDay() {
            return day;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getParts_details() {
            return parts_details;
        }

        public String getParts_count() {
            return parts_count;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
