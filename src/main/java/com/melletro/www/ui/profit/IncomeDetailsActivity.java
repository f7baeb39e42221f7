/*
 * Shows a paged list of income records with a total, loaded through DataApi.getAgentAOrderList.
 * init chooses the header layout and the first request from the "type" extra and, for type "1",
 * from the stored level. It then wires the list adapter and the pull-to-refresh and load-more
 * listeners. Every request goes through IncomeDetails, which is handed the shared fields
 * starttime, endtime, areaCodes and is_appsetA. The date popup and the region picker change those
 * fields and restart at page 1. A response replaces the list on page 1 and is appended on later
 * pages.
 */
package com.melletro.www.ui.profit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hmy.popwindow.PopWindow;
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
import com.melletro.www.utils.Timeutils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;
import com.melletro.www.weight.adress.SelectAddresFinish;
import com.melletro.www.weight.adress.TestAdressPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ycuwq.datepicker.date.DatePicker;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收益明细 A
 */
@Viewable(presenter = ShouyimingxiPresenter.class, layout = R.layout.shouyimingxilayout)
public class IncomeDetailsActivity extends BaseActivity<ShouyimingxiContract.View, ShouyimingxiContract.Presenter> implements ShouyimingxiContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.yuan)
    TextView yuans;
    @BindView(R.id.timeb)
    TextView timeb;
    @BindView(R.id.re_time)
    RelativeLayout reTime;
    @BindView(R.id.zongji)
    TextView zongji;
    @BindView(R.id.qubudiqu)
    TextView qubudiqu;
    @BindView(R.id.re_timeadress)
    RelativeLayout reTimeadress;
    @BindView(R.id.myreceyviews)
    RecyclerView myreceyviews;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.re_heji)
    RelativeLayout reHeji;
    @BindView(R.id.kongkong)
    ImageView kongkong;
    /**
     * Screen mode from the launching intent: "1" shows the date range and region header, while "2"
     * and "3" show the plain total and load with no dates or region.
     */
    private String type;
    private DataApi dataApi;
    private CommonAdapter<IncomeDetailsBean.DataBean.RowsBean> mAdapter;
    private List<IncomeDetailsBean.DataBean.RowsBean> list = new ArrayList<>();
    /**
     * Page last requested, starting at 1; refresh resets it, load-more raises it, and a failed
     * later page lowers it again.
     */
    private int pagenumber = 1;
    private PopupWindow popupWindow;
    /**
     * Date filters as yyyy-MM-dd text; the empty string means no bound and is what types "2" and
     * "3" send.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * Which date the picker writes to: "1" for the start, "2" for the end.
     */
    private String weizhi = "1";
    /**
     * Flag sent as the last request argument: "0" for type "1" and after any date or region
     * choice, and empty for types "2" and "3" and for level "2".
     */
    private String is_appsetA;
    PopWindow sd;
    @Override
    @SuppressLint("ResourceType")
    public void init() {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        tvTitle.setText("收益明细");
        StatusUtil.setUseStatusBarColor(IncomeDetailsActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(IncomeDetailsActivity.this, false, true);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableAutoLoadMore(true);
        type = getIntent().getStringExtra("type");
        // type is read without a null check, so the activity has to be started with a "type"
        // extra.
        if (type.equals("1")) {
            is_appsetA="0";
            zongji.setVisibility(View.GONE);
            reHeji.setVisibility(View.GONE);
            heji.setVisibility(View.VISIBLE);
            reTime.setVisibility(View.VISIBLE);
            reTimeadress.setBackgroundResource(R.color.jingxiabg);

            // Level comes from shared preferences: level "1" gets the region picker and an
            // immediate load of today's records, while level "2" only clears the flag and sends no
            // first request.
            String level = (String) SPUtils.get(this, "level","");
            Log.e("levelbiaoshi",""+level);
            if (level.equals("1")){
                qubudiqu.setVisibility(View.VISIBLE);
                String timetodays = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                // Start and end both become today, so the first page covers a single day; no
                // region has been picked yet, so areaCodes is still null here.
                endtime =starttime = timetodays;
                IncomeDetails((String) SPUtils.get(this, "token",""), "" + pagenumber, "10", "" + starttime, "" + endtime, areaCodes,is_appsetA);
            }else if (level.equals("2")){
                is_appsetA="";
            }

        } else if (type.equals("2")) {
            zongji.setVisibility(View.VISIBLE);
            heji.setVisibility(View.GONE);
            qubudiqu.setVisibility(View.GONE);
            reTime.setVisibility(View.GONE);
            reHeji.setVisibility(View.VISIBLE);
            reTimeadress.setBackgroundResource(R.color.white);
            is_appsetA="";
            starttime = "";
            endtime = "";
            IncomeDetails((String) SPUtils.get(this, "token",""), "" + pagenumber, "10", starttime, endtime, "",is_appsetA);
        } else if (type.equals("3")) {
            starttime = "";
            endtime = "";
            is_appsetA="";
            reTimeadress.setBackgroundResource(R.color.white);
            zongji.setVisibility(View.VISIBLE);
            heji.setVisibility(View.GONE);
            qubudiqu.setVisibility(View.GONE);
            reTime.setVisibility(View.GONE);
            reHeji.setVisibility(View.VISIBLE);
            IncomeDetails((String) SPUtils.get(this, "token",""), "" + pagenumber, "10", starttime, endtime, "",is_appsetA);
        }
        // The adapter is built over the list field itself, so IncomeDetails only has to clear or
        // fill that list and call notifyDataSetChanged.
        mAdapter = new CommonAdapter<IncomeDetailsBean.DataBean.RowsBean>(this, R.layout.item_shouyi, list) {
            @Override
            protected void convert(ViewHolder holder, final IncomeDetailsBean.DataBean.RowsBean listBean, int i) {
                if (!EmptyUtil.isEmpty(listBean.getService_name())) {
                    holder.setText(R.id.towho, listBean.getService_name());
                }
                // For a pay time shaped like yyyy-MM-dd HH:mm:ss, this keeps month and day as
                // MM月dd日 followed by the time up to minutes, dropping the year and the last three
                // characters.
                holder.setText(R.id.time, listBean.getPay_time().substring(5, 7) + "月" + listBean.getPay_time().substring(8, 10) + "日" + listBean.getPay_time().substring(10, listBean.getPay_time().length() - 3));
                holder.setText(R.id.money, "+" + listBean.getEarProvince());
                holder.setText(R.id.diqu, listBean.getAreaname());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives the record id and the area name.
                        Intent intent = new Intent(IncomeDetailsActivity.this, ProfitInfoActivity.class);
                        intent.putExtra("ID", listBean.getId());
                        intent.putExtra("area",listBean.getAreaname());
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
                // Refresh returns to page 1 with the current filters, so onSuccess clears the list
                // before refilling it.
                pagenumber = 1;
                IncomeDetails((String) SPUtils.get(IncomeDetailsActivity.this, "token",""), "" + pagenumber, "10", "" + starttime, "" + endtime, areaCodes,is_appsetA);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page of 10 with the same filters, and onSuccess
                // appends it to the list.
                pagenumber = pagenumber + 1;
                IncomeDetails((String) SPUtils.get(IncomeDetailsActivity.this, "token",""), "" + pagenumber, "10", "" + starttime, "" + endtime, areaCodes,is_appsetA);
            }
        });
    }

    /**
     * Region codes from the last picker choice; areaCodes goes into every request and starts out
     * null.
     */
    private String areaCodes;
    private String provinceCode;
    private String cityCodes;

    @OnClick({R.id.iv_back, R.id.re_time, R.id.qubudiqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_time:
                getPop(view);
                break;
            case R.id.qubudiqu:
                // A new picker is made on each tap; on a choice it stores the codes, shows the
                // joined names, sets the flag to "0" and reloads page 1 with the current dates.
                TestAdressPop address = new TestAdressPop();
                address.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String provinceCodes, String cityCodes, String areaCodes, String provinceName, String cityName, String areaName) {
                        IncomeDetailsActivity.this.cityCodes=cityCodes;
                        IncomeDetailsActivity.this.areaCodes=areaCodes;
                        qubudiqu.setText(provinceName+cityName+areaName);
                        Log.e("areaCode",areaCodes+"空");
                        is_appsetA="0";
                        pagenumber=1;
                        IncomeDetails((String) SPUtils.get(MyAppliaction.getContext(), "token",""), "" + pagenumber, "10", "" + starttime, "" + endtime, IncomeDetailsActivity.this.areaCodes,is_appsetA);
                    }
                });
                // The stored codes are handed to the picker before it is shown.
                address.setAddress(provinceCode, cityCodes, areaCodes);
                address.show(getFragmentManager(), "address");
                break;
        }
    }

    /**
     * pageNumber decides whether a response replaces or extends the list, and it is final so the
     * observer callbacks can read it.
     */
    public void IncomeDetails(String token, final String pageNumber, String pageSize, String startTime, String endTime, String areaCode,String isAppSet) {
        dataApi.getAgentAOrderList(token, pageNumber, pageSize, startTime, endTime, areaCode,isAppSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, false) {
                    @Override
                    protected void onError(String e) {
                        // A failed first page empties the list and totals and shows the empty
                        // image. A failed later page keeps what is already shown and steps
                        // pagenumber back so that page is requested again.
                        if (pageNumber.equals("1")) {
                            if (null != list) {
                                list.clear();
                            }
                            mAdapter.notifyDataSetChanged();
                            heji.setText("");
                            zongji.setText("");
                            kongkong.setVisibility(View.VISIBLE);
                        } else {
                            pagenumber = Integer.parseInt(pageNumber) - 1;
                        }
                        // Both finish calls run on every result, so whichever indicator started
                        // the request is stopped.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();

                    }

                    @Override
                    protected void onSuccess(String t) {
                        Log.e("shenjimingxi", "" + t);
                        if (pageNumber.equals("1")) {
                            if (null != list) {
                                list.clear();
                            }
                        }
                        IncomeDetailsBean bean = new Gson().fromJson(t, IncomeDetailsBean.class);
                        // The same money value fills both total views, and the yuan label is
                        // hidden when that value is empty.
                        heji.setText(bean.getData().getMoney() + "（元）");
                        zongji.setText(bean.getData().getMoney() + "");
                        if (EmptyUtil.isEmpty(bean.getData().getMoney())) {
                            yuans.setVisibility(View.GONE);
                        } else {
                            yuans.setVisibility(View.VISIBLE);
                        }

                        // Rows are appended in the order the server returns them, so a later page
                        // follows the earlier ones.
                        for (int i = 0; i < bean.getData().getRows().size(); i++) {
                            list.add(bean.getData().getRows().get(i));
                        }

                        mAdapter.notifyDataSetChanged();
                        // The empty image is hidden after every successful response.
                        kongkong.setVisibility(View.GONE);
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                });
    }

    public void getPop(View view) {
        // A popup that is already showing is left alone, so repeated taps don't stack popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popwendowlayout, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is neither focusable nor closed by outside touches, so it is closed through
        // the done button.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(reTime);
        RelativeLayout re_kaishi = contentView.findViewById(R.id.re_kaishi);
        RelativeLayout re_jieshu = contentView.findViewById(R.id.re_jieshu);
        TextView kaishi = contentView.findViewById(R.id.kaishi);
        TextView jishu = contentView.findViewById(R.id.jishu);
        Button wancheng = contentView.findViewById(R.id.wancheng);
        DatePicker datePicker = contentView.findViewById(R.id.datePicker);
        String timetodays = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        kaishi.setText(timetodays);
        // Opening the popup resets the start to today. An end before it is cleared until a new end
        // is picked; a later end keeps its value.
        starttime = timetodays;
        if (!Timeutils.TimeCompare(starttime, endtime).equals("1")) {
            endtime = "";
        }
        // Tapping the start or end row only switches which date the next picker selection writes;
        // no date changes here.
        re_kaishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weizhi = "1";
            }
        });
        re_jieshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weizhi = "2";
            }
        });
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                String monthss;
                String days;
                // Month and day are zero-padded to two digits, so month 3 and day 7 become "03"
                // and "07", giving year-03-07 in the yyyy-MM-dd form used elsewhere.
                if (month < 10) {
                    monthss = "0" + month;
                } else {
                    monthss = "" + month;
                }

                if (day < 10) {
                    days = "0" + day;
                } else {
                    days = "" + day;
                }
                // In start mode the date is stored and shown at once; in end mode it is kept only
                // when TimeCompare against the start returns "1", otherwise endtime is cleared and
                // a toast is shown.
                if (weizhi.equals("1")) {
                    starttime = year + "-" + monthss + "-" + days;
                    kaishi.setText(starttime);
                } else {
                    if (starttime.equals("")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请先选择开始时间");
                    } else {
                        endtime = year + "-" + monthss + "-" + days;
                        String a = Timeutils.TimeCompare(starttime, endtime);
                        if (a.equals("1")) {
                            jishu.setText(endtime);
                        } else {
                            endtime = "";
                            ToastUtil.showS(MyAppliaction.getContext(), "开始时间大于结束时间");
                        }
                    }
                }

            }
        });
        wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the check, so when a date is missing only a toast is
                // shown and no request is made.
                popupWindow.dismiss();
                if (starttime.equals("")) {
                    ToastUtil.showS(MyAppliaction.getContext(), "选择开始时间");
                } else {
                    if (endtime.equals("")) {
                        ToastUtil.showS(MyAppliaction.getContext(), "选择结束时间");
                    } else {
                        // Both dates go into the time button on two lines, and then page 1 is
                        // loaded with the new range, the current area and the flag "0".
                        timeb.setText(starttime + "\n" + endtime);
                        pagenumber = 1;
                        is_appsetA="0";

                        IncomeDetails((String) SPUtils.get(MyAppliaction.getContext(), "token",""), "" + pagenumber, "10", "" + starttime, "" + endtime, areaCodes,"0");
                        lighton();
                    }
                }

            }
        });
        // lighton runs on every dismissal, not only after a completed done.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }

        });
    }
}
