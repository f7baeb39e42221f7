/*
 * Search page for parts. init sets up a vertical list of recommended items and fills it by calling
 * searchParts with an empty keyword. Each item shows a name, details and a rounded image. Its buy
 * button opens ProvinceAdvanceOrderActivity with the item's factory id and parts type. The search
 * button checks the typed text and, when it is not empty, opens SearchResultActivity with the text
 * as the "name" extra; no search request is made on this page.
 */
package com.melletro.www.ui.product;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.HotGood;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件搜索页：下面列出推荐商品（searchParts），输入名称后到搜索结果页（"name"）。
 */
@Viewable(layout = R.layout.sousuo_ye, presenter = PhonePresenter.class)
public class SearchsActivty extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.soucuo)
    TextView soucuo;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    /**
     * The adapter holds this same list object, so a refresh changes only its contents.
     */
    private List<HotGood.DataBean> hotlist = new ArrayList<>();
    private CommonAdapter<HotGood.DataBean> mHotAdepter;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        mHotAdepter = new CommonAdapter<HotGood.DataBean>(this, R.layout.item_hotgood, hotlist) {
            @Override
            protected void convert(ViewHolder holder, final HotGood.DataBean dataBean, int i) {
                holder.setText(R.id.shopname, dataBean.getParts_name());
                holder.setText(R.id.shopdescribe, dataBean.getParts_details());
                // The image is loaded with Glide, with its corners rounded to a radius of 10
                // pixels.
                Glide.with(mContext).load(dataBean.getImage_url()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into((ImageView) holder.getView(R.id.logo));
                // dataBean is final so the listener keeps this row's item. Each bind sets a fresh
                // listener, so a recycled row opens the item it currently shows.
                holder.setOnClickListener(R.id.gobuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SearchsActivty.this, ProvinceAdvanceOrderActivity.class);
                        intent.putExtra("id", dataBean.getFactory_id());
                        intent.putExtra("typeid", dataBean.getParts_type());
                        startActivity(intent);
                    }
                });
            }
        };
        receyview.setLayoutManager(new LinearLayoutManager(this));
        receyview.setAdapter(mHotAdepter);
        // Called once from init with an empty keyword. On failure the list stays empty and the
        // message is shown as a toast.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).searchParts((String) SPUtils.get(this, "token", ""), "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, false) {
            @Override
            protected void onSuccess(String t) {
                hotlist.clear();
                hotlist.addAll(new Gson().fromJson(t, HotGood.class).getData());
                mHotAdepter.notifyDataSetChanged();
            }

            @Override
            protected void onError(String message) {
                ToastUtil.showS(MyAppliaction.getContext(), message);
            }
        });
    }

    @OnClick({R.id.re_back, R.id.soucuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.soucuo:
                // The text is not trimmed here, and it goes into the extra exactly as typed.
                if (EmptyUtil.isEmpty(editText.getText().toString())) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请输入搜索内容");
                } else {
                    Intent intent = new Intent(this, SearchResultActivity.class);
                    intent.putExtra("name", editText.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
}
