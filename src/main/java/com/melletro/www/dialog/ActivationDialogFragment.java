package com.melletro.www.dialog;

import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 城市合伙人的管理员身份未激活（is_power "0"）时提示激活，激活走 cs_user/actionPower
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
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class)
                .actionPower((String) SPUtils.get(MyAppliaction.getContext(), "token", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(getActivity(), true) {
                    @Override
                    protected void onSuccess(String body) {
                        ToastUtil.showS(MyAppliaction.getContext(), "激活成功");
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtil.showS(MyAppliaction.getContext(), msg);
                    }
                });
    }
}
