/*
 * Shows repair orders fetched page by page from the server, with pull-to-refresh and
 * scroll-to-load-more. initData creates the API client and requests page 0. It then builds the row
 * adapter over list and installs the refresh and load-more listeners, both of which call
 * RepairOrder. RepairOrder handles the reply on the main thread: onSuccess parses it with Gson,
 * and onError steps the page counter back. list, pagenumber and type are shared between the
 * listeners and these callbacks, and type is read when a reply arrives, not when its request is
 * sent.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.RepairOrderBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.order.ManufacturerRepairOrderAvtivity;
import com.melletro.www.ui.order.PersonalRepairOrder;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyFragementObserver;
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

public class OrderListFragment extends BaseFragment {
    /**
     * These four fields are filled from the inflated layout by OrderListFragment_ViewBinding and
     * set to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.toub)
    RelativeLayout toub;
    @BindView(R.id.myreceyview)
    RecyclerView myreceyview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.kongkongs)
    ImageView kongkongs;
    /**
     * Created in initData; RepairOrder dereferences it, so RepairOrder must not run before
     * initData.
     */
    private DataApi dataApi;
    private CommonAdapter<RepairOrderBean.DataBean.AppOrdersBean> lunboAdepter;
    Unbinder unbinder, unbinder1, unbinder2;
    /**
     * Index of the last page asked for: 0 after a refresh, raised by one per load-more, lowered by
     * one when that load-more fails. It is sent to the server as a decimal string.
     */
    private int pagenumber = 0;
    private List<RepairOrderBean.DataBean.AppOrdersBean> list = new ArrayList<>();
    // "0" = refresh (replace list), "1" = load more (append)
    private String type = "0";

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected int initLayout() {
        return R.layout.diandanliebiaolayout;
    }

    @Override
    public void initData() {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        srlRefresh.setEnableRefresh(true);
        srlRefresh.setEnableAutoLoadMore(true);
        // Loads the first page with the token saved under "token", or an empty string when none is
        // saved.
        RepairOrder((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "0");
        lunboAdepter = new CommonAdapter<RepairOrderBean.DataBean.AppOrdersBean>(getActivity(), R.layout.item_dingdanliebiao, list) {
            @Override
            protected void convert(ViewHolder holder, final RepairOrderBean.DataBean.AppOrdersBean appOrdersBean, final int position) {
                // Concatenating with an empty string turns each value into text, so a null field
                // shows as the word null instead of failing.
                holder.setText(R.id.time, "" + appOrdersBean.getCreate_time());
                holder.setText(R.id.leixing, "" + appOrdersBean.getService_name());
                holder.setText(R.id.fwpl, "" + appOrdersBean.getFault_name());
                holder.setText(R.id.adress, "" + appOrdersBean.getUser_address());
                // A user type of "2" selects the manufacturer label and image; any other value is
                // shown as a personal user.
                if (appOrdersBean.getUser_type().equals("2")) {
                    holder.setText(R.id.yonghu, "电器厂家");
                    holder.setBackgroundRes(R.id.imagetu, R.drawable.uhangguang);
                } else {
                    holder.setText(R.id.yonghu, "个人用户");
                    holder.setBackgroundRes(R.id.imagetu, R.drawable.ordergeren);
                }
                holder.setText(R.id.xinyongfen, "信用分：" + appOrdersBean.getCredit_score());
                if (appOrdersBean.getOrder_state().equals("0")) {
                    holder.setBackgroundRes(R.id.jiesanima, R.drawable.weijiedan);
                } else {
                    holder.setBackgroundRes(R.id.jiesanima, R.mipmap.ic_acoupt_order);
                }
                // Tapping a row opens the detail screen picked by the same user-type test, passing
                // the order's toString text as the "data" extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (appOrdersBean.getUser_type().equals("2")) {
                            Intent intent = new Intent(getActivity(), ManufacturerRepairOrderAvtivity.class);
                            intent.putExtra("data", appOrdersBean.toString());
                            getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), PersonalRepairOrder.class);
                            intent.putExtra("data", appOrdersBean.toString());
                            getActivity().startActivity(intent);
                        }
                    }
                });

            }
        };
        myreceyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        myreceyview.setAdapter(lunboAdepter);
        // Load-more moves to the next page and switches to append mode; for example, pagenumber 2
        // becomes 3 and RepairOrder is asked for "3".
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                srlRefresh.setEnableAutoLoadMore(true);
                pagenumber = pagenumber + 1;
                type = "1";
                Log.e("index","" + pagenumber);
                RepairOrder((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "" + pagenumber);
            }
        });
        // Refresh empties the rows at once, before any reply arrives, and restarts paging from
        // page 0 in replace mode.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                type = "0";
                pagenumber = 0;
                if (list != null) {
                    list.clear();
                }
                lunboAdepter.notifyDataSetChanged();
                RepairOrder((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "0");
            }
        });
    }

    /**
     * Requests one page of orders for the token. The page string is compared with the field of the
     * same name in onError. Both callbacks end the refresh and load-more animations, whichever
     * action started the request.
     */
    public void RepairOrder(String token, String pagenumber) {
        // subscribeOn moves the network call onto an IO thread, and observeOn brings the callbacks
        // back to the main thread, where the views and list are touched.
        dataApi.getMyAreaAppOrders(token, pagenumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), true) {
                    @Override
                    protected void onError(String error) {
                        // Only a failed refresh empties the list and shows the empty-state image.
                        // A failed load-more keeps the rows already shown and steps pagenumber
                        // back, so the next load-more asks for the page that failed again.
                        if (OrderListFragment.this.pagenumber > 0 && OrderListFragment.this.pagenumber == Integer.parseInt(pagenumber)) {
                            OrderListFragment.this.pagenumber = OrderListFragment.this.pagenumber - 1;
                        }
                        if (type.equals("0")) {
                            list.clear();
                            lunboAdepter.notifyDataSetChanged();
                            // The empty-state image is made visible only here and is hidden again
                            // by the next successful refresh.
                            kongkongs.setVisibility(View.VISIBLE);
                        }
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        Gson gson = new Gson();
                        // Replace mode clears the list here as well because the first load from
                        // initData reaches this point without the refresh listener having cleared
                        // it. A successful refresh hides the empty image even when the page has no
                        // orders.
                        if (type.equals("0")) {
                            kongkongs.setVisibility(View.GONE);
                            if (list != null) {
                                list.clear();
                            }
                        }
                        RepairOrderBean repairOrderBean = gson.fromJson(data, RepairOrderBean.class);
                        // Appends the page's orders in their order; with 10 rows shown and 10
                        // returned in append mode, the list ends with 20.
                        for (int i = 0; i < repairOrderBean.getData().getAppOrders().size(); i++) {
                            list.add(repairOrderBean.getData().getAppOrders().get(i));
                        }
                        lunboAdepter.notifyDataSetChanged();
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                });
    }
}
