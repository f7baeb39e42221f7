/*
 * Holds one earnings detail reply: data wraps a single record with the earning, the pay time, the
 * service and fault texts, the user's name, phone, address and type, a company name, a repair
 * number and an is_protect flag.
 */
package com.melletro.www.bean;

/**
 * 收益详情
 */
public class ShouYiInfoBean {
    /**
     * Stays null if the reply has no data object, so callers check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every value, including earning and is_protect, is a string; code that computes with one
         * parses it first, and a null or empty value fails that parse.
         */
        private String earning;
        private String pay_time;
        private String service_name;
        private String fault_name;
        private String fault_comment;
        private String common_failures;
        private String user_name;
        private String user_phone;
        private String user_address;
        private String user_type;
        private String company_name;
        private String repair_number;
        private String is_protect;

        public String getEarning() {
            return earning;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getService_name() {
            return service_name;
        }

        public String getFault_name() {
            return fault_name;
        }

        public String getFault_comment() {
            return fault_comment;
        }

        public String getCommon_failures() {
            return common_failures;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getRepair_number() {
            return repair_number;
        }

        public String getIs_protect() {
            return is_protect;
        }
    }
}
