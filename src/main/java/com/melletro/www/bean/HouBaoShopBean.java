/*
 * Models a list response: a status part plus a List of DataBean part records, the list form of the
 * single-item HouBaoGoodInfoBean. Each record has the same twenty fields as HouBaoGoodInfoBean's
 * PartsBean but none of the nested factory, image or attribute data, so that data is not reachable
 * from this type. Getters and setters pass references through unchanged, with no checks or
 * conversion.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.util.List;

/**
 * 后台返回数据 List
 */
public class HouBaoShopBean extends BaseResult{

    /**
     * A String status that is null until set; callers compare its text, since no boolean form is
     * offered.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * May be null or empty; callers that iterate over it must handle both, since nothing here puts
     * an empty list in place of null.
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

    /**
     * Returns the stored list itself; adding or removing items through it changes this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference; later edits the caller makes to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Extends BaseResult like the wrapper. Its fields mirror PartsBean exactly, so a change to the
     * data shape usually has to be made in both.
     */
    public static class DataBean extends BaseResult{

        private String id;
        private String parts_name;
        private String factory_id;
        /**
         * Price fields are Strings; parse them before comparing, since string order puts "10"
         * before "9".
         */
        private String parts_price;
        private String is_good_choice;
        private String parts_type;
        private String agent_user_price;
        private String repair_user_price;
        private String parts_model;
        private String parts_details;
        private String parts_remarks;
        private String parts_number;


        private String is_new_push;
        private String is_hot_push;
        private String is_today_hot;
        /**
         * createDate and modifyDate are unparsed Strings; no format is enforced here.
         */
        private String createDate;
        private String modifyDate;
        private String parts_place;
        private String image_url;
        /**
         * An int, so an absent quantity reads as 0, while HotGood's item keeps quantity as a
         * String that would be null.
         */
        private int parts_quantity;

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
         * Returns 0 for both an unset and a zero quantity, so callers cannot tell the two apart.
         */
        public int getParts_quantity() {
            return parts_quantity;
        }

        public void setParts_quantity(int parts_quantity) {
            this.parts_quantity = parts_quantity;
        }
    }
}
