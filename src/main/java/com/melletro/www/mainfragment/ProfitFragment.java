/*
 * Shows an agent's earnings screen: summary figures, a notice banner, and a per-period earnings
 * list whose form depends on the "level" value saved in preferences. initData builds the period
 * options and two list adapters. For level "1" it requests province data into the bar-style list,
 * for level "2" city data into the progress list, and for other levels it requests nothing there.
 * Each request runs on the IO scheduler, delivers on the main thread, parses JSON with Gson,
 * rewrites a backing list in place and notifies its adapter. The period picked in a dialog is kept
 * in riqi and sent with the chart request, while the picker's label in benzhou decides how city
 * rows are labelled; for level "2", clicks are gated by the ispower flag that GetMyinfo fills in.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.CityChartBean;
import com.melletro.www.bean.CityProfitBean;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.bean.MusicBang;
import com.melletro.www.bean.NoticeBean;
import com.melletro.www.bean.ProfitBean;
import com.melletro.www.bean.ProfitChoiseDateBean;
import com.melletro.www.bean.ProviceChartBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.profit.IncomeDetailsActivity;
import com.melletro.www.ui.profit.IncomeDetailsBActivity;
import com.melletro.www.ui.profit.NoticeActivity;
import com.melletro.www.ui.profit.RankingListActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.LineChartView;
import com.melletro.www.weight.MyFragementObserver;
import com.melletro.www.weight.MyHorizontalView;
import com.melletro.www.weight.SelectFinish;
import com.melletro.www.weight.ZiliaoChoice;
import com.melletro.www.weight.jinduBar;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment bound with ButterKnife; the layout comes from initLayout, setup is in initData, and
 * onResume refreshes the ranking button and the profile for level "2".
 */
public class ProfitFragment extends BaseFragment {
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.imagetonggao)
    ImageView imagetonggao;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.paihang)
    ImageView paihang;
    @BindView(R.id.youjiantou)
    ImageView youjiantou;
    @BindView(R.id.re_gonggao)
    RelativeLayout reGonggao;
    @BindView(R.id.current_profit)
    TextView currentProfit;
    @BindView(R.id.benzhou)
    TextView benzhou;
    @BindView(R.id.tvshyqs)
    TextView tvshyqs;
    @BindView(R.id.quxiantubiao)
    LineChartView quxiantubiao;
    @BindView(R.id.imshixin)
    ImageView imshixin;
    @BindView(R.id.tvljzsy)                   //累计总收益
            TextView tvljzsy;
    @BindView(R.id.jindu)
    TextView jindu;
    @BindView(R.id.shuju)
    TextView shuju;
    @BindView(R.id.xiancd)
    View xiancd;
    Unbinder unbinder;
    @BindView(R.id.zong)
    TextView zong;
    @BindView(R.id.shixianliebiao)
    RecyclerView shixianliebiao;
    @BindView(R.id.zhuzhuangchart)
    RecyclerView zhuzhuangchart;
    @BindView(R.id.shixian)
    RelativeLayout shixian;
    @BindView(R.id.gonggao)
    RelativeLayout gonggao;
    @BindView(R.id.danqiansy)
    TextView danqiansy;
    @BindView(R.id.tvjinrisy)                //今日收益
            TextView tvjinrisy;
    @BindView(R.id.jinri)
    TextView jinri;
    @BindView(R.id.ljzsy)
    TextView ljzsy;
    @BindView(R.id.tvxian)
    TextView tvxian;
    @BindView(R.id.titles)
    TextView titles;
    /**
     * Day labels for city rows under the month period, indexed by row position and prefixed with
     * the current month's name from NIAN.
     */
    private static final String[] YUE = {"一日", "二日", "三日", "四日", "五日", "六日", "七日", "八日", "九日", "十日", "十一日", "十二日", "十三日", "十四日", "十五日", "十六日", "十七日", "十八日",
            "十九日", "二十日", "二十一日", "二十二日", "二十三日", "二十四日", "二十五日", "二十六日", "二十七日", "二十八日", "二十九日", "三十日", "三十一"};

    /**
     * Weekday labels for city rows under the week period, indexed by row position with Monday
     * first.
     */
    private static final String[] ZHOU = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /**
     * Hour-range labels for city rows under the day period, indexed by row position.
     */
    private static final String[] RI = {"00：00-01：00", "01：00-02：00", "02：00-03：00", "03：00-04：00", "04：00-05：00", "05：00-06：00",
            "06：00-07：00", "07：00-08：00", "08：00-09：00", "09：00-10：00", "10：00-11：00", "11：00-12：00", "12：00-13：00", "13：00-14：00", "14：00-15：00",
            "15：00-16：00", "16：00-17：00", "17：00-18：00", "18：00-19：00", "19：00-20：00", "20：00-21：00", "21：00-22：00", "22：00-23：00", "23：00-00：00", "",};

    /**
     * Month names for city rows under the year period, indexed by row position; also the month
     * prefix for month-period rows.
     */
    private static final String[] NIAN = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月",};

    /**
     * Month numbers as strings in the same order as NIAN; the month-period label matches the
     * current month number against these to find its NIAN index.
     */
    private static final String[] TME = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};


    /**
     * Integer part of the last city chart total; city rows are rebuilt only while it is non-zero.
     */
    private int zongji;
    /**
     * Integer part of the city total kept as a string and used as the divisor for each row's
     * percentage; cityChart sets it before notifying the adapter.
     */
    private String bizhi;   //显示图标的比值
    private DataApi dataApi;
    /**
     * Backing list for the city progress rows; each entry carries only a money string in its data
     * field.
     */
    List<ProfitBean.DataBean.ListBean> CityLevellist = new ArrayList<>();
    private CommonAdapter<ProfitBean.DataBean.ListBean> CityLevelAdapter;
    /**
     * Adapter for the province bar rows, backed by musiclist.
     */
    private CommonAdapter<MusicBang> mAdapter;
    /**
     * Copy of the stored level: "1" drives the province views and requests, "2" the city ones, and
     * it also decides which chart the period picker reloads.
     */
    private String levels;
    /**
     * Starts as "wek" to match the default week heading and is replaced by the value the picker
     * returns.
     */
    private String riqi = "wek";    //时间
    /**
     * The four period choices for the picker, each pairing a shown label with the value sent to
     * the server.
     */
    List<ProfitChoiseDateBean.DataBean.MarriageObjsBean> list = new ArrayList<>();
    /**
     * Set only for level "2" from the profile response; it stays null until that response arrives,
     * and while it is null the gated clicks do nothing.
     */
    private String ispower;    //是否升级B端

    @Override
    protected int initLayout() {
        return R.layout.xinshouyilayout;
    }
    @Override
    protected void initView(View view) {

    }

    /**
     * Backing list for the province bar rows, filled by ProviceChart with each entry's money and
     * area name.
     */
    List<MusicBang> musiclist = new ArrayList<>();


    @Override
    public void initData() {
        // The API client has to exist before any request below is made.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        GetMyinfo((String) SPUtils.get(getActivity(), "token", ""));

       // The heading matches the default week period held in riqi.
       zong.setText("本周总收益");

        // Clearing first keeps repeated initData calls from duplicating the four options.
        list.clear();
        ProfitChoiseDateBean.DataBean.MarriageObjsBean bean = new ProfitChoiseDateBean.DataBean.MarriageObjsBean();
        bean.setText("本周");
        bean.setValue("wek");
        list.add(bean);
        ProfitChoiseDateBean.DataBean.MarriageObjsBean bean1 = new ProfitChoiseDateBean.DataBean.MarriageObjsBean();
        bean1.setText("本日");
        bean1.setValue("day");
        list.add(bean1);
        ProfitChoiseDateBean.DataBean.MarriageObjsBean bean2 = new ProfitChoiseDateBean.DataBean.MarriageObjsBean();
        bean2.setText("本月");
        bean2.setValue("mon");
        list.add(bean2);
        ProfitChoiseDateBean.DataBean.MarriageObjsBean bean3 = new ProfitChoiseDateBean.DataBean.MarriageObjsBean();
        bean3.setText("本年");
        bean3.setValue("yea");
        list.add(bean3);


        mAdapter = new CommonAdapter<MusicBang>(getActivity(), R.layout.item_music, musiclist) {
            @Override
            protected void convert(ViewHolder holder, MusicBang musicBang, final int position) {
                // The top three rows swap the NO. text for a medal image. Later rows hide the
                // image with INVISIBLE, so it still takes its layout space.
                holder.setText(R.id.No, "NO." + (position + 1));
                if (position == 0) {
                    holder.setVisible(R.id.No, false);
                    holder.setVisible(R.id.No_image, true);
                    holder.setImageResource(R.id.No_image, R.drawable.yi);
                } else if (position == 1) {
                    holder.setVisible(R.id.No, false);
                    holder.setVisible(R.id.No_image, true);
                    holder.setImageResource(R.id.No_image, R.drawable.er);
                } else if (position == 2) {
                    holder.setVisible(R.id.No, false);
                    holder.setVisible(R.id.No_image, true);
                    holder.setImageResource(R.id.No_image, R.drawable.san);
                } else {
                    holder.setVisible(R.id.No, true);
                    ImageView no = holder.getView(R.id.No_image);
                    no.setVisibility(View.INVISIBLE);
                }
                holder.setText(R.id.data, musicBang.getData());
                holder.setText(R.id.adress, musicBang.getQuyuarea());

              // Bar length is scaled against the first row's value, which maps to 500: a row of
              // 500 under a first row of 2000 gives 500/2000*500 = 125.0, and its integer part 125
              // goes to the bar. A first row of "0" sets every bar to 0 instead of dividing.
              if (!musiclist.get(0).getData().equals("0")){
               String s = ""+(Double.valueOf(""+musicBang.getData())/Double.valueOf(""+musiclist.get(0).getData())*500);
               // A finite double prints with a dot, so the integer part is cut there; "NaN" has no
               // dot and is mapped to 0.
               if (s.contains(".")){
                   int ss = Integer.valueOf(s.substring(0, s.indexOf(".")));
                   MyHorizontalView tt = holder.getView(R.id.rectangle);
                   tt.getMydata(ss);
               }else if (s.equals("NaN")){
                   MyHorizontalView tt = holder.getView(R.id.rectangle);
                   tt.getMydata(0);
               }
               else {
                   int ss = Integer.valueOf(s);
                   MyHorizontalView tt = holder.getView(R.id.rectangle);
                   tt.getMydata(ss);
               }
              }else {
                  MyHorizontalView tt = holder.getView(R.id.rectangle);
                  tt.getMydata(0);
              }


            }
        };
        zhuzhuangchart.setLayoutManager(new LinearLayoutManager(getActivity()));
        zhuzhuangchart.setAdapter(mAdapter);

        CityLevelAdapter = new CommonAdapter<ProfitBean.DataBean.ListBean>(MyAppliaction.getContext(),
                R.layout.item_shixianlist, CityLevellist) {

            @Override
            protected void convert(final ViewHolder holder, final ProfitBean.DataBean.ListBean o, final int position) {
                Log.e("zongji", zongji + "");
                String reabizhi;
                int a = 0;
                // This local String shadows the fragment's shuju text view for the rest of
                // convert.
                String shuju;
                // Only the integer part of the row's money is used, and a row of "0" gets a 0
                // percentage without dividing.
                if (o.getData().contains(".")) {
                    shuju = o.getData().substring(0, o.getData().indexOf("."));

                    if (!shuju.equals("0")) {
                        // Locale.US makes the decimal mark a dot, which the cut at the dot further
                        // down relies on. Example: shuju 350 with bizhi 1400 gives 350*100/1400 =
                        // 25.00, so the bar gets 25.
                        DecimalFormat gs1 = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                        gs1.setMaximumFractionDigits(2);//判断小数位
                        gs1.setMinimumFractionDigits(2);//判断小数位
                        reabizhi = gs1.format((Integer.valueOf(shuju) * 100d / Integer.valueOf(bizhi)));
                        a = (Integer.valueOf(shuju) / Integer.valueOf(bizhi)) * 100;
                    } else {
                        reabizhi = "0";
                    }
                } else {
                    shuju = o.getData();
                    if (!shuju.equals("0")) {
                        DecimalFormat gs1 = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                        gs1.setMaximumFractionDigits(2);//判断小数位
                        gs1.setMinimumFractionDigits(2);//判断小数位
                        reabizhi = "" + gs1.format((Integer.valueOf(shuju) * 100d / Integer.valueOf(bizhi)));
                        a = Integer.valueOf(shuju) / Integer.valueOf(bizhi);
                    } else {
                        reabizhi = "0";
                    }
                }
                Log.e("reabizhi", a + "");

                // Positions 0 to 8 show as 01 to 09; later rows are shown without padding.
                if (position < 9) {
                    holder.setText(R.id.number, "0" + (position + 1));
                } else {
                    holder.setText(R.id.number, (position + 1) + "");
                }

                int a1;
                // Drops the two decimals to give the progress bar a whole-number percentage.
                if (reabizhi.contains(".")) {
                     a1 = Integer.valueOf(reabizhi.substring(0, reabizhi.indexOf(".")));

                } else {
                    a1 = Integer.valueOf(reabizhi);
                }
                jinduBar iskdsgdf = holder.getView(R.id.jindu);
                iskdsgdf.getMydata(a1);

                holder.setText(R.id.shuju, "" + o.getData());
                // The label kind follows the picker's label text, not riqi. Week rows get weekday
                // names, year rows month names, month rows the current month plus a day, and day
                // rows hour ranges, with row position as the index into each table.
                if (benzhou.getText().equals("本周")){
                    holder.setText(R.id.zong,ZHOU[position]);
                }else if (benzhou.getText().equals("本年")){
                    holder.setText(R.id.zong,NIAN[position]);
                }
                else if (benzhou.getText().equals("本月")){
                    // Time.month counts from 0, so 1 is added: month 2 becomes 3, which matches
                    // TME[2] "3", so the label is NIAN[2] followed by YUE[position].
                    Time nowTime = new Time();
                    nowTime.setToNow();
                    int yer = nowTime.year;
                    int month = (nowTime.month)+1;
                    Log.e("month",""+month);
                    for (int i=0;i<TME.length;i++){
                        if ((""+month).equals(TME[i])){
                            holder.setText(R.id.zong,NIAN[i]+YUE[position]);
                        }
                    }
                }else if (benzhou.getText().equals("本日")){
                    holder.setText(R.id.zong,RI[position]);
                }

            }
        };
        shixianliebiao.setLayoutManager(new LinearLayoutManager(getActivity()));
        shixianliebiao.setAdapter(CityLevelAdapter);



        // The stored level decides which list shows and which endpoints are called; notices are
        // requested with type "3" for level 1 and "2" for level 2.
        levels = (String) SPUtils.get(getActivity(), "level", "");
        if (levels.equals("1")) {
            // Level "1" hides the city section and shows the bar list.
            if (shixian != null) {
                shixian.setVisibility(View.GONE);
            }
            if (zhuzhuangchart != null) {
                zhuzhuangchart.setVisibility(View.VISIBLE);
            }

            Notice((String) SPUtils.get(getActivity(), "token", ""), "3");
            ProviceChart((String) SPUtils.get(getActivity(), "token", ""), riqi);
            ProviceProfit((String) SPUtils.get(getActivity(), "token", ""));
        } else if (levels.equals("2")) {
            // Level "2" shows the city section and hides the bar list.
            if (shixian != null) {
                shixian.setVisibility(View.VISIBLE);
                zhuzhuangchart.setVisibility(View.GONE);
            }
            cityChart((String) SPUtils.get(getActivity(), "token", ""), riqi);
            Notice((String) SPUtils.get(getActivity(), "token", ""), "2");
            CityProfit((String) SPUtils.get(getActivity(), "token", ""));
        }
    }


    /**
     * Wraps each value in a LineChartView.Data in array order and configures the line chart:
     * Tubiao sets the step spacing, and the Y ruler space is mm plus 40, so mm 60 gives 100.
     */
    public void getdata(Float[] floats, int Tubiao, int mm) {
        List<LineChartView.Data> listd = new ArrayList<>();
        for (float shuju : floats) {
            listd.add(new LineChartView.Data(shuju));
        }
        quxiantubiao.setData(listd);
        quxiantubiao.setStepSpace(Tubiao);
        quxiantubiao.setShowTable(true);
        quxiantubiao.setBezierLine(true);
        quxiantubiao.setRulerYSpace(mm + 40);
    }

    public void TrendChartDate() {
        // The dialog receives the four period options, and its callback returns the chosen label
        // and its server value.
        ZiliaoChoice dialog = new ZiliaoChoice("", list);
        dialog.setSelectFinish(new SelectFinish() {
            @Override
            public void finish(String startAddress, String riq) {
                // The label goes into benzhou because the city adapter reads it to pick row
                // labels; setting it before the reload means rows drawn from the new response use
                // the new labels.
                benzhou.setText(startAddress);
                riqi = riq;
                if (startAddress.equals("本周")){
                    zong.setText("本周总收益");
                }else if (startAddress.equals("本日")){
                    zong.setText("本日总收益");
                }else if (startAddress.equals("本年")){
                    zong.setText("本年总收益");
                }else if (startAddress.equals("本月")){
                    zong.setText("本月总收益");
                }
                // Any level other than "1" reloads the city chart.
                if (levels.equals("1")) {
                         ProviceChart((String) SPUtils.get(getActivity(), "token", ""), riqi);
                } else {
                    cityChart((String) SPUtils.get(getActivity(), "token", ""), riqi);
                }
            }
        });
        dialog.show(getActivity().getFragmentManager(), "address");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume. Level "2" shows the ranking button, recreates the API client and
        // refetches the profile so ispower is refreshed; level "1" hides the button; an empty or
        // other value changes nothing.
        String s = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
        if (EmptyUtil.isEmpty(s)) {


        } else if (s.equals("2")) {
            paihang.setVisibility(View.VISIBLE);
            dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
            GetMyinfo((String) SPUtils.get(getActivity(), "token", ""));
        } else if (s.equals("1")) {
            paihang.setVisibility(View.GONE);
        }
    }

    public void GetMyinfo(String s) {
        // The observer gets false as its second argument, while the chart requests pass true.
        dataApi.GetMyInfo(s).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyFragementObserver(getActivity(), false) {
            @Override
            protected void onSuccess(String data) {
                Gson gson = new Gson();
                    // The level comes from preferences, not from the response, and also refreshes
                    // levels for the click handlers.
                    String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                    levels = level;
                if (level.equals("1")) {
                    if (paihang != null) {
                        paihang.setVisibility(View.GONE);
                    }

                } else if (level.equals("2")) {
                    if (paihang != null) {
                        paihang.setVisibility(View.VISIBLE);
                    }
                    // Only level "2" parses the profile, so ispower stays unset for other levels,
                    // whose click paths never read it.
                    GeRenBean geRenBean = gson.fromJson(data, GeRenBean.class);
                    ispower = geRenBean.getData().getIs_power();

                } else if (level.equals("3")) {

                }
            }
            @Override
            protected void onError(String errMsg) {
            }
        });
    }

    //查询公告
    public void Notice(String json, String pm) {
        // pm selects the notice set: initData passes "3" for level 1 and "2" for level 2.
        dataApi.noticeList(json, pm).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onSuccess(String data) {
                        Gson gson = new Gson();
                        NoticeBean noticeBean = gson.fromJson(data, NoticeBean.class);
                        // This local list shadows the period-options field and only collects each
                        // notice's content, in response order, for the banner.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < noticeBean.getData().size(); i++) {
                            list.add(noticeBean.getData().get(i).getContent());
                        }
                        tvBanner.setDatas(list);
                        tvBanner.setTextDirection(8);
                        // Every banner item opens the same NoticeActivity; the clicked text and
                        // position are not used.
                        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
                            @Override
                            public void onItemClick(String data, int position) {
                                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    protected void onError(String errMsg) {
                    }
                });
    }

    //市公司收益
    public void CityProfit(String json) {
        // Level "2" summary: fills the today, current and total income texts from the response.
        dataApi.getAgentBOrderMoney(json).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onSuccess(String data) {
                        Log.e("citysan", data + "");
                        Gson gson = new Gson();
                        CityProfitBean cityProfitBean = gson.fromJson(data, CityProfitBean.class);
                        tvjinrisy.setText(cityProfitBean.getData().getToday());
                        currentProfit.setText(cityProfitBean.getData().getCurrentMoney());
                        tvljzsy.setText(cityProfitBean.getData().getAllMoney() + "");
                    }

                    @Override
                    protected void onError(String errMsg) {

                    }
                });
    }

    //省公司收益
    public void ProviceProfit(String json) {
        dataApi.getAgentAOrderMoney(json).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onSuccess(String data) {
                        Log.e("Provicesan", data + "");

                        Gson gson = new Gson();
                        // Parsed with the same bean as CityProfit, so both summary endpoints are
                        // read through the same fields.
                        CityProfitBean cityProfitBean = gson.fromJson(data, CityProfitBean.class);
                        tvjinrisy.setText(cityProfitBean.getData().getToday());
                        currentProfit.setText(cityProfitBean.getData().getCurrentMoney());
                        tvljzsy.setText(cityProfitBean.getData().getAllMoney() + "");
                    }

                    @Override
                    protected void onError(String errMsg) {

                    }
                });
    }

    //省订单金额收益
    public void ProviceChart(String json, String riqi) {
        // Level "1" chart: each response entry becomes one bar row with its money and area name.
        dataApi.getAgentAOrderMoneyChart(json, riqi).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), true) {
                    @Override
                    protected void onSuccess(String data) {
                        Log.e("ProviceChart",data + "");

                        Gson gson = new Gson();
                        ProviceChartBean provicrchartbean = gson.fromJson(data, ProviceChartBean.class);
                        // The list is rebuilt in place because mAdapter holds this same list
                        // object.
                        if (musiclist != null) {
                            musiclist.clear();
                        }
                        for (int i = 0; i < provicrchartbean.getData().size(); i++) {
                            MusicBang musicBang = new MusicBang();
                            musicBang.setData(provicrchartbean.getData().get(i).getMoney() + "");
                            musicBang.setQuyuarea(provicrchartbean.getData().get(i).getArea_name());
                            musiclist.add(musicBang);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(String errMsg) {
                        // On failure the list is emptied so no stale bars stay on screen.
                        if (musiclist != null) {
                            musiclist.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    //市订单金额收益
    public void cityChart(String json, String riqi) {
        dataApi.getAgentBOrderMoneyChart(json, riqi).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), true) {
                    @Override
                    protected void onSuccess(String data) {
                        Log.e("cityChart", data + "");
                        Gson gson = new Gson();
                        CityChartBean cityChartBean = gson.fromJson(data, CityChartBean.class);
                        // bizhi must be set before the rows are rebuilt and notified, because each
                        // row divides by it.
                        bizhi = "0";
                        String allMoney = cityChartBean.getData().getAllMoney();
                        // Only the integer part is kept, so "1400.50" gives "1400".
                        if (allMoney.contains(".")) {
                            bizhi = String.valueOf(allMoney.substring(0, allMoney.indexOf(".")));
                        }else {
                            bizhi = allMoney;
                        }
                        // A zero total uses the pingleico colour and any other total the shi
                        // colour; the total text is shown as received.
                        if (jindu != null) {
                            if (bizhi.equals("0")) {
                                jindu.setBackgroundColor(getResources().getColor(R.color.pingleico));   //平
                            } else {
                                jindu.setBackgroundColor(getResources().getColor(R.color.shi));
                            }
                            shuju.setText(allMoney);
                        }
                        // zongji repeats the same integer parse as an int, and an empty total
                        // leaves it at 0.
                        zongji = 0;
                        if (!EmptyUtil.isEmpty(allMoney)) {
                            if (allMoney.contains(".")) {
                                zongji = Integer.valueOf(allMoney.substring(0, allMoney.indexOf(".")));

                            } else {
                                zongji = Integer.valueOf(allMoney);

                            }
                        }

                        // A zero total empties the list before notifying, so no row is drawn with
                        // a zero bizhi. With a non-zero total, the rows are replaced only when the
                        // order list is non-empty.
                        if (zongji != 0) {

                            if (!EmptyUtil.isEmpty(cityChartBean.getData().getOrderMoneyList())) {
                                if (CityLevellist != null) {
                                    CityLevellist.clear();
                                }

                                for (int i = 0; i < cityChartBean.getData().getOrderMoneyList().size(); i++) {
                                    ProfitBean.DataBean.ListBean orderMoneyListBean = new ProfitBean.DataBean.ListBean();
                                    // Only the money is copied, because row labels come from
                                    // position and the picker label: the n-th entry gets the n-th
                                    // label of the matching table.
                                    orderMoneyListBean.setData(cityChartBean.getData().getOrderMoneyList().get(i).getMoney());
                                    CityLevellist.add(orderMoneyListBean);
                                }
                            }
                            CityLevelAdapter.notifyDataSetChanged();
                        } else {
                            if (CityLevellist != null) {
                                CityLevellist.clear();
                            }
                            CityLevelAdapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    protected void onError(String errMsg) {
                        // On failure the rows are cleared and the total shows 0 with the
                        // zero-total colour.
                        if (CityLevellist != null) {
                            CityLevellist.clear();
                        }
                        CityLevelAdapter.notifyDataSetChanged();
                        if (jindu != null) {
                            shuju.setText("0");
                            jindu.setBackgroundColor(getResources().getColor(R.color.pingleico));
                        }
                    }
                });
    }



    /**
     * Handles taps on the summary figures, the period picker, the notices and the ranking button.
     */
    @OnClick({R.id.current_profit, R.id.benzhou, R.id.tvljzsy, R.id.ljzsy, R.id.danqiansy, R.id.tvjinrisy, R.id.jinri, R.id.gonggao,
            R.id.imshixin, R.id.paihang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.current_profit:

                // For level "2", detail screens need ispower "1". "0" shows a toast asking the
                // user to activate the administrator identity in personal info, and any other
                // value, such as null before the profile arrives, does nothing. Other levels open
                // IncomeDetailsActivity directly, and current-income views pass type "2".
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        Intent intent2 = new Intent(getActivity(), IncomeDetailsBActivity.class);
                        intent2.putExtra("type", "2");
                        startActivity(intent2);
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), IncomeDetailsActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);

                }

                break;
            case R.id.benzhou:
                // The period picker follows the same ispower gate for level "2".
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        TrendChartDate();
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    TrendChartDate();
                }
                break;
            case R.id.tvljzsy:
                // Total-income views pass type "3" to either detail screen.
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        Intent intent1 = new Intent(getActivity(), IncomeDetailsBActivity.class);
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent1 = new Intent(getActivity(), IncomeDetailsActivity.class);
                    intent1.putExtra("type", "3");
                    startActivity(intent1);
                }

                break;
            case R.id.ljzsy:
                // The total-income label behaves the same as its value view.
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        Intent intent1 = new Intent(getActivity(), IncomeDetailsBActivity.class);
                        intent1.putExtra("type", "3");
                        startActivity(intent1);
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent1 = new Intent(getActivity(), IncomeDetailsActivity.class);
                    intent1.putExtra("type", "3");
                    startActivity(intent1);
                }
                break;
            case R.id.danqiansy:
                // The second current-income view behaves like current_profit with type "2".
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        Intent intent2 = new Intent(getActivity(), IncomeDetailsBActivity.class);
                        intent2.putExtra("type", "2");
                        startActivity(intent2);
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), IncomeDetailsActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);

                }
                break;
            case R.id.tvjinrisy:
                // Today's-income views pass type "1".
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        Intent intent3 = new Intent(getActivity(), IncomeDetailsBActivity.class);
                        intent3.putExtra("type", "1");
                        startActivity(intent3);
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), IncomeDetailsActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.jinri:
                // The today label behaves the same as its value view.
                if (levels.equals("2")) {
                    if ("1".equals(ispower)) {
                        Intent intent3 = new Intent(getActivity(), IncomeDetailsBActivity.class);
                        intent3.putExtra("type", "1");
                        startActivity(intent3);
                    } else if ("0".equals(ispower)) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    Intent intent = new Intent(getActivity(), IncomeDetailsActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);

                }
                break;
            case R.id.gonggao:
                // Notices open without any level or ispower check.
                Intent intent3 = new Intent(getActivity(), NoticeActivity.class);
                startActivity(intent3);
                break;
            case R.id.paihang:
                // The ranking screen opens without an ispower check; onResume and GetMyinfo show
                // this button only for level "2".
                Intent intent = new Intent(getActivity(), RankingListActivity.class);
                startActivity(intent);

                break;
            case R.id.imshixin:

        }

    }
}
