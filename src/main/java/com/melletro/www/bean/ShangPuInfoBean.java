/*
 * Holds one nearby shop's detail: name, contact person, phone, address, image, creation date and a
 * list of products. The products are plain strings rather than objects, so each entry is one text
 * value with no id or price.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 附近店铺详情 cs_user/getNearShopInfo
 */
public class ShangPuInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String person;
        private String telephone;
        private String address;
        private String img;
        private String createDate;
        private List<String> pros;

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getImg() {
            return img;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<String> getPros() {
            return pros;
        }
    }
}
