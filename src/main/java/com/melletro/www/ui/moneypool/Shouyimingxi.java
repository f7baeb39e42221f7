/*
 * Lists income records with a total above the list, in one of three modes picked by the "type"
 * extra ("1", "2" or "3"). init reads a ZiJinBean from the "mybody" extra to show a starting
 * total, sets which header rows are visible, requests the list through getshouruliebiao and
 * attaches a RecyclerView adapter over the shared list field. getshouruliebiao fetches on an IO
 * thread and handles the reply on the main thread, refilling list, recomputing the sum into heji
 * and notifying the adapter. In type "1" a popup lets the user pick start and end dates through
 * showPicktime, and each pick requests the list again with both stored dates.
 */
package com.melletro.www.ui.moneypool;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hmy.popwindow.PopWindow;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ShouRuliebiaoBean;
import com.melletro.www.bean.ZiJinBean;
import com.melletro.www.contract.ShouyimingxiContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.ShouyimingxiPresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.Util;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.shouyimingxilayout, presenter = ShouyimingxiPresenter.class)
public class Shouyimingxi extends BaseActivity<ShouyimingxiContract.View, ShouyimingxiContract.Presenter> implements ShouyimingxiContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.timeb)
    TextView time;
    @BindView(R.id.qubudiqu)
    TextView qubudiqu;
    @BindView(R.id.re_time)
    RelativeLayout reTime;
    @BindView(R.id.re_timeadress)
    RelativeLayout reTimeadress;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.re_heji)
    RelativeLayout reHeji;
    @BindView(R.id.myreceyviews)
    RecyclerView myreceyviews;

    @BindView(R.id.yuan)
    TextView yuan;

    @BindView(R.id.zongji)
    TextView zongji;
    /**
     * Backing list handed to mAdapter; the request callback clears and refills this same instance
     * and then notifies the adapter, so the field must not be replaced with a new list.
     */
    private List<ShouRuliebiaoBean.DataBean> list = new ArrayList<>();

    /**
     * Last formatted pay time, written and then read inside convert for the row being bound.
     */
    private String shuju;
    /**
     * Mode taken from the "type" extra; convert also reads it to decide the row backgrounds.
     */
    private String type;
    /**
     * Start and end date views of the current popup; they are replaced each time the popup is
     * opened.
     */
    private TextView starts;
    private TextView ends;
    /**
     * Picker built by showPicktime; it is held in a field so that its own cancel and confirm
     * buttons, which are wired during the build, can reach it.
     */
    private TimePickerView pickerView;
    /**
     * Chosen start and end dates as yyyy-MM-dd text. They are empty until picked, are kept across
     * popup openings to pre-fill the fields, and are sent as the range in each request.
     */
    private String starttime = "";
    private String endtime = "";
    private CommonAdapter<ShouRuliebiaoBean.DataBean> mAdapter;
    /**
     * Raw JSON of the ZiJinBean passed by the caller.
     */
    private String mybody;
    /**
     * Sum of the last successful list, taken from the BigDecimal total.
     */
    private double totle = 0;

    private DataApi dataApi;

    @Override
    public void init() {

        Gson gson = new Gson();
        mybody = getIntent().getStringExtra("mybody");
        // The bean supplies the starting total shown before the list arrives; a successful list
        // reply later overwrites heji with the sum of its rows.
        ZiJinBean bean = gson.fromJson(mybody, ZiJinBean.class);
        yuan.setTextColor(getResources().getColor(R.color.tuse));
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        tvTitle.setText("收入记录");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        type = getIntent().getStringExtra("type");
        // Type "1" shows the tappable date-range row and the heji total and hides zongji. Types
        // "2" and "3" hide the range row and show zongji. Any other value changes no layout and
        // sends no request.
        if (type.equals("1")) {
            reTimeadress.setBackgroundResource(R.color.jingxiabg);
            reHeji.setVisibility(View.GONE);
            qubudiqu.setVisibility(View.GONE);
            zongji.setVisibility(View.GONE);
            heji.setVisibility(View.VISIBLE);
            reTime.setVisibility(View.VISIBLE);
            heji.setText(bean.getData().getTodayAssets() + "（元）");
            zongji.setText(bean.getData().getTodayAssets());
            heji.setTextColor(getResources().getColor(R.color.tuse));
            zongji.setTextColor(getResources().getColor(R.color.tuse));
            // The first request has no date range, so empty strings are sent for start and end.
            String myTonken = (String) SPUtils.get(this, "token", "");
            getshouruliebiao(myTonken, type, "", "");
        } else if (type.equals("2")) {
            reTimeadress.setBackgroundResource(R.color.white);
            reHeji.setVisibility(View.VISIBLE);
            zongji.setVisibility(View.VISIBLE);
            heji.setVisibility(View.GONE);
            qubudiqu.setVisibility(View.GONE);
            reTime.setVisibility(View.GONE);
            heji.setText(bean.getData().getSetAssets() + "（元）");
            zongji.setText(bean.getData().getSetAssets());
            heji.setTextColor(getResources().getColor(R.color.tuse));
            zongji.setTextColor(getResources().getColor(R.color.tuse));
            String myTonken = (String) SPUtils.get(this, "token", "");
            getshouruliebiao(myTonken, type, "", "");
        } else if (type.equals("3")) {
            reTimeadress.setBackgroundResource(R.color.white);
            reHeji.setVisibility(View.VISIBLE);
            // Type "3" sets heji only when the all-assets value is non-empty, although heji is
            // hidden in this mode; zongji always receives the value.
            if (!EmptyUtil.isEmpty(bean.getData().getAllAssets())) {
                heji.setText(bean.getData().getAllAssets() + "（元）");
            }
            zongji.setText(bean.getData().getAllAssets());
            heji.setTextColor(getResources().getColor(R.color.tuse));
            zongji.setTextColor(getResources().getColor(R.color.tuse));
            zongji.setVisibility(View.VISIBLE);
            heji.setVisibility(View.GONE);
            qubudiqu.setVisibility(View.GONE);
            reTime.setVisibility(View.GONE);
            String myTonken = (String) SPUtils.get(this, "token", "");
            getshouruliebiao(myTonken, type, "", "");
        }
        // Each row is bound from one DataBean; the adapter reads the same list object that
        // getshouruliebiao refills.
        mAdapter = new CommonAdapter<ShouRuliebiaoBean.DataBean>(this, R.layout.item_shouru, list) {
            @Override
            protected void convert(ViewHolder holder, final ShouRuliebiaoBean.DataBean bean, int position) {
                //支付时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = format.parse(bean.getPay_time());
                    // The pay time is parsed with the yyyy-MM-dd HH:mm:ss pattern, and the
                    // resulting Date is turned into display text by Util.getTimeFormatText.
                    shuju = Util.getTimeFormatText(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.dingdanhao, "订单号:  " + bean.getId());
                holder.setText(R.id.time, shuju);
                holder.setText(R.id.shopname, "商品收入");
                // Amounts are shown with a plus sign and three decimals through shezhixiaoshu;
                // e.g. "5" becomes "+5.000".
                holder.setText(R.id.money, "+" + shezhixiaoshu(bean.getCount_money()));
                // In type "2" no background is set here. In other types, rows with a non-empty set
                // id get the huizhi colour and all others get white; both cases are set explicitly
                // because recycled row views keep their previous colour.
                if(type.equals("2")){

                }else{
                if(!EmptyUtil.isEmpty(bean.getSet_id())){
                    holder.setBackgroundColor(R.id.re_shouru, getResources().getColor(R.color.huizhi));
                }else{
                    holder.setBackgroundColor(R.id.re_shouru, MyAppliaction.getContext().getResources().getColor(R.color.white));
                }
                }

            }
        };
        myreceyviews.setLayoutManager(new LinearLayoutManager(this));
        myreceyviews.setAdapter(mAdapter);


    }

    /**
     * Parses the string as a double, passes it through float, and formats it with exactly three
     * decimals using DecimalFormat's default half-even rounding; e.g. "2.5" gives "2.500". A
     * non-numeric string throws NumberFormatException.
     */
    public String shezhixiaoshu(String number) {
        float number1 = Float.parseFloat("" + Double.valueOf(number));
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        String format = decimalFormat.format(number1);//format 返回的是字符串
        return format;
    }


    /**
     * Back closes the screen. The re_time row opens a popup holding two date fields and a frame in
     * which the date picker is drawn.
     */
    @OnClick({R.id.iv_back, R.id.qubudiqu, R.id.re_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.qubudiqu:

                break;
            case R.id.re_time:
                View contentView = View.inflate(this, R.layout.poptimepop, null);
                starts = contentView.findViewById(R.id.starts);
                // Dates chosen earlier are copied into the new popup, so reopening it shows the
                // current range.
                if (!EmptyUtil.isEmpty(starttime)) {
                    starts.setText(starttime);
                }
                ends = contentView.findViewById(R.id.ends);
                if (!EmptyUtil.isEmpty(endtime)) {
                    ends.setText(endtime);
                }
                FrameLayout fragments = (FrameLayout) contentView.findViewById(R.id.fragments);

                // Both fields open the same picker; the third argument tells the callback whether
                // the pick is the start (1) or the end (2).
                starts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPicktime(fragments, true, 1, starts, ends);
                    }
                });
                ends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPicktime(fragments, true, 2, starts, ends);
                    }
                });
                new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setIsShowCircleBackground(false)
                        .addContentView(contentView)
                        .show(v);

                break;
        }
    }

    /**
     * Builds a new picker on each call, showing only year, month and day wheels. It is drawn
     * inside the given popup frame rather than as a dialog, and taps outside it do not close it.
     * On confirm, the picked date is stored as start or end according to types, the header shows
     * both dates on two lines, and the list is requested again; a side that has not been picked
     * yet is sent as an empty string.
     */
    public void showPicktime(FrameLayout fragments, boolean type, final int types, final TextView starts, final TextView ends) {
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        //终止时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2889, 12, 31);

        pickerView = new TimePickerBuilder(MyAppliaction.getContext(),
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String timeType = getTime(date);
                        if (types == 1) {
                            starts.setText(timeType);
                            starttime = timeType;

                        } else if (types == 2) {
                            endtime = timeType;
                            ends.setText(timeType);

                        }
                        time.setText(starttime + "\n" + endtime);
                        time.setTextColor(getResources().getColor(R.color.tuse));
                        String myTonken = (String) SPUtils.get(MyAppliaction.getContext(), "token", "");
                        // The request uses type "1", which is the mode in init that shows the date
                        // row.
                        getshouruliebiao(myTonken, "1", starttime, endtime);
                    }
                })
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pic_view_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling returnData, so
                                // onTimeSelect does not run and the stored dates stay as they
                                // were.
                                pickerView.dismiss();
                            }
                        });
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to onTimeSelect, and
                                // then the picker is closed.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(fragments)
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        pickerView.show();

    }

    /**
     * Formats the date as year-month-day joined by hyphens; a null date gives an empty string.
     */
    public String getTime(Date date) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return sdf.format(date);
        }
        return "";
    }

    /**
     * Sends the list request with the token, the mode and an optional date range, reads the body
     * as a string and routes on its errorCode. "0" refills the list and total. "004" calls
     * MyAppliaction.getMytoke and empties the list. "003" logs out and opens LoginActivity. Any
     * other code empties the list and both totals. Read and JSON errors are only printed, and
     * network errors are only logged, leaving the list unchanged.
     */
    public void getshouruliebiao(String tokens, String types, String StartTime, String EndTime) {
        // Work is subscribed on an IO thread and results are observed on the main thread, so
        // onNext can touch views and the adapter directly.
        dataApi.YingYeeList(tokens, types, StartTime, EndTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String response = value.string();
                            Log.e("shouyiliebiao", response);
                            JSONObject object = new JSONObject(response);
                            // The list is cleared before the code is checked, so every branch
                            // starts from an empty list.
                            if (list != null) {
                                list.clear();
                            }

                            if (object.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                ShouRuliebiaoBean bean = gson.fromJson(response, ShouRuliebiaoBean.class);

                                // Summing with BigDecimal.valueOf keeps the decimal form of each
                                // amount. For example, "1.1" plus "2.2" gives 3.3 and heji shows
                                // "3.3(元)", where plain double addition would give
                                // 3.3000000000000003. Only heji is updated; zongji keeps the value
                                // set in init.
                                totle = 0;
                                BigDecimal sum = BigDecimal.valueOf(0.0);
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    list.add(bean.getData().get(i));
                                    double v = Double.valueOf(bean.getData().get(i).getCount_money());
                                    sum = sum.add(BigDecimal.valueOf(v));
                                }
                                totle = sum.doubleValue();
                                heji.setText(sum.toPlainString() + "(元)");
                                mAdapter.notifyDataSetChanged();
                            } else if (object.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                                if (list != null) {
                                    list.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                            } else if (object.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                if (list != null) {
                                    list.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                heji.setText("");
                                zongji.setText("");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("shouyiliebiaoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
