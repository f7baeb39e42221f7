/*
 * Holds the main-products reply: data lists product types as id and type_name pairs, and errorCode
 * is read as a string alongside whatever BaseResult adds.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;
import java.util.List;

/**
 * 主营产品 cs_user/getMainPros
 */
public class ZhuYingBean extends BaseResult {
    private String errorCode;
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type_name;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
