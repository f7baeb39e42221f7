/*
 * Shows the list of overtime orders, filtered by processing state through four tabs, and opens a
 * detail or handling screen when a row is tapped. init reads the role extra, styles the tabs for
 * the all filter, creates the API client and adapter, and requests the first list. onViewClicked
 * and onResume change or restore the filter and request again through appGrantsasd. That method
 * fetches on an IO thread, delivers on the main thread, and, depending on errorCode, refills the
 * shared list, shows the empty image, refreshes the token or sends the user to login. The type
 * field is the state shared between tab clicks and onResume.
 */
package com.melletro.www.ui.main;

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
import com.melletro.www.bean.ChaoShiBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.chaoshilayout, presenter = PhonePresenter.class)
public class ChaoshiActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    /**
     * Role extra from the launching intent; "b" turns on state-dependent routing for row taps, and
     * any other value always opens the info screen.
     */
    private String shenfen;
    /**
     * Retrofit service built in init; appGrantsasd dereferences it, so init must have run before
     * any request.
     */
    private DataApi dataApi;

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
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.xianquanbu)
    View xianquanbu;
    @BindView(R.id.weichuli)
    TextView weichuli;
    @BindView(R.id.xianjiedan)
    View xianjiedan;
    @BindView(R.id.yichuli)
    TextView yichuli;
    @BindView(R.id.xianjiance)
    View xianjiance;
    @BindView(R.id.chuliwan)
    TextView chuliwan;
    @BindView(R.id.wanxian)
    View wanxian;
    @BindView(R.id.lin_codes)
    LinearLayout linCodes;
    @BindView(R.id.chaoshilist)
    RecyclerView chaoshilist;
    @BindView(R.id.kongkong)
    ImageView kongkong;
    /**
     * The adapter is created after the first request is issued in init. This works because the
     * response is posted to the main thread and cannot be handled until init returns.
     */
    private CommonAdapter<ChaoShiBean.DataBean> mAdapter;
    /**
     * The same list instance is handed to the adapter and filled in place by appGrantsasd;
     * assigning a new list instead of clearing and adding would leave the adapter showing the old
     * one.
     */
    private List<ChaoShiBean.DataBean> list = new ArrayList<>();
    /**
     * Current filter sent as delstate: "" for all states, or "0", "1" or "2". onResume reads it to
     * restore the selected tab and reload that filter.
     */
    private String type = "";


    @Override
    public void init() {
        shenfen = getIntent().getStringExtra("shenfen");
        tvTitle.setText("超时未接单");
        //修改状态栏背景色
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        //修改状态栏字体颜色
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The start state mirrors the all tab: selected label and underline in weice, the other
        // labels in color_6 and the other underlines in white.
        quanbu.setTextColor(getResources().getColor(R.color.weice));
        weichuli.setTextColor(getResources().getColor(R.color.color_6));
        yichuli.setTextColor(getResources().getColor(R.color.color_6));
        chuliwan.setTextColor(getResources().getColor(R.color.color_6));
        xianquanbu.setBackgroundColor(getResources().getColor(R.color.weice));
        xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
        xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
        wanxian.setBackgroundColor(getResources().getColor(R.color.white));
        type = "";
        // The token falls back to "" when none is stored, and an empty delstate asks for every
        // state.
        appGrantsasd((String) SPUtils.get(this, "token", ""), "");
        mAdapter = new CommonAdapter<ChaoShiBean.DataBean>(
                this, R.layout.item_chaoshi, list) {
            @Override
            protected void convert(ViewHolder holder, ChaoShiBean.DataBean dataBean, int i) {
                // 0未处理 1处理中 2已处理
                if (dataBean.getDelstate().equals("0")) {
                    holder.setText(R.id.zhuangtai, "未处理");
                } else if (dataBean.getDelstate().equals("1")) {
                    holder.setText(R.id.zhuangtai, "处理中");
                } else if (dataBean.getDelstate().equals("2")) {
                    holder.setText(R.id.zhuangtai, "已处理");
                }
                // Appending "" turns the value into text, so a null time shows as "null".
                holder.setText(R.id.time, dataBean.getCreate_time() + "");
                holder.setText(R.id.leixing, dataBean.getService_name());
                // The first and second category names are joined with no separator; for example,
                // "A" and "B" show as "AB".
                holder.setText(R.id.pinglei, dataBean.getFirstName() + dataBean.getSecondName());
                holder.setText(R.id.adress, dataBean.getAreaName() + "");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For role "b" the tap target depends on delstate: "0" and "2" open the
                        // info screen, "1" opens ChuliActivity with the order id, and any other
                        // value does nothing.
                        if (shenfen.equals("b")) {
                            if (dataBean.getDelstate().equals("0")) {
                                Intent intent = new Intent(ChaoshiActivity.this, ChaoshiinfoActivity.class);
                                intent.putExtra("shenfen", shenfen + "");
                                // The row is passed as its toString text, so ChaoshiinfoActivity
                                // depends on that text format.
                                intent.putExtra("data", dataBean.toString() + "");
                                startActivity(intent);
                            } else if (dataBean.getDelstate().equals("1")) {
                                Intent intent = new Intent(ChaoshiActivity.this, ChuliActivity.class);
                                intent.putExtra("id", dataBean.getId());
                                startActivity(intent);
                            } else if (dataBean.getDelstate().equals("2")) {
                                Intent intent = new Intent(ChaoshiActivity.this, ChaoshiinfoActivity.class);
                                intent.putExtra("shenfen", shenfen + "");
                                intent.putExtra("data", dataBean.toString() + "");
                                startActivity(intent);
                            }
                        } else {
                            // Other roles get the info screen whatever the row's state.
                            Intent intent = new Intent(ChaoshiActivity.this, ChaoshiinfoActivity.class);
                            intent.putExtra("shenfen", shenfen + "");
                            intent.putExtra("data", dataBean.toString() + "");
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        chaoshilist.setLayoutManager(new LinearLayoutManager(ChaoshiActivity.this));
        chaoshilist.setAdapter(mAdapter);
    }

    /**
     * All five bound views share this handler. Each tab case sets type, recolors the labels and
     * underlines so only the chosen tab uses weice, and reloads with the matching delstate.
     */
    @OnClick({R.id.iv_back, R.id.quanbu, R.id.weichuli, R.id.yichuli, R.id.chuliwan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.quanbu:
                // type must stay equal to the delstate literal passed in the same case, otherwise
                // onResume would reload a different filter than the one shown.
                type = "";
                quanbu.setTextColor(getResources().getColor(R.color.weice));
                weichuli.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                chuliwan.setTextColor(getResources().getColor(R.color.color_6));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.weice));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
                wanxian.setBackgroundColor(getResources().getColor(R.color.white));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "");
                break;
            case R.id.weichuli:
                type = "0";
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                weichuli.setTextColor(getResources().getColor(R.color.weice));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                chuliwan.setTextColor(getResources().getColor(R.color.color_6));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.weice));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
                wanxian.setBackgroundColor(getResources().getColor(R.color.white));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "0");
                break;
            case R.id.yichuli:
                type = "1";
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                weichuli.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.weice));
                chuliwan.setTextColor(getResources().getColor(R.color.color_6));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.weice));
                wanxian.setBackgroundColor(getResources().getColor(R.color.white));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "1");
                break;
            case R.id.chuliwan:
                type = "2";
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                weichuli.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                chuliwan.setTextColor(getResources().getColor(R.color.weice));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
                wanxian.setBackgroundColor(getResources().getColor(R.color.weice));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "2");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the tab look for the saved filter and reloads it each time the screen returns,
        // so the list is fetched again after coming back from a screen opened from a row.
        if (type.equals("")) {
            quanbu.setTextColor(getResources().getColor(R.color.weice));
            weichuli.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            chuliwan.setTextColor(getResources().getColor(R.color.color_6));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.weice));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
            wanxian.setBackgroundColor(getResources().getColor(R.color.white));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "");
        } else if (type.equals("0")) {
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            weichuli.setTextColor(getResources().getColor(R.color.weice));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            chuliwan.setTextColor(getResources().getColor(R.color.color_6));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.weice));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
            wanxian.setBackgroundColor(getResources().getColor(R.color.white));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "0");
        } else if (type.equals("1")) {
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            weichuli.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.weice));
            chuliwan.setTextColor(getResources().getColor(R.color.color_6));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.weice));
            wanxian.setBackgroundColor(getResources().getColor(R.color.white));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "1");
        } else if (type.equals("2")) {
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            weichuli.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            chuliwan.setTextColor(getResources().getColor(R.color.weice));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
            wanxian.setBackgroundColor(getResources().getColor(R.color.weice));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "2");
        }
    }

    /**
     * Fetches overtime orders for one delstate and applies the outcome to the list and the empty
     * image. Earlier calls are not cancelled, so the response that arrives last decides what is
     * shown.
     */
    public void appGrantsasd(String token, String delstate) {
        dataApi.overtimeAppOrders(token, delstate)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so the text is kept and parsed
                            // twice: as a JSONObject for errorCode, and by Gson into ChaoShiBean.
                            String str = responseBody.string();
                            Log.e("chaoshi", str);
                            JSONObject jsonObject = new JSONObject(str);
                            // errorCode "0" means success: the list is emptied and refilled with
                            // the response data, then the empty image is hidden.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                if (list != null) {
                                    list.clear();
                                }
                                if (list != null) {
                                    list.clear();
                                }
                                ChaoShiBean chaoShiBean = new Gson().fromJson(str, ChaoShiBean.class);
                                for (int i = 0; i < chaoShiBean.getData().size(); i++) {
                                    list.add(chaoShiBean.getData().get(i));
                                }
                                mAdapter.notifyDataSetChanged();
                                if (kongkong != null)
                                    kongkong.setVisibility(View.GONE);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // "004" only calls the application's token method; the list and
                                // empty image are left as they are, and nothing is retried here.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // "003" ends the session: the stored token becomes "" and the
                                // login screen is started.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent3 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context rather than from an activity.
                                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent3);
                            } else {
                                // Any other errorCode is treated as no results: the list is
                                // emptied and the empty image shown.
                                if (list != null) {
                                    list.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                if (kongkong != null)
                                    kongkong.setVisibility(View.VISIBLE);
                            }
                        } catch (IOException e) {
                            // An unreadable body or malformed JSON is only logged, and the list
                            // keeps its previous rows.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the list keeps its previous contents
                        // and the empty image is not changed.
                        Log.e("chaoshierror", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
