/*
 * Holds a flat list of areas at any level, each with an id, name, code, level and parent id, plus
 * province and city name fields. Unlike most beans here, every field has a setter, so rows can be
 * built or changed in code as well as filled from data.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 省、市、区列表（邀请时选区域）
 */
public class ProvinceVBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String areaName;
        private String areaCode;
        private String areaLevel;
        /**
         * Holds another row's id, so grouping children under a parent means matching this value
         * against id.
         */
        private String areaParentId;
        /**
         * These two names are not tied to areaParentId here; they stay null until a setter fills
         * them.
         */
        private String privanceName;
        private String cityname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaLevel() {
            return areaLevel;
        }

        public void setAreaLevel(String areaLevel) {
            this.areaLevel = areaLevel;
        }

        public String getAreaParentId() {
            return areaParentId;
        }

        public void setAreaParentId(String areaParentId) {
            this.areaParentId = areaParentId;
        }

        public String getPrivanceName() {
            return privanceName;
        }

        public void setPrivanceName(String privanceName) {
            this.privanceName = privanceName;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }
    }
}
