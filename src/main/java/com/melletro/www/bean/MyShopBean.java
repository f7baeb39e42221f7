/*
 * Holds the current shop's profile in one DataBean: name, owner, phone, area, two address fields,
 * longitude, latitude and image, all as strings.
 */
package com.melletro.www.bean;

/**
 * 我的店铺 cs_shop/getMyShopInfo
 */
public class MyShopBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shop_name;
        private String person;
        private String shop_phone;
        private String shop_area;
        private String areaAddress;
        private String shop_address;
        /**
         * Longitude and latitude are strings. Double.parseDouble turns them into coordinates but
         * throws on null or non-numeric text.
         */
        private String lon;
        private String lat;
        private String shop_image;

        public String getShop_name() {
            return shop_name;
        }

        public String getPerson() {
            return person;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getShop_area() {
            return shop_area;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getLon() {
            return lon;
        }

        public String getLat() {
            return lat;
        }

        public String getShop_image() {
            return shop_image;
        }
    }
}
