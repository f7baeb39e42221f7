/*
 * Holds one fund pool settlement detail: data wraps an id, a type, a settle state, the settle
 * amount, the pool amount, the actual amount and a pay time, all as strings.
 */
package com.melletro.www.bean;

/**
 * 资金池结算详情 cs_user/agentSeetInfo
 */
public class ZijinChiBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String type;
        private String set_state;
        /**
         * set_money, capital_pool_money and actual_money are separate values from the reply; this
         * class derives none of them from another.
         */
        private String set_money;
        private String capital_pool_money;
        private String actual_money;
        private String pay_time;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getSet_state() {
            return set_state;
        }

        public String getSet_money() {
            return set_money;
        }

        public String getCapital_pool_money() {
            return capital_pool_money;
        }

        public String getActual_money() {
            return actual_money;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
