/*
 * Invites someone by phone number. init caches the views and a DataApi instance. The click handler
 * validates the number, sends invite(), and closes the page once the request succeeds. phone,
 * area, dataApi and invite() are protected, so a subclass on the same layout can add an area
 * choice and swap the endpoint. In this class the area view gets the click listener, but onClick
 * has no branch for it, so taps on it do nothing here.
 */
package com.melletro.www.ui.main.invitation;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 根据手机号邀请城市合伙人（invitationAgentLevelB2），成功后关闭。
 * yaoqingJoinActivity 用同一页面。
 */
@Viewable(layout = R.layout.invite_join, presenter = PhonePresenter.class)
public class ByaoqingBjiaruActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, View.OnClickListener {
    protected EditText phone;
    protected TextView area;
    protected DataApi dataApi;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("邀请城市合伙人");
        // Created in init and reused by every invite() call, including the one in an overriding
        // subclass, so init must run before any click is handled.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        phone = findViewById(R.id.invite_phone);
        area = findViewById(R.id.invite_area);
        area.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.invite_bnt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.invite_bnt) {
            // Empty input gets its own prompt; otherwise matches() checks the whole string for
            // exactly 11 digits starting with 1, so "13800000000" passes while "1380000000" (10
            // digits) or "+8613800000000" is rejected before any request is made.
            String p = phone.getText().toString();
            if (p.isEmpty()) {
                ToastUtil.showS(MyAppliaction.getContext(), "请输入手机号");
            } else if (!p.matches("1\\d{10}")) {
                ToastUtil.showS(MyAppliaction.getContext(), "请输入正确的手机号");
            } else {
                // Goes through invite() rather than dataApi directly so an override decides which
                // endpoint is hit; the response body is not inspected, any success just toasts and
                // closes the page.
                invite((String) SPUtils.get(this, "token", ""), p)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new MyObserver(this, true) {
                            @Override
                            protected void onSuccess(String json) {
                                ToastUtil.showS(MyAppliaction.getContext(), "邀请成功");
                                finish();
                            }

                            @Override
                            protected void onError(String message) {
                                ToastUtil.showS(MyAppliaction.getContext(), message);
                            }
                        });
            }
        }
    }

    /**
     * 邀请请求
     */
    protected Observable<ResponseBody> invite(String token, String phone) {
        // Default request for this page: the saved token and the validated phone, with no area
        // involved.
        return dataApi.invitationAgentLevelB2(token, phone);
    }
}
