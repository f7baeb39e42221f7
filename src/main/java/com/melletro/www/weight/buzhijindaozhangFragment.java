/*
 * Notice dialog with bound text, image and button views. It is closed by the button or by the
 * usual cancel gestures, since cancelable is left at its default.
 */
package com.melletro.www.weight;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 补助金到账提示弹窗，点“知道了”关闭
 */
public class buzhijindaozhangFragment extends DialogFragment {
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.youby)
    ImageView youby;
    @BindView(R.id.zhidao)
    Button zhidao;
    @BindView(R.id.re_tp)
    RelativeLayout reTp;
    /**
     * Released in onDestroyView so the bound fields do not hold a destroyed view.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_buzhijin_daozhang, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only this button is wired; it just closes the dialog.
     */
    @OnClick(R.id.zhidao)
    public void onViewClicked() {
        dismiss();
    }
}
