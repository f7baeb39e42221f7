/*
 * Holds a total, allMoney, and a list of per-entry money strings under data, all read-only.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 市级收益图表 cs_order/repOrder/getAgentBOrderMoneyChart
 */
public class CityChartBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String allMoney;
        /**
         * allMoney is kept separately and is not computed from this list; summing the entries,
         * e.g. "2" and "3" to 5, is not checked against it.
         */
        private List<OrderMoneyListBean> orderMoneyList;

        public String getAllMoney() {
            return allMoney;
        }

        public List<OrderMoneyListBean> getOrderMoneyList() {
            return orderMoneyList;
        }

        public static class OrderMoneyListBean {
            private String money;

            public String getMoney() {
                return money;
            }
        }
    }
}
