/*
 * Holds a factory and its part specs for booking. data wraps one factory with an id, name, image,
 * phone and sellTypes, plus a list of attrs. Each attr is a part spec with a name, logo, remarks,
 * unit, sale, wholesale and compensation prices, install and warranty fields, isPost and a count.
 * Unlike the other reply beans, a spec can be edited in place through setters.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 厂家及其配件规格（预订） cs_user/factoryPartsAttsList
 */
public class YudingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String factory_name;
        private String factory_img;
        private String factory_phone;
        private String sellTypes;
        /**
         * Null when the reply has no attrs key. The getter returns the live list, so changes made
         * through it reach every holder of this DataBean.
         */
        private List<AttrsBean> attrs;

        public String getId() {
            return id;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public String getFactory_img() {
            return factory_img;
        }

        public String getFactory_phone() {
            return factory_phone;
        }

        public String getSellTypes() {
            return sellTypes;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        /**
         * Setters exist for id, attrName, attributeLogo, remarks, unit, salePrice, wholesalePrice,
         * isPost and count. compensationPrice, install, freeWarranty and warranty have no setter
         * and stay as parsed.
         */
        public static class AttrsBean {
            private String id;
            private String attrName;
            private String attributeLogo;
            private String remarks;
            private String unit;
            private String salePrice;
            private String wholesalePrice;
            private String compensationPrice;
            private String install;
            private String freeWarranty;
            private String warranty;
            private String isPost;
            /**
             * Held as a string like the prices, so a caller that adjusts it must parse, change and
             * write it back: for example, "2" becomes 2, plus one gives 3, and it is stored as
             * "3".
             */
            private String count;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttributeLogo() {
                return attributeLogo;
            }

            public void setAttributeLogo(String attributeLogo) {
                this.attributeLogo = attributeLogo;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getWholesalePrice() {
                return wholesalePrice;
            }

            public void setWholesalePrice(String wholesalePrice) {
                this.wholesalePrice = wholesalePrice;
            }

            public String getCompensationPrice() {
                return compensationPrice;
            }

            public String getInstall() {
                return install;
            }

            public String getFreeWarranty() {
                return freeWarranty;
            }

            public String getWarranty() {
                return warranty;
            }

            public String getIsPost() {
                return isPost;
            }

            public void setIsPost(String isPost) {
                this.isPost = isPost;
            }

            public String getCount() {
                return count;
            }

            /**
             * Replaces the count on this object in place; because getAttrs returns the same list,
             * any code holding that list sees the new value.
             */
            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
