/*
 * Shows the user's complaints as a list that can be filtered by state with four tabs, and loads
 * each filter from the server through DataApi. init picks the starting tab from the "leixing"
 * extra, colors it, requests its list and sets up the adapter. A tab tap or onResume requests the
 * list again with the current filter. tousulist refills the shared list in place and switches
 * between the list and an empty-state image according to errorCode. Tapping a row either opens the
 * detail screen directly or first fetches the complaint with tsxiangqing and opens the handling
 * screen. The user's level and the item's state decide which path is taken.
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
import com.melletro.www.bean.TouSumangerBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.complaintManagement.ChuLitousuActivity;
import com.melletro.www.ui.main.complaintManagement.TousuxiangqingActivity;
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

/**
 * Supplies the layout and presenter class that BaseActivity uses. This class never calls the
 * presenter itself; every request here goes straight through DataApi.
 */
@Viewable(layout = R.layout.tousuguanlilayout, presenter = PhonePresenter.class)
public class TousuGuanliActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    /**
     * The four tab labels (zonghe, zuijin, xlzg, yichuli) pair in order with the underlines xian1
     * to xian4. The selected tab gets the weice color on its text and underline. The other tabs
     * get color_6 text and a white underline.
     */
    @BindView(R.id.zonghe)
    TextView zonghe;
    @BindView(R.id.zuijin)
    TextView zuijin;
    @BindView(R.id.xlzg)
    TextView xlzg;
    @BindView(R.id.yichuli)
    TextView yichuli;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.xian4)
    View xian4;
    @BindView(R.id.receyviews)
    RecyclerView receyviews;
    /**
     * lineTops is made visible after a successful load. kongkongc is the image shown on every path
     * that does not succeed.
     */
    @BindView(R.id.line_tops)
    LinearLayout lineTops;
    @BindView(R.id.kongkongc)
    ImageView kongkongc;
    /**
     * The adapter wraps this same list object, so the list is cleared and refilled in place and
     * then notifyDataSetChanged is called. Assigning a new list to this field would disconnect it
     * from the adapter.
     */
    private CommonAdapter<TouSumangerBean.DataBean> mAdapter;
    private List<TouSumangerBean.DataBean> list = new ArrayList<>();
    private String leixing;
    private DataApi dataApi;
    /**
     * The state filter sent with the list request. It is empty for all states, and "0", "1" or "2"
     * for the other three tabs. onResume sends it again, so it must always match the selected tab.
     */
    private String types="";

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);//图标和字体颜色
        tvTitle.setText("投诉管理");
        /**
         * leixing   0---综合   1----最近   2---系列站
         */
        leixing = getIntent().getStringExtra("leixing");
        // For "0", types stays empty, so the request covers every state. A value other than "0",
        // "1" or "2" selects no tab and sends no request here; onResume still loads the list with
        // types empty.
        if (leixing.equals("0")) {
            tousulist((String) SPUtils.get(this, "token", ""), "");
            zonghe.setTextColor(getResources().getColor(R.color.weice));
            zuijin.setTextColor(getResources().getColor(R.color.color_6));
            xlzg.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            xian1.setBackgroundColor(getResources().getColor(R.color.weice));
            xian2.setBackgroundColor(getResources().getColor(R.color.white));
            xian3.setBackgroundColor(getResources().getColor(R.color.white));
            xian4.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (leixing.equals("1")) {
            // The starting tab value and the filter value differ by one. Tab "1" sends filter "0",
            // and tab "2" sends filter "1".
            types="0";
            tousulist((String) SPUtils.get(this, "token", ""), types);
            zonghe.setTextColor(getResources().getColor(R.color.color_6));
            zuijin.setTextColor(getResources().getColor(R.color.weice));
            xlzg.setTextColor(getResources().getColor(R.color.color_6));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            xian1.setBackgroundColor(getResources().getColor(R.color.white));
            xian2.setBackgroundColor(getResources().getColor(R.color.weice));
            xian3.setBackgroundColor(getResources().getColor(R.color.white));
            xian4.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (leixing.equals("2")) {
            types="1";
            tousulist((String) SPUtils.get(this, "token", ""), types);
            zonghe.setTextColor(getResources().getColor(R.color.color_6));
            zuijin.setTextColor(getResources().getColor(R.color.color_6));
            xlzg.setTextColor(getResources().getColor(R.color.weice));
            yichuli.setTextColor(getResources().getColor(R.color.color_6));
            xian1.setBackgroundColor(getResources().getColor(R.color.white));
            xian2.setBackgroundColor(getResources().getColor(R.color.white));
            xian3.setBackgroundColor(getResources().getColor(R.color.weice));
            xian4.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // The adapter is created after the first request starts. This works because the response
        // arrives later on the main thread and fills the same list.
        mAdapter = new CommonAdapter<TouSumangerBean.DataBean>(this, R.layout.tem_tousu, list) {
            @Override
            protected void convert(ViewHolder holder, final TouSumangerBean.DataBean dataBean, int position) {
                // Adding "" to a null title or date produces the text "null" rather than passing
                // null to setText.
                holder.setText(R.id.tszt, dataBean.getTitle() + "");
                holder.setText(R.id.time, dataBean.getCreateDate() + "");
                /**
                 * 0未处理    1处理中   2已处理
                 */
                if(dataBean.getState().equals("0")){
                    holder.setText(R.id.state, "未处理");
                }else if(dataBean.getState().equals("1")){
                    holder.setText(R.id.state, "处理中");
                }else if(dataBean.getState().equals("2")){
                    holder.setText(R.id.state, "已处理");
                }
                holder.setText(R.id.tswt, dataBean.getContent() + "");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Users at level "1" always open the detail screen. Other users open it
                        // for states "0" and "2". For state "1", the row first fetches the
                        // complaint, and the handling screen opens only if that fetch succeeds.
                        // For example, a level "2" user tapping a state "1" row sends
                        // Tousuinfo(token, id).
                        if (((String) SPUtils.get(MyAppliaction.getContext(), "level", "")).equals("1")) {
                            Intent xiangqing = new Intent(TousuGuanliActivity.this, TousuxiangqingActivity.class);
                            xiangqing.putExtra("id", dataBean.getId());
                            startActivity(xiangqing);
                        } else {
                            if (dataBean.getState().equals("0")) {
                                Intent xiangqing = new Intent(TousuGuanliActivity.this, TousuxiangqingActivity.class);
                                xiangqing.putExtra("id", dataBean.getId());
                                startActivity(xiangqing);

                            } else if (dataBean.getState().equals("1")) {

                                tsxiangqing((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), dataBean.getId());

                            } else if (dataBean.getState().equals("2")) {
                                Intent xiangqing = new Intent(TousuGuanliActivity.this, TousuxiangqingActivity.class);
                                xiangqing.putExtra("id", dataBean.getId());
                                startActivity(xiangqing);
                            }
                        }
                    }
                });
            }
        };
        // A LinearLayoutManager with no extra arguments lays the rows out in a vertical list.
        receyviews.setLayoutManager(new LinearLayoutManager(this));
        receyviews.setAdapter(mAdapter);
    }

    /**
     * Each tab sets types before it requests, so onResume later reloads the same filter. The tab
     * colors change at once, before the response arrives.
     */
    @OnClick({R.id.iv_back, R.id.zonghe, R.id.zuijin, R.id.xlzg, R.id.yichuli})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.zonghe:
                types="";
                tousulist((String) SPUtils.get(this, "token", ""), types);
                zonghe.setTextColor(getResources().getColor(R.color.weice));
                zuijin.setTextColor(getResources().getColor(R.color.color_6));
                xlzg.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                xian1.setBackgroundColor(getResources().getColor(R.color.weice));
                xian2.setBackgroundColor(getResources().getColor(R.color.white));
                xian3.setBackgroundColor(getResources().getColor(R.color.white));
                xian4.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.zuijin:
                types="0";
                tousulist((String) SPUtils.get(this, "token", ""), types);
                zonghe.setTextColor(getResources().getColor(R.color.color_6));
                zuijin.setTextColor(getResources().getColor(R.color.weice));
                xlzg.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                xian1.setBackgroundColor(getResources().getColor(R.color.white));
                xian2.setBackgroundColor(getResources().getColor(R.color.weice));
                xian3.setBackgroundColor(getResources().getColor(R.color.white));
                xian4.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.xlzg:
                types="1";
                tousulist((String) SPUtils.get(this, "token", ""), types);
                zonghe.setTextColor(getResources().getColor(R.color.color_6));
                zuijin.setTextColor(getResources().getColor(R.color.color_6));
                xlzg.setTextColor(getResources().getColor(R.color.weice));
                yichuli.setTextColor(getResources().getColor(R.color.color_6));
                xian1.setBackgroundColor(getResources().getColor(R.color.white));
                xian2.setBackgroundColor(getResources().getColor(R.color.white));
                xian3.setBackgroundColor(getResources().getColor(R.color.weice));
                xian4.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.yichuli:
                types="2";
                tousulist((String) SPUtils.get(this, "token", ""), types);
                zonghe.setTextColor(getResources().getColor(R.color.color_6));
                zuijin.setTextColor(getResources().getColor(R.color.color_6));
                xlzg.setTextColor(getResources().getColor(R.color.color_6));
                yichuli.setTextColor(getResources().getColor(R.color.weice));
                xian1.setBackgroundColor(getResources().getColor(R.color.white));
                xian2.setBackgroundColor(getResources().getColor(R.color.white));
                xian3.setBackgroundColor(getResources().getColor(R.color.white));
                xian4.setBackgroundColor(getResources().getColor(R.color.weice));
                break;
        }
    }

    /**
     * Creates a DataApi from the shared Retrofit instance and requests the complaints filtered by
     * states. The call runs on the io scheduler, and the observer runs on the main thread, which
     * the view changes in onNext require.
     */
    public void tousulist(String token, String states) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.TousuList(token, states).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once. The same text is parsed
                            // twice: as a JSONObject to get errorCode, and by Gson to get the
                            // data.
                            String s = responseBody.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(s);
                            Log.e("ousu", s);

                            // On errorCode "0", the old rows are removed before the new ones are
                            // added, so switching tabs replaces the list instead of adding to it.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                if (list != null) {
                                    list.clear();
                                }

                                kongkongc.setVisibility(View.GONE);
                                lineTops.setVisibility(View.VISIBLE);
                                TouSumangerBean touSumangerBean = gson.fromJson(s, TouSumangerBean.class);
                                // getData() must not be null here. An empty array leaves the list
                                // empty, yet lineTops is still shown and the empty image is still
                                // hidden.
                                for (int i = 0; i < touSumangerBean.getData().size(); i++) {
                                    list.add(touSumangerBean.getData().get(i));
                                }
                                mAdapter.notifyDataSetChanged();

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                                if (list != null) {
                                    list.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                kongkongc.setVisibility(View.VISIBLE);
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // On "003", the code logs out, blanks the stored token and opens
                                // LoginActivity. On this path the list is not cleared.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                                kongkongc.setVisibility(View.VISIBLE);

                            } else {
                                // Any other code empties the list and shows the empty image.
                                kongkongc.setVisibility(View.VISIBLE);
                                if (list != null) {
                                    list.clear();
                                }
                                mAdapter.notifyDataSetChanged();

                                if (states.equals("")) {
                                    kongkongc.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or HTTP failure shows the empty image but leaves the previous
                        // rows in the adapter.
                        kongkongc.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one complaint by id. On errorCode "0", it passes the raw response text to
     * ChuLitousuActivity as the "shuju" extra, so that screen parses it.
     */
    public void tsxiangqing(String token, String id) {
        Log.e("idtousu", id);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Tousuinfo(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s1 = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s1);
                            Log.e("tousuinfo", s1);
                            if (jsonObject.getString("errorCode").equals("0")) {

                                Log.e("levelbiaoshi", (String) SPUtils.get(MyAppliaction.getContext(), "level", "") + "");
                                Intent intent = new Intent(TousuGuanliActivity.this, ChuLitousuActivity.class);
                                intent.putExtra("shuju", s1);
                                startActivity(intent);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the list again with the current filter each time the activity comes back to the
        // foreground. Because of this, the list also shows changes made on the detail and handling
        // screens.
        tousulist((String) SPUtils.get(this, "token", ""), types);
    }
}
