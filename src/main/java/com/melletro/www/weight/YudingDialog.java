/*
 * Shows a confirmation dialog that cannot be cancelled. ButterKnife binds its views when the view
 * is created and releases them when the view is destroyed. Tapping the confirm button notifies the
 * optional CallBackId with two empty strings and then dismisses.
 */
package com.melletro.www.weight;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 预订成功弹窗：只能点确定关掉，确定后交给 CallBackId（页面随后关闭）
 */
public class YudingDialog extends DialogFragment {
    @BindView(R.id.tuceng)
    ImageView tuceng;
    @BindView(R.id.quyeding)
    TextView quyeding;
    @BindView(R.id.bnt_qrsh)
    RelativeLayout bntQrsh;
    @BindView(R.id.re_tp)
    RelativeLayout reTp;
    /**
     * Holds the ButterKnife binding from onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;
    private CallBackId callBackId;

    public void setSelectAddresFinish(CallBackId callBackId) {
        this.callBackId = callBackId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_yuding, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With this set, back and outside taps do nothing, so the button handler is the only way
        // out.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the destroyed view.
        unbinder.unbind();
    }

    @OnClick(R.id.bnt_qrsh)
    public void onViewClicked() {
        // A missing callback is allowed; the dialog still closes.
        if (callBackId != null) {
            callBackId.getid("", "");
        }
        dismiss();
    }
}
