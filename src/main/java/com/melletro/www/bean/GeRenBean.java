/*
 * Holds one profile record under data as twenty read-only strings. There are no setters and no
 * parsing, so every value reaches callers as raw text and any unset field as null; checks on
 * fields such as level or is_power must compare strings.
 */
package com.melletro.www.bean;

/**
 * 个人信息 cs_user/getAgentInfo
 */
public class GeRenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String person;
        private String phone;
        private String level;
        private String is_power;
        private String id_card;
        private String image_url;
        private String address;
        /**
         * area, areaAdd and area_name are three separate fields; nothing here builds one from the
         * others, so each must be read on its own.
         */
        private String area;
        private String areaAdd;
        private String area_name;
        private String end_time;
        private String businessImg;
        /**
         * refusalReasons and licenseState are stored independently, so a caller may find text in
         * one while the other is null.
         */
        private String refusalReasons;
        private String licenseState;
        private String openid;
        private String alipay_userid;
        private String invitation_code;
        /**
         * A string; turn "5" into 5 with Integer.parseInt, checking for null first.
         */
        private String repairUserCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getPhone() {
            return phone;
        }

        public String getLevel() {
            return level;
        }

        public String getIs_power() {
            return is_power;
        }

        public String getId_card() {
            return id_card;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAreaAdd() {
            return areaAdd;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public String getRefusalReasons() {
            return refusalReasons;
        }

        public String getLicenseState() {
            return licenseState;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAlipay_userid() {
            return alipay_userid;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public String getRepairUserCount() {
            return repairUserCount;
        }
    }
}
