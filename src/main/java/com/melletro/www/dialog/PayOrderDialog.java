/*
 * Reports confirmation through its own CallBackId instead of the inherited callBackAdvance, so
 * setSelectAddresFinish must be called before the user confirms; onOk passes two empty strings to
 * getid.
 */
package com.melletro.www.dialog;

import com.melletro.www.weight.CallBackId;

/**
 * 结算预订单前的确认，确定后由页面去结算
 */
public class PayOrderDialog extends TipDialogFragment {
    private CallBackId callBackId;

    public void setSelectAddresFinish(CallBackId callBackId) {
        this.callBackId = callBackId;
    }

    @Override
    String msg() {
        return "确定结算该订单吗？";
    }

    @Override
    String no() {
        return "取消";
    }

    @Override
    void onOk() {
        callBackId.getid("", "");
    }
}
