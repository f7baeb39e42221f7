/*
 * Keeps the base ok() and no() labels and, on confirm, calls the inherited callBackAdvance with an
 * empty string.
 */
package com.melletro.www.dialog;

/**
 * 预订单提交成功，点确定后页面关闭
 */
public class CreatOrderFragmentDialog extends TipDialogFragment {
    @Override
    String msg() {
        return "预订单已提交\n可在候保预订单中查看";
    }

    @Override
    void onOk() {
        callBackAdvance.Callback("");
    }
}
