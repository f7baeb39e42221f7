/*
 * Holds a response made of a status triple (success, errorCode, msg) and a DataBean payload, which
 * carries an agent identifier, a sub-factory flag and a list of RelListBean part lines. Every
 * member is a plain field with a getter and setter, and nothing validates, converts or computes,
 * so all checks fall to callers. Objects are built from the inside out: a RelListBean list is
 * filled and passed to DataBean.setRelList, then the DataBean is passed to setData. Most flags and
 * several amounts are kept as text, while the prices, quantity and soft are primitives that read 0
 * until set.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.io.Serializable;
import java.util.List;

public class ManagementInfoBean extends BaseResult {

    /**
     * Null until setData is called, so callers must check it before calling getAgentId or
     * getRelList on it, or a NullPointerException follows.
     */
    private DataBean data;
    private String errorCode;
    private String msg;
    /**
     * Kept as a String, so testing for success means comparing text, and an unset value is null
     * rather than false.
     */
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so it can be created and stored without any outer
     * ManagementInfoBean instance; RelListBean is Serializable too, so a whole relList can be
     * serialized with it as long as the list object itself is serializable.
     */
    public static class DataBean implements Serializable {


        private String agentId;
        /**
         * A flag held as text, not a boolean; it is null when never set.
         */
        private String isSubFactory;
        /**
         * Stored and returned by reference: setRelList keeps the caller's list and getRelList
         * hands back that same object, so changes made through either side are seen by both; it is
         * null, not empty, until set.
         */
        private List<RelListBean> relList;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getIsSubFactory() {
            return isSubFactory;
        }

        public void setIsSubFactory(String isSubFactory) {
            this.isSubFactory = isSubFactory;
        }

        public List<RelListBean> getRelList() {
            return relList;
        }

        public void setRelList(List<RelListBean> relList) {
            this.relList = relList;
        }

        /**
         * One part line in the payload list; each field is independent, and nothing here ties the
         * prices to the quantity or works out a total.
         */
        public static class RelListBean implements Serializable {

            /**
             * A primitive price, so an unset value reads 0.0 and cannot be told apart from a real
             * zero price.
             */
            private double salePrice;



            private String attributeLogo;
            private double contractPrice;
            private String partsId;
            private String parts_name;//维修配件名字
            private int quantity;//数量
            private String remarks;//批次

            private String unit;//单位
            private String install;//安装费
            private String freeWarranty;//免费保修
            private String showAgentB;//true false
            private String isPost;//是否邮寄
            private String warranty;//保修时长
            private String isBulk;//true false
            /**
             * A second quantity, held as text and separate from the int quantity; setting one
             * never updates the other, so setQuantity(3) leaves getCount() returning null.
             */
            private String count;//数量
            private double compensationPrice;//赔偿单价
            private String id;
            private String name;
            private String showAgentA;//true false


            /**
             * Unlike the double salePrice, contractPrice and compensationPrice, this price is
             * text, so any arithmetic on it needs parsing first, and parsing fails on null or
             * non-numeric text.
             */
            private String wholesalePrice;
            private String createDate;
            private String showUser;

            public String getShowAgentA() {
                return showAgentA;
            }

            public void setShowAgentA(String showAgentA) {
                this.showAgentA = showAgentA;
            }

            public String getShowAgentB() {
                return showAgentB;
            }

            public void setShowAgentB(String showAgentB) {
                this.showAgentB = showAgentB;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public String getShowUser() {
                return showUser;
            }

            public void setShowUser(String showUser) {
                this.showUser = showUser;
            }

            public String getPartsId() {
                return partsId;
            }

            public void setPartsId(String partsId) {
                this.partsId = partsId;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getIsPost() {
                return isPost;
            }

            public void setIsPost(String isPost) {
                this.isPost = isPost;
            }

            public String getFreeWarranty() {
                return freeWarranty;
            }

            public void setFreeWarranty(String freeWarranty) {
                this.freeWarranty = freeWarranty;
            }

            public double getCompensationPrice() {
                return compensationPrice;
            }

            public void setCompensationPrice(double compensationPrice) {
                this.compensationPrice = compensationPrice;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getInstall() {
                return install;
            }

            public void setInstall(String install) {
                this.install = install;
            }

            public double getContractPrice() {
                return contractPrice;
            }

            public void setContractPrice(double contractPrice) {
                this.contractPrice = contractPrice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWarranty() {
                return warranty;
            }

            public void setWarranty(String warranty) {
                this.warranty = warranty;
            }

            public String getParts_name() {
                return parts_name;
            }

            public void setParts_name(String parts_name) {
                this.parts_name = parts_name;
            }

            public String getAttributeLogo() {
                return attributeLogo;
            }

            public void setAttributeLogo(String attributeLogo) {
                this.attributeLogo = attributeLogo;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWholesalePrice() {
                return wholesalePrice;
            }

            public void setWholesalePrice(String wholesalePrice) {
                this.wholesalePrice = wholesalePrice;
            }

            public String getIsBulk() {
                return isBulk;
            }

            public void setIsBulk(String isBulk) {
                this.isBulk = isBulk;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * Declared after the accessors but an ordinary int field like the rest; it reads 0
             * until setSoft is called.
             */
            private int soft;

            public int getSoft() {
                return soft;
            }

            public void setSoft(int soft) {
                this.soft = soft;
            }

        }
    }
}
