/*
 * Implements a phone-and-code login screen. The user enters a phone number and requests a
 * verification code, then submits the number and code after ticking the agreement box.
 * onViewClicked validates the input and calls getYzm or login. Each of these builds a DataApi from
 * the shared Retrofit instance, runs the request on an IO thread and reads the raw JSON body on
 * the main thread. A successful code request starts a 60-second countdown on the code button. A
 * successful login stores level and phone, sets a JPush alias, then routes by whether the user has
 * an id card and by user level.
 */
package com.melletro.www.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.LoginBean;
import com.melletro.www.contract.LoginContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.LoginPresenter;
import com.melletro.www.ui.main.personinfo.XieyiActivity;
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

/**
 * The annotation names the layout and LoginPresenter, but the requests in this class go straight
 * through DataApi rather than through a presenter.
 */
@Viewable(layout = R.layout.loginlayout, presenter = LoginPresenter.class)
public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements LoginContract.View {


    @BindView(R.id.phone_login)
    TextView phoneLogin;
    @BindView(R.id.account_login)
    TextView accountLogin;
    /**
     * Number typed by the user; both click paths read it fresh with getText each time.
     */
    @BindView(R.id.phone)
    EditText phone;
    /**
     * Holds the verification code, passed to login as its second argument.
     */
    @BindView(R.id.pyzm)
    EditText pyzm;
    /**
     * Target of the TimeTextLogin countdown after a successful code request.
     */
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.re_phne)
    LinearLayout rePhne;
    @BindView(R.id.tv_next)
    Button tvNext;
    @BindView(R.id.shance)
    ImageView shance;
    @BindView(R.id.imp)
    ImageView imp;
    @BindView(R.id.imppas)
    ImageView imppas;
    /**
     * Must be checked before login proceeds; the login branch stops with a toast otherwise.
     */
    @BindView(R.id.checkbx)
    CheckBox checkbx;
    @BindView(R.id.woyiyuedule)
    TextView woyiyuedule;
    @BindView(R.id.xieyis)
    TextView xieyis;
    @BindView(R.id.he)
    TextView he;
    @BindView(R.id.yinsixieyi)
    TextView yinsixieyi;
    @BindView(R.id.re_xieyi)
    RelativeLayout reXieyi;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.woyiyuedu)
    TextView woyiyuedu;
    /**
     * Rebuilt from the shared Retrofit instance on every getYzm and login call, so it holds
     * whichever service was created last.
     */
    private DataApi dataApi;


    /**
     * Replaced with a new countdown on each successful code request; the earlier one is not
     * stopped here.
     */
    private TimeTextLogin mTimeText;

    /**
     * Sets a fully transparent status bar colour, then passes the two flags to StatusUtil.
     */
    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
    }


    /**
     * One handler serves four views, and the switch on the view id picks the action. The
     * validation steps return early with a toast, so only a form that passes every check reaches
     * getYzm or login.
     */
    @OnClick({R.id.btn_get_code, R.id.tv_next, R.id.xieyis, R.id.yinsixieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Emptiness is tested before the format check, so an empty field gets its own
                // message.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (isPhoneNumber(phone.getText().toString())) {

                    getYzm(phone.getText().toString());

                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;


            // The login checks run in a fixed order: phone present, phone format, code present,
            // agreement ticked. The first failure shows its message and stops.
            case R.id.tv_next:
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!isPhoneNumber(phone.getText().toString())) {
                    Toast.makeText(this, "手机号码不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(pyzm.getText().toString())) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!checkbx.isChecked()) {
                    Toast.makeText(this, "请阅读并同意隐私政策", Toast.LENGTH_LONG).show();
                    return;
                }

                login(phone.getText().toString(), pyzm.getText().toString());
                break;
            // The two agreement links open their pages without reading or changing the form.
            case R.id.xieyis:
                startActivity(new Intent(this, XieyiActivity.class));
                break;
            case R.id.yinsixieyi:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
        }
    }

    /**
     * Left empty; login and code results are handled in the observers below instead.
     */
    @Override
    public void sucess(String data) {

    }

    /**
     * Requests a verification code for phone p. subscribeOn moves the request to the IO scheduler
     * and observeOn delivers results on the main thread, so onNext may update btnGetCode.
     */
    public void getYzm(String p) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Yzm(p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes the body once; everything after works from this
                            // copy.
                            String body = responseBody.string();
                            Log.e("yzm", body);
                            JSONObject jsonObject = new JSONObject(body);
                            // getString throws JSONException when errorCode is missing, and that
                            // exception is caught below with only a stack trace.
                            String errorcode = jsonObject.getString("errorCode");
                            // Only the string "0" starts the countdown: 60 * 1000 = 60000 ms total
                            // with a tick every 1000 ms, so 60 ticks. Any other code leaves the
                            // button untouched and shows nothing.
                            if (errorcode.equals("0")) {
                                mTimeText = new TimeTextLogin(60 * 1000, 1000, btnGetCode);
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

    /**
     * Submits phone p and code pa. The threading is the same as getYzm: the request runs on IO and
     * the response is handled on the main thread.
     */
    public void login(String p, String pa) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Login(p, pa)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = responseBody.string();
                            JSONObject jsonObject = new JSONObject(body);
                            // errorCode is read as a string and compared with "0". A missing key
                            // throws JSONException and ends handling with no toast.
                            String errorcode = jsonObject.getString("errorCode");

                            if (errorcode.equals("0")) {
                                // The same body is parsed twice: once as a JSONObject for the
                                // status check, then by Gson into LoginBean for the user and token
                                // fields.
                                LoginBean b = new Gson().fromJson(body, LoginBean.class);

                                // JPush is set up with the application context only after a login
                                // succeeds, before the alias is set.
                                JPushInterface.setDebugMode(true);
                                JPushInterface.init(MyAppliaction.getContext());
                                String registrationID = JPushInterface.getRegistrationID(MyAppliaction.getContext());
                                Log.e("registrationId", registrationID + "");


                                // JPush alias sequence: the last four digits of the user id
                                // An id shorter than 4 characters, or whose last four characters
                                // are not digits, sets no alias and login continues. For example,
                                // an id ending "0042" gives sequence 42.
                                if (b.getData().getUser().getId().length() >= 4) {
                                    try {
                                        String substring = b.getData().getUser().getId().substring(b.getData().getUser().getId().length() - 4, b.getData().getUser().getId().length());
                                        int i = Integer.valueOf(substring);
                                        // The parsed sequence is also saved as text under the
                                        // "jiguang" key before setAlias is called with the full
                                        // user id.
                                        SPUtils.put(MyAppliaction.getContext(), "jiguang", i + "");
                                        JPushInterface.setAlias(LoginActivity.this, i, b.getData().getUser().getId() + "");
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }


                                Log.e("loginid", b.getData().getUser().getId());


                                // Level and phone are saved on every successful login, whichever
                                // screen comes next.
                                SPUtils.put(LoginActivity.this, "level", b.getData().getUser().getLevel());
                                SPUtils.put(LoginActivity.this, "myphone", b.getData().getUser().getPhone());


                                // A user with no id card goes to UploadIDCardActivity, with level,
                                // id and token passed as extras. The token is not written to
                                // SPUtils on this path.
                                if (EmptyUtil.isEmpty(b.getData().getUser().getId_card())) {
                                    Intent intent = new Intent(LoginActivity.this, UploadIDCardActivity.class);
                                    intent.putExtra("biaoshi", b.getData().getUser().getLevel());
                                    intent.putExtra("id", b.getData().getUser().getId());
                                    intent.putExtra("token", b.getData().getToken().getToken());

                                    startActivity(intent);
                                    finish();
                                } else {
                                    // The level string picks the destination. "1" and "2" save the
                                    // token and open MainActivity. "3" saves the token and checks
                                    // the body. Any other level saves no token and stays on this
                                    // screen.
                                    if (b.getData().getUser().getLevel().equals("2")) {
                                        SPUtils.put(LoginActivity.this, "token", b.getData().getToken().getToken());

                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                        if (body.contains("shopid")) {

                                        }
                                    } else if (b.getData().getUser().getLevel().equals("3")) {
                                        SPUtils.put(LoginActivity.this, "token", b.getData().getToken().getToken());


                                        // contains is a plain substring test on the whole JSON
                                        // text, so "shopid" anywhere in the body sends a level-3
                                        // user to MainActivity. Otherwise the user goes to
                                        // TxianStoreInfoactivity, and both targets receive id and
                                        // token.
                                        Intent intent = new Intent(LoginActivity.this, body.contains("shopid") ? MainActivity.class : TxianStoreInfoactivity.class);
                                        intent.putExtra("id", b.getData().getUser().getId()).putExtra("token", b.getData().getToken().getToken());
                                        startActivity(intent);
                                        finish();
                                        if (body.contains("shopid")) {

                                        }
                                    } else if (b.getData().getUser().getLevel().equals("1")) {
                                        SPUtils.put(LoginActivity.this, "token", b.getData().getToken().getToken());
                                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }

                            } else {
                                // A non-zero errorCode shows the server's msg field as a toast. A
                                // missing msg throws JSONException and is caught below.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("jieshu", String.valueOf(e.getMessage()));


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
