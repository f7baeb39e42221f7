/*
 * Holds a read-only list of order rows, each a flat set of string fields. Only DataBean overrides
 * toString, turning a single row into JSON with Gson so it can be passed on as text; the outer
 * class keeps Object's default toString.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 超时工单列表 cs_user/overtimeAppOrders
 */
public class ChaoShiBean {
    /**
     * Null until filled; loops over it must check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * delstate and delcontent are separate strings, and nothing here ties the content to the
         * state.
         */
        private String delstate;
        private String create_time;
        private String service_name;
        private String firstName;
        private String secondName;
        private String areaName;
        private String company_name;
        private String common_failures;
        private String repair_number;
        private String fault_comment;
        private String user_address;
        private String agentBPhone;
        private String repair_user_name;
        private String repair_user_phone;
        private String delcontent;
        /**
         * user_type and is_protect are stored as text; Boolean.parseBoolean would turn any value
         * other than "true", such as "1", into false, so compare exact strings.
         */
        private String user_type;
        private String is_protect;

        public String getId() {
            return id;
        }

        public String getDelstate() {
            return delstate;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getService_name() {
            return service_name;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getSecondName() {
            return secondName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCommon_failures() {
            return common_failures;
        }

        public String getRepair_number() {
            return repair_number;
        }

        public String getFault_comment() {
            return fault_comment;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getAgentBPhone() {
            return agentBPhone;
        }

        public String getRepair_user_name() {
            return repair_user_name;
        }

        public String getRepair_user_phone() {
            return repair_user_phone;
        }

        public String getDelcontent() {
            return delcontent;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getIs_protect() {
            return is_protect;
        }

        @Override
        public String toString() {
            // A new Gson each call with default settings drops null fields, so a row with only id
            // "7" prints as {"id":"7"}.
            return new Gson().toJson(this);
        }
    }
}
