/*
 * Holds one detail record under data as flat read-only strings covering logistics, contact, bank
 * and payment fields, plus a relList of line items, each with a name, a salePrice, a unit and a
 * send_count.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 发货单详情
 */
public class FaHuoxiangqingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String logistics_name;
        private String logistics_num;
        private String name;
        private String phone;
        private String address;
        private String parts_name;
        /**
         * Kept as received and not recomputed from relList; a caller checking it would sum
         * salePrice times send_count per line, so "2.5" x "4" plus "1" x "3" gives 13.
         */
        private String total_amount;
        private String bank_name;
        private String bank_card_id;
        private String user_name;
        /**
         * Text; compare it by exact string with equals, which also handles null.
         */
        private String is_pay;
        /**
         * Can be null or empty, so code iterating it must check first.
         */
        private List<RelListBean> relList;

        public String getCreate_time() {
            return create_time;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public String getLogistics_num() {
            return logistics_num;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_card_id() {
            return bank_card_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public List<RelListBean> getRelList() {
            return relList;
        }

        public static class RelListBean {
            private String name;
            private String salePrice;
            private String unit;
            /**
             * A string; Integer.parseInt throws NumberFormatException on null or non-digit text,
             * so guard the parse.
             */
            private String send_count;

            public String getName() {
                return name;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getUnit() {
                return unit;
            }

            public String getSend_count() {
                return send_count;
            }
        }
    }
}
