/*
 * Shows one factory's shop page. init decodes the factory bean passed as JSON in the "data" extra,
 * fills the header, sets up a two-column product grid and starts the first request. getShopGoods
 * fetches searchParts for the factory id, keeps only the rows whose factory_id matches, and passes
 * control to paixu. paixu copies those rows into the adapter's list, either in server order or
 * newest first by createDate. rows stays unsorted as the source of truth, so switching the sort
 * never needs a new request, and zuijinxu carries the chosen order across refreshes.
 */
package com.melletro.www.ui.cityproduct.book;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.HouBaoGoodInfoBean;
import com.melletro.www.bean.HouBaoShopBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.DingGouACar;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 厂商店铺：显示商品详情页传来的厂商（"data"，厂商 bean 的 JSON），列出该厂商的商品
 * （推荐商品 searchParts 中该厂商的），可按综合或最近上架排序；点商品看详情，可拨打厂商电话。
 */
@Viewable(layout = R.layout.houbao_shop, presenter = PhonePresenter.class)
public class HouBaoShop extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.shopimage)
    ImageView shopimage;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.image_weizhi)
    ImageView imageWeizhi;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.dianhulianxi)
    TextView dianhulianxi;
    @BindView(R.id.line_shopphone)
    LinearLayout lineShopphone;
    @BindView(R.id.re_shop)
    RelativeLayout reShop;
    @BindView(R.id.zonghe)
    TextView zonghe;
    @BindView(R.id.zuijin)
    TextView zuijin;
    @BindView(R.id.line_tops)
    LinearLayout lineTops;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.jingweireceyview)
    RecyclerView jingweireceyview;
    @BindView(R.id.myrececlyview)
    RecyclerView myrececlyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Parsed once in init from the "data" extra; the header views, the request and the phone
     * button all read from it, so the extra must hold a factory bean's JSON.
     */
    private HouBaoGoodInfoBean.DataBean.FactoryBean factory;
    /**
     * rows holds the filtered server result in arrival order. list is the object the adapter was
     * given, so paixu clears and refills it rather than replacing it.
     */
    private List<HouBaoShopBean.DataBean> rows = new ArrayList<>();
    private List<HouBaoShopBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<HouBaoShopBean.DataBean> mAdapter;
    /**
     * True while the newest-first order is active; getShopGoods reapplies it after every
     * successful fetch.
     */
    private boolean zuijinxu;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        factory = new Gson().fromJson(getIntent().getStringExtra("data"), HouBaoGoodInfoBean.DataBean.FactoryBean.class);
        tvTitle.setText(factory.getFactory_name());
        shopname.setText(factory.getFactory_name());
        adress.setText(factory.getFactory_address());
        dianhulianxi.setText(factory.getFactory_phone());
        Glide.with(this).load(factory.getFactory_img()).apply(new RequestOptions().error(R.drawable.morenheard)).into(shopimage);
        mAdapter = new CommonAdapter<HouBaoShopBean.DataBean>(this, R.layout.item_shop, list) {
            @Override
            protected void convert(ViewHolder holder, final HouBaoShopBean.DataBean dataBean, int position) {
                holder.setVisible(R.id.peics, false);
                holder.setText(R.id.goodnames, dataBean.getParts_name() + "");
                Glide.with(mContext).load(dataBean.getImage_url()).into((ImageView) holder.getView(R.id.image_good));
                // dataBean is final, so the listener opens the row this cell was last bound to;
                // its id is passed as a string under "id".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HouBaoShop.this, HouBaoGoodInfo.class);
                        intent.putExtra("id", dataBean.getId() + "");
                        startActivity(intent);
                    }
                });
            }
        };
        receyview.setLayoutManager(new GridLayoutManager(this, 2));
        receyview.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getShopGoods();
            }
        });
        // Runs before any data has arrived, only to set the initial sort-label colours over empty
        // lists; getShopGoods fills them afterwards.
        paixu(false);
        getShopGoods();
    }

    /**
     * 该厂商的商品
     */
    public void getShopGoods() {
        // The request runs on the io scheduler and its results arrive on the main thread, so
        // onSuccess and onError may touch the views and lists directly.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).searchParts((String) SPUtils.get(this, "token", ""), factory.getId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, false) {
            @Override
            protected void onSuccess(String t) {
                // rows is cleared only on success, so a failed refresh leaves the previous goods
                // on screen.
                rows.clear();
                // 推荐商品中属于该厂商的
                for (HouBaoShopBean.DataBean row : new Gson().fromJson(t, HouBaoShopBean.class).getData()) {
                    // Matching uses string equality with String.valueOf(id): an id of 7 matches a
                    // factory_id of "7" but not "07".
                    if (String.valueOf(factory.getId()).equals(row.getFactory_id())) {
                        rows.add(row);
                    }
                }
                paixu(zuijinxu);
                smartRefresh.finishRefresh();
            }

            @Override
            protected void onError(String message) {
                ToastUtil.showS(MyAppliaction.getContext(), message);
                smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * 综合：按服务端顺序；最近：按上架时间从新到旧。
     */
    private void paixu(boolean xin) {
        zuijinxu = xin;
        // The active label gets #70BE68 and the other gets #333333; with xin true, zuijin is
        // highlighted.
        zonghe.setTextColor(Color.parseColor(xin ? "#333333" : "#70BE68"));
        zuijin.setTextColor(Color.parseColor(xin ? "#70BE68" : "#333333"));
        list.clear();
        list.addAll(rows);
        // Comparing b to a gives descending order. The dates are compared as strings, so "9" sorts
        // ahead of "10", and a null date becomes "null", which lands ahead of digit-led values.
        // Collections.sort is stable, so rows with equal dates keep their server order.
        if (xin) {
            Collections.sort(list, new Comparator<HouBaoShopBean.DataBean>() {
                @Override
                public int compare(HouBaoShopBean.DataBean a, HouBaoShopBean.DataBean b) {
                    return String.valueOf(b.getCreateDate()).compareTo(String.valueOf(a.getCreateDate()));
                }
            });
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_right_1, R.id.re_right, R.id.line_shopphone, R.id.zonghe, R.id.zuijin})
    public void onViewClicked(View view) {
        // One handler serves all six bound ids and branches on view.getId(); iv_right_1 and
        // re_right share a case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right_1:
            case R.id.re_right:
                // 订购车：省级 "a"，城市合伙人 "b"
                String level = (String) SPUtils.get(this, "level", "");
                // Any level other than "1" or "2" does nothing here and gives no feedback.
                if (level.equals("1") || level.equals("2")) {
                    Intent intent = new Intent(this, DingGouACar.class);
                    intent.putExtra("shenfen", level.equals("1") ? "a" : "b");
                    startActivity(intent);
                }
                break;
            case R.id.line_shopphone:
                // call is not defined in this class and there is no static import, so it comes
                // from the base activity.
                call(factory.getFactory_phone());
                break;
            case R.id.zonghe:
                paixu(false);
                break;
            case R.id.zuijin:
                paixu(true);
                break;
        }
    }
}
