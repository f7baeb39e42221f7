/*
 * Carries an income summary: one DataBean with a money total and a list of RowsBean entries. Each
 * entry names a service, a pay time, and the province, city and area it was earned in. All values
 * are strings, and nothing here checks that the rows match the total.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 收益明细 cs_user/getAgentEarList
 */
public class IncomeDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total is text, and rows hold no amount of their own, so it can't be recomputed from
         * them.
         */
        private String money;
        private List<RowsBean> rows;

        public String getMoney() {
            return money;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String service_name;
            private String pay_time;
            private String earProvince;
            private String earCity;
            private String areaname;

            public String getId() {
                return id;
            }

            public String getService_name() {
                return service_name;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getEarProvince() {
                return earProvince;
            }

            public String getEarCity() {
                return earCity;
            }

            public String getAreaname() {
                return areaname;
            }
        }
    }
}
