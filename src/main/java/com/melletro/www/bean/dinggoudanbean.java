/*
 * Holds one result whose data is a list of DataBean entries rather than a single object. Each
 * DataBean carries factory details and its own list of PartsBean entries, and the outer success,
 * errorCode and msg are Strings. Each method only reads or writes one field, with no validation,
 * conversion or copying, so a caller walking getData() and then each entry's getParts() must check
 * both levels for null. These nested types share simple names with those in XiangqingBean but are
 * separate classes, so code that uses both must qualify them, as in
 * dinggoudanbean.DataBean.PartsBean.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.util.List;

public class dinggoudanbean extends BaseResult{

    private String success;
    private String errorCode;
    private String msg;
    /**
     * setData keeps the list reference it is given. The field is null until set, while an empty
     * list simply means no entries, so a loop over it needs only a null guard.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so an entry can be created as new dinggoudanbean.DataBean() without an outer
     * instance. All of its fields except parts are Strings that read null until set.
     */
    public static class DataBean {

        private String id;
        private String factory_code;
        private String factory_name;
        private String factory_person;
        private String factory_phone;
        private String factory_address;
        private String factory_area;
        private String factory_img;
        private String factory_remarks;
        private String factory_email;
        private String factory_password;
        private String createDate;
        private String modifyDate;
        /**
         * parts is a list per factory entry; setParts stores the given reference without copying,
         * so changes to that list show through getParts.
         */
        private List<PartsBean> parts;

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

        public String getFactory_code() {
            return factory_code;
        }

        public void setFactory_code(String factory_code) {
            this.factory_code = factory_code;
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

        public String getFactory_password() {
            return factory_password;
        }

        public void setFactory_password(String factory_password) {
            this.factory_password = factory_password;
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

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        /**
         * This PartsBean differs in type from XiangqingBean's: salePrice is a String, not a
         * double, and it has no quantity, contractPrice or compensationPrice field. Values cannot
         * be moved between the two classes without conversion.
         */
        public static class PartsBean {

            private String id;
            private String factory_id;
            private String parts_name;
            private String parts_model;
            private String parts_number;
            private String parts_place;
            private String parts_type;
            /**
             * parts_price, repair_user_price and agent_user_price are Strings, so any sum needs a
             * parse first. Parsing throws on null, empty or non-numeric text.
             */
            private String parts_price;
            private String image_url;
            /**
             * The is_* flags are Strings, not booleans, and no value set is enforced. Compare them
             * as text with a null check, since each is null until set.
             */
            private String is_new_push;
            private String is_hot_push;
            private String is_today_hot;
            private String is_good_choice;
            private String attribute;
            private String repair_user_price;
            private String agent_user_price;
            /**
             * careateTime and createDate are separate String fields. Setting one leaves the other
             * null, so a reader wanting a creation time has to check both.
             */
            private String careateTime;
            private String createDate;
            private String modifyDate;
            private String parts_remarks;
            /**
             * partsId is stored apart from id, and each setter writes only its own field.
             */
            private String partsId;//配件id
            /**
             * count is a String, while parts_quantity is an int that defaults to 0.
             * Integer.parseInt on count throws NumberFormatException for null, empty or non-digit
             * text.
             */
            private String count;
            public String getIs_good_choice() {
                return is_good_choice;
            }

            public void setIs_good_choice(String is_good_choice) {
                this.is_good_choice = is_good_choice;
            }

            /**
             * parts_quantity, salePrice, name and repairUserId are declared among the methods.
             * Java lets methods use fields declared anywhere in the class body, so their position
             * changes nothing.
             */
            private int parts_quantity;

            /**
             * salePrice is text here: a value such as "9.90" needs Double.parseDouble, giving 9.9,
             * before it can be passed to the double-typed setSalePrice of XiangqingBean's
             * PartsBean.
             */
            private String salePrice;

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            private String name;
            public String getParts_place() {
                return parts_place;
            }

            public void setParts_place(String parts_place) {
                this.parts_place = parts_place;
            }

            public String getRepairUserId() {
                return repairUserId;
            }

            public void setRepairUserId(String repairUserId) {
                this.repairUserId = repairUserId;
            }

            /**
             * repairUserId is a String separate from repair_user_price, so writing one leaves the
             * other untouched.
             */
            private String repairUserId;

            public String getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(String modifyDate) {
                this.modifyDate = modifyDate;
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

            public String getParts_model() {
                return parts_model;
            }

            public void setParts_model(String parts_model) {
                this.parts_model = parts_model;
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

            public String getIs_today_hot() {
                return is_today_hot;
            }

            public void setIs_today_hot(String is_today_hot) {
                this.is_today_hot = is_today_hot;
            }

            public String getCareateTime() {
                return careateTime;
            }

            public void setCareateTime(String careateTime) {
                this.careateTime = careateTime;
            }

            public String getParts_name() {
                return parts_name;
            }

            public void setParts_name(String parts_name) {
                this.parts_name = parts_name;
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

            public int getParts_quantity() {
                return parts_quantity;
            }

            public void setParts_quantity(int parts_quantity) {
                this.parts_quantity = parts_quantity;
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
        }
    }
}
