/*
 * Holds one result in memory as a three-level tree. The outer object carries the success,
 * errorCode and msg text and a single DataBean. The DataBean carries user and factory details and
 * a list of PartsBean entries, and each PartsBean carries one part's prices, counts, flags and
 * dates. Each method only reads or writes one field, so nothing validates, converts or
 * cross-checks values, and the objects can be built and filled in any order. A caller reaches a
 * part through getData().getParts() and must check each step for null, because data and parts stay
 * null until they are set.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.util.List;

/**
 * The class declares its own success, errorCode and msg fields and accessors, and all three are
 * Strings, so none of them can act as a boolean or numeric code without a comparison or parse by
 * the caller.
 */
public class XiangqingBean extends BaseResult{

    /**
     * success is text, not a boolean, and reads null until set, so a check written as
     * constant.equals(getSuccess()) cannot throw a NullPointerException, while
     * getSuccess().equals(constant) can.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * data is a single object rather than a list, and it is null until setData runs, so
     * getData().getParts() throws a NullPointerException when nothing was set.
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
     * Static, so it can be created as new XiangqingBean.DataBean() without an outer instance. Its
     * user fields, factory fields and parts list sit side by side, and no code here checks that
     * they belong together.
     */
    public static class DataBean {

        /**
         * The field names keep their underscore spelling and the accessors follow it
         * (getUser_name), so any code that maps by field or property name expects keys such as
         * user_name, not userName.
         */
        private String user_name;
        private String user_address;
        /**
         * allPrice is kept as text, and nothing here derives it from the parts list, so setting
         * parts leaves it unchanged. Arithmetic needs a parse first: Double.parseDouble("12.50")
         * gives 12.5, but an empty string throws NumberFormatException and null throws
         * NullPointerException.
         */
        private String allPrice;
        private String factory_code;
        private String factory_name;
        private String factory_person;
        private String factory_phone;
        private String factory_address;
        private String factory_area;
        /**
         * factory_img is plain text with no URL or path check, so any string is accepted.
         */
        private String factory_img;
        private String factory_remarks;
        private String factory_email;
        /**
         * modifyDate and createTime are plain strings with no parsing or format check. Sorting
         * them as strings matches time order only if every value uses the same fixed-width layout.
         */
        private String modifyDate;
        private String createTime;
        /**
         * setParts stores the reference it is given, not a copy, so later changes to that list
         * show through getParts. The field is null until set, and an empty list is kept as empty.
         */
        private List<PartsBean> parts;
        private String user_phone;

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFactory_person() {
            return factory_person;
        }

        public void setFactory_person(String factory_person) {
            this.factory_person = factory_person;
        }

        public String getFactory_phone() {
            return factory_phone;
        }

        public void setFactory_phone(String factory_phone) {
            this.factory_phone = factory_phone;
        }

        public String getFactory_address() {
            return factory_address;
        }

        public void setFactory_address(String factory_address) {
            this.factory_address = factory_address;
        }


        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getFactory_area() {
            return factory_area;
        }

        public void setFactory_area(String factory_area) {
            this.factory_area = factory_area;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getFactory_code() {
            return factory_code;
        }

        public void setFactory_code(String factory_code) {
            this.factory_code = factory_code;
        }

        public String getUser_address() {
            return user_address;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getFactory_img() {
            return factory_img;
        }

        public void setFactory_img(String factory_img) {
            this.factory_img = factory_img;
        }

        public String getFactory_remarks() {
            return factory_remarks;
        }

        public void setFactory_remarks(String factory_remarks) {
            this.factory_remarks = factory_remarks;
        }

        public String getFactory_email() {
            return factory_email;
        }

        public void setFactory_email(String factory_email) {
            this.factory_email = factory_email;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        /**
         * Replacing the list drops the old one as a whole, and there is no add method. To append
         * one part, a caller gets the list, checks it for null and adds to it in place.
         */
        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        /**
         * One part entry. Several field pairs have similar names (parts_quantity, quantity and
         * count; createDate and createTime; factory_id and factoryId; id and partsId), but each
         * field has its own storage and setter, so writing one never updates another.
         */
        public static class PartsBean {

            private String id;
            private String name;
            private String parts_name;
            private String parts_number;
            private String parts_model;
            private String parts_type;
            /**
             * parts_price, allPrice, repair_user_price and agent_user_price are Strings and must
             * be parsed before arithmetic. Parsing throws on empty or non-numeric text.
             */
            private String parts_price;
            private String parts_place;
            /**
             * image_url is stored as given, with no check that it is well formed.
             */
            private String image_url;
            private String parts_remarks;
            /**
             * salePrice is a double, so it reads 0.0 when never set, and an unset price cannot be
             * told from a real zero. Doubles also round in binary: 0.1 + 0.2 gives
             * 0.30000000000000004, so totals built from these values need rounding before display.
             */
            private double salePrice;
            private String allPrice;
            /**
             * count is a String, while parts_quantity and quantity below are ints, and all three
             * are stored apart. Integer.parseInt("3") gives 3, but it throws NumberFormatException
             * on null, "" or non-digit text.
             */
            private String count;
            private String attribute;
            private String repair_user_price;
            private String agent_user_price;
            /**
             * contractPrice is a double like salePrice, so it also defaults to 0.0 and carries the
             * same binary rounding.
             */
            private double contractPrice;
            /**
             * lower_user, lower_agentA and lower_agentB are Strings with no format check, and each
             * reads null until set.
             */
            private String lower_user;
            private String lower_agentA;
            private String lower_agentB;
            /**
             * soft is an int, so it reads 0 when never set.
             */
            private int soft;
            /**
             * factory_id and the later factoryId are two separate Strings; setting one leaves the
             * other null.
             */
            private String factory_id;
            /**
             * The is_* fields are Strings, not booleans, and nothing restricts them to a fixed set
             * of values. A caller tests them by comparing text and needs a null check, since each
             * stays null until set.
             */
            private String is_new_push;
            private String is_hot_push;
            private String is_today_hot;
            private String is_good_choice;
            private String createDate;
            private String modifyDate;
            private String state;
            /**
             * parts_quantity is an int defaulting to 0, so a missing value reads the same as a
             * real zero.
             */
            private int parts_quantity;
            private String warranty;
            private String install;
            private String updateTime;
            /**
             * productionDate and termValidity are free text with no date parsing, so any string is
             * accepted and none is compared or validated here.
             */
            private String productionDate;
            private String termValidity;
            private String orderId;
            private String createTime;
            private String partsId;
            private String factoryId;

            /**
             * quantity is a third count field alongside parts_quantity and count; setQuantity
             * changes only this one.
             */
            private int quantity;

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getFactoryId() {
                return factoryId;
            }

            public void setFactoryId(String factoryId) {
                this.factoryId = factoryId;
            }

            public String getTermValidity() {
                return termValidity;
            }

            public void setTermValidity(String termValidity) {
                this.termValidity = termValidity;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(String productionDate) {
                this.productionDate = productionDate;
            }

            public String getAllPrice() {
                return allPrice;
            }

            public void setAllPrice(String allPrice) {
                this.allPrice = allPrice;
            }

            /**
             * getParts_details reads a field declared just below. Java lets methods use fields
             * declared later in the class body, so that order has no effect.
             */
            public String getParts_details() {
                return parts_details;
            }

            public void setParts_details(String parts_details) {
                this.parts_details = parts_details;
            }

            private String parts_details;

            public String getIs_good_choice() {
                return is_good_choice;
            }

            public void setIs_good_choice(String is_good_choice) {
                this.is_good_choice = is_good_choice;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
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

            public String getAttribute() {
                return attribute;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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

            public String getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(String modifyDate) {
                this.modifyDate = modifyDate;
            }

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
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

            /**
             * compensationPrice is declared after its accessors, which Java allows. As a double it
             * reads 0.0 until set, the same as the other double prices.
             */
            public double getCompensationPrice() {
                return compensationPrice;
            }

            public void setCompensationPrice(double compensationPrice) {
                this.compensationPrice = compensationPrice;
            }

            private double compensationPrice;


            public String getIs_today_hot() {
                return is_today_hot;
            }

            public void setIs_today_hot(String is_today_hot) {
                this.is_today_hot = is_today_hot;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public int getParts_quantity() {
                return parts_quantity;
            }

            public void setParts_quantity(int parts_quantity) {
                this.parts_quantity = parts_quantity;
            }
        }
    }
}
