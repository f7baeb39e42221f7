/*
 * Collects an optional invoice choice and a payment method, then asks the server to start the
 * activation payment. The invoice fields are sent as extras to FaPiaoActivity. They are
 * overwritten from its result in onActivityResult. They are sent to zhifu with the payment type
 * and saved token when pay is tapped. A successful call shows the server's msg and closes the
 * page.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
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
import com.melletro.www.ui.main.FaPiaoActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活管理员（MyInfoActivity 身份认证行，is_power "0"）：在 FaPiaoActivity 选发票，选微信（type "1"）
 * 或支付宝（"2"），调 zhifu（cs_pay/hasPower）支付。
 */
@Viewable(layout = R.layout.jihuo_idcard, presenter = PhonePresenter.class)
public class JiHuoIDCardActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, View.OnClickListener {
    /**
     * Displays the current invoice choice and is also the tap target that opens FaPiaoActivity.
     */
    private TextView fapiao;
    /**
     * FaPiaoActivity 返回的发票：iskai "0" 不开，"1" 开；gongsi "1" 个人，"2" 公司；phone 为手机号或识别号
     */
    private String iskai = "0", gongsi = "1", taitou = "", phone = "", shibieshouji = "", youxiang = "";

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("激活管理员");
        fapiao = findViewById(R.id.jihuo_fapiao);
        fapiao.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.jihuo_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jihuo_fapiao:
                // The current values go out under names ending in s so FaPiaoActivity can prefill
                // its form; the result comes back under the names without s.
                Intent intent = new Intent(this, FaPiaoActivity.class);
                intent.putExtra("iskais", iskai);
                intent.putExtra("gongsis", gongsi);
                intent.putExtra("taitous", taitou);
                intent.putExtra("phones", phone);
                intent.putExtra("shibieshoujis", shibieshouji);
                intent.putExtra("youxiangs", youxiang);
                // Request code 1 is the value onActivityResult checks before accepting the result.
                startActivityForResult(intent, 1);
                break;
            case R.id.jihuo_pay:
                // Any state other than the jihuo_wx button being checked, including nothing
                // checked, yields "2".
                String type = ((RadioButton) findViewById(R.id.jihuo_wx)).isChecked() ? "1" : "2";
                // The invoice values sent are iskai, gongsi, taitou, phone and youxiang;
                // shibieshouji only travels to FaPiaoActivity and back.
                RetrofitHelper.getInstance().getRetrofit().create(DataApi.class)
                        .zhifu((String) SPUtils.get(this, "token", ""), type, iskai, gongsi, taitou, phone, youxiang)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MyObserver(this, true) {
                            @Override
                            protected void onSuccess(String json) {
                                try {
                                    // msg is read with optString, so a body without it shows an
                                    // empty toast; finish runs whether or not the body parses.
                                    ToastUtil.showS(MyAppliaction.getContext(), new JSONObject(json).optString("msg"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                finish();
                            }

                            @Override
                            protected void onError(String message) {
                                // A failed payment request keeps the page open with the same
                                // choices, so the user can retry.
                                ToastUtil.showS(MyAppliaction.getContext(), message);
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 and a non-null Intent updates the fields; a cancelled
        // return, result code 0, keeps the previous invoice choice.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            iskai = data.getStringExtra("iskai");
            gongsi = data.getStringExtra("gongsi");
            taitou = data.getStringExtra("taitou");
            // phone is the one value mapped to an empty string when the extra is absent.
            phone = data.getStringExtra("phone") == null ? "" : data.getStringExtra("phone");
            shibieshouji = data.getStringExtra("shibieshouji");
            youxiang = data.getStringExtra("youxiang");
            // For example iskai "1" with taitou set to a company name shows "发票：" followed by that
            // name, while iskai "0" shows the no-invoice label.
            fapiao.setText("0".equals(iskai) ? "发票：不开发票" : "发票：" + taitou);
        }
    }
}
