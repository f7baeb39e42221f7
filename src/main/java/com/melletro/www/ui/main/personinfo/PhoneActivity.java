/*
 * Lets the user change the phone number bound to the account in two steps. The code button checks
 * the typed number and requests a verification code through DataApi.Yzm, and starts a
 * TimeTextLogin on that button when the server answers errorCode "0". The confirm text in the
 * title bar checks the number and the code, then sends both with the stored token through
 * DataApi.modifymyinfo. Both requests run on the io scheduler and are handled on the main thread,
 * and dataApi is only set in init, so init must run before either request. On a successful change
 * the returned token replaces the stored one and the screen closes.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.XiugaiPhoneBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.TimeTextLogin;
import com.melletro.www.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.phonelayout,
presenter = PhonePresenter.class)
public class PhoneActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.ixnphone)
    EditText ixnphone;
    @BindView(R.id.re_bdh)
    RelativeLayout reBdh;
    @BindView(R.id.yanzhenma)
    EditText yanzhenma;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    /**
     * Replaced by a new TimeTextLogin after each successful code request; only the latest one is
     * kept.
     */
    private TimeTextLogin mTimeText;
    /**
     * Built once in init from the shared Retrofit instance and null before that, so xiuganicheng
     * and getYzm both depend on init having run.
     */
    private DataApi dataApi;
    private String myphone;

    @Override
    public void init() {
        // The title bar's right-hand text is made visible because tv_right is the control that
        // submits the change, as routed in onViewClicked.
        tvTitle.setText("修改绑定手机号");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        tvRight.setTextColor(getResources().getColor(R.color.weice));
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);

        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }


    /**
     * Sends the profile-change request. This screen fills only token, tel (new number) and tyzm
     * (code) and passes empty strings for the rest. The reply is routed on its errorCode string:
     * "0" saves any new token and closes, "004" calls MyAppliaction.getMytoke, "003" logs out,
     * empties the stored token and opens LoginActivity, and any other code shows the server's msg.
     */
    public void xiuganicheng(String token, String uname,String nickname, String password, String sex, String idcardnum, String tel, String tyzm, String bgcode){
        Log.e("phone",tel);
        // subscribeOn(io) runs the HTTP call off the main thread, while observeOn(mainThread)
        // delivers onNext on the main thread, which is what lets it call finish, startActivity and
        // show toasts.
        dataApi.modifymyinfo(token,uname,nickname,password,sex,idcardnum,tel,tyzm,bgcode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // A ResponseBody can be read only once, so the text is kept and parsed
                            // twice: first into a JSONObject for errorCode, then by Gson into
                            // XiugaiPhoneBean.
                            String mybody = value.string();
                            JSONObject jsonObject = new JSONObject(mybody);
                            // getString throws JSONException when errorCode is absent; that is
                            // caught below and only printed, so no branch runs and the screen
                            // stays as it is.
                            if (jsonObject.getString("errorCode").equals("0")){
                             XiugaiPhoneBean xiugaiPhoneBean = new Gson().fromJson(mybody,XiugaiPhoneBean.class);
                             String token = xiugaiPhoneBean.getData().getToken().getToken();
                                // The stored token is overwritten only when the new one is
                                // non-empty; an empty one leaves the old value in place, and the
                                // screen still closes.
                                if (!EmptyUtil.isEmpty(token)){
                                    SPUtils.put(MyAppliaction.getContext(), "token", token);
                                }
                                finish();
                            }else if (jsonObject.getString("errorCode").equals("004")){
                                MyAppliaction.getMytoke();
                            }else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                // The token is set to an empty string, the same default that
                                // SPUtils.get is given in this file, so later reads find no token.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }else {
                                ToastUtil.showS(MyAppliaction.getContext(),jsonObject.getString("msg"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast. For the code button:
     * empty number, then format. For confirm: empty number, then empty code, then number format. A
     * request is sent only when every check passes.
     */
    @OnClick({R.id.btn_get_code,R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_code:
                if (!TextUtils.isEmpty(ixnphone.getText().toString())) {
                    if (isPhoneNumber(ixnphone.getText().toString())) {
                        getYzm(ixnphone.getText().toString());
                    } else {
                        ToastUtil.showS(this, "手机号不正确");
                    }
                } else {
                    ToastUtil.showS(this, "手机号不能为空");
                }
                break;
            case R.id.tv_right:
                if(TextUtils.isEmpty(ixnphone.getText().toString())){
                    ToastUtil.showS(this, "新手机号不能为空");
                }else {
                    if(!TextUtils.isEmpty(yanzhenma.getText().toString())){
                        if (isPhoneNumber(ixnphone.getText().toString())) {
                            // The token comes from SPUtils with an empty default; only the number
                            // and the code carry user input, and every other field goes out as an
                            // empty string.
                            xiuganicheng((String) SPUtils.get(this,"token",""),"",
                                    "","","","",
                                    ixnphone.getText().toString(),yanzhenma.getText().toString(),"");
                        } else {
                            ToastUtil.showS(this, "手机号不正确");
                        }
                    }else {
                        ToastUtil.showS(this, "验证码不能为空");
                    }
                }
              break;

        }
    }


    /**
     * Requests a verification code for phone. Only errorCode "0" changes the screen, by starting a
     * new TimeTextLogin over btnGetCode. Any other code, a missing errorCode or an unreadable body
     * leaves the screen as it was, apart from a log line or a printed stack trace.
     */
    public void getYzm(String phone) {
        dataApi.Yzm(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // Read once and logged under the tag yzm before it is parsed.
                            String bodyString = value.string();
                            Log.e("yzm", bodyString);
                            JSONObject jsonObject = new JSONObject(bodyString);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                mTimeText = new TimeTextLogin(60000, 1000, btnGetCode);
                                mTimeText.start();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
