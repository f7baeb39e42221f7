/*
 * Lists the products of one category in a two-column grid, loaded page by page from Goodlist with
 * the category "id" and "name" from the intent. Every successful page is appended to one list that
 * backs the adapter. Pull-to-refresh is off; scrolling to the end advances pageNum and fetches the
 * next page. onError rolls the page number back when that same page failed. Tapping an item opens
 * ShopDetliActivity with that item's id.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melletro.www.bean.GoodLisBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.HomeItemDecoration;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.fenleichanpinlayout, presenter = PhonePresenter.class)
public class FenleiChanpinActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private DataApi dataApi;
    /**
     * Shared by the adapter and the response handler. Items are only appended, never removed, so
     * pages build up in the order they arrive.
     */
    private List<GoodLisBean.DataBean> list = new ArrayList<>();
    private String id;
    private String name;
    private CommonAdapter<GoodLisBean.DataBean> mAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Number of the last page requested, starting at 1. Load-more advances it and onError may
     * lower it again.
     */
    private int pageNum = 1;

    @Override
    public void init() {
        smartRefresh.setEnableRefresh(false);//禁用刷新
        smartRefresh.setEnableAutoLoadMore(true);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        tvTitle.setText(name);
        // The first request starts before mAdapter is assigned. onNext still finds it set, because
        // observeOn(mainThread) delivers the reply in a later main-thread message, after init has
        // returned.
        shangpinglist((String) SPUtils.get(this, "token", ""), id, "" + pageNum);
        // The adapter keeps this same list instance, so appending to list and calling
        // notifyDataSetChanged shows new rows without building a new adapter.
        mAdapter = new CommonAdapter<GoodLisBean.DataBean>(MyAppliaction.getContext(), R.layout.shop_list_item, list) {
            @Override
            protected void convert(ViewHolder holder, final GoodLisBean.DataBean dataBean, int position) {
                // For example, a parts_price of "12.5" is shown as "指导价  ￥12.5".
                holder.setText(R.id.price, "指导价  ￥" + dataBean.getParts_price());
                holder.setText(R.id.zhigong, "平台直供");
                holder.setText(R.id.describe, "" + dataBean.getParts_details());
                Glide.with(mContext).load(dataBean.getImage_url()).into((ImageView) holder.getView(R.id.shopimage));
                // The listener is set again on every bind, so a recycled row always opens the item
                // it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ShopDetliActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // Two columns per row.
        receyview.setLayoutManager(new GridLayoutManager(MyAppliaction.getContext(), 2));
        receyview.setNestedScrollingEnabled(false);
        receyview.setAdapter(mAdapter);
        receyview.addItemDecoration(new HomeItemDecoration());
        mAdapter.notifyDataSetChanged();
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Re-enabled on every trigger, so auto load-more stays on after each page.
                smartRefresh.setEnableAutoLoadMore(true);
                // The page number is advanced before the request and is rolled back if that
                // request fails.
                pageNum = pageNum + 1;
                Log.e("index", pageNum + "");
                shangpinglist((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), id, "" + pageNum);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The pageNum parameter shadows the field, so the field is reached through
     * FenleiChanpinActivity.this below.
     */
    public void shangpinglist(String token, String id, String pageNum) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Goodlist(token, id, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            final String string = value.string();
                            Log.e("shangpinbody", string);
                            JSONObject jsonObject = new JSONObject(string);
                            // The code is checked first on the raw JSON and again on the Gson
                            // bean. Items are added only when both read "0".
                            if (jsonObject.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                final GoodLisBean bean = gson.fromJson(string, GoodLisBean.class);
                                if (bean.getErrorCode().equals("0")) {
                                    // An empty page adds nothing but still finishes the spinner,
                                    // so the next load-more asks for the following page anyway.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        list.add(bean.getData().get(i));
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    smartRefresh.finishLoadMore();
                                }
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // On "004" the spinner is finished but pageNum stays advanced, so
                                // the next load-more skips to the page after it.
                                MyAppliaction.getMytoke();
                                smartRefresh.finishLoadMore();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // This branch resets the stored token and opens LoginActivity
                                // without finishing the load-more spinner.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other error code just ends the spinner, with no items added.
                                smartRefresh.finishLoadMore();
                            }
                        } catch (IOException e) {
                            // Read and parse failures are only printed; none of these catch blocks
                            // finishes the spinner.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the load-more spinner is finished, and the message is
                        // logged as a string because getMessage() may be null.
                        Log.e("shangpinbodyerror", String.valueOf(e.getMessage()));
                        // Rolls back only when this reply is for the current page. If page 3 fails
                        // while the field is 3, it drops to 2; if another load-more has already
                        // moved it to 4, it stays 4. Page 1 is never rolled back.
                        if (FenleiChanpinActivity.this.pageNum > 1 && FenleiChanpinActivity.this.pageNum == Integer.parseInt(pageNum)) {
                            FenleiChanpinActivity.this.pageNum = FenleiChanpinActivity.this.pageNum - 1;
                        }
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
