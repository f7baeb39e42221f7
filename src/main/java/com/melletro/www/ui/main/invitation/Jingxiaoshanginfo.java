/*
 * Loads one dealer's details, using the "id" extra from the launching Intent and the saved token,
 * through jingxiaoshangionfo. On success it writes shop name, phone, address and join time as
 * labelled text, and loads the shop image into jxs_logo with Glide. The request runs on an IO
 * thread and the result is applied on the main thread. On failure only a toast is shown and the
 * views keep their layout content.
 */
package com.melletro.www.ui.main.invitation;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经销商信息（jingxiaoshangionfo）：BStopActivity 点开的经销商（id），店名、电话、地址、加入时间、店铺图。
 */
@Viewable(layout = R.layout.jingxiaoshang_info, presenter = PhonePresenter.class)
public class Jingxiaoshanginfo extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("经销商信息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A fresh DataApi is created from the shared Retrofit instance for this single request.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class)
                .jingxiaoshangionfo((String) SPUtils.get(this, "token", ""), getIntent().getStringExtra("id"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onSuccess(String json) {
                        try {
                            // getJSONObject throws when "data" is absent or not an object,
                            // skipping straight to the catch before any text is set; inside it,
                            // optString returns an empty string for each missing key, so every
                            // label is still written.
                            JSONObject data = new JSONObject(json).getJSONObject("data");
                            ((TextView) findViewById(R.id.jxs_name)).setText("店铺名称：" + data.optString("shop_name"));
                            ((TextView) findViewById(R.id.jxs_phone)).setText("联系电话：" + data.optString("shop_phone"));
                            ((TextView) findViewById(R.id.jxs_adress)).setText("店铺地址：" + data.optString("address"));
                            ((TextView) findViewById(R.id.jxs_time)).setText("加入时间：" + data.optString("create_time"));
                            // An empty or missing image URL skips Glide, leaving jxs_logo as the
                            // layout defines it; Glide.with(this activity) ties the load to the
                            // activity so it is dropped if the page is destroyed first.
                            if (!EmptyUtil.isEmpty(data.optString("shop_image"))) {
                                Glide.with(Jingxiaoshanginfo.this).load(data.optString("shop_image")).into((ImageView) findViewById(R.id.jxs_logo));
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged, with no message to the user.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Errors reported by MyObserver are shown as a short toast; the page is
                        // not closed.
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                    }
                });
    }
}
