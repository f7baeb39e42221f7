/*
 * Follows the same outer shape as SaoMaBeansc: three status strings plus one DataBean. The
 * DataBean here carries a smaller set of fields, and every one of them is a String, so no numeric
 * defaults arise and any unset value reads as null. Data goes in only through setters and comes
 * out through getters, with no conversion or checks in between. Both the outer class and its
 * DataBean extend BaseResult, so either can be handled as a BaseResult.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.util.List;

/**
 * The status fields are private to this class. Its getters therefore return these copies
 * regardless of what BaseResult holds.
 */
public class SaoMaoBean extends BaseResult {

    /**
     * success is stored as text, so callers compare strings. It is null when never set.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * data is a single object, not a list, and it is null until setData is called. Callers must
     * check it before reading any nested field.
     */
    private DataBean data;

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
     * This DataBean extends BaseResult, unlike SaoMaBeansc.DataBean. Because it is static and
     * nested, it can be built without an outer SaoMaoBean instance.
     */
    public static class DataBean extends BaseResult {

        /**
         * Every scalar field in this class is a String. An unset one reads as null, whereas the
         * double fields in SaoMaBeansc.DataBean read as 0.0.
         */
        private String id;
        private String productionDate;
        private String modifyDate;
        private String createDate;
        private String qrcode;
        /**
         * repair_user_price, agent_user_price and parts_price are text. Arithmetic needs parsing
         * first: for example, Double.parseDouble("8.00") gives 8.0. Non-numeric text throws
         * NumberFormatException.
         */
        private String repair_user_price;
        private String agent_user_price;
        private String parts_remarks;
        private String parts_price;
        private String factory_id;
        private String parts_place;
        private String parts_name;
        private String image_url;
        private String parts_model;
        private String install;
        private String parts_number;
        /**
         * termValidity and warranty are stored exactly as given, with no parsing or range check,
         * so any format the caller supplies comes back unchanged.
         */
        private String termValidity;
        private String warranty;
        private String parts_type;
        private String type_name;
        /**
         * The list reference passed to setHisList is kept as is, so the caller and this object
         * share one list, along with any later edits to it.
         */
        private List<HisListBean> hisList;

        public String getParts_place() {
            return parts_place;
        }

        public void setParts_place(String parts_place) {
            this.parts_place = parts_place;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getParts_price() {
            return parts_price;
        }

        public void setParts_price(String parts_price) {
            this.parts_price = parts_price;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getParts_remarks() {
            return parts_remarks;
        }

        public void setParts_remarks(String parts_remarks) {
            this.parts_remarks = parts_remarks;
        }

        public String getParts_model() {
            return parts_model;
        }

        public void setParts_model(String parts_model) {
            this.parts_model = parts_model;
        }

        public String getTermValidity() {
            return termValidity;
        }

        public void setTermValidity(String termValidity) {
            this.termValidity = termValidity;
        }

        public String getParts_number() {
            return parts_number;
        }

        public void setParts_number(String parts_number) {
            this.parts_number = parts_number;
        }

        public String getParts_type() {
            return parts_type;
        }

        public void setParts_type(String parts_type) {
            this.parts_type = parts_type;
        }

        public String getAgent_user_price() {
            return agent_user_price;
        }

        public void setAgent_user_price(String agent_user_price) {
            this.agent_user_price = agent_user_price;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getInstall() {
            return install;
        }

        public void setInstall(String install) {
            this.install = install;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getRepair_user_price() {
            return repair_user_price;
        }

        public void setRepair_user_price(String repair_user_price) {
            this.repair_user_price = repair_user_price;
        }

        /**
         * Returns the stored list or null, with entries in the order they were supplied.
         */
        public List<HisListBean> getHisList() {
            return hisList;
        }

        public void setHisList(List<HisListBean> hisList) {
            this.hisList = hisList;
        }

        /**
         * A separate Java type from SaoMaBeansc.DataBean.HisListBean despite having the same eight
         * text fields. Converting between the two means copying each field by hand.
         */
        public static class HisListBean {

            private String id;
            /**
             * Time values are raw strings. Any comparison or sorting by time needs the caller to
             * parse them first.
             */
            private String update_time;
            private String operation_user_id;
            private String operation;
            private String qrcode;
            private String node_code;
            private String node_time;
            private String nickname;

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getNode_code() {
                return node_code;
            }

            public void setNode_code(String node_code) {
                this.node_code = node_code;
            }

            public String getNode_time() {
                return node_time;
            }

            public void setNode_time(String node_time) {
                this.node_time = node_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getOperation_user_id() {
                return operation_user_id;
            }

            public void setOperation_user_id(String operation_user_id) {
                this.operation_user_id = operation_user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
