/*
 * Lists earnings per area as flat rows of an area name and a money string. No numeric field
 * exists, so parse money before plotting or summing.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 省级各区域收益 cs_order/repOrder/getAgentAOrderMoneyChart
 */
public class ProviceChartBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String area_name;
        private String money;

        public String getArea_name() {
            return area_name;
        }

        public String getMoney() {
            return money;
        }
    }
}
