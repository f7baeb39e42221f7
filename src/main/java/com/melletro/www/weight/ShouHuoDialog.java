/*
 * Yes/no DialogFragment. ButterKnife binds its views when the view is created and unbinds them
 * when the view is destroyed. Confirm calls the callback and either button closes the dialog.
 * Subclasses reuse it by changing the prompt text.
 */
package com.melletro.www.weight;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.www.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 确认收货弹窗：点确定交给 CallBackId，由页面去确认收货
 */
public class ShouHuoDialog extends DialogFragment {
    /**
     * Not private, because ButterKnife's generated binder writes it and subclasses such as
     * CanCelDialog set its text.
     */
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.cancel)
    TextView cancel;
    private Unbinder unbinder;
    private CallBackId callBackId;

    public void setSelectAddresFinish(CallBackId callBackId) {
        this.callBackId = callBackId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shouhuo, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.sure, R.id.cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure) {
            if (callBackId != null) {
                // Both arguments are empty; the callback only signals that the user confirmed.
                callBackId.getid("", "");
            }
        }
        // Runs for both buttons, so cancel only closes the dialog.
        dismiss();
    }
}
