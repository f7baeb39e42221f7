/*
 * Holds a read-only list of application rows, each a flat set of strings with getters only, so
 * nothing is validated or converted here.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 补助金申请列表 cs_user/grantsList
 */
public class BuzhuJinListBean {
    /**
     * Null when unfilled; for a caller, a missing list and an empty list are different cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * state is text, so match it with equals, e.g. "1".equals(getState()), which also copes
         * with null; == would compare references instead.
         */
        private String state;
        private String createTime;
        private String parts_name;
        /**
         * Kept as text and must be parsed before any sum.
         */
        private String compensationPrice;
        private String area_name;
        private String firstName;
        private String secondName;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getCompensationPrice() {
            return compensationPrice;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getSecondName() {
            return secondName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
