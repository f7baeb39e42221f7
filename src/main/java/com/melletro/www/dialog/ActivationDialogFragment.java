/*
 * Fills in TipDialogFragment's text hooks and, on confirm, starts JiHuoIDCardActivity from the
 * host activity; declining runs only the base class behaviour, since onNo is not overridden.
 */
package com.melletro.www.dialog;

import android.content.Intent;

import com.melletro.www.ui.main.personinfo.JiHuoIDCardActivity;

/**
 * 城市合伙人的管理员身份未激活（is_power "0"）时提示激活：“立即激活”打开激活页 JiHuoIDCardActivity
 * （与个人信息里身份认证一行同一页，付费激活 cs_pay/hasPower）
 */
public class ActivationDialogFragment extends TipDialogFragment {
    @Override
    String msg() {
        return "您的管理员身份尚未激活，激活后才能处理订单、超时单和投诉";
    }

    @Override
    String ok() {
        return "立即激活";
    }

    @Override
    String no() {
        return "暂不激活";
    }

    @Override
    void onOk() {
        startActivity(new Intent(getActivity(), JiHuoIDCardActivity.class));
    }
}
