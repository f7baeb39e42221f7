/*
 * Lists order goods in pages. init reads the "name", "type" and "shenfen" extras, builds a
 * one-column list and loads page 1. getGouwuliebiao asks getPartsList for the page held in
 * pagenumber. Page 1 replaces the list and later pages append. Pull-to-refresh resets pagenumber
 * to 1, load-more increments it before the request, and a failed later page rolls it back. The
 * kong image appears whenever the list ends up empty.
 */
package com.melletro.www.ui.cityproduct.book;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ShopDinghuoList;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货商品列表：按 "type"（"1" 配件、"2" 整机）分页列出订货商品（getPartsList），标题为 "name"；
 * "shenfen" 为 "a"（省级）时显示价格。点商品看详情。
 */
@Viewable(layout = R.layout.title_liebiao, presenter = PhonePresenter.class)
public class ShopLieBiaoListAvtivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.liebiao)
    RecyclerView liebiao;
    @BindView(R.id.kong)
    ImageView kong;
    private List<ShopDinghuoList.DataBean> list = new ArrayList<>();
    private CommonAdapter<ShopDinghuoList.DataBean> mAdapter;
    /**
     * The number of the last page requested, starting at 1; refresh, load-more and failures all
     * adjust it as described above.
     */
    private int pagenumber = 1;
    private String type;
    private String shenfen;

    @Override
    public void init() {
        tvTitle.setText(getIntent().getStringExtra("name"));
        type = getIntent().getStringExtra("type");
        shenfen = getIntent().getStringExtra("shenfen");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        smartRefresh.setEnableAutoLoadMore(true);
        mAdapter = new CommonAdapter<ShopDinghuoList.DataBean>(this, R.layout.item_leibaiogoumai, list) {
            @Override
            protected void convert(ViewHolder holder, final ShopDinghuoList.DataBean dataBean, int i) {
                holder.setText(R.id.goodintruces, dataBean.getParts_details() + "");
                holder.setText(R.id.dinggounumber, dataBean.getCellCount() + "人预订");
                holder.setText(R.id.jine, "¥" + dataBean.getSalePrice());
                // The price text is filled on every cell but shown only when shenfen is "a";
                // calling equals on the literal keeps a missing extra from throwing.
                holder.setVisible(R.id.jine, "a".equals(shenfen));
                Glide.with(mContext).load(dataBean.getImage_url()).into((ImageView) holder.getView(R.id.goodimage));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ShopLieBiaoListAvtivity.this, HouBaoGoodInfo.class);
                        intent.putExtra("id", dataBean.getId() + "");
                        startActivity(intent);
                    }
                });
            }
        };
        liebiao.setLayoutManager(new LinearLayoutManager(this));
        liebiao.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagenumber = 1;
                getGouwuliebiao();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pagenumber = pagenumber + 1;
                getGouwuliebiao();
            }
        });
        getGouwuliebiao();
    }

    /**
     * 取一页：第 1 页替换列表，之后的页追加。
     */
    public void getGouwuliebiao() {
        // The page is captured when the request starts, so the callback handles the page it asked
        // for even if pagenumber changes meanwhile, for example when a refresh resets it to 1
        // while page 3 is still loading.
        final int page = pagenumber;
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).getPartsList((String) SPUtils.get(this, "token", ""), type, page + "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, false) {
            @Override
            protected void onSuccess(String t) {
                // Example: pages 1 and 2 return 10 and 4 rows, so list holds 14; a later refresh
                // leaves only page 1's 10.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(new Gson().fromJson(t, ShopDinghuoList.class).getData());
                mAdapter.notifyDataSetChanged();
                kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // Both finish calls run whichever gesture started the load, so neither indicator
                // keeps spinning.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }

            @Override
            protected void onError(String message) {
                // Undoes load-more's increment so the next attempt asks for the same page again:
                // load-more sets 3, the request fails, pagenumber goes back to 2, and the next
                // load-more requests 3 again. The pagenumber == page check leaves the value alone
                // if a refresh has already reset it.
                if (page > 1 && pagenumber == page) {
                    pagenumber = page - 1;
                }
                // A failed first page empties the list and shows kong, so no rows from before a
                // failed refresh remain.
                if (page == 1) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    kong.setVisibility(View.VISIBLE);
                }
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
