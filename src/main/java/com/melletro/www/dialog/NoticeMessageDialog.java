/*
 * This is the only dialog here that overrides onNo, so both buttons report back through
 * callBackAdvance, and the page must handle both strings.
 */
package com.melletro.www.dialog;

/**
 * 改了归属地没保存就返回时问一句："0" 不保存直接走，"1" 先保存
 */
public class NoticeMessageDialog extends TipDialogFragment {
    @Override
    String msg() {
        return "归属地已修改，是否保存？";
    }

    @Override
    String ok() {
        return "保存";
    }

    @Override
    String no() {
        return "不保存";
    }

    @Override
    void onOk() {
        callBackAdvance.Callback("1");
    }

    @Override
    void onNo() {
        callBackAdvance.Callback("0");
    }
}
