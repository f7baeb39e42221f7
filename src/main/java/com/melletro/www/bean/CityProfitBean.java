/*
 * Holds three read-only money strings under data, today, currentMoney and allMoney; none is
 * derived from another here, so each is shown exactly as received.
 */
package com.melletro.www.bean;

/**
 * 市级收益 cs_order/repOrder/getAgentBOrderMoney
 */
public class CityProfitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String today;
        private String currentMoney;
        private String allMoney;

        public String getToday() {
            return today;
        }

        public String getCurrentMoney() {
            return currentMoney;
        }

        public String getAllMoney() {
            return allMoney;
        }
    }
}
