/*
 * Holds the funds overview reply: data gives today's, settled and total assets as strings, plus a
 * list of records, each with an id, type, state, applied amount, sxf, actual money and two times.
 */
package com.melletro.www.bean;

import com.google.gson.Gson;
import java.util.List;

/**
 * 资金管理 cs_shop/assetsManage
 */
public class ZiJinBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String todayAssets;
        private String setAssets;
        private String allAssets;
        /**
         * Null rather than empty when the reply has no list key.
         */
        private List<ListBean> list;

        public String getTodayAssets() {
            return todayAssets;
        }

        public String getSetAssets() {
            return setAssets;
        }

        public String getAllAssets() {
            return allAssets;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String type;
            private String state;
            private String app_count_money;
            private String sxf;
            /**
             * actualMoney arrives as its own string; nothing here computes it from app_count_money
             * and sxf.
             */
            private String actualMoney;
            private String pay_time;
            private String create_time;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getState() {
                return state;
            }

            public String getApp_count_money() {
                return app_count_money;
            }

            public String getSxf() {
                return sxf;
            }

            public String getActualMoney() {
                return actualMoney;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * Prints a record as JSON through a fresh Gson. With Gson's defaults null fields are
             * left out, so a record whose only set value is id "5" prints as {"id":"5"}.
             */
            @Override
            public String toString() {
                return new Gson().toJson(this);
            }
        }
    }
}
