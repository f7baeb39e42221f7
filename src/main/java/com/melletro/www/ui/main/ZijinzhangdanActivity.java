/*
 * Shows the details of one settlement record. init reads the record id from the launching Intent's
 * "id" extra and passes it with the stored token to agentSeetInfo, whose reply fills the text
 * views on the main thread. The reply's errorCode picks the branch: "0" fills the views from a
 * ZijinChiBean parsed from the same text, "004" calls MyAppliaction.getMytoke, "003" logs out,
 * clears the stored token and opens LoginActivity, and any other code shows the server's msg.
 * Clicks either close the screen or open zijinchiDongtaiActivity.
 */
package com.melletro.www.ui.main;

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
import com.melletro.www.bean.ZijinChiBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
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
 * Layout and presenter come from Viewable rather than from code.
 */
@Viewable(layout = R.layout.zijinzhangdanlayout,
        presenter = PhonePresenter.class)
public class ZijinzhangdanActivity extends BaseActivity<PhoneContract.View,PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.jiesuanfangshi)
    TextView jiesuanfangshi;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;
    @BindView(R.id.linedangqing)
    LinearLayout linedangqing;
    @BindView(R.id.jiesuanshouyi)
    TextView jiesuanshouyi;
    @BindView(R.id.re_dingtai)
    RelativeLayout reDingtai;
    @BindView(R.id.chikouchu)
    TextView chikouchu;
    @BindView(R.id.shijishouyi)
    TextView shijishouyi;
    @BindView(R.id.dazhangtime)
    TextView dazhangtime;
    @BindView(R.id.shenqingtime)
    TextView shenqingtime;
    @BindView(R.id.liushuinumber)
    TextView liushuinumber;
    @BindView(R.id.topine)
    RelativeLayout topine;
    @BindView(R.id.zhanshiimage)
    ImageView zhanshiimage;

    /**
     * Record id from the Intent; null when the extra is absent, and passed on to the request as it
     * is.
     */
    private String id;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("账单详情");
        // The id must be read before the request below, which uses it as its second argument.
        id = getIntent().getStringExtra("id");
        agentSeetInfo((String) SPUtils.get(ZijinzhangdanActivity.this, "token", ""),
                id//id
        );
    }

    public void agentSeetInfo(String token,String id) {
        // The request runs on an io thread and the callbacks on the main thread, so onNext can set
        // the view texts directly.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).agentSeetInfo(token,id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so this text serves both the log
                            // line and the two parses below.
                            String cc = responseBody.string();
                            Log.e("zijichicb",""+cc);
                            JSONObject jsonObject = new JSONObject(cc);

                            // errorCode is read with getString, so a reply without that key throws
                            // JSONException and ends in the catch below with nothing on screen
                            // changed.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                ZijinChiBean zijinChiBean = new Gson().fromJson(cc, ZijinChiBean.class);
                                // Type "1" selects the first label; every other value, unknown
                                // ones included, selects the second.
                                if (zijinChiBean.getData().getType().equals("1")) {
                                    jiesuanfangshi.setText("结算-微信");
                                } else {
                                    jiesuanfangshi.setText("结算-支付宝");
                                }
                                jine.setText(zijinChiBean.getData().getSet_money());
                                // Only states "0" and "1" set a label; any other state leaves
                                // zhuangtai showing the layout's text.
                                if (zijinChiBean.getData().getSet_state().equals("0")) {
                                    zhuangtai.setText("审核中");
                                } else if (zijinChiBean.getData().getSet_state().equals("1")) {
                                    zhuangtai.setText("已到账");
                                }
                                // jine shows set_money as it is, while this view shows the same
                                // value with a yuan sign, so "12.50" becomes "¥12.50"; the two
                                // lines below follow the same pattern.
                                jiesuanshouyi.setText("¥" + zijinChiBean.getData().getSet_money());
                                chikouchu.setText("¥" + zijinChiBean.getData().getCapital_pool_money());
                                shijishouyi.setText("¥" + zijinChiBean.getData().getActual_money());
                                dazhangtime.setText(zijinChiBean.getData().getPay_time());
                                // The id field from the reply, not the id passed in, fills
                                // liushuinumber.
                                liushuinumber.setText(zijinChiBean.getData().getId());


                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                //更新token
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) { //重新登录
                                // The stored token is also overwritten with an empty string before
                                // the login screen opens; this activity is not finished.
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other code shows the server's msg as a toast.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                            }
                        } catch (IOException e) {
                            // Read and parse failures are only printed and leave the views
                            // unfilled.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Request errors are ignored, so the screen keeps its layout texts with no
                    // message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @OnClick({R.id.iv_back, R.id.re_dingtai})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the two ids listed in OnClick reach here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_dingtai:
                // Opens zijinchiDongtaiActivity with no extras, so no record id is passed on from
                // here.
                startActivity(new Intent(MyAppliaction.getContext(), zijinchiDongtaiActivity.class));
                break;
        }
    }


}
