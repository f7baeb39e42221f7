/*
 * Holds an order-list response: a status triple (success, errorCode, msg) wrapping a DataBean that
 * carries a long limitTime and two lists, appOrders of AppOrdersBean and afterOrders of
 * AfterOrdersBean. Every class is a field-and-accessor holder with no logic, so nothing filters,
 * sorts, validates or links the two lists, and callers walk each one on its own. A reader goes
 * through getData(), then getAppOrders() or getAfterOrders(), checking each result for null, since
 * none of them is created by default. Almost all values, including dates, states and flags, are
 * Strings; repair_number is an int and three amounts are doubles, and these read 0 until set.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike ManagementInfoBean, this outer class extends nothing and does not implement Serializable;
 * only its nested types do.
 */
public class RepairOrderBean {


    /**
     * Status is text, so success checks compare strings; all four status and payload fields are
     * null until their setters run.
     */
    private String success;
    private String errorCode;
    private String msg;
    /**
     * Null until setData is called, so getData().getAppOrders() on an unset object throws
     * NullPointerException.
     */
    private DataBean data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested Serializable payload; it can be built on its own and then attached through
     * setData.
     */
    public static class DataBean implements Serializable {

        /**
         * A long that reads 0 when unset; AfterOrdersBean has its own limitTime as a String, and
         * the two are separate fields that nothing here keeps in step.
         */
        private long limitTime;
        /**
         * Both lists are kept by reference: the setters store the caller's list and the getters
         * return that same object, and each list stays null rather than empty until set.
         */
        private List<AfterOrdersBean> afterOrders;
        private List<AppOrdersBean> appOrders;

        public long getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(long limitTime) {
            this.limitTime = limitTime;
        }

        /**
         * Returns the live list held by this DataBean, so adding or removing entries through it
         * changes what every later caller sees.
         */
        public List<AppOrdersBean> getAppOrders() {
            return appOrders;
        }

        public void setAppOrders(List<AppOrdersBean> appOrders) {
            this.appOrders = appOrders;
        }

        public List<AfterOrdersBean> getAfterOrders() {
            return afterOrders;
        }

        public void setAfterOrders(List<AfterOrdersBean> afterOrders) {
            this.afterOrders = afterOrders;
        }

        /**
         * One app order record; it extends BaseResult as well as being Serializable, so besides
         * the fields below it carries whatever state BaseResult declares.
         */
        public static class AppOrdersBean extends BaseResult implements Serializable{


            /**
             * Yes/no values such as this one, is_appset, is_again_order, is_send_bill and
             * is_protect are kept as text, so tests on them compare strings and must allow for
             * null.
             */
            private String has_elevator;//是否有电梯
            private String update_time;




            private String user_name;

            private String company_phone;
            private String is_appset;//是否已发预约
            /**
             * Identifiers here are all Strings, so two ids match only through equals(), not ==,
             * and no id is ever parsed as a number in this class.
             */
            private String id;//订单编号

            private String user_phone;
            /**
             * Also present on AfterOrdersBean under the same name; the two copies are separate
             * fields with nothing keeping them equal.
             */
            private String credit_score;//公司评分
            private String user_id;//用户编号
            private String order_time;
            private String service_name;
            private String order_date;//订单创建时间

            private String order_state;//订单状态
            private String confirmation_product;//是否需要确认

            /**
             * Area identifier kept as text; it is null when unset and is never checked against any
             * list of areas here.
             */
            private String areaId;//区域编号

            /**
             * The only int field in this class; an unset value reads 0, which code cannot tell
             * apart from a real 0.
             */
            private int repair_number;//预约标识
            private String user_address_id;//地址编号
            private String create_time;
            private String user_address;
            /**
             * Order type stays text, so code that picks a case by type must compare strings with
             * equals rather than switch on a number.
             */
            private String order_type_id;//订单类型 2 同城1 16



            private String common_failures;//常见故障
            /**
             * earning, fixed_price and insurance_premium are doubles: they read 0.0 when unset
             * and, being binary floating point, may not hold decimal amounts exactly, so 0.1 + 0.2
             * yields 0.30000000000000004.
             */
            private double earning;//收益
            /**
             * Floor number held as text, so any comparison or arithmetic on it needs a parse,
             * which throws on null or non-numeric text.
             */
            private String floorNum;//楼层
            private String rep_order_id;


            private String isprivate_work;//是否自见派单工人


            private String is_again_order;//是否发第二通知
            private double fixed_price;//安装费
            private String isOrder;
            private double insurance_premium;
            private String payOrderNumber;
            private String user_type;
            private String pay_type;
            private String test_order_id;
            private String repPhone;

            /**
             * Times and dates in this class, such as pay_time, order_time, order_date, create_time
             * and update_time, are Strings, so sorting them compares characters, not points in
             * time.
             */
            private String pay_time;
            private String company_name;//公司名字
            private String reoId;
            private String repName;
            private String sendOrderRepUser;
            private String wxsend_overtime;
            private String fault_category;


            private String is_send_bill;//是否已出账
            /**
             * rep_user_id and sendOrderRepUser are separate text fields; setting one leaves the
             * other unchanged.
             */
            private String rep_user_id;//预约后 维修的人
            private String fault_name;//故障名称
            private String fault_type;
            private String is_protect;//用户是否接受
            private String product_source;

            private String fault_comment;//故障

            /**
             * Accessors come in a different order from the field declarations; each getter only
             * returns its field and each setter overwrites it with no check, so passing null
             * clears the value.
             */
            public String getCredit_score() {
                return credit_score;
            }

            public void setCredit_score(String credit_score) {
                this.credit_score = credit_score;
            }

            public String getRep_user_id() {
                return rep_user_id;
            }

            public void setRep_user_id(String rep_user_id) {
                this.rep_user_id = rep_user_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getReoId() {
                return reoId;
            }

            public void setReoId(String reoId) {
                this.reoId = reoId;
            }

            public String getRepName() {
                return repName;
            }

            public void setRepName(String repName) {
                this.repName = repName;
            }

            public String getHas_elevator() {
                return has_elevator;
            }

            public void setHas_elevator(String has_elevator) {
                this.has_elevator = has_elevator;
            }

            public String getRepPhone() {
                return repPhone;
            }

            public void setRepPhone(String repPhone) {
                this.repPhone = repPhone;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getIsprivate_work() {
                return isprivate_work;
            }

            public void setIsprivate_work(String isprivate_work) {
                this.isprivate_work = isprivate_work;
            }

            /**
             * Returns the stored int directly, so with no setter call it returns 0.
             */
            public int getRepair_number() {
                return repair_number;
            }

            public void setRepair_number(int repair_number) {
                this.repair_number = repair_number;
            }

            public String getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(String floorNum) {
                this.floorNum = floorNum;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_address() {
                return user_address;
            }

            public void setUser_address(String user_address) {
                this.user_address = user_address;
            }

            public String getPayOrderNumber() {
                return payOrderNumber;
            }

            public void setPayOrderNumber(String payOrderNumber) {
                this.payOrderNumber = payOrderNumber;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getFault_name() {
                return fault_name;
            }

            public void setFault_name(String fault_name) {
                this.fault_name = fault_name;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getFault_type() {
                return fault_type;
            }

            public void setFault_type(String fault_type) {
                this.fault_type = fault_type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getIs_appset() {
                return is_appset;
            }

            public void setIs_appset(String is_appset) {
                this.is_appset = is_appset;
            }

            public double getEarning() {
                return earning;
            }

            public void setEarning(double earning) {
                this.earning = earning;
            }

            public String getOrder_type_id() {
                return order_type_id;
            }

            public void setOrder_type_id(String order_type_id) {
                this.order_type_id = order_type_id;
            }

            public String getIs_send_bill() {
                return is_send_bill;
            }

            public void setIs_send_bill(String is_send_bill) {
                this.is_send_bill = is_send_bill;
            }

            public String getRep_order_id() {
                return rep_order_id;
            }

            public void setRep_order_id(String rep_order_id) {
                this.rep_order_id = rep_order_id;
            }

            public double getFixed_price() {
                return fixed_price;
            }

            public void setFixed_price(double fixed_price) {
                this.fixed_price = fixed_price;
            }




            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getFault_category() {
                return fault_category;
            }

            public void setFault_category(String fault_category) {
                this.fault_category = fault_category;
            }

            public String getCommon_failures() {
                return common_failures;
            }

            public void setCommon_failures(String common_failures) {
                this.common_failures = common_failures;
            }

            public String getOrder_date() {
                return order_date;
            }

            public void setOrder_date(String order_date) {
                this.order_date = order_date;
            }


            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_phone() {
                return company_phone;
            }

            public void setCompany_phone(String company_phone) {
                this.company_phone = company_phone;
            }

            public String getOrder_state() {
                return order_state;
            }

            public void setOrder_state(String order_state) {
                this.order_state = order_state;
            }

            public String getUser_address_id() {
                return user_address_id;
            }

            public void setUser_address_id(String user_address_id) {
                this.user_address_id = user_address_id;
            }

            public String getIsOrder() {
                return isOrder;
            }

            public void setIsOrder(String isOrder) {
                this.isOrder = isOrder;
            }

            public String getFault_comment() {
                return fault_comment;
            }

            public void setFault_comment(String fault_comment) {
                this.fault_comment = fault_comment;
            }

            public double getInsurance_premium() {
                return insurance_premium;
            }

            public void setInsurance_premium(double insurance_premium) {
                this.insurance_premium = insurance_premium;
            }

            public String getIs_again_order() {
                return is_again_order;
            }

            public void setIs_again_order(String is_again_order) {
                this.is_again_order = is_again_order;
            }

            public String getSendOrderRepUser() {
                return sendOrderRepUser;
            }

            public void setSendOrderRepUser(String sendOrderRepUser) {
                this.sendOrderRepUser = sendOrderRepUser;
            }

            public String getProduct_source() {
                return product_source;
            }

            public void setProduct_source(String product_source) {
                this.product_source = product_source;
            }

            public String getWxsend_overtime() {
                return wxsend_overtime;
            }

            public void setWxsend_overtime(String wxsend_overtime) {
                this.wxsend_overtime = wxsend_overtime;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getIs_protect() {
                return is_protect;
            }

            public void setIs_protect(String is_protect) {
                this.is_protect = is_protect;
            }

            public String getConfirmation_product() {
                return confirmation_product;
            }

            public void setConfirmation_product(String confirmation_product) {
                this.confirmation_product = confirmation_product;
            }

            public String getTest_order_id() {
                return test_order_id;
            }

            public void setTest_order_id(String test_order_id) {
                this.test_order_id = test_order_id;
            }
        }

        /**
         * One after-order record; unlike AppOrdersBean it does not extend BaseResult, and every
         * field is a String, so each one starts null rather than 0.
         */
        public static class AfterOrdersBean implements Serializable{
            private String id;
            /**
             * app_order_id and orderId are independent text fields; nothing in these classes looks
             * an entry up in appOrders, so any matching is left to the caller.
             */
            private String app_order_id;
            private String orderDate;
            private String orderId;
            private String repairUserId;
            private String credit_score;

            /**
             * A read flag kept as text; it is null when unset.
             */
            private String isread;
            private String orderTime;
            private String userId;
            private String account;
            private String handleDate;
            /**
             * Text, unlike DataBean's long limitTime; comparing the two needs Long.parseLong,
             * which throws NumberFormatException on null or non-numeric text.
             */
            private String limitTime;
            /**
             * State is plain text with no allowed values enforced here, so any string, including
             * null, can be stored.
             */
            private String state;
            /**
             * repairUserDate, handleDate and createDate are Strings too, so any ordering or date
             * arithmetic on them needs parsing by the caller.
             */
            private String repairUserDate;
            private String createDate;
            private String user_type;

            public String getCredit_score() {
                return credit_score;
            }

            public void setCredit_score(String credit_score) {
                this.credit_score = credit_score;
            }

            public String getRepairUserId() {
                return repairUserId;
            }

            public void setRepairUserId(String repairUserId) {
                this.repairUserId = repairUserId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getLimitTime() {
                return limitTime;
            }

            public void setLimitTime(String limitTime) {
                this.limitTime = limitTime;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getIsread() {
                return isread;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }

            public String getRepairUserDate() {
                return repairUserDate;
            }

            public void setRepairUserDate(String repairUserDate) {
                this.repairUserDate = repairUserDate;
            }

            public String getHandleDate() {
                return handleDate;
            }

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getApp_order_id() {
                return app_order_id;
            }

            public void setApp_order_id(String app_order_id) {
                this.app_order_id = app_order_id;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            /**
             * Last accessor pair; like the others it only reads or writes createDate, which is
             * text and null until set.
             */
            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
