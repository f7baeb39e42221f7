/*
 * Response type for a flat list of areas, each with an id and a name. toString serializes the
 * whole object back to JSON with Gson.
 */
package com.melletro.www.weight.adress;

import com.google.gson.Gson;
import com.melletro.www.basic.BaseResult;
import java.util.List;

/**
 * 省市区列表 cs_user/getProvince、cs_user/getSysDtAreasByParId；toString 的 JSON 存于 "shenb"
 */
public class PrivicesBean extends BaseResult {
    /**
     * Declared here alongside whatever BaseResult carries; Gson fills it from the response.
     */
    private String errorCode;
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        // A new Gson instance on each call writes every non-null field, including the data list.
        return new Gson().toJson(this);
    }

    public static class DataBean {
        private String id;
        private String areaName;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
