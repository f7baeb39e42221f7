/*
 * Shows the invoice issued when joining. The amount and time are copied straight from the
 * launching Intent extras. Type, title, phone-or-tax-number and email are fetched once with
 * invoiceInfo, using the saved token. The network call runs on an IO thread, and onSuccess or
 * onError runs on the main thread, where the text views are filled or a toast is shown.
 */
package com.melletro.www.ui.main;

import android.graphics.Color;
import android.view.View;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票信息（invoiceInfo）：入会时开的发票（类型、抬头、手机号或识别号、邮箱），
 * 金额和时间由 SeekFapiaoinfo 传来（money、time）。
 */
@Viewable(layout = R.layout.fapiao_info, presenter = PhonePresenter.class)
public class fapiaoinfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("发票信息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.fp_money)).setText("发票金额：" + getIntent().getStringExtra("money") + "元");
        ((TextView) findViewById(R.id.fp_time)).setText("开票时间：" + getIntent().getStringExtra("time"));
        // SPUtils.get returns Object, hence the cast, and its last argument is the fallback when
        // no token is stored; subscribeOn places the request on the IO scheduler wherever it sits
        // in the chain, while observeOn moves the callbacks to the main thread so they may touch
        // views.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).invoiceInfo((String) SPUtils.get(this, "token", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onSuccess(String json) {
                        try {
                            // getJSONObject throws if "data" is missing or not an object, which
                            // jumps to the catch before any view is written; below it, optString
                            // turns each missing key into an empty string, so the labels still
                            // appear with nothing after them.
                            JSONObject data = new JSONObject(json).getJSONObject("data");
                            // invoiceType 1 个人（手机号），2 公司（识别号）
                            boolean geren = "1".equals(data.optString("invoiceType"));
                            ((TextView) findViewById(R.id.fp_type)).setText("发票类型：" + (geren ? "个人" : "公司"));
                            ((TextView) findViewById(R.id.fp_title)).setText("发票抬头：" + data.optString("title"));
                            ((TextView) findViewById(R.id.fp_phone)).setText((geren ? "手机号：" : "识别号：") + data.optString("phone"));
                            ((TextView) findViewById(R.id.fp_email)).setText("邮箱：" + data.optString("email"));
                        } catch (JSONException e) {
                            // A malformed body is only logged; the user sees no toast and the
                            // fields keep their layout text.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Failures arrive as a message from MyObserver and are shown as a short
                        // toast; the page stays open so the user can go back.
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                    }
                });
    }
}
