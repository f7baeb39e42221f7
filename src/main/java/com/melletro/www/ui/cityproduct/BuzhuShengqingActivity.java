/*
 * Shows a filterable list of records fetched through DataApi.grantsList. The "shenfen" intent
 * extra, "a" or "b", chooses the title, the tab labels, whether lin_codes is visible and how each
 * row's state code is labelled. Each tab click and each onResume recolours the three tabs and
 * calls appGrantsasd with the stored token and a type of "", "1" or "2". typc remembers the last
 * tab so that onResume reloads the same filter. appGrantsasd fetches on the io scheduler, handles
 * the response on the main thread and refills the list the adapter was built on, and tapping a row
 * opens BuzhuJInapplyxiqngActivity with that row's id and state.
 */
package com.melletro.www.ui.cityproduct;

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
import com.google.gson.JsonSyntaxException;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.BuzhuJinListBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.grant.BuzhuJInapplyxiqngActivity;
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

@Viewable(layout = R.layout.buzhushenqinglayout, presenter = PhonePresenter.class)
public class BuzhuShengqingActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    /**
     * Retrofit service created in init. appGrantsasd calls through it, so it must not run before
     * init.
     */
    private DataApi dataApi;
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.weichuli)
    TextView weichuli;
    @BindView(R.id.yichuli)
    TextView yichuli;
    @BindView(R.id.xianquanbu)
    View xianquanbu;
    @BindView(R.id.xianjiedan)
    View xianjiedan;
    @BindView(R.id.xianjiance)
    View xianjiance;
    @BindView(R.id.chaoshilist)
    RecyclerView chaoshilist;
    @BindView(R.id.kongkong)
    ImageView kongkong;
    @BindView(R.id.lin_codes)
    LinearLayout linCodes;
    /**
     * Renders the list field with the item_chaoshi layout. Rows change only after
     * notifyDataSetChanged is called.
     */
    private CommonAdapter<BuzhuJinListBean.DataBean> mAdapter;
    /**
     * Handed to the adapter in init. appGrantsasd clears and refills this same instance rather
     * than assigning a new list.
     */
    private List<BuzhuJinListBean.DataBean> list = new ArrayList<>();
    /**
     * Caller's role, read in init and again whenever a row is bound. Only "a" and "b" get their
     * own title, labels and row text; any other value leaves those as the layout defines them.
     */
    private String shenfen;

    @Override
    public void init() {
        // The extra must be present, because the checks below call equals on it directly.
        shenfen = getIntent().getStringExtra("shenfen");
        if (shenfen.equals("a")) {
            tvTitle.setText("补助金审核");
            weichuli.setText("去审核");
            yichuli.setText("已审核");
        } else if (shenfen.equals("b")) {
            tvTitle.setText("补助金申请");
            weichuli.setText("已提交");
            yichuli.setText("已结束");
        }
        // Status bar colour and mode are set through StatusUtil.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Starts with the quanbu tab highlighted, both its text and its underline in weice,
        // matching typc's initial value "".
        quanbu.setTextColor(getResources().getColor(R.color.weice));
        weichuli.setTextColor(getResources().getColor(R.color.color_6));
        yichuli.setTextColor(getResources().getColor(R.color.color_6));
        xianquanbu.setBackgroundColor(getResources().getColor(R.color.weice));
        xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
        xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
        // First load uses the empty type, the same value the quanbu tab sends.
        appGrantsasd((String) SPUtils.get(this, "token", ""), "");
        // lin_codes is hidden only for role "b" and shown for every other role.
        if (shenfen.equals("b")) {
            linCodes.setVisibility(View.GONE);
        } else {
            linCodes.setVisibility(View.VISIBLE);
        }
        mAdapter = new CommonAdapter<BuzhuJinListBean.DataBean>(this, R.layout.item_chaoshi, this.list) {
            @Override
            protected void convert(ViewHolder holder, final BuzhuJinListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tvpinglei, "配件名称:");
                holder.setText(R.id.tvadress, "补贴工时费:");
                holder.setText(R.id.time, dataBean.getCreateTime() + "");
                holder.setText(R.id.pinglei, dataBean.getParts_name() + "");
                // Prefixes the price with ¥; for example, a getCompensationPrice value of 120
                // shows as "¥120".
                holder.setText(R.id.adress, "¥" + dataBean.getCompensationPrice());
                // For role "a", the row shows the area name, and state "1" gets one label while
                // states "2" through "6" all share a second label.
                if (shenfen.equals("a")) {
                    holder.setText(R.id.tvleixing, "所在地区:");
                    holder.setText(R.id.leixing, dataBean.getArea_name());
                    if (dataBean.getState().equals("1")) {
                        holder.setText(R.id.zhuangtai, "未审核");
                    } else if (dataBean.getState().equals("2")) {
                        holder.setText(R.id.zhuangtai, "已审核");
                    } else if (dataBean.getState().equals("3")) {
                        holder.setText(R.id.zhuangtai, "已审核");
                    } else if (dataBean.getState().equals("4")) {
                        holder.setText(R.id.zhuangtai, "已审核");
                    } else if (dataBean.getState().equals("5")) {
                        holder.setText(R.id.zhuangtai, "已审核");
                    } else if (dataBean.getState().equals("6")) {
                        holder.setText(R.id.zhuangtai, "已审核");
                    }
                } else if (shenfen.equals("b")) {
                    holder.setText(R.id.tvleixing, "配件品类:");
                    // Joins the three names with single spaces; for example, first "A", second "B"
                    // and type "C" give "A B C".
                    holder.setText(R.id.leixing, dataBean.getFirstName() + " " + dataBean.getSecondName() + " " + dataBean.getTypeName());
                    if (dataBean.getState().equals("1")) {
                        holder.setText(R.id.zhuangtai, "未审核");
                    } else if (dataBean.getState().equals("2")) {
                        holder.setText(R.id.zhuangtai, "省级未通过");
                    } else if (dataBean.getState().equals("3")) {
                        holder.setText(R.id.zhuangtai, "省级已通过");
                    } else if (dataBean.getState().equals("4")) {
                        holder.setText(R.id.zhuangtai, "平台未通过");
                    } else if (dataBean.getState().equals("5")) {
                        holder.setText(R.id.zhuangtai, "平台已通过");
                    } else if (dataBean.getState().equals("6")) {
                        holder.setText(R.id.zhuangtai, "已到账");
                    }
                }
                // The listener is set on every bind and captures this row's dataBean, so a
                // recycled holder opens the record it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the role, the record id and its state as
                        // extras.
                        Intent detailIntent = new Intent(BuzhuShengqingActivity.this, BuzhuJInapplyxiqngActivity.class);
                        detailIntent.putExtra("shenfen", shenfen + "");
                        detailIntent.putExtra("id", dataBean.getId());
                        detailIntent.putExtra("state", dataBean.getState());
                        startActivity(detailIntent);
                    }
                });
            }
        };
        // Vertical linear layout for the list.
        chaoshilist.setLayoutManager(new LinearLayoutManager(this));
        chaoshilist.setAdapter(mAdapter);
    }

    /**
     * Current tab filter: "" for quanbu, "1" for weichuli, "2" for yichuli. onViewClicked sets it
     * and onResume reads it to reload the same tab.
     */
    private String typc = "";

    /**
     * Each tab case sets typc, highlights the chosen tab's text and underline while resetting the
     * other two, then fetches with the matching type.
     */
    @OnClick({R.id.iv_back, R.id.quanbu, R.id.weichuli, R.id.yichuli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.quanbu:
                typc = "";
                quanbu.setTextColor(getResources().getColor(R.color.weice));
                weichuli.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.weice));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "");
                break;
            case R.id.weichuli:
                typc = "1";
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                weichuli.setTextColor(getResources().getColor(R.color.weice));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.weice));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "1");
                break;
            case R.id.yichuli:
                typc = "2";
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                weichuli.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.weice));
                xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
                xianjiance.setBackgroundColor(getResources().getColor(R.color.weice));
                appGrantsasd((String) SPUtils.get(this, "token", ""), "2");
                break;
        }
    }

    /**
     * Runs each time the activity comes to the foreground, for example after the detail screen
     * opened from a row closes. It restores the tab colours for typc and reloads that filter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (typc.equals("")) {
            quanbu.setTextColor(getResources().getColor(R.color.weice));
            weichuli.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.weice));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "");
        } else if (typc.equals("1")) {
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            weichuli.setTextColor(getResources().getColor(R.color.weice));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.weice));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.white));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "1");
        } else if (typc.equals("2")) {
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            weichuli.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.weice));
            xianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiedan.setBackgroundColor(getResources().getColor(R.color.white));
            xianjiance.setBackgroundColor(getResources().getColor(R.color.weice));
            appGrantsasd((String) SPUtils.get(this, "token", ""), "2");
        }
    }

    /**
     * Fetches records for the token and type. subscribeOn(io) runs the request off the main thread
     * and observeOn(mainThread) delivers onNext there, so views can be updated directly.
     */
    public void appGrantsasd(String Token, String Type) {
        dataApi.grantsList(Token, Type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // Reads the whole response body as text; an OkHttp body can be consumed only
                    // once, so s is reused for both parses below.
                    String s = body.string();
                    Log.e("buzhusehnqing", s);
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException when errorCode is absent, and that exception
                    // is caught at the end.
                    if (jsonObject.getString("errorCode").equals("0")) {
                        Gson gson = new Gson();
                        // The full response is parsed a second time with Gson into the bean; the
                        // JSONObject above is used only to read errorCode.
                        BuzhuJinListBean zhuJinListBean = gson.fromJson(s, BuzhuJinListBean.class);
                        if (list != null) {
                            // The list is cleared only after the parse succeeds. A null getData()
                            // leaves it empty, and the adapter is notified below.
                            list.clear();
                        }

                        // A null getData() adds nothing, so the list stays empty after the clear.
                        if (zhuJinListBean.getData() != null) {
                            for (int i = 0; i < zhuJinListBean.getData().size(); i++) {
                                list.add(zhuJinListBean.getData().get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // On errorCode "0" the empty-state image is hidden.
                        kongkong.setVisibility(View.GONE);
                    } else if (jsonObject.getString("errorCode").equals("004")) {
                        // For "004" only getMytoke is called; the list is not reloaded here.
                        MyAppliaction.getMytoke();
                    } else if (jsonObject.getString("errorCode").equals("003")) {
                        // For "003" the user is logged out, the stored token is emptied and
                        // LoginActivity is started.
                        MyAppliaction.logouts();
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // non-activity context such as the one returned here; EXCLUDE_FROM_RECENTS
                        // keeps that task out of the recent-apps list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        MyAppliaction.getContext().startActivity(intent);
                    } else {
                        // For any other errorCode the list is emptied and the empty-state image is
                        // shown.
                        if (list != null) {
                            list.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        kongkong.setVisibility(View.VISIBLE);
                    }
                } catch (IOException e) {
                    // Read and parse failures are only printed, so the list and views keep their
                    // previous state.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request failures are only logged. String.valueOf turns a null message into the
                // text "null".
                Log.e("buzhuerror", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
