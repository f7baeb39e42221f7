/*
 * Shared base for tip dialogs that show a message with one or two buttons. A subclass supplies the
 * texts through msg(), ok() and no() and handles presses in onOk() and onNo(). onCreateView
 * inflates dialog_tip, fills the texts and registers the fragment itself as the click listener.
 * onClick picks the callback by view id and then dismisses. When no() returns null the cancel
 * button is hidden and the dialog is made non-cancelable, so the back key cannot close it.
 */
package com.melletro.www.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.www.R;

/**
 * 本包弹框的共用部分：一段提示，一个或两个按钮；没有取消按钮的弹框不能返回键关掉
 */
abstract class TipDialogFragment extends DialogFragment implements View.OnClickListener {
    CallBackAdvance callBackAdvance;

    public void setSelectAddresFinish(CallBackAdvance callBackAdvance) {
        this.callBackAdvance = callBackAdvance;
    }

    /** 提示 */
    abstract String msg();

    /** 确定键的字 */
    String ok() {
        return "确定";
    }

    /** 取消键的字，null 为只有确定键 */
    String no() {
        return null;
    }

    /** 点了确定 */
    abstract void onOk();

    /** 点了取消 */
    void onNo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip, container, false);
        ((TextView) view.findViewById(R.id.tip_msg)).setText(msg());
        TextView ok = view.findViewById(R.id.tip_ok);
        ok.setText(ok());
        ok.setOnClickListener(this);
        TextView no = view.findViewById(R.id.tip_no);
        // no() is called again below, so a subclass should return the same value on each call.
        if (no() == null) {
            no.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            no.setText(no());
            no.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tip_ok) {
            onOk();
        } else {
            onNo();
        }
        // The dialog is dismissed after the callback returns, so onOk and onNo still run while the
        // fragment is attached.
        dismiss();
    }
}
