/*
 * Holds the my-orders list reply: data is a list of orders, each with ids, a factory name, a
 * creation time, an amount, a count, and payment and state flags.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 我的预订 cs_user/getMyPartsOrders
 */
public class WodeYUdingBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String sendId;
        private String factory_name;
        private String createTime;
        private String amount;
        private String count;
        private String agentIsPay;
        /**
         * This is the only int field here. With Gson, a missing key leaves it at 0, and a
         * non-numeric value makes parsing of the whole reply fail. YUdinginfoBean keeps is_send as
         * a string.
         */
        private int is_send;
        private String is_pay;
        private String order_state;

        public String getId() {
            return id;
        }

        public String getSendId() {
            return sendId;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public String getAgentIsPay() {
            return agentIsPay;
        }

        public int getIs_send() {
            return is_send;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getOrder_state() {
            return order_state;
        }
    }
}
