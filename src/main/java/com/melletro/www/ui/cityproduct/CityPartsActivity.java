/*
 * Lists the first-level part categories and opens CityclassificationActivity for the tapped one,
 * passing its "name" and "id". A CommonAdapter draws the rows from list. A single
 * FirstClassification request in init replaces the list contents and notifies the adapter. kong is
 * shown when the result is empty or the request fails. Pull-to-refresh is turned off, so the list
 * loads only once per screen.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.PeijianBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市合伙人的配件：列出一级分类（FirstClassification），点一类看该类商品。
 */
@Viewable(layout = R.layout.title_liebiao, presenter = PhonePresenter.class)
public class CityPartsActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    /**
     * The adapter keeps this same list object, so it must be changed in place with clear and
     * addAll rather than replaced.
     */
    private List<PeijianBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<PeijianBean.DataBean> mAdapter;

    @Override
    public void init() {
        tvTitle.setText("配件");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Refresh is disabled because no refresh listener is set; reloading means reopening the
        // screen.
        smartRefresh.setEnableRefresh(false);
        mAdapter = new CommonAdapter<PeijianBean.DataBean>(this, R.layout.item_dialog_fenlei, list) {
            @Override
            protected void convert(ViewHolder holder, final PeijianBean.DataBean dataBean, int position) {
                holder.setText(R.id.name, dataBean.getType_name());
                // A new listener is set on each bind because holders are reused; the final
                // dataBean makes the click open the row's current item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CityPartsActivity.this, CityclassificationActivity.class);
                        intent.putExtra("name", dataBean.getType_name());
                        intent.putExtra("id", dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        liebiao.setLayoutManager(new LinearLayoutManager(this));
        liebiao.setAdapter(mAdapter);
        // Called with the stored token and an empty second argument; callbacks run on the main
        // thread, so they can touch the adapter and views.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).FirstClassification((String) SPUtils.get(this, "token", ""), "")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
            @Override
            protected void onSuccess(String t) {
                // Clearing first means a response replaces the rows rather than adding to them.
                list.clear();
                list.addAll(new Gson().fromJson(t, PeijianBean.class).getData());
                mAdapter.notifyDataSetChanged();
                // An empty response array shows the empty image and hides it otherwise.
                kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onError(String message) {
                // On error the rows are left as they were, empty on the first load, and the empty
                // image is shown.
                kong.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
