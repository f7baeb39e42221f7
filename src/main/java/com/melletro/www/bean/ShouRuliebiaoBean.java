/*
 * Holds the turnover list reply: data is a list of rows, and each row has an id, a pay time, a
 * money total and a set_id, all kept as strings.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 营业额列表 cs_shop/assetsList
 */
public class ShouRuliebiaoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pay_time;
        private String count_money;
        private String set_id;

        public String getId() {
            return id;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getCount_money() {
            return count_money;
        }

        public String getSet_id() {
            return set_id;
        }
    }
}
