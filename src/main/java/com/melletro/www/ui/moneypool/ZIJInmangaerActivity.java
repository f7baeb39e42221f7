/*
 * Shows a funds summary screen and lets the user open detail screens or start a settlement
 * request. init() styles the status bar, creates the DataApi service, reads the stored token and
 * calls getguanli(). That request runs on an IO thread and delivers on the main thread. On success
 * it saves the raw JSON in bodys, shows three amounts formatted to three decimals, and fills the
 * history list. Clicks open Shouyimingxi with a type code and that saved JSON, or call getmoney(),
 * which either opens ApplyJiesuanActivity or shows a PunchOrderDiaolg. Both requests branch on the
 * response's errorCode string.
 */
package com.melletro.www.ui.moneypool;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.melletro.www.bean.HuoquMoneyBean;
import com.melletro.www.bean.ZiJinBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.PunchOrderDiaolg;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.zijinguanlilayout, presenter = PhonePresenter.class)
public class ZIJInmangaerActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.jinri)
    TextView jinri;
    @BindView(R.id.tadaymoney)
    TextView tadaymoney;
    @BindView(R.id.sqjs)
    TextView sqjs;
    @BindView(R.id.dqyye)
    TextView dqyye;
    @BindView(R.id.dangqianmoney)
    TextView dangqianmoney;
    @BindView(R.id.xian)
    TextView xian;
    @BindView(R.id.lishi)
    TextView lishi;
    @BindView(R.id.historymoney)
    TextView historymoney;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.tvjsjl)
    TextView tvjsjl;
    @BindView(R.id.historyReceyview)
    RecyclerView historyReceyview;
    /**
     * Replaced with a new adapter on every successful getguanli() response rather than updated in
     * place.
     */
    private CommonAdapter<ZiJinBean.DataBean.ListBean> mAdapter;
    /**
     * Raw JSON of the last successful getguanli() response, forwarded to every detail screen; it
     * stays null until that response arrives, so an earlier tap sends a null "mybody" extra.
     */
    private String bodys;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(ZIJInmangaerActivity.this, false, true);
        tvTitle.setText("资金管理");
        // Must be assigned before getguanli() runs below, and it is reused later by getmoney()
        // when sqjs is clicked.
        dataApi =
                RetrofitHelper.getInstance()
                        .getRetrofit()
                        .create(DataApi.class);
        // The token comes from SPUtils with a fallback default, and the request is sent whichever
        // value is returned.
        String token = (String) SPUtils.get(ZIJInmangaerActivity.this, "token", "");
        getguanli(token);
    }

    private DataApi dataApi;

    /**
     * Each label and its amount form a pair that opens the same detail screen with the same type:
     * jinri and tadaymoney send "1", dqyye and dangqianmoney send "2", lishi and historymoney send
     * "3".
     */
    @OnClick({R.id.iv_back, R.id.jinri, R.id.tadaymoney, R.id.sqjs, R.id.dqyye, R.id.dangqianmoney, R.id.lishi, R.id.historymoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jinri:
                Intent intent = new Intent(this, Shouyimingxi.class);
                intent.putExtra("type", "1");
                intent.putExtra("mybody", bodys);
                startActivity(intent);
                break;
            case R.id.tadaymoney:
                Intent intent1 = new Intent(this, Shouyimingxi.class);
                intent1.putExtra("type", "1");
                intent1.putExtra("mybody", bodys);
                startActivity(intent1);
                break;
            case R.id.sqjs:
                // The token is read again at click time, so a token cleared by an earlier "003"
                // response is what gets sent.
                String token = (String) SPUtils.get(ZIJInmangaerActivity.this, "token", "");
                getmoney(token);

                break;
            case R.id.dqyye:
                Intent intent3 = new Intent(this, Shouyimingxi.class);
                intent3.putExtra("type", "2");
                intent3.putExtra("mybody", bodys);
                startActivity(intent3);
                break;
            case R.id.dangqianmoney:
                Intent intent4 = new Intent(this, Shouyimingxi.class);
                intent4.putExtra("type", "2");
                intent4.putExtra("mybody", bodys);
                startActivity(intent4);
                break;
            case R.id.lishi:
                Intent intent5 = new Intent(this, Shouyimingxi.class);
                intent5.putExtra("type", "3");
                intent5.putExtra("mybody", bodys);
                startActivity(intent5);
                break;
            case R.id.historymoney:
                Intent intent6 = new Intent(this, Shouyimingxi.class);
                intent6.putExtra("type", "3");
                intent6.putExtra("mybody", bodys);
                startActivity(intent6);
                break;
            default:
        }
    }

    /**
     * Loads the summary and history for the given token and updates this screen's views from the
     * response.
     */
    public void getguanli(String token) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers onNext
        // on the main thread so views can be touched; the order of these two operators in the
        // chain does not change where each applies.
        dataApi.ZiJinGuanli(token).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The body text can only be read once, so it is kept in json and used
                            // for logging, JSONObject parsing and Gson parsing.
                            String json = body.string();
                            Log.e("zijinguanli", json);
                            JSONObject jsonObject = new JSONObject(json);
                            // getString throws JSONException when errorCode is missing; that is
                            // caught below and leaves the screen unchanged.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                // Stored before the amounts are parsed, so the detail screens get
                                // the full response text.
                                bodys = json;
                                ZiJinBean ziJinBean = new Gson().fromJson(json, ZiJinBean.class);
                                // Same steps as shezhixiaoshu: for example "12.3456" becomes the
                                // double 12.3456, then a float, then "0.000" formatting gives
                                // "12.346".
                                double tads = Double.valueOf(ziJinBean.getData().getTodayAssets());
                                float fd = Float.parseFloat("" + tads);
                                DecimalFormat dft = new DecimalFormat("0.000");
                                String str = dft.format(fd);
                                tadaymoney.setText(str);
                                dangqianmoney.setText(shezhixiaoshu(ziJinBean.getData().getSetAssets()));
                                historymoney.setText(shezhixiaoshu(ziJinBean.getData().getAllAssets()));
                                // The adapter gets the application context, the item layout and
                                // the list from the response; convert() runs for each visible row.
                                mAdapter = new CommonAdapter<ZiJinBean.DataBean.ListBean>(MyAppliaction.getContext(), R.layout.item_jiesuanhistory, ziJinBean.getData().getList()) {
                                    @Override
                                    protected void convert(ViewHolder holder, final ZiJinBean.DataBean.ListBean listBean, int position) {
                                        // Every amount is shown with a leading "-".
                                        holder.setText(R.id.money, "-" + listBean.getApp_count_money());
                                        holder.setText(R.id.shenqingtime, "申请时间: " + listBean.getCreate_time());
                                        // Both branches set visibility because row holders are
                                        // reused, and a row with no pay time must not show a
                                        // previous row's value.
                                        if (!EmptyUtil.isEmpty(listBean.getPay_time())) {
                                            holder.setText(R.id.daozhangtime, "到账时间: " + listBean.getPay_time());
                                            holder.setVisible(R.id.daozhangtime, true);
                                        } else {
                                            holder.setVisible(R.id.daozhangtime, false);
                                        }
                                        // States "0" and "1" each set a colour and a label; any
                                        // other state leaves the label and colour the holder
                                        // already had.
                                        if (listBean.getState().equals("0")) {
                                            holder.setTextColor(R.id.zhuangtai, getResources().getColor(R.color.hsei));
                                            holder.setText(R.id.zhuangtai, "未到账");
                                        } else if (listBean.getState().equals("1")) {
                                            holder.setTextColor(R.id.zhuangtai, getResources().getColor(R.color.tuse));
                                            holder.setText(R.id.zhuangtai, "已到账");
                                        }
                                        // Types "1" and "2" choose the payment method label; any
                                        // other type leaves the text unchanged.
                                        if (listBean.getType().equals("1")) {
                                            holder.setText(R.id.fangshi, "结算-微信");
                                        } else if (listBean.getType().equals("2")) {
                                            holder.setText(R.id.fangshi, "结算-支付宝");
                                        }
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(ZIJInmangaerActivity.this, JieSuanSeekzhangdanActivity.class);
                                                // The detail screen receives whatever
                                                // ListBean.toString() produces, passed as the "data"
                                                // extra.
                                                intent.putExtra("data", listBean.toString());
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                };
                                // A new layout manager is set each time, before the adapter is
                                // attached.
                                historyReceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                historyReceyview.setAdapter(mAdapter);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Failures reported by the stream are only logged, and no message reaches the
                    // user.
                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so it is passed through String.valueOf.
                        Log.e("zijinguanlierror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Formats an amount string with three decimals. For example "7" gives "7.000" and "0.12345"
     * gives "0.123". Non-numeric text throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public String shezhixiaoshu(String string) {

        double tads = Double.valueOf(string);
        // The concatenation turns the double into its decimal text, which is then parsed as a
        // float, so only about seven significant digits remain before formatting.
        float fd = Float.parseFloat("" + tads);
        DecimalFormat dft = new DecimalFormat("0.000");
        String str = dft.format(fd);

        return str;
    }

    /**
     * Asks the server whether settlement can start, and opens ApplyJiesuanActivity when the
     * errorCode is "0".
     */
    public void getmoney(String token) {
        dataApi.getSetMoney(token).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to disposeOnDestroy, tying it to this
                        // activity's lifecycle as BaseActivity defines it.
                        disposeOnDestroy(d);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String json = body.string();
                            Log.e("getmoney", json);
                            JSONObject jsonObject = new JSONObject(json);
                            // The response is parsed into HuoquMoneyBean, but only the success
                            // code decides the next step.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                HuoquMoneyBean huoquMoneyBean = new Gson().fromJson(json, HuoquMoneyBean.class);
                                Intent intent = new Intent(MyAppliaction.getContext(), ApplyJiesuanActivity.class);
                                startActivity(intent);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other code shows dialog "15" instead of the server's msg
                                // text.
                                showDialog("15");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getmoneyerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a PunchOrderDiaolg for the given id, gives both buttons listeners with empty bodies,
     * and shows it at once.
     */
    public void showDialog(String id) {
        PunchOrderDiaolg customDialog = new PunchOrderDiaolg(ZIJInmangaerActivity.this, id).builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
        customDialog.show();
    }
}
