/*
 * Collects a written reason for a grant decision and submits it to the server. init reads the
 * extras "name" and "id", shows the name as the title, limits the reason to 30 characters and
 * turns the name into the status st. A click on the submit button checks the click throttle and
 * that a reason was typed. appGrantsasd then sends token, id, reason and status through
 * DataApi.approvalGrants and reads the JSON reply on the main thread. The reply's errorCode
 * decides whether to show the result dialog, call MyAppliaction.getMytoke, or log out and open
 * LoginActivity; both dialog buttons close the screen.
 */
package com.melletro.www.ui.cityproduct.grant;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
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
 * 申请原因界面
 * */

@Viewable(layout = R.layout.shengqingyuanyinlayout, presenter = PhonePresenter.class)
public class ApplyShengqingActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(com.melletro.www.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.melletro.www.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.melletro.www.R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(com.melletro.www.R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(com.melletro.www.R.id.re_right)
    RelativeLayout reRight;
    @BindView(com.melletro.www.R.id.tv_right)
    TextView tvRight;
    @BindView(com.melletro.www.R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(com.melletro.www.R.id.myyuanyin)
    EditText myyuanyin;
    /**
     * Title text from the "name" extra; init also compares it to pick the value of st.
     */
    private String name;
    @BindView(com.melletro.www.R.id.tijiao)
    Button tijiao;
    /**
     * Record id from the "id" extra, passed as the id argument of approvalGrants.
     */
    private String zhuceid;
    private DataApi dataApi;
    /**
     * Status sent with the reason: 1 or 0 as set in init, or Java's default 0 if the title matched
     * neither string.
     */
    private int st;

    @Override
    public void init() {
        // The DataApi proxy is built here from RetrofitHelper's Retrofit instance, so it exists
        // before any click can reach appGrantsasd.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        name = getIntent().getStringExtra("name");
        zhuceid = getIntent().getStringExtra("id");
        tvTitle.setText(name);
        // The LengthFilter cuts typed or pasted text at 30 characters, so the reason sent is never
        // longer than that.
        myyuanyin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // Exact string match: a title of "通过" gives st = 1, "不通过" gives st = 0.
        if (name.equals("通过")){
            st = 1;
        }else if(name.equals("不通过")){
            st = 0;
        }

    }


    @OnClick({com.melletro.www.R.id.iv_back, com.melletro.www.R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melletro.www.R.id.iv_back:
                finish();
                break;
            case com.melletro.www.R.id.tijiao:
                // The request goes out only when ButtonUtils.isFastClick returns true; a false
                // result shows the "do not click too fast" toast instead.
                if (ButtonUtils.isFastClick()) {
                    // An empty reason stops here with a prompt toast, so approvalGrants is never
                    // called without text.
                    if (EmptyUtil.isEmpty(myyuanyin.getText().toString())){
                        ToastUtil.showS(MyAppliaction.getContext(),"请输入具体原因");
                        return;
                    }
                    Log.e("zhuceid",zhuceid+"");
                    // The token comes from SPUtils under "token", with "" as the fallback; st + ""
                    // turns the status into "1" or "0" for the request.
                    appGrantsasd((String) SPUtils.get(this, "token", ""), zhuceid, myyuanyin.getText().toString(), st+"");
                } else {
                    ToastUtil.showS(MyAppliaction.getContext(), "请勿点击过快");
                }
                break;
        }
    }



    /**
     * Sends one approval request and handles its reply; the token is only passed on to
     * approvalGrants.
     */
    public void appGrantsasd(final String token, String id, String reason, String status) {
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(mainThread()) delivers onNext on the UI thread, which showDialog and
        // startActivity need.
        dataApi.approvalGrants(token, id, reason, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the user sees no message and the screen
                        // stays open.
                        Log.e("serror", e.getMessage() + "");
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription's Disposable is handed to the base class through
                        // disposeOnDestroy.
                        disposeOnDestroy(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // ResponseBody.string() reads the whole body once, so the text is kept
                            // in a local and not read again.
                            String string = value.string();
                            Log.e("shengqingyuanyin", string);
                            org.json.JSONObject jsonObject = new org.json.JSONObject(string);
                            // errorCode is compared as a string: "0" shows the dialog, "004" calls
                            // MyAppliaction.getMytoke(), and "003" logs out. Any other code, or a
                            // reply without the key (JSONException), has no visible effect.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                showDialog("youshenqing");
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                // Clearing the saved token before opening LoginActivity means
                                // later SPUtils reads of "token" return "".
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                                // from the application context, not from this Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a PunchOrderDiaolg for the given key. The positive and negative buttons both call
     * finish, so either choice returns the user to the previous screen.
     */
    public void showDialog(String shengqing) {
        //申请成功
        new PunchOrderDiaolg(this, shengqing)
                .builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                }).show();

    }

}
