/*
 * Lists the user's advance orders page by page, with pull-to-refresh and load-more.
 * GetCityMianOrderList fetches one page of pagesize rows: page 1 replaces the contents of list and
 * toggles the empty view kongkongs, while later pages append. The pageNumber field is advanced by
 * load-more, reset to 1 by refresh, and stepped back when a later page fails. Each row can open
 * CityAdvanceOrderInfoActivity with its id, or go through CancleOrderFragmentDialog to
 * CanCleOrder, which removes the matching row locally once the server accepts.
 */
package com.melletro.www.ui.cityproduct.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.MianOrderBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.CallBackAdvance;
import com.melletro.www.dialog.CancleOrderFragmentDialog;
import com.melletro.www.presenter.MinePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_city_mine_order, presenter = MinePresenter.class)
public class CityMineOrderActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    /**
     * Next page to request, starting at 1; it is sent to the server as a string.
     */
    private int pageNumber = 1;
    /**
     * Rows per page, passed as the size argument of every list request.
     */
    private String pagesize = "10";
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
    @BindView(R.id.tongzhireceyview)
    RecyclerView tongzhireceyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.kongkongs)
    RelativeLayout kongkongs;
    private DataApi dataApi;
    private BaseQuickAdapter<MianOrderBean.DataBean.RowsBean, BaseViewHolder> mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<MianOrderBean.DataBean.RowsBean> list = new ArrayList<>();

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("候保预订单");
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableAutoLoadMore(true);
        mAdapter = new BaseQuickAdapter<MianOrderBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_city_mine_order, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MianOrderBean.DataBean.RowsBean item) {
                holder.setText(R.id.xiadanshijian, "下单时间："+item.getCreateTime().replace("-","/"));
                holder.setText(R.id.name, item.getPartsName());
                holder.setOnClickListener(R.id.cancle, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CancleOrderFragmentDialog dialog = new CancleOrderFragmentDialog();
                        dialog.setSelectAddresFinish(new CallBackAdvance() {
                            @Override
                            public void Callback(String s) {
                                // The id comes from the row bound in this convert call, so each
                                // cancel button targets its own order.
                                CanCleOrder((String) SPUtils.get(CityMineOrderActivity.this, "token", ""), item.getId());
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(CityMineOrderActivity.this, CityAdvanceOrderInfoActivity.class);
                        // CityAdvanceOrderInfoActivity reads this "id" extra to fetch the detail.
                        intent.putExtra("id",item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        tongzhireceyview.setLayoutManager(new LinearLayoutManager(this));
        tongzhireceyview.setAdapter(mAdapter);
        // The first load runs with pageNumber still at 1, so the success path clears list and sets
        // the empty view.
        GetCityMianOrderList((String) SPUtils.get(this, "token", ""), "" + pageNumber, pagesize);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so that the next success replaces list instead of
                // appending to it.
                pageNumber = 1;
                // Both requests ask for page 1, and each success clears list before refilling it.
                GetCityMianOrderList((String) SPUtils.get(CityMineOrderActivity.this, "token", ""), "" + pageNumber, pagesize);
                GetCityMianOrderList((String) SPUtils.get(CityMineOrderActivity.this, "token", ""), "" + pageNumber, pagesize);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is made and is rolled back if the call
                // fails.
                pageNumber = pageNumber + 1;
                GetCityMianOrderList((String) SPUtils.get(CityMineOrderActivity.this, "token", ""), "" + pageNumber, pagesize);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The pageNumber parameter is a String that shadows the int field. The callbacks compare this
     * string with "1" to tell the first page from later ones, and reach the field as
     * CityMineOrderActivity.this.pageNumber.
     */
    public void GetCityMianOrderList(String token, String pageNumber, String size) {
        dataApi.CityMianOrder(token, pageNumber, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(CityMineOrderActivity.this, false) {
                    @Override
                    protected void onError(String message) {
                        // Only a failure on page 1 shows the empty view. A failed later page
                        // finishes load-more and steps the page number back.
                        if (pageNumber.equals("1")) {
                            kongkongs.setVisibility(View.VISIBLE);
                            smartRefresh.finishLoadMore();
                            smartRefresh.finishRefresh();
                        } else {
                            // Example: loading page 3 fails, so the field becomes 3 - 1 = 2, and
                            // the next load-more asks for page 3 again.
                            CityMineOrderActivity.this.pageNumber = Integer.parseInt(pageNumber) - 1;
                            smartRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(String json) {
                        Log.e("MinOrderJsonStr", "" + json);
                        MianOrderBean bean = new Gson().fromJson(json, MianOrderBean.class);
                        // On the first page the old rows are dropped, and the empty view is shown
                        // only when the returned rows are empty. Later pages leave both as they
                        // are.
                        if (pageNumber.equals("1")) {
                            list.clear();
                            if (EmptyUtil.isEmpty(bean.getData().getRows())) {
                                kongkongs.setVisibility(View.VISIBLE);
                            } else {
                                kongkongs.setVisibility(View.GONE);
                            }
                        }
                        // Rows are appended in server order. With pagesize 10 and a full page 1,
                        // page 2 fills positions 10 to 19.
                        for (int i = 0; i < bean.getData().getRows().size(); i++) {
                            list.add(bean.getData().getRows().get(i));
                        }
                        mAdapter.notifyDataSetChanged();
                        // Both loaders are finished on every success, whichever gesture started
                        // the request.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                });
    }

    /**
     * This request leaves pageNumber unchanged, so the next load-more still asks for the page
     * after the last one loaded.
     */
    public void CanCleOrder(String token, String id) {
        dataApi.CancleCityMianOrder(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, false) {
                    @Override
                    protected void onError(String message) {
                        // On failure list stays as it was and the server message is shown as a
                        // toast.
                        Log.e("canclerror", "" + message);
                        ToastUtil.showS(MyAppliaction.getContext(), "" + message);
                    }

                    @Override
                    protected void onSuccess(String json) {
                        Log.e("cancle", "" + json);
                        // Every row in list is compared by id with the cancelled one, and the
                        // adapter is notified after each removal.
                        for (int i = 0; i < list.size(); i++) {
                            if (id.equals(list.get(i).getId())) {
                                list.remove(i);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
