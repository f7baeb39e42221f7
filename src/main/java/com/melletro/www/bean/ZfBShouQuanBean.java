/*
 * Holds one result whose success and errorCode are Strings, whose msg is typed as Object, and
 * whose single DataBean carries account fields such as phone, openid, invitation_code and
 * alipay_userid. Each method only reads or writes one field, so values are kept exactly as set and
 * stay null until then.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

public class ZfBShouQuanBean extends BaseResult{

    private String success;
    private String errorCode;
    /**
     * msg is an Object rather than a String, so a caller must test its type before use. A direct
     * cast to String throws ClassCastException when another type was stored, and msg.toString()
     * throws NullPointerException while it is unset.
     */
    private Object msg;
    /**
     * data is one object, not a list, and it is null until setData runs, so getData().getPhone()
     * throws NullPointerException when nothing was set.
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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a String, including id, type_id and valid_state, so none has a numeric
     * default. Each reads null until set, and comparisons written as constant.equals(value) avoid
     * a NullPointerException.
     */
    public static class DataBean {

        private String type;
        private String valid_state;
        private String phone;
        private String createDate;
        /**
         * wx_image_url and alipay_image_url are kept as plain text, and nothing here checks that
         * they are well formed.
         */
        private String wx_image_url;
        private String invitation_code;
        private String type_id;
        private String wx_name;
        private String id;
        private String alipay_name;
        private String openid;
        private String alipay_image_url;
        private String alipay_userid;

        public String getValid_state() {
            return valid_state;
        }

        public void setValid_state(String valid_state) {
            this.valid_state = valid_state;
        }

        public String getAlipay_image_url() {
            return alipay_image_url;
        }

        public void setAlipay_image_url(String alipay_image_url) {
            this.alipay_image_url = alipay_image_url;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public void setInvitation_code(String invitation_code) {
            this.invitation_code = invitation_code;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getAlipay_userid() {
            return alipay_userid;
        }

        public void setAlipay_userid(String alipay_userid) {
            this.alipay_userid = alipay_userid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWx_name() {
            return wx_name;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWx_image_url() {
            return wx_image_url;
        }

        public void setWx_image_url(String wx_image_url) {
            this.wx_image_url = wx_image_url;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
