/*
 * Keeps the base ok() label and, on confirm, sends an empty string through the inherited
 * callBackAdvance, which must be set first.
 */
package com.melletro.www.dialog;

/**
 * 取消预订单前的确认
 */
public class CancleOrderFragmentDialog extends TipDialogFragment {
    @Override
    String msg() {
        return "确定取消该预订单吗？";
    }

    @Override
    String no() {
        return "再想想";
    }

    @Override
    void onOk() {
        callBackAdvance.Callback("");
    }
}
