/*
 * Shows a paged list of agent orders with their earnings, fetched from getAgentBOrderList ten rows
 * at a time, and opens ProfitInfoActivity for a tapped row. init sets up the header from the
 * "type" extra, wires pull-to-refresh and load-more, and loads page 1. Both gestures and the date
 * picker end in IncomeDetails, which reads the shared fields pagenumber, starttime, endtime and
 * is_appsetA. A response for page 1 replaces the list and later pages append to it. A failed later
 * page steps pagenumber back, so the next load-more asks for that page again.
 */
package com.melletro.www.ui.profit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.IncomeDetailsBean;
import com.melletro.www.contract.ShouyimingxiContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.ShouyimingxiPresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 收益明细 B（城市合伙人）：按 "type"（"1" 今日、"2" 当前、"3" 累计）分页查询代理订单
 * getAgentBOrderList；今日可按起止日期筛选。点一行看收益详情。
 */
@Viewable(presenter = ShouyimingxiPresenter.class, layout = R.layout.income_details_b)
public class IncomeDetailsBActivity extends BaseActivity<ShouyimingxiContract.View, ShouyimingxiContract.Presenter> implements ShouyimingxiContract.View {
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
    @BindView(R.id.kongkong)
    ImageView kongkong;
    @BindView(R.id.qubudiqu)
    TextView qubudiqu;
    @BindView(R.id.timeb)
    TextView timeb;
    @BindView(R.id.re_time)
    RelativeLayout reTime;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.zongji)
    TextView zongji;
    @BindView(R.id.yuan)
    TextView yuans;
    @BindView(R.id.re_heji)
    RelativeLayout reHeji;
    @BindView(R.id.re_timeadress)
    RelativeLayout reTimeadress;
    @BindView(R.id.myreceyviews)
    RecyclerView myreceyviews;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in init before the first request, so IncomeDetails must not run before init.
     */
    private DataApi dataApi;
    private CommonAdapter<IncomeDetailsBean.DataBean.RowsBean> mAdapter;
    /**
     * Backing list shared with mAdapter. It is changed in place and never replaced, so the adapter
     * always sees the current rows.
     */
    private List<IncomeDetailsBean.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * One-based page counter. Refresh resets it to 1, and load-more adds 1 before requesting.
     */
    private int pagenumber = 1;
    /**
     * Both dates are "yyyy-MM-dd" strings, sent as they are with every request. They stay empty
     * unless type is "1" or a range is picked.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * Sent as the last query argument. It is "" by default and set to "0" for type "1" and after
     * each picked range.
     */
    private String is_appsetA = "";

    @Override
    public void init() {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        tvTitle.setText("收益明细");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        qubudiqu.setVisibility(View.GONE);
        // "1" 只看今天的、未结算的，可改日期；"2"、"3" 看全部，只显示总计
        if ("1".equals(getIntent().getStringExtra("type"))) {
            is_appsetA = "0";
            // Both ends are today's date, so the first request covers a single day.
            endtime = starttime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            timeb.setText(starttime + "\n" + endtime);
            zongji.setVisibility(View.GONE);
            reHeji.setVisibility(View.GONE);
        } else {
            heji.setVisibility(View.GONE);
            reTime.setVisibility(View.GONE);
        }
        mAdapter = new CommonAdapter<IncomeDetailsBean.DataBean.RowsBean>(this, R.layout.item_shouyi, list) {
            @Override
            protected void convert(ViewHolder holder, final IncomeDetailsBean.DataBean.RowsBean listBean, int i) {
                holder.setText(R.id.towho, listBean.getService_name());
                // "yyyy-MM-dd HH:mm:ss" 显示成 "MM月dd日 HH:mm"
                holder.setText(R.id.time, listBean.getPay_time().substring(5, 7) + "月" + listBean.getPay_time().substring(8, 10) + "日" + listBean.getPay_time().substring(10, listBean.getPay_time().length() - 3));
                holder.setText(R.id.money, "+" + listBean.getEarCity());
                holder.setText(R.id.diqu, listBean.getAreaname());
                // listBean is final, so each row's listener opens the details for the row it was
                // drawn with.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(IncomeDetailsBActivity.this, ProfitInfoActivity.class);
                        intent.putExtra("ID", listBean.getId());
                        intent.putExtra("area", listBean.getAreaname());
                        startActivity(intent);
                    }
                });
            }
        };
        myreceyviews.setLayoutManager(new LinearLayoutManager(this));
        myreceyviews.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                pagenumber = 1;
                IncomeDetails();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagenumber = pagenumber + 1;
                IncomeDetails();
            }
        });
        IncomeDetails();
    }

    @OnClick({R.id.iv_back, R.id.re_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_time:
                // 先选开始日期，再选结束日期
                pickDate("1");
                break;
        }
    }

    private void pickDate(final String weizhi) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so month 0 becomes "01". Zero padding keeps
                // the strings fixed width, so compareTo below orders them the same way as the
                // calendar.
                String date = String.format("%d-%02d-%02d", year, month + 1, day);
                // For the start date, the value is stored and a second dialog opens for the end
                // date. Nothing is requested yet.
                if (weizhi.equals("1")) {
                    starttime = date;
                    pickDate("2");
                } else if (date.compareTo(starttime) < 0) {
                    ToastUtil.showS(MyAppliaction.getContext(), "开始时间大于结束时间");
                } else {
                    endtime = date;
                    timeb.setText(starttime + "\n" + endtime);
                    is_appsetA = "0";
                    // A new range restarts paging, so the reply replaces the current rows.
                    pagenumber = 1;
                    IncomeDetails();
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(weizhi.equals("1") ? "选择开始时间" : "选择结束时间");
        dialog.show();
    }

    /**
     * 取一页：第 1 页替换列表，之后的页追加。
     */
    public void IncomeDetails() {
        // The page number is captured when the request is made, so the callbacks know which page
        // they answer even if pagenumber changes meanwhile.
        final String pageNumber = pagenumber + "";
        // The token is read from SPUtils, falling back to "". The page size is fixed at "10".
        dataApi.getAgentBOrderList((String) SPUtils.get(this, "token", ""), pageNumber, "10", starttime, endtime, is_appsetA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, false) {
                    @Override
                    protected void onError(String e) {
                        // Steps back only if no other request has moved pagenumber since. For
                        // example, if page 3 fails while pagenumber is still 3, it becomes 2 and
                        // the next load-more asks for 3 again. If a refresh has already set it to
                        // 1, it stays 1.
                        if (pagenumber > 1 && pagenumber == Integer.parseInt(pageNumber)) {
                            pagenumber = pagenumber - 1;
                        }
                        // A failed first page clears the rows and totals and shows the empty
                        // image, so stale data from an earlier range is not left on screen.
                        if (pageNumber.equals("1")) {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            heji.setText("");
                            zongji.setText("");
                            kongkong.setVisibility(View.VISIBLE);
                        }
                        // Both are called because either gesture may have started the request.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    protected void onSuccess(String t) {
                        IncomeDetailsBean bean = new Gson().fromJson(t, IncomeDetailsBean.class);
                        if (pageNumber.equals("1")) {
                            list.clear();
                        }
                        // The totals are refreshed from every page, not only the first. heji gets
                        // the "（元）" suffix and zongji shows the bare value.
                        heji.setText(bean.getData().getMoney() + "（元）");
                        zongji.setText(bean.getData().getMoney() + "");
                        // The yuan unit label is hidden when the money value is empty.
                        yuans.setVisibility(EmptyUtil.isEmpty(bean.getData().getMoney()) ? View.GONE : View.VISIBLE);
                        list.addAll(bean.getData().getRows());
                        mAdapter.notifyDataSetChanged();
                        // The empty image follows the whole list, so an empty later page keeps the
                        // rows already shown.
                        kongkong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }
}
