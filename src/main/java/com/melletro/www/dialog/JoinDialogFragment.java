/*
 * Uses the base labels; onOk sends an empty string through the inherited callBackAdvance, which
 * must be non-null.
 */
package com.melletro.www.dialog;

/**
 * 归属地保存成功，点确定后页面关闭
 */
public class JoinDialogFragment extends TipDialogFragment {
    @Override
    String msg() {
        return "保存成功";
    }

    @Override
    void onOk() {
        callBackAdvance.Callback("");
    }
}
