/*
 * Models a response whose data object carries a partsId, an agentAId and an agentAPhone, plus a
 * list of attribute rows. The outer level and DataBean are read-only from outside, while every
 * AttributeListBean field has both a getter and a setter, so callers can change a row after
 * reading it, for example through setCount. All values, prices and quantities included, are
 * Strings, so any arithmetic needs a parse and must handle null.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 配件规格（预约） cs_platform/partsApi/getAttributeByPartsId
 */
public class AdvanceOrderInfoBean {
    /**
     * No setter exists, so this stays null unless set reflectively, and getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String partsId;
        private String agentAId;
        private String agentAPhone;
        /**
         * Can be null or empty; nothing here defaults it to an empty list, so loops over it must
         * check first.
         */
        private List<AttributeListBean> attributeList;

        public String getPartsId() {
            return partsId;
        }

        public String getAgentAId() {
            return agentAId;
        }

        public String getAgentAPhone() {
            return agentAPhone;
        }

        public List<AttributeListBean> getAttributeList() {
            return attributeList;
        }

        /**
         * One attribute row; its partsId is a separate copy of the parent's partsId, and nothing
         * keeps the two in step.
         */
        public static class AttributeListBean {
            private String id;
            private String name;
            private String partsId;
            private String partsName;
            private String partsDetails;
            private String attributeLogo;
            private String remarks;
            private String unit;
            /**
             * The three price fields are independent strings with no relation enforced between
             * them; a value such as "12.50" must be parsed, e.g. with new BigDecimal("12.50"),
             * before it can be summed.
             */
            private String salePrice;
            private String compensationPrice;
            private String contractPrice;
            private String freeWarranty;
            private String install;
            private String isPost;
            /**
             * quantity and count are distinct fields, and neither is set from the other, so
             * changing count through setCount leaves quantity unchanged.
             */
            private String quantity;
            /**
             * Stored as text, so ordering rows by it needs a numeric parse; comparing the strings
             * puts "10" before "9".
             */
            private String rank_no;
            /**
             * A raw string; no date type or format is applied here.
             */
            private String createDate;
            /**
             * Writable through setCount, so a caller can record a chosen amount on the row; "3"
             * must be parsed to an int before use in totals, and null means it was never set.
             */
            private String count;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPartsId() {
                return partsId;
            }

            public void setPartsId(String partsId) {
                this.partsId = partsId;
            }

            public String getPartsName() {
                return partsName;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }

            public String getPartsDetails() {
                return partsDetails;
            }

            public void setPartsDetails(String partsDetails) {
                this.partsDetails = partsDetails;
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

            public String getCompensationPrice() {
                return compensationPrice;
            }

            public void setCompensationPrice(String compensationPrice) {
                this.compensationPrice = compensationPrice;
            }

            public String getContractPrice() {
                return contractPrice;
            }

            public void setContractPrice(String contractPrice) {
                this.contractPrice = contractPrice;
            }

            public String getFreeWarranty() {
                return freeWarranty;
            }

            public void setFreeWarranty(String freeWarranty) {
                this.freeWarranty = freeWarranty;
            }

            public String getInstall() {
                return install;
            }

            public void setInstall(String install) {
                this.install = install;
            }

            public String getIsPost() {
                return isPost;
            }

            public void setIsPost(String isPost) {
                this.isPost = isPost;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getRank_no() {
                return rank_no;
            }

            public void setRank_no(String rank_no) {
                this.rank_no = rank_no;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
