/*
 * Screen where the user types a feedback message and submits it. init sets the status bar and
 * title; a click on the submit button checks the text is not empty, then getdatfenji sends the
 * stored token, a fixed type of "3" and the text to the feedBack endpoint. The reply's errorCode
 * decides what follows: "0" closes the screen, "003" logs out and opens LoginActivity, and any
 * other code, a parse failure or a request error leaves the screen as it is.
 */
package com.melletro.www.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Layout and presenter are named through Viewable rather than set in code.
 */
@Viewable(layout = R.layout.yijianfankuilayout,
        presenter = PhonePresenter.class)
public class YiJIanFankuiActivity extends BaseActivity<PhoneContract.View,PhoneContract.Presenter> implements PhoneContract.View{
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
    /**
     * Text that is submitted; it is checked for emptiness only on click, not while typing.
     */
    @BindView(R.id.shuru)
    EditText shuru;
    @BindView(R.id.re_neirong)
    RelativeLayout reNeirong;
    @BindView(R.id.quyeding)
    TextView quyeding;
    @BindView(R.id.bnt_qrsh)
    RelativeLayout bntQrsh;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("意见反馈");




    }


    /**
     * Both ids reach this method through the click listeners set up in the matching binding.
     */
    @OnClick({R.id.iv_back, R.id.bnt_qrsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bnt_qrsh:
                // Blank input shows a hint toast and sends nothing; EmptyUtil decides what counts
                // as empty.
                if (EmptyUtil.isEmpty(shuru.getText().toString())){
                    ToastUtil.showS(MyAppliaction.getContext(),"请详细描述您的问题，我们将尽快为您解决。");
                }else {
                    // The token falls back to an empty string when none is stored, so the request
                    // still goes out and the server's errorCode decides the outcome.
                    getdatfenji((String) SPUtils.get(YiJIanFankuiActivity.this, "token", ""),//token
                            "3",
                            shuru.getText().toString());//message
                }
                break;
        }
    }


    /**
     * The request runs on an io thread through subscribeOn, while observeOn delivers the callbacks
     * on the main thread, so onNext can call finish and startActivity directly.
     */
    public void getdatfenji(String token, String type, String content) {
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).feedBack(token,type,content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once; the same text is logged and then
                            // parsed.
                            String cc = responseBody.string();
                            Log.e("fenleidialog",cc);
                            JSONObject jsonObject = new JSONObject(cc);
                            // Success closes the form with no confirmation toast.
                            if (jsonObject.getString("errorCode").equals("0")){
                             finish();
                            }else if (jsonObject.getString("errorCode").equals("003")){

                                // Error "003" clears the login state through logouts and opens the
                                // login screen; finish is not called, so this activity stays
                                // behind it.
                                MyAppliaction.logouts();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            // Read and parse failures are only printed; the user sees no message
                            // and the form stays open.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors are only logged; String.valueOf turns a null message into
                        // the text "null" for the log call.
                        Log.e("dinggoulisterror",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



}
