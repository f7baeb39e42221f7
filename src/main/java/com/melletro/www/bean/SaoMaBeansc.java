/*
 * Holds one response made of three top-level status strings and a single nested DataBean record.
 * That DataBean in turn holds an optional RepairUserBean and a list of HisListBean entries.
 * Nothing is computed anywhere: each getter returns exactly what the matching setter last stored,
 * with no conversion, validation or copying. No call order is required. Any field that is never
 * set keeps its Java default: null for strings, nested objects and the list, 0 for ints and 0.0
 * for doubles.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.util.List;

/**
 * The three status fields are declared privately in this class. So getSuccess, getErrorCode and
 * getMsg always read this class's own copies, whatever BaseResult itself declares.
 */
public class SaoMaBeansc extends BaseResult {

    /**
     * success is text rather than a boolean, so callers must compare it as a string. It is null
     * until setSuccess is called, so a comparison should be written to tolerate null.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * data holds one DataBean object, not a list as in ShopDinghuoList. It stays null until
     * setData is called, so a chain such as getData().getQrcode() throws NullPointerException on a
     * response that was never filled.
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
     * Because the class is static and nested, it can be created as new SaoMaBeansc.DataBean()
     * without an outer instance. Unlike the DataBean in SaoMaoBean, it does not extend BaseResult,
     * so it cannot be passed where a BaseResult is expected.
     */
    public static class DataBean{

        private String id;
        /**
         * contractPrice, salePrice and compensationPrice are primitive doubles that start at 0.0.
         * An unset price therefore reads as 0.0 and cannot be told apart from a real zero.
         */
        private double contractPrice;
        private String productionDate;
        private String termValidity;
        private String modifyDate;
        private String createDate;
        /**
         * qrcode also appears on every HisListBean. Nothing in these classes links the two values,
         * so any agreement between them depends entirely on whoever fills the objects.
         */
        private String qrcode;
        private String type_name;
        private double salePrice;
        /**
         * These price fields are Strings, unlike the double prices above, so they must be parsed
         * before any arithmetic. For example, Double.parseDouble("12.50") gives 12.5. Non-numeric
         * text throws NumberFormatException, and null throws NullPointerException.
         */
        private String repair_user_price;
        private String agent_user_price;
        private String lower_user;
        /**
         * quantity is an int that defaults to 0. It is separate from parts_quantity, and the two
         * are set and read independently, so one never updates the other.
         */
        private int quantity;
        private String parts_details;
        private int parts_quantity;
        private String parts_remarks;
        private String name;
        private String parts_model;
        /**
         * The is_* markers are Strings rather than booleans. Testing one means comparing its text,
         * and an unset marker is null rather than false.
         */
        private String is_hot_push;
        private String is_today_hot;
        private String is_new_push;
        private String parts_price;
        private String is_good_choice;
        private String factory_id;
        private String parts_place;
        private String parts_name;
        private double compensationPrice;
        private String image_url;
        private String install;
        private String parts_number;
        /**
         * soft is a primitive int, so when it is never set it reads as 0.
         */
        private int soft;
        private String freeWarranty;
        private String warranty;
        private String parts_type;
        private String partsId;
        /**
         * azTime, anTime and shTime are three independent text fields. They are stored as given,
         * with no parsing or ordering check between them.
         */
        private String azTime;
        private String anTime;
        private String shTime;
        /**
         * repairUser stays null until setRepairUser is called, so reading
         * getRepairUser().getPhone() needs a null check first.
         */
        private RepairUserBean repairUser;
        private String lower_agentA;
        private String lower_agentB;
        /**
         * setHisList keeps the caller's list reference rather than a copy. Later changes to that
         * list are therefore visible through getHisList, and the reverse is also true.
         */
        private List<HisListBean> hisList;

        public String getFreeWarranty() {
            return freeWarranty;
        }

        public void setFreeWarranty(String freeWarranty) {
            this.freeWarranty = freeWarranty;
        }

        public String getAzTime() {
            return azTime;
        }

        public void setAzTime(String azTime) {
            this.azTime = azTime;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getParts_details() {
            return parts_details;
        }

        public void setParts_details(String parts_details) {
            this.parts_details = parts_details;
        }

        public String getIs_good_choice() {
            return is_good_choice;
        }

        public void setIs_good_choice(String is_good_choice) {
            this.is_good_choice = is_good_choice;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getParts_remarks() {
            return parts_remarks;
        }

        public void setParts_remarks(String parts_remarks) {
            this.parts_remarks = parts_remarks;
        }

        public String getIs_new_push() {
            return is_new_push;
        }

        public void setIs_new_push(String is_new_push) {
            this.is_new_push = is_new_push;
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

        public String getLower_agentB() {
            return lower_agentB;
        }

        public void setLower_agentB(String lower_agentB) {
            this.lower_agentB = lower_agentB;
        }

        public String getLower_agentA() {
            return lower_agentA;
        }

        public void setLower_agentA(String lower_agentA) {
            this.lower_agentA = lower_agentA;
        }

        public String getAgent_user_price() {
            return agent_user_price;
        }

        public void setAgent_user_price(String agent_user_price) {
            this.agent_user_price = agent_user_price;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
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

        public String getShTime() {
            return shTime;
        }

        public void setShTime(String shTime) {
            this.shTime = shTime;
        }

        public String getIs_hot_push() {
            return is_hot_push;
        }

        public void setIs_hot_push(String is_hot_push) {
            this.is_hot_push = is_hot_push;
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
         * Returns the primitive int, so the result is 0 whenever setSoft was never called.
         */
        public int getSoft() {
            return soft;
        }

        public void setSoft(int soft) {
            this.soft = soft;
        }

        public String getParts_place() {
            return parts_place;
        }

        public void setParts_place(String parts_place) {
            this.parts_place = parts_place;
        }

        public String getAnTime() {
            return anTime;
        }

        public void setAnTime(String anTime) {
            this.anTime = anTime;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        /**
         * Returns a double here, whereas ShopDinghuoList.DataBean keeps salePrice as a String.
         * Moving a value between the two needs explicit conversion, such as String.valueOf(99.9),
         * which gives "99.9".
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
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

        public String getPartsId() {
            return partsId;
        }

        public void setPartsId(String partsId) {
            this.partsId = partsId;
        }

        public String getParts_model() {
            return parts_model;
        }

        public void setParts_model(String parts_model) {
            this.parts_model = parts_model;
        }

        public String getLower_user() {
            return lower_user;
        }

        public void setLower_user(String lower_user) {
            this.lower_user = lower_user;
        }

        public String getParts_type() {
            return parts_type;
        }

        public void setParts_type(String parts_type) {
            this.parts_type = parts_type;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public double getCompensationPrice() {
            return compensationPrice;
        }

        public void setCompensationPrice(double compensationPrice) {
            this.compensationPrice = compensationPrice;
        }

        public String getIs_today_hot() {
            return is_today_hot;
        }

        public void setIs_today_hot(String is_today_hot) {
            this.is_today_hot = is_today_hot;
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

        /**
         * Returns the stored object or null. The same instance is returned on every call, so
         * changing it through its setters changes this DataBean's view of it too.
         */
        public RepairUserBean getRepairUser() {
            return repairUser;
        }

        public void setRepairUser(RepairUserBean repairUser) {
            this.repairUser = repairUser;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParts_quantity() {
            return parts_quantity;
        }

        public void setParts_quantity(int parts_quantity) {
            this.parts_quantity = parts_quantity;
        }

        /**
         * Returns the exact list that was stored, or null if none was set. The entries come back
         * in whatever order the caller supplied, because nothing here sorts them.
         */
        public List<HisListBean> getHisList() {
            return hisList;
        }

        public void setHisList(List<HisListBean> hisList) {
            this.hisList = hisList;
        }

        /**
         * Three text fields with no checks. Its id is independent of the enclosing DataBean's id,
         * and the code never compares the two.
         */
        public static class RepairUserBean {

            private String id;
            private String personName;
            private String phone;

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Eight text fields for one history entry. Although its fields match
         * SaoMaoBean.DataBean.HisListBean one for one, it is a distinct Java type, so a list of
         * one cannot be assigned to a list of the other.
         */
        public static class HisListBean {

            private String id;
            /**
             * update_time and node_time are kept as raw text. To order entries by time, a caller
             * must parse these strings itself, because the list is never sorted here.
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
