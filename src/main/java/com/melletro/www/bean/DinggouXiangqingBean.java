/*
 * Holds one application record under data as a flat set of read-only strings. Nothing is parsed or
 * checked here, so dates, prices and flags reach callers as plain text, and any unset field as
 * null.
 */
package com.melletro.www.bean;

/**
 * 补助金申请详情 cs_user/grantsInfo
 */
public class DinggouXiangqingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String state;
        private String personName;
        private String phone;
        /**
         * productionDate, termValidity, anTime and shTime are four independent strings; comparing
         * them needs parsing with a known pattern, since string order matches time order only for
         * fixed-width, year-first forms.
         */
        private String productionDate;
        private String termValidity;
        private String anTime;
        private String shTime;
        private String firstName;
        private String secondName;
        private String type_name;
        private String parts_name;
        private String install;
        private String warranty;
        private String compensationPrice;
        /**
         * reason and reasonContents are kept apart, and either can be null while the other is set.
         */
        private String reason;
        private String reasonContents;
        private String area_name;
        /**
         * Text, so test it with equals on the exact value; Boolean.parseBoolean would read "1" as
         * false.
         */
        private String isAgentLaunch;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public String getTermValidity() {
            return termValidity;
        }

        public String getAnTime() {
            return anTime;
        }

        public String getShTime() {
            return shTime;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getSecondName() {
            return secondName;
        }

        public String getType_name() {
            return type_name;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getInstall() {
            return install;
        }

        public String getWarranty() {
            return warranty;
        }

        public String getCompensationPrice() {
            return compensationPrice;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonContents() {
            return reasonContents;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getIsAgentLaunch() {
            return isAgentLaunch;
        }
    }
}
