/*
 * Lists the user's reservation orders page by page, with pull-to-refresh and load-more, and opens
 * ReservationManagerInfoActivity for a tapped row. pageNo is the shared state: refresh resets it
 * to 1, load-more raises it, and each request sends it as a string to DataApi.partsOrders. A reply
 * for page 1 replaces the list, while later pages append to it. A failed page 1 shows the empty
 * view, and a failed later page steps pageNo back. Both result callbacks end the refresh and
 * load-more animations.
 */
package com.melletro.www.ui.main.customermanagement;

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
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ReservationManageBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_reservation_management, presenter = PhonePresenter.class)
public class ReservationManagementActivity extends BaseActivity<PhoneContract.View,PhoneContract.Presenter> implements PhoneContract.View{

    private DataApi dataApi;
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
    @BindView(R.id.mangerReceyview)
    RecyclerView mangerReceyview;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Built in init over list. Replies change list in place and then notify this adapter.
     */
    private BaseQuickAdapter<ReservationManageBean.DataBean, BaseViewHolder> mAdapter;
    private List<ReservationManageBean.DataBean> list =new ArrayList<>();
    /**
     * The page most recently requested, starting at 1. onError compares it with the failed
     * request's page to decide whether to step it back.
     */
    private int pageNo=1;

    @Override
    public void init() {
        tvTitle.setText("预订管理");
        //状态栏颜色
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        //黑色字
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // This fires before mAdapter exists. The reply is posted through observeOn(mainThread), so
        // if init runs on the main thread the adapter is set by the time the reply is handled.
        GetReservationManagementList((String) SPUtils.get(this, "token", ""), pageNo+"");

        mAdapter=new BaseQuickAdapter<ReservationManageBean.DataBean, BaseViewHolder>(R.layout.item_reservation_manage,list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ReservationManageBean.DataBean item) {
                // Every dash in the create time becomes a slash, so a value like 10-02 shows as
                // 10/02 after the label prefix.
                holder.setText(R.id.time,"下单时间："+item.getCreateTime().replace("-","/"));
                holder.setText(R.id.name,item.getPerson());
                holder.setText(R.id.phone,item.getPhone());
                holder.setOnClickListener(R.id.re_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call is made only when the row has a phone number. call comes from
                        // the base class chain, as this class does not define it.
                        if (!EmptyUtil.isEmpty(item.getPhone())) {
                            call(item.getPhone());
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's id, person, phone and raw create time are passed as extras
                        // under these keys.
                        Intent intent=new Intent(ReservationManagementActivity.this,ReservationManagerInfoActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("name",item.getPerson());
                        intent.putExtra("phone",item.getPhone());
                        intent.putExtra("time",item.getCreateTime());
                        startActivity(intent);
                    }
                });
            }
        };
        mangerReceyview.setLayoutManager(new LinearLayoutManager(this));
        mangerReceyview.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, and that reply clears the list before adding
                // rows.
                pageNo=1;
                GetReservationManagementList((String) SPUtils.get(ReservationManagementActivity.this, "token", ""), pageNo+"");

            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo goes up here; onError steps it back if that page fails.
                pageNo=pageNo+1;
                GetReservationManagementList((String) SPUtils.get(ReservationManagementActivity.this, "token", ""), pageNo+"");
            }
        });

    }
    /**
     * type carries the page number as a string, not a category. For example, pageNo 3 is sent as
     * "3".
     */
    public void GetReservationManagementList(String token,String type) {
        MyObserver observer = new MyObserver(ReservationManagementActivity.this, false) {
            @Override
            protected void onSuccess(String response) {
                Log.e("manage",""+response);
                ReservationManageBean reservationManageBean=new Gson().fromJson(response,ReservationManageBean.class);
                // Only the first page clears. For example, a reply for "3" adds its items after
                // those already loaded from pages 1 and 2.
                if(type.equals("1")){
                    if(list!=null){
                        list.clear();
                    }
                }
                // An empty page adds nothing, but the empty view below is still hidden.
                for (int i=0;i<reservationManageBean.getData().size();i++){
                    list.add(reservationManageBean.getData().get(i));
                }
                mAdapter.notifyDataSetChanged();
                // Any successful reply hides the empty view, even one with zero items.
                reKong.setVisibility(View.GONE);
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();

            }

            @Override
            protected void onError(String e) {
                Log.e("errormanage",""+e);
                // When page 1 fails, the empty view is shown and the old rows are removed.
                if(type.equals("1")){
                    reKong.setVisibility(View.VISIBLE);
                    if(list!=null){
                        list.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (type.equals(pageNo+"")) {
                    pageNo=pageNo-1;
                }
                // Both finish calls run on every path, so neither the refresh nor the load-more
                // indicator is left running.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }
        };
        // The request runs on Schedulers.io(), and MyObserver's callbacks run on the main thread,
        // which is where the list, adapter and views are changed.
        dataApi.partsOrders(token,type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
