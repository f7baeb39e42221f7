/*
 * Wraps one DataBean holding an amount and a rate, both as text, so callers must parse them before
 * any arithmetic.
 */
package com.melletro.www.bean;

/**
 * 可结算金额 cs_shop/getSetMoney
 */
public class HuoquMoneyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String rate;

        public String getMoney() {
            return money;
        }

        public String getRate() {
            return rate;
        }
    }
}
