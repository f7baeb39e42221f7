/*
 * A form screen in which a user enters a name, a phone number and a result text and sends them,
 * together with an id taken from the launching intent, to the finishOvertime endpoint. init
 * prepares the API client and reads the id. The submit click checks the three inputs in order and
 * then calls appGrantsasd. The server's errorCode then decides the outcome: a dialog whose buttons
 * close the screen, a call to MyAppliaction.getMytoke, or a logout followed by a jump to
 * LoginActivity. The back arrow shows a dialog that also closes the screen from either button.
 */
package com.melletro.www.ui.main;

import android.content.Intent;
import android.graphics.Color;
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

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.PunchOrderDiaolg;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout and the presenter class are given here through the annotation; this class itself
 * never calls setContentView.
 */
@Viewable(layout = R.layout.chulilayout, presenter = PhonePresenter.class)

public class ChuliActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.xianshifu)
    View xianshifu;
    @BindView(R.id.tvshifuname)
    TextView tvshifuname;
    /**
     * The name, phone and result inputs are EditText here, so their text is read at submit time
     * rather than shown.
     */
    @BindView(R.id.shifuname)
    EditText shifuname;
    @BindView(R.id.re_shifu)
    RelativeLayout reShifu;
    @BindView(R.id.tvshifuphone)
    TextView tvshifuphone;
    @BindView(R.id.shifuphone)
    EditText shifuphone;
    @BindView(R.id.re_shifuphone)
    RelativeLayout reShifuphone;
    @BindView(R.id.neirong)
    EditText neirong;
    @BindView(R.id.re_bjichuli)
    RelativeLayout reBjichuli;
    @BindView(R.id.geichiback)
    TextView geichiback;
    @BindView(R.id.xianyidc)
    View xianyidc;
    @BindView(R.id.tijiao)
    Button tijiao;
    /**
     * Copied from the "id" extra in init and passed to the server unchanged; if the extra is
     * missing it stays null.
     */
    private String id;
    /**
     * Built in init; appGrantsasd dereferences it, so submit only works after init has run.
     */
    private DataApi dataApi;

    @Override
    public void init() {
        tvTitle.setText("处理中");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Read once here; later changes to the intent are not seen.
        id = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.iv_back, R.id.tijiao})
    public void onViewClicked(View view) {
        // The two ids listed in @OnClick are the only ones handled; any other id falls through and
        // nothing happens.
        switch (view.getId()) {
            case R.id.iv_back:
                // Both buttons of this dialog call finish, so tapping the back arrow always leads
                // to the screen closing.
                showDialogback("jishi");
                break;
            case R.id.tijiao:
                // 提交
                if (ButtonUtils.isFastClick()) {

                    // The checks run in the order name, phone, result; the first empty one shows a
                    // toast and returns, and no request is sent.
                    if (EmptyUtil.isEmpty(shifuname.getText().toString())) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入姓名");
                        return;
                    }
                    if (EmptyUtil.isEmpty(shifuphone.getText().toString())) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入联系电话");
                        return;
                    }
                    if (EmptyUtil.isEmpty(neirong.getText().toString())) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入处理结果哦");
                        return;
                    }
                    Log.e("id", id + "");
                    // The arguments line up with appGrantsasd(token, id, content, name, phone), so
                    // the result text goes third and the name and phone come after it.
                    appGrantsasd((String) SPUtils.get(this, "token", ""), id, neirong.getText().toString(), shifuname.getText().toString(), shifuphone.getText().toString());
                } else {
                    // Reached when ButtonUtils.isFastClick returns false; no validation or request
                    // happens on that tap.
                    ToastUtil.showS(MyAppliaction.getContext(), "请勿点击过快");
                }

                break;
        }
    }

    /**
     * Sends the overtime result to the server on the io scheduler and handles the reply on the
     * main thread. The Disposable is kept, so the request is cancelled when the activity is
     * destroyed.
     */
    public void appGrantsasd(String token, String id, String content, String name, String phone) {
        // observeOn and subscribeOn apply independently of their order: the request runs on an io
        // thread and the callbacks below run on the main thread, where views and dialogs may be
        // touched.
        dataApi.finishOvertime(token, id, content, name, phone).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposeOnDestroy(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The response body can be read only once, so its text is kept in a
                            // local and everything below parses that copy.
                            String string = responseBody.string();
                            Log.e("chaoshicuhli", string);
                            JSONObject jsonObject = new JSONObject(string);
                            // errorCode is compared as a string; "0" counts as success and opens
                            // the result dialog, which closes this screen from either button. A
                            // missing errorCode key throws JSONException and is only printed.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                showDialog("caoshi");
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // On "004" only this call is made; the submission is not repeated
                                // and the form stays open.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // On "003" the user is logged out, the stored token is cleared and
                                // the login screen is opened; this activity is not finished here.
                                // Any other code leaves the screen unchanged.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context, not from this activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                                        Intent.FLAG_ACTIVITY_NEW_TASK);// 给要启动的Activity设置新Task，如果已存在则复用已存在的Task

                                MyAppliaction.getContext().startActivity(intent);
                            }
                        } catch (IOException e) {
                            // Parse and read failures are only printed, so the user gets no
                            // feedback in these cases.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending an empty string turns a null message into the text "null",
                        // because Log rejects a null message.
                        Log.e("chaoshierror", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both buttons call finish, so closing the dialog in either way also closes the screen.
     */
    public void showDialog(String p) {
        new PunchOrderDiaolg(this, p).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * Has the same structure as showDialog and differs only in the text key passed in; the back
     * arrow passes "jishi".
     */
    public void showDialogback(String p) {
        new PunchOrderDiaolg(this, p).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }
}
