/*
 * Because startActivityForResult is called on the host activity rather than the fragment, the
 * result reaches the activity's onActivityResult; the extra tp is "1", and the fragment must still
 * be attached when the user confirms.
 */
package com.melletro.www.dialog;

import android.content.Intent;

import com.melletro.www.ui.main.personinfo.AdressActivity;

/**
 * 下单时还没有收货地址：去地址列表选一个，选中的地址回到页面的 onActivityResult（请求码 1）
 */
public class ChoiceAdressDialogFragment extends TipDialogFragment {
    @Override
    String msg() {
        return "请先选择收货地址";
    }

    @Override
    String ok() {
        return "去选择";
    }

    @Override
    String no() {
        return "取消";
    }

    @Override
    void onOk() {
        Intent intent = new Intent(getActivity(), AdressActivity.class);
        intent.putExtra("tp", "1");
        getActivity().startActivityForResult(intent, 1);
    }
}
