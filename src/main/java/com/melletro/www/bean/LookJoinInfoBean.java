/*
 * Gives one partner's detail: name, contact person, ID number, phone, image, join date, a
 * repair-user count and the list of assigned areas. The top fields use camelCase while the area
 * rows mix agent_area with provinceName. Under Gson's default mapping, each field is filled only
 * from a key spelled exactly as the field.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 市级合伙人详情 cs_agent/agent/getAgentBDetails
 */
public class LookJoinInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String person;
        private String idCard;
        private String phone;
        private String imageUrl;
        private String createDate;
        /**
         * This count is held as text, so parse it before comparing: as strings, "12" sorts before
         * "9".
         */
        private String repairUserNum;
        /**
         * Each entry splits one area into province, city and area names, plus agent_area and its
         * own id.
         */
        private List<AreaNameListBean> areaNameList;

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhone() {
            return phone;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getRepairUserNum() {
            return repairUserNum;
        }

        public List<AreaNameListBean> getAreaNameList() {
            return areaNameList;
        }

        public static class AreaNameListBean {
            private String id;
            private String agent_area;
            private String provinceName;
            private String cityName;
            private String areaName;

            public String getId() {
                return id;
            }

            public String getAgent_area() {
                return agent_area;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
