/*
 * Lists the orders returned by partsOrders for page "1". The user can pull to refresh, call the
 * person who placed an order, or open ReservationManagerInfoActivity for an order. init builds the
 * adapter over list, hooks refresh to getList and calls getList once. getList replaces the rows on
 * success, clears them on error, updates the empty image and ends the refresh animation in both
 * cases.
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
import com.melletro.www.bean.ReservationManageBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.main.customermanagement.ReservationManagerInfoActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 市县订购管理：列出下级市县向本省下的订货单（partsOrders 第一页），点一单看预订详情，可拨打下单人电话。
 */
@Viewable(layout = R.layout.title_liebiao, presenter = PhonePresenter.class)
public class ShixianDinggouguanliActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
     * Shared with the adapter, so getList changes it in place.
     */
    private List<ReservationManageBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<ReservationManageBean.DataBean> mAdapter;

    @Override
    public void init() {
        tvTitle.setText("市县订购管理");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        mAdapter = new CommonAdapter<ReservationManageBean.DataBean>(this, R.layout.item_reservation_manage, list) {
            @Override
            protected void convert(ViewHolder holder, final ReservationManageBean.DataBean item, int position) {
                // Every "-" in the time is shown as "/", e.g. "a-b-c" becomes "a/b/c"; the
                // unchanged value is what goes into the intent.
                holder.setText(R.id.time, "下单时间：" + item.getCreateTime().replace("-", "/"));
                holder.setText(R.id.name, item.getPerson());
                holder.setText(R.id.phone, item.getPhone());
                holder.setOnClickListener(R.id.re_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call is attempted only when the row has a non-empty phone.
                        if (!EmptyUtil.isEmpty(item.getPhone())) {
                            call(item.getPhone());
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen gets the order id plus the name, phone and raw time
                        // already shown in the row.
                        Intent intent = new Intent(ShixianDinggouguanliActivity.this, ReservationManagerInfoActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getPerson());
                        intent.putExtra("phone", item.getPhone());
                        intent.putExtra("time", item.getCreateTime());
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
                // Refresh reloads the same first page; no further pages are requested.
                getList();
            }
        });
        getList();
    }

    public void getList() {
        // The page argument is fixed at "1".
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).partsOrders((String) SPUtils.get(this, "token", ""), "1")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, false) {
            @Override
            protected void onSuccess(String t) {
                list.clear();
                list.addAll(new Gson().fromJson(t, ReservationManageBean.class).getData());
                mAdapter.notifyDataSetChanged();
                kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // finishRefresh runs on both paths so the refresh spinner stops whether the load
                // worked or failed.
                smartRefresh.finishRefresh();
            }

            @Override
            protected void onError(String message) {
                // On error the old rows are cleared so stale orders are not left on screen under
                // the empty image.
                list.clear();
                mAdapter.notifyDataSetChanged();
                kong.setVisibility(View.VISIBLE);
                smartRefresh.finishRefresh();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
