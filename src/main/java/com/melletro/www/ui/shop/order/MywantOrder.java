/*
 * Activity with two switchable panels: a paged two-column list of goods and a list of the user's
 * order sheets, each filled from a server request. Every request reads the token from SPUtils,
 * runs on the io scheduler and handles the body on the main thread, branching on errorCode: "0"
 * updates a list, "004" calls MyAppliaction.getMytoke, and "003" empties the stored token and
 * opens LoginActivity. Goods pages are appended through the load-more listener. The order list is
 * rebuilt on resume, after a successful cancel, and on an EventBus message with code "11". The day
 * value from the order response decides which rows show a cancel button.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.DingHuoDanBean;
import com.melletro.www.bean.GoodLisBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.DateUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.HomeItemDecoration;
import com.melletro.www.weight.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation names the layout and presenter class. The requests in this class call DataApi
 * directly.
 */
@Viewable(layout = R.layout.woyaodinghuo, presenter = PhonePresenter.class)
public class MywantOrder extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View{
    @BindView(R.id.et_input)
    EditText etInput;//搜索框
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.shangpin)
    RelativeLayout shangpin;
    @BindView(R.id.dingdan)
    RelativeLayout dingdan;
    @BindView(R.id.Line_fenlei)
    LinearLayout LineFenlei;
    @BindView(R.id.fenleis)
    ImageView fenleis;
    @BindView(R.id.imagesp)
    ImageView imagesp;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.shopReceyview)
    RecyclerView shopReceyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_search)
    RelativeLayout reSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imagedd)
    ImageView imagedd;
    @BindView(R.id.re_dingdan)
    RelativeLayout reDingdan;
    @BindView(R.id.shanpin)
    RelativeLayout shanpin;
    @BindView(R.id.dinghuodanreceyview)
    RecyclerView dinghuodanreceyview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.scrollview)
    StickyScrollView scrollview;
    private DataApi dataApi;
    /**
     * Page of goods last requested, starting at 1. Load-more raises it, and a failed request sets
     * it back to the failed page minus one.
     */
    private int pageNum = 1;
    /**
     * Goods shown by mAdapter. Each page is appended and nothing in this class clears it.
     */
    private List<GoodLisBean.DataBean> list = new ArrayList<>();
    /**
     * Order rows shown by DinghuidanAdapter. They are cleared and refilled on every successful
     * order-list response.
     */
    private List<DingHuoDanBean.DataBean.ListBean> cancleList = new ArrayList<>();
    private CommonAdapter<GoodLisBean.DataBean> mAdapter;
    private CommonAdapter<DingHuoDanBean.DataBean.ListBean> DinghuidanAdapter;
    /**
     * Day window, kept as a string, copied from the order response. It stays null until the first
     * successful response, and the row binder parses it with Integer.valueOf.
     */
    private String day;
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        shangpin.setVisibility(View.VISIBLE);
        reDingdan.setVisibility(View.GONE);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableAutoLoadMore(true);
        tvTitle.setText("订货单");
        // Both requests are sent before the adapters are assigned further down. This works because
        // observeOn delivers each response to the main thread only after init has returned.
        getmyOrderlist((String) SPUtils.get(this, "token", ""));
        //商品列表
        shangpinglist((String) SPUtils.get(this, "token", ""), "", "" + pageNum);
        mAdapter = new CommonAdapter<GoodLisBean.DataBean>(this, R.layout.shop_list_item, list) {
            @Override
            protected void convert(ViewHolder holder, GoodLisBean.DataBean bean, int position) {
                holder.setText(R.id.price, "指导价  ¥" + bean.getParts_price());
                holder.setText(R.id.zhigong, "候保商品");
                holder.setText(R.id.describe, "" + bean.getParts_details());
                Glide.with(mContext).load(bean.getImage_url()).into((ImageView) holder.getView(R.id.shopimage));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ShopDetliActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // Two columns. Nested scrolling is off so the outer StickyScrollView does the scrolling.
        shopReceyview.setLayoutManager(new GridLayoutManager(this, 2));
        shopReceyview.setNestedScrollingEnabled(false);
        mAdapter.notifyDataSetChanged();
        shopReceyview.setAdapter(mAdapter);
        shopReceyview.addItemDecoration(new HomeItemDecoration());
        //上拉加载
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefresh.setEnableAutoLoadMore(true);
                // pageNum is raised before the request and is lowered again only on a request
                // error, so a page refused by the server is skipped next time.
                pageNum = pageNum + 1;
                Log.e("index", "" + pageNum);
                shangpinglist((String) SPUtils.get(MywantOrder.this, "token", ""), "", "" + pageNum);
            }
        });
        //订货单
        DinghuidanAdapter = new CommonAdapter<DingHuoDanBean.DataBean.ListBean>(MyAppliaction.getContext(), R.layout.itemdinghuodan, cancleList) {
            @Override
            protected void convert(ViewHolder holder, DingHuoDanBean.DataBean.ListBean bean, int position) {
                holder.setText(R.id.miaoshu, "" + bean.getParts_details());
                holder.setText(R.id.number, bean.getParts_count() + "个");
                // Cuts the last three characters from create_time, e.g. "2020-01-02 10:20:30"
                // shows as "2020-01-02 10:20". A missing or shorter string shows as empty.
                holder.setText(R.id.time, EmptyUtil.isEmpty(bean.getCreate_time()) || bean.getCreate_time().length() < 3 ? "" : bean.getCreate_time().substring(0,bean.getCreate_time().length()-3));
                Glide.with(mContext).load(bean.getImage_url()).into((ImageView) holder.getView(R.id.images));
                // Worked case: if the offset from DateUtils.getDayOffset is 2 and day is "3", a
                // row in state "0" shows cancel and hides quxiao. The same row in state "1" hides
                // cancel and shows quxiao. With an offset of 5, a state "0" row hides both
                // buttons.
                try {
                       if (!EmptyUtil.isEmpty(bean.getCreate_time())){
                           // The stamp comes back as a string, and Long.valueOf turns it back into
                           // a number for the offset.
                           String data=DateUtils.dateToStamp(bean.getCreate_time());
                           Log.e("data",data);
                          int dataday= DateUtils.getDayOffset(System.currentTimeMillis(),Long.valueOf(data));
                          if (dataday<=Integer.valueOf(day)&&!bean.getState().equals("1")){
                              holder.setVisible(R.id.cancel,true);
                              holder.setVisible(R.id.quxiao,false);
                          }else {
                              holder.setVisible(R.id.cancel,false);
                          }
                           // Runs after the cancel branch, so quxiao visibility depends only on
                           // state.
                           if (bean.getState().equals("1")){
                               holder.setVisible(R.id.quxiao,true);
                           }else {
                               holder.setVisible(R.id.quxiao,false);
                           }
                           Log.e("xiangdata",""+dataday);
                       }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Sends a cancel for this row's id; a successful reply then reloads the whole
                // order list.
                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancleorder((String) SPUtils.get(MywantOrder.this, "token", ""),bean.getId());
                    }
                });
                // A tap on the row opens DingHuoDangInfoActivity with the row's id and state.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MywantOrder.this, DingHuoDangInfoActivity.class);
                        intent.putExtra("id",bean.getId());
                        intent.putExtra("state",bean.getState());
                        startActivity(intent);
                    }
                });
            }
        };
        dinghuodanreceyview.setLayoutManager(new LinearLayoutManager(this));
        dinghuodanreceyview.setAdapter(DinghuidanAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this repeats the request made in init. Each successful response clears
        // cancleList before filling it, so the rows are not doubled.
        getmyOrderlist((String) SPUtils.get(this, "token", ""));
    }

    @OnClick({R.id.iv_back, R.id.Line_fenlei,R.id.re_search, R.id.back, R.id.et_input,R.id.dingdan,R.id.shanpin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.et_input:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.shanpin:
                shangpin.setVisibility(View.VISIBLE);
                reDingdan.setVisibility(View.GONE);
                break;
            case R.id.dingdan:
                shangpin.setVisibility(View.GONE);
                reDingdan.setVisibility(View.VISIBLE);
                break;
            case R.id.Line_fenlei:
                Intent intent1 = new Intent(this, ShopFenleiActivity.class);
                startActivity(intent1);
                break;

        }
    }
    /**
     * Fetches the order sheets. Only errorCode "0" changes the list. Codes other than "0", "004"
     * and "003" are ignored, and read or JSON errors are only printed.
     */
    public void getmyOrderlist(String token) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Dinghuodanlist(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String jsontext = body.string();
                            Log.e("dinghuodan", jsontext);
                            JSONObject jsonObject = new JSONObject(jsontext);
                            // getString throws JSONException when errorCode is absent; the catch
                            // below handles it and the list stays unchanged.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                DingHuoDanBean cinemaDetialBean = new Gson().fromJson(jsontext, DingHuoDanBean.class);
                                // day is stored before the rows are rebound, so convert compares
                                // against the new window.
                                day=cinemaDetialBean.getData().getDay();
                                if (cancleList!= null) {
                                    cancleList.clear();
                                }
                                for (int i = 0; i < cinemaDetialBean.getData().getList().size(); i++) {
                                    cancleList.add(cinemaDetialBean.getData().getList().get(i));
                                }
                                DinghuidanAdapter.notifyDataSetChanged();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // The displayed list is left unchanged.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Logs out, empties the stored token and opens LoginActivity. This
                                // activity is not finished.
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
                        // getMessage() may be null, so it is joined to an empty string first.
                        Log.e("dinghuodan", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of goods; page is the page number as text and keywords is empty from every
     * caller here. On success the page is appended. For codes "0", "004", any unlisted code, and
     * request errors, the load-more footer is closed.
     */
    public void shangpinglist(String token, String keywords, String page) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Goodlist(token, keywords, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String jsontext = body.string();
                            Log.e("shangpinbody", jsontext);
                            JSONObject jsonObject = new JSONObject(jsontext);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                GoodLisBean cinemaDetialBean = new Gson().fromJson(jsontext, GoodLisBean.class);
                                // The errorCode is checked again on the Gson-parsed bean before
                                // anything is appended.
                                if (cinemaDetialBean.getErrorCode().equals("0")) {
                                    for (int i = 0; i < cinemaDetialBean.getData().size(); i++) {
                                        list.add(cinemaDetialBean.getData().get(i));
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    // Closes the load-more footer once the new rows are in place.
                                    smartRefresh.finishLoadMore();
                                }
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                                smartRefresh.finishLoadMore();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                // Shows the server's msg text before clearing the token and
                                // opening the login screen.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg"));
                                smartRefresh.finishLoadMore();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("shangpinbodyerror", "" + e.getMessage());
                        // Worked case: if page "3" fails, pageNum becomes 2, so the next load-more
                        // asks for page 3 again.
                        pageNum = Integer.valueOf(page) - 1;
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn evn) {
        if (evn.getCode().equals("11")) {
            if (cancleList != null) {
                cancleList.clear();
            }
            DinghuidanAdapter.notifyDataSetChanged();
            getmyOrderlist((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
        }
    }
    /**
     * Sends a cancel for order tid. On errorCode "0" the rows are emptied and the order list is
     * reloaded. Code "003" shows msg, empties the token and opens LoginActivity. Any other code
     * except "004" only shows msg.
     */
    public void cancleorder(String token,String tid) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.CancleOrder(token,tid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String jsontext = body.string();
                            Log.e("quxiao", jsontext);
                            JSONObject jsonObject = new JSONObject(jsontext);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                if (cancleList != null) {
                                    cancleList.clear();
                                }
                                DinghuidanAdapter.notifyDataSetChanged();
                                getmyOrderlist((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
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

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf logs "null" when the error has no message.
                        Log.e("quxiaoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of init, so the bus stops holding and calling
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
