/*
 * Holds a list of area records and turns itself into JSON through Gson in toString, so printing or
 * concatenating the object yields JSON text rather than an identity string. DataBean has setters
 * for all eight fields but getters for only id, areaName, provinceName and cityName, so the other
 * four can be written from outside but not read back except through the JSON.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 选中的代理区域，以 toString 的 JSON 经 MessageEvn("choice") 传递
 */
public class AdressJsonDataBean {
    /**
     * Null until setData is called; Gson then leaves the data key out, giving {}.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A fresh Gson per call with default settings skips null fields, so a single record
        // holding only id "5" serialises as {"data":[{"id":"5"}]}.
        return new Gson().toJson(this);
    }

    public static class DataBean {
        private String id;
        private String areaCode;
        private String areaLevel;
        private String areaName;
        private String areaParentId;
        private String provinceName;
        private String cityName;
        private String agent_area;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaLevel(String areaLevel) {
            this.areaLevel = areaLevel;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaParentId(String areaParentId) {
            this.areaParentId = areaParentId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setAgent_area(String agent_area) {
            this.agent_area = agent_area;
        }
    }
}
