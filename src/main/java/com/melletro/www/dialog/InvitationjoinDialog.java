/*
 * Overrides only the message and onOk, which calls callBackAdvance with an empty string.
 */
package com.melletro.www.dialog;

/**
 * 邀请城市合伙人已发出，点确定后页面关闭
 */
public class InvitationjoinDialog extends TipDialogFragment {
    @Override
    String msg() {
        return "邀请已发送";
    }

    @Override
    void onOk() {
        callBackAdvance.Callback("");
    }
}
