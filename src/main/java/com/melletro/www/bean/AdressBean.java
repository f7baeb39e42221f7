/*
 * Maps the address-list reply with Gson: errorCode at the top and one DataBean per address under
 * data. Every field is a string as delivered, including is_default. There are only getters, so
 * instances come from parsing. getData returns null when the reply has no data field.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;
import java.util.List;

/**
 * 收货地址列表 cs_user/addressList
 */
public class AdressBean extends BaseResult {
    private String errorCode;
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; missing fields stay null.
     */
    public static class DataBean {
        private String id;
        private String user_name;
        private String phone;
        private String address;
        private String is_default;
        private String province;
        private String city;
        private String area;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }
    }
}
