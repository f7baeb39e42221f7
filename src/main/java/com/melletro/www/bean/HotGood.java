/*
 * Holds a list response: a status part (success, errorCode, msg) and a list of item records, each
 * a flat set of String properties. The outer object is filled and read only through its setters
 * and getters, and it simply carries the list. Each DataBean item stands alone. It is the only
 * type here that implements Serializable, so an item can go through Java serialization on its own
 * while the wrapper cannot. No method checks or converts any value, so parsing and validation are
 * left to callers.
 */
package com.melletro.www.bean;

import java.io.Serializable;
import java.util.List;

public class HotGood {

    /**
     * Kept as a String rather than a boolean, so callers compare its text; it stays null until
     * setSuccess is called.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * Null until setData is called; a null list and an empty list are different states, and
     * readers must handle both.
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
     * Returns the stored list itself, so any change made through it is seen by every holder of
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it; later changes the caller makes to
     * that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
     * class shape; adding, removing or retyping a field changes that value, and items serialized
     * before the change fail to load afterwards.
     */
    public static class DataBean implements Serializable{

        /**
         * Field names keep the exact underscore spelling of their data keys; if items are filled
         * by a name-matching mapper such as Gson, renaming a field leaves it null after parsing,
         * with no error raised.
         */
        private String parts_details;
        private String parts_name;
        private String id;
        /**
         * Prices, including agent_user_price, repair_user_price and parts_price, are Strings, so
         * any arithmetic needs parsing first, and a malformed value only fails at that point.
         */
        private String agent_user_price;
        private String repair_user_price;
        /**
         * createDate and modifyDate are plain Strings; no date format is enforced here.
         */
        private String createDate;
        /**
         * Flag-like fields such as is_hot_push, is_good_choice, is_new_push and is_today_hot are
         * Strings too; this class does not check which values they hold.
         */
        private String is_hot_push;
        private String is_good_choice;
        private String parts_type;
        private String parts_price;
        private String image_url;
        private String modifyDate;
        private String factory_id;
        private String factory_name;
        private String parts_number;
        private String soft;
        private String unit;
        private String classification;
        private String parts_model;
        private String lower_user;
        private String parts_place;
        private String lower_agentA;
        private String lower_agentB;
        private String is_new_push;
        private String is_today_hot;
        private String parts_logo;
        private String parts_remarks;
        private String parts_brand;
        /**
         * A String here, whereas the item beans in HouBaoGoodInfoBean and HouBaoShopBean declare
         * parts_quantity as an int; moving data between them needs an explicit conversion.
         */
        private String parts_quantity;
        /**
         * Along with createDate and modifyDate, one of the three camelCase properties; its
         * spelling must stay as written for the same key-matching reason as the underscore names.
         */
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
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

        public String getSoft() {
            return soft;
        }

        public void setSoft(String soft) {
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

        public String getClassification() {
            return classification;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public String getParts_type() {
            return parts_type;
        }

        public void setParts_type(String parts_type) {
            this.parts_type = parts_type;
        }

        public String getParts_brand() {
            return parts_brand;
        }

        public void setParts_brand(String parts_brand) {
            this.parts_brand = parts_brand;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getIs_today_hot() {
            return is_today_hot;
        }

        public void setIs_today_hot(String is_today_hot) {
            this.is_today_hot = is_today_hot;
        }

        public String getParts_logo() {
            return parts_logo;
        }

        public void setParts_logo(String parts_logo) {
            this.parts_logo = parts_logo;
        }

        public String getParts_quantity() {
            return parts_quantity;
        }

        public void setParts_quantity(String parts_quantity) {
            this.parts_quantity = parts_quantity;
        }
    }
}
