/*
 * Holds one payment record under data, with creation, pay and end times, the paid amount, the
 * payment style and an invioceid, all read-only strings.
 */
package com.melletro.www.bean;

/**
 * 发票（缴费）信息 cs_user/invoiceInfo
 */
public class FaPiaoIn {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String pay_money;
        private String pay_style;
        private String pay_time;
        private String end_time;
        /**
         * The field and getter are spelled invioceid and getInvioceid, so code or mapping that
         * uses any other spelling will not find the value.
         */
        private String invioceid;

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_style() {
            return pay_style;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getInvioceid() {
            return invioceid;
        }
    }
}
