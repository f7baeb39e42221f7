/*
 * Carries three Strings, reason, qrcode and repUserId, through plain getters and setters with no
 * check on content or length; each value reads null until its setter runs.
 */
package com.melletro.www.bean;

import com.melletro.www.basic.BaseResult;

public class applyBean extends BaseResult{

    private String reason;
    private String qrcode;
    private String repUserId;


    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRepUserId() {
        return repUserId;
    }

    public void setRepUserId(String repUserId) {
        this.repUserId = repUserId;
    }
}
