/*
 * Shows the member's payment record. init requests it through DataApi.powerInfo with the stored
 * token. On errorCode "0" the reply, parsed into FaPiaoIn, fills the amount, payment style,
 * payment date and expiry date views, and shows the invoice row only when invioceid is non-empty.
 * pay_money and create_time are also kept in fields, and the invoice row passes them to
 * fapiaoinfoActivity when tapped. The request runs on an io thread and its result is handled on
 * the main thread.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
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
import com.melletro.www.bean.FaPiaoIn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.main.fapiaoinfoActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.chakanfapiao,
presenter = PhonePresenter.class)
public class SeekFapiaoinfo extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.rejine)
    RelativeLayout rejine;


    @BindView(R.id.jfriqi)
    TextView jfriqi;
    @BindView(R.id.zhifufangshi)
    RelativeLayout zhifufangshi;
    @BindView(R.id.zhifuzhuangtai)
    TextView zhifuzhuangtai;
    @BindView(R.id.jiaofeiriqi)
    RelativeLayout jiaofeiriqi;
    @BindView(R.id.yxqtime)
    TextView yxqtime;
    @BindView(R.id.youxiaoqi)
    RelativeLayout youxiaoqi;
    @BindView(R.id.fback)
    ImageView fback;
    @BindView(R.id.tvfapiao)
    TextView tvfapiao;
    @BindView(R.id.re_fapiao)
    RelativeLayout reFapiao;


    /**
     * create_time from the last successful reply; null until one has been handled, and passed on
     * as the "time" extra.
     */
    private String time;

    /**
     * pay_money as text from the last successful reply; null until one has been handled, and
     * passed on as the "money" extra.
     */
    private String money;


    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("入会信息");
        // getInfo is called only here, so the record loads each time the activity is created; a
        // missing token is sent as an empty string.
        getInfo((String) SPUtils.get(SeekFapiaoinfo.this, "token", ""));

    }


    @OnClick({R.id.iv_back, R.id.re_fapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // money and time are read from the fields at tap time, so both extras are null if no
            // successful reply has been handled yet.
            case R.id.re_fapiao:
                Intent intent = new Intent(MyAppliaction.getContext(), fapiaoinfoActivity.class);
                intent.putExtra("money",money);
                intent.putExtra("time",time);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds a new DataApi from the shared Retrofit instance on each call instead of keeping one.
     * The body is read once into a string, logged, checked for errorCode, and on "0" parsed again
     * with Gson. "004" calls MyAppliaction.getMytoke; "003" logs out and empties the stored token,
     * with no message and no move to the login screen. Any other code, a missing errorCode or an
     * unreadable body changes nothing on screen.
     */
    public void getInfo(String token) {
        RetrofitHelper.getInstance().
                getRetrofit().create(DataApi.class).powerInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String bodyString = value.string();
                            Log.e("fapiaoxinxi", bodyString);
                            JSONObject jsonObject = new JSONObject(bodyString);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                FaPiaoIn faPiaoIn = new Gson().fromJson(bodyString, FaPiaoIn.class);
                                // time takes create_time, not pay_time, so the date passed on
                                // differs from the payment date shown in zhifuzhuangtai.
                                time = faPiaoIn.getData().getCreate_time();
                                money = faPiaoIn.getData().getPay_money();
                                // A unit suffix is added to the raw amount, for example pay_money
                                // "100" is shown as "100元".
                                moneys.setText(faPiaoIn.getData().getPay_money()+"元");
                                jfriqi.setText(faPiaoIn.getData().getPay_style());
                                  String payTime = faPiaoIn.getData().getPay_time();
                                  if (!EmptyUtil.isEmpty(payTime)){
                                      // substring(0,10) keeps the first ten characters, for
                                      // example "2020-01-05 12:00:00" becomes "2020-01-05". A
                                      // shorter string is shown as it is.
                                      zhifuzhuangtai.setText(payTime.length() >= 10 ? payTime.substring(0,10) : payTime);
                                  }
                                  // end_time may be absent or under ten characters; it is then
                                  // skipped or shown as it is.
                                  String endTime = faPiaoIn.getData().getEnd_time();
                                  if (!EmptyUtil.isEmpty(endTime)){
                                      yxqtime.setText(endTime.length() >= 10 ? endTime.substring(0,10) : endTime);
                                  }
                                // Both states are set, so the row's visibility always follows the
                                // latest reply rather than whatever the layout started with.
                                if (EmptyUtil.isEmpty(faPiaoIn.getData().getInvioceid())){
                                    reFapiao.setVisibility(View.GONE);
                                }else {
                                    reFapiao.setVisibility(View.VISIBLE);
                                }

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                // Only the stored token is cleared here; the screen stays open and
                                // shows no message.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");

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
