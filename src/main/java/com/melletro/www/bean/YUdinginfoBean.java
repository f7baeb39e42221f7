/*
 * Holds one order's detail reply, which has two halves under data, next to orderId and agentIsPay.
 * The order half has the receiver's name, phone and address, the totals and a list of ordered
 * items. The sendOrder half has the logistics name and number, the bank details, the total and
 * return amounts, the sent count and a list of sent items. Every value, including counts and
 * money, is a string, so callers parse before any arithmetic.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 预订单（发货单）详情 cs_user/getPartsOrderInfo
 */
public class YUdinginfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * orderId sits at the data level, apart from sendOrder.id, which belongs to the shipment
         * half.
         */
        private String orderId;
        private String agentIsPay;
        /**
         * Null when the reply has no order object; the getter returns the field as it is, so read
         * it with a null check.
         */
        private OrderBean order;
        /**
         * Can be null whether or not order is, so each half is checked on its own before use.
         */
        private SendOrderBean sendOrder;

        public String getOrderId() {
            return orderId;
        }

        public String getAgentIsPay() {
            return agentIsPay;
        }

        public OrderBean getOrder() {
            return order;
        }

        public SendOrderBean getSendOrder() {
            return sendOrder;
        }

        public static class OrderBean {
            private String name;
            private String phone;
            private String address;
            private String createTime;
            /**
             * A string here, while WodeYUdingBean holds is_send as an int, so code that compares
             * the two converts one side.
             */
            private String is_send;
            private String is_pay;
            private String count;
            private String amount;
            /**
             * Items as ordered; null rather than empty when the key is missing.
             */
            private List<RelBeanX> rel;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIs_send() {
                return is_send;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public String getCount() {
                return count;
            }

            public String getAmount() {
                return amount;
            }

            public List<RelBeanX> getRel() {
                return rel;
            }

            /**
             * An ordered line with attrName, logo, salePrice, unit, count and isPost; unlike
             * RelBean it carries no amount field.
             */
            public static class RelBeanX {
                private String attrName;
                private String attributeLogo;
                private String salePrice;
                private String unit;
                private String count;
                private String isPost;

                public String getAttrName() {
                    return attrName;
                }

                public String getAttributeLogo() {
                    return attributeLogo;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getUnit() {
                    return unit;
                }

                public String getCount() {
                    return count;
                }

                public String getIsPost() {
                    return isPost;
                }
            }
        }

        public static class SendOrderBean {
            private String id;
            private String order_state;
            private String is_pay;
            private String logistics_name;
            private String logistics_num;
            private String bank_name;
            private String card_no;
            private String user_name;
            /**
             * total_amount and return_amount are strings like every other value, and this class
             * does no arithmetic between them.
             */
            private String total_amount;
            private String return_amount;
            private String send_count;
            /**
             * Kept separate from order.rel; nothing here ties the two lists together by index or
             * key.
             */
            private List<RelBean> rel;

            public String getId() {
                return id;
            }

            public String getOrder_state() {
                return order_state;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public String getLogistics_name() {
                return logistics_name;
            }

            public String getLogistics_num() {
                return logistics_num;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getCard_no() {
                return card_no;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getReturn_amount() {
                return return_amount;
            }

            public String getSend_count() {
                return send_count;
            }

            public List<RelBean> getRel() {
                return rel;
            }

            /**
             * A sent line: its price and count are send_price and send_count, not salePrice and
             * count as in RelBeanX, and it also carries an amount.
             */
            public static class RelBean {
                private String attrName;
                private String attributeLogo;
                private String send_price;
                private String send_count;
                private String unit;
                private String amount;
                private String isPost;

                public String getAttrName() {
                    return attrName;
                }

                public String getAttributeLogo() {
                    return attributeLogo;
                }

                public String getSend_price() {
                    return send_price;
                }

                public String getSend_count() {
                    return send_count;
                }

                public String getUnit() {
                    return unit;
                }

                public String getAmount() {
                    return amount;
                }

                public String getIsPost() {
                    return isPost;
                }
            }
        }
    }
}
