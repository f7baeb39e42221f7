/*
 * Shows a shop's orders in a list filtered by a status tab, with counts for the "0" and "1" order
 * states shown beside two of the tabs. init reads the "leixing" Intent extra to pick the starting
 * filter and builds the row adapter over the shared list. onResume and every tab click then fire
 * three requests: shopOrderList refills the list for the current state, while shopOrderListb and
 * shopOrderListbc fetch types "0" and "1" only to update the csznumber and xiajinumber counts. A
 * ship button on state "1" rows opens a dialog that leads to fahuo, which reloads all three on
 * success. An errorCode of "003" on any of these clears the stored token and opens LoginActivity.
 */
package com.melletro.www.ui.shop;

import android.content.Intent;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.OrderListbean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.JIeDanDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout and presenter class are declared on this annotation rather than set up in this
 * class's code.
 */
@Viewable(layout = R.layout.ordermanagelayout, presenter = PhonePresenter.class)
public class OrderManageActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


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
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.orderreeceyview)
    RecyclerView orderreeceyview;
    /**
     * The all tab, with its label quanbu and underline xiaxianquanbu, sets state to the empty
     * string so shopOrderList requests every order.
     */
    @BindView(R.id.quanbu)
    TextView quanbu;
    @BindView(R.id.xiaxianquanbu)
    View xiaxianquanbu;
    @BindView(R.id.re_quabu)
    RelativeLayout reQuabu;
    /**
     * The pingjia tab, with its underline xiaxianingjia, sets state to "3", which the row adapter
     * labels as awaiting review.
     */
    @BindView(R.id.pingjia)
    TextView pingjia;
    @BindView(R.id.xiaxianingjia)
    View xiaxianingjia;
    @BindView(R.id.re_pingjia)
    RelativeLayout rePingjia;
    /**
     * The csz tab (label tvcsz, count csznumber, underline xiaxian1) sets state to "0", labelled
     * awaiting payment in rows; its count text comes from shopOrderListb.
     */
    @BindView(R.id.tvcsz)
    TextView tvcsz;
    @BindView(R.id.csznumber)
    TextView csznumber;
    @BindView(R.id.re_csz)
    RelativeLayout reCsz;
    /**
     * The yxj tab (label tvyxj, count xiajinumber, underline xiaxian2) sets state to "1", labelled
     * awaiting shipment in rows; its count text comes from shopOrderListbc.
     */
    @BindView(R.id.tvyxj)
    TextView tvyxj;
    @BindView(R.id.xiajinumber)
    TextView xiajinumber;
    @BindView(R.id.re_yxj)
    RelativeLayout reYxj;
    @BindView(R.id.xiaxian1)
    View xiaxian1;
    @BindView(R.id.xiaxian2)
    View xiaxian2;
    /**
     * Read once in init from the launching Intent; the values "", "0" and "1" choose the starting
     * tab.
     */
    private String leixing;
    /**
     * Created in init, so init must run before any of the request methods or fahuo is called.
     */
    private DataApi dataApi;
    /**
     * Backing list of mAdapter; shopOrderList clears and refills this same instance, so the
     * adapter never needs a new reference.
     */
    private List<OrderListbean.DataBean> list = new ArrayList<>();
    private CommonAdapter<OrderListbean.DataBean> mAdapter;
    /**
     * Current filter passed to shopOrderList by init, onResume, tab clicks and fahuo: "" for all,
     * or "0", "1" or "3".
     */
    private String state = "";
    /**
     * Hold "(n)" count texts set by shopOrderList, and only when n is above zero, so a later empty
     * result leaves the previous text in place.
     */
    private String dfk = "(0)";
    private String dfh = "(0)";
    /**
     * Reassigned on every row bind, so it refers to the product adapter of whichever order row was
     * bound most recently.
     */
    private CommonAdapter<OrderListbean.DataBean.ProsBean> goodmAdapter;
    @BindView(R.id.goodtab)
    LinearLayout goodtab;

    @Override
    public void init() {
        tvTitle.setText("订单管理");
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.drawable.ordersousuo);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The API proxy comes from the shared Retrofit instance; every request below goes through
        // it.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, so callers must always put
        // "leixing" on the Intent because equals is called on it directly.
        leixing = intent.getStringExtra("leixing");
        // An empty value starts on the all tab with state left as "", highlighting quanbu and its
        // underline and greying the rest.
        if (leixing.equals("")) {
            quanbu.setTextColor(getResources().getColor(R.color.maincolor));
            xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.maincolor));
            pingjia.setTextColor(getResources().getColor(R.color.color_6));
            xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.white));
            tvcsz.setTextColor(getResources().getColor(R.color.color_6));
            csznumber.setTextColor(getResources().getColor(R.color.color_6));
            tvyxj.setTextColor(getResources().getColor(R.color.color_6));
            xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
            xiaxian1.setBackgroundColor(getResources().getColor(R.color.white));
            xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
            shopOrderList((String) SPUtils.get(this, "token", ""), state);
            shopOrderListb((String) SPUtils.get(this, "token", ""), "");
            shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
        } else if (leixing.equals("0")) {
            state = "1";
            // The three requests are fired before the colours are set, but their callbacks are
            // posted to the main thread, so they cannot run until init has returned.
            shopOrderList((String) SPUtils.get(this, "token", ""), state);
            shopOrderListb((String) SPUtils.get(this, "token", ""), "");
            shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            pingjia.setTextColor(getResources().getColor(R.color.color_6));
            xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.white));
            tvcsz.setTextColor(getResources().getColor(R.color.color_6));
            csznumber.setTextColor(getResources().getColor(R.color.color_6));
            tvyxj.setTextColor(getResources().getColor(R.color.maincolor));
            xiajinumber.setTextColor(getResources().getColor(R.color.maincolor));
            xiaxian1.setBackgroundColor(getResources().getColor(R.color.white));
            xiaxian2.setBackgroundColor(getResources().getColor(R.color.maincolor));

        } else if (leixing.equals("1")) {
            // leixing "1" selects state "0" and highlights the csz label, count and underline
            // xiaxian1.
            state = "0";
            shopOrderList((String) SPUtils.get(this, "token", ""), state);
            shopOrderListb((String) SPUtils.get(this, "token", ""), "");
            shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
            quanbu.setTextColor(getResources().getColor(R.color.color_6));
            xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
            pingjia.setTextColor(getResources().getColor(R.color.color_6));
            xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.white));
            tvcsz.setTextColor(getResources().getColor(R.color.maincolor));
            csznumber.setTextColor(getResources().getColor(R.color.maincolor));
            tvyxj.setTextColor(getResources().getColor(R.color.color_6));
            xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
            xiaxian1.setBackgroundColor(getResources().getColor(R.color.maincolor));
            xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Each order row shows status, number, date, delivery type, total, item count, recipient
        // details and a nested list of its products.
        mAdapter = new CommonAdapter<OrderListbean.DataBean>(this, R.layout.item_dingdan, list) {
            @Override
            protected void convert(ViewHolder holder, final OrderListbean.DataBean dataBean, int position) {
                // State codes map to labels: "0" awaiting payment, "1" awaiting shipment, "2"
                // shipped, "3" awaiting review, "4" reviewed, "-1" cancelled.
                if (dataBean.getState().equals("0")) {
                    holder.setText(R.id.state, "待付款");
                    // Each branch sets both the label and the ship area's visibility because row
                    // holders are reused; the ship area is shown only for state "1".
                    holder.setVisible(R.id.re_fahuo, false);
                } else if (dataBean.getState().equals("1")) {
                    holder.setText(R.id.state, "待发货");
                    holder.setVisible(R.id.re_fahuo, true);
                } else if (dataBean.getState().equals("2")) {
                    holder.setVisible(R.id.re_fahuo, false);
                    holder.setText(R.id.state, "已发货");
                } else if (dataBean.getState().equals("3")) {
                    holder.setVisible(R.id.re_fahuo, false);
                    holder.setText(R.id.state, "待评价");
                } else if (dataBean.getState().equals("4")) {
                    holder.setVisible(R.id.re_fahuo, false);
                    holder.setText(R.id.state, "已评价");
                } else if (dataBean.getState().equals("-1")) {
                    holder.setVisible(R.id.re_fahuo, false);
                    holder.setText(R.id.state, "已取消");
                }
                holder.setText(R.id.dingdanhao, "订单号:" + dataBean.getOrder_number());
                // create_time must match this pattern; for example, a month field of 03 and a day
                // field of 07 is shown as "3月7日".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = simpleDateFormat.parse(dataBean.getCreate_time());
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    int month = c.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based
                    month = c.get(Calendar.MONTH) + 1;
                    // Calendar.DATE gives the day of the month.
                    int riqi = c.get(Calendar.DATE);
                    holder.setText(R.id.riqi, month + "月" + riqi + "日");
                } catch (ParseException e) {
                    // If create_time does not parse, the date view keeps whatever text it already
                    // had.
                    e.printStackTrace();
                }
                // Delivery codes map to labels: "0" self pickup, "1" logistics, "2" a courier
                // service label.
                if (dataBean.getSend_type_id().equals("0")) {
                    holder.setText(R.id.ziti, "自取");
                } else if (dataBean.getSend_type_id().equals("1")) {
                    holder.setText(R.id.ziti, "物流");
                } else if (dataBean.getSend_type_id().equals("2")) {
                    holder.setText(R.id.ziti, "滴滴配送");
                }
                // The amount is converted to a number and formatted with two decimals, so a
                // count_money of 12.5 shows as "¥12.50".
                float v = Float.parseFloat("" + Double.valueOf(dataBean.getCount_money()));
                DecimalFormat df = new DecimalFormat("0.00");
                String jiaqian = df.format(v);
                holder.setText(R.id.totleprices, "¥" + jiaqian);
                // The total sums pro_count over every product in pros.
                int totalCount = 0;
                // For example, products with pro_count 2 and 3 give "共计5件商品"; each count is parsed
                // from its text form, so it must be a whole number.
                for (OrderListbean.DataBean.ProsBean pro : dataBean.getPros()) {
                    totalCount += Integer.parseInt("" + pro.getPro_count());
                }
                holder.setText(R.id.totlenumber, "共计" + totalCount + "件商品");
                holder.setText(R.id.shouhuoren, dataBean.getUser_name());
                holder.setText(R.id.adress, dataBean.getAddress());
                holder.setText(R.id.phone, dataBean.getPhone());
                // A fresh product adapter is built on each bind over this order's pros list, using
                // the application context.
                goodmAdapter = new CommonAdapter<OrderListbean.DataBean.ProsBean>(MyAppliaction.getContext(), R.layout.item_chanping, dataBean.getPros()) {
                    @Override
                    protected void convert(ViewHolder holder, OrderListbean.DataBean.ProsBean prosBean, int position) {
                        float v = Float.parseFloat("" + Double.valueOf(prosBean.getProduct_price()));
                        DecimalFormat df = new DecimalFormat("0.00");
                        String jiaqian = df.format(v);
                        holder.setText(R.id.jiaqian, "¥" + jiaqian);
                        holder.setText(R.id.info, prosBean.getProduct_info());
                        holder.setText(R.id.number, "x" + prosBean.getPro_count());
                        // Glide loads product_pic into the row image using the adapter's context.
                        Glide.with(mContext).load(prosBean.getProduct_pic()).into((ImageView) holder.getView(R.id.image));
                        // Tapping a product opens the same order details as tapping the whole row,
                        // passing the order's toString text as "data".
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(OrderManageActivity.this, OrderInfoActivity.class);
                                intent.putExtra("data", dataBean.toString());
                                startActivity(intent);
                            }
                        });
                    }
                };
                ((RecyclerView) holder.getView(R.id.goodreceyview)).setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                ((RecyclerView) holder.getView(R.id.goodreceyview)).setAdapter(goodmAdapter);

                // The ship button goes through gettanchuan's dialog first, carrying this order's
                // id.
                holder.setOnClickListener(R.id.image_fahuo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gettanchuan(dataBean.getId());

                    }
                });

              // Opens OrderInfoActivity with the order serialized by its toString;
              // OrderInfoActivity reads it back from the "data" extra.
              holder.itemView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      Intent intent = new Intent(OrderManageActivity.this, OrderInfoActivity.class);
                      intent.putExtra("data", dataBean.toString());
                      startActivity(intent);
                  }
              });

            }
        };
        // Orders scroll vertically in a single column.
        orderreeceyview.setLayoutManager(new LinearLayoutManager(this));
        orderreeceyview.setAdapter(mAdapter);
        // The right-hand icon, set to the search image above, opens the order search screen.
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderManageActivity.this, OrdersearchActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        // Reloads the list and both counts each time the screen returns to the foreground, for
        // example after the details or search screens, keeping the current tab's state.
        super.onResume();
        shopOrderList((String) SPUtils.get(this, "token", ""), state);
        shopOrderListb((String) SPUtils.get(this, "token", ""), "");
        shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
    }
    /**
     * Fetches orders of order_type, replaces the contents of list and tallies state "0" and "1"
     * orders into dfk and dfh.
     */
    public void shopOrderList(String token, String order_type) {
        // subscribeOn runs the request on the IO pool and observeOn delivers onNext on the main
        // thread, which is required because the callback touches views and the adapter.
        dataApi.shopOrderList(token, order_type).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // ResponseBody.string reads the whole body and closes it, so it is
                            // read once and reused as msg for both the JSON check and Gson.
                            String msg = value.string();
                            Log.e("orderlist", msg);
                            JSONObject object = new JSONObject(msg);
                            // errorCode "0" means success; "004" calls getMytoke, "003" signs the
                            // user out, and any other code empties the list.
                            if (object.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                // Only the sizes of these lists matter: each empty string marks
                                // one order in state "0" (lista) or "1" (listab).
                                List<String> lista = new ArrayList<>();
                                List<String> listab = new ArrayList<>();
                                OrderListbean orderListbean = gson.fromJson(msg, OrderListbean.class);
                                // The list is emptied before refilling so repeated calls from
                                // onResume, tabs and fahuo never stack duplicates.
                                if (list != null) {
                                    list.clear();
                                }
                                mAdapter.notifyDataSetChanged();
                                // Example: data with states "0", "1" and "0" adds three rows and
                                // gives lista size 2 and listab size 1, so dfk becomes "(2)" and
                                // dfh "(1)".
                                for (int i = 0; i < orderListbean.getData().size(); i++) {
                                    list.add(orderListbean.getData().get(i));
                                    if (orderListbean.getData().get(i).getState().equals("0")) {
                                        lista.add("");
                                    } else if (orderListbean.getData().get(i).getState().equals("1")) {
                                        listab.add("");
                                    }
                                }
                                if (lista.size() != 0) {
                                    dfk = "(" + lista.size() + ")";
                                }
                                if (listab.size() != 0) {
                                    dfh = "(" + listab.size() + ")";
                                }
                            } else if (object.getString("errorCode").equals("004")) {
                                // The list and counts are left as they were; no retry of the
                                // request is made here.
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                // The signed-out path blanks the saved token before opening
                                // LoginActivity, so later requests read "" as their token.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other errorCode empties the rows so a failed filter does not
                                // keep showing the previous tab's orders.
                                if (list != null) {
                                    list.clear();

                                }
                                mAdapter.notifyDataSetChanged();
                            }

                        } catch (IOException e) {
                            // A body that cannot be read or is not JSON is only logged, and the
                            // list stays as it was.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the list and counts keep their
                        // previous content.
                        Log.e("orderlisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Always requests type "0", whatever order_type holds, and writes the number of state "0"
     * orders in the reply to csznumber; for example, three such orders show "(3)".
     */
    public void shopOrderListb(String token, String order_type) {
        dataApi.shopOrderList(token, "0").
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String msg = value.string();
                            Log.e("orderlistb", msg);
                            JSONObject object = new JSONObject(msg);
                            if (object.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                List<String> listab = new ArrayList<>();
                                List<String> lista = new ArrayList<>();
                                OrderListbean orderListbean = gson.fromJson(msg, OrderListbean.class);
                                for (int i = 0; i < orderListbean.getData().size(); i++) {
                                    if (orderListbean.getData().get(i).getState().equals("0")) {
                                        // Only listab, the state "0" tally, is shown; lista is
                                        // counted but not displayed.
                                        listab.add("");
                                    } else if (orderListbean.getData().get(i).getState().equals("1")) {
                                        lista.add("");
                                    }
                                }
                                // The count is written even when zero, so the tab shows "(0)"
                                // rather than keeping an old value.
                                csznumber.setText("(" + listab.size() + ")");
                            } else if (object.getString("errorCode").equals("004")) {
                                // Same "004" and "003" handling as shopOrderList, but other error
                                // codes leave csznumber unchanged.
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("orderlisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Always requests type "1", whatever order_type holds, and writes the number of state "1"
     * orders to xiajinumber; for example, two such orders show "(2)".
     */
    public void shopOrderListbc(String token, String order_type) {
        dataApi.shopOrderList(token, "1").
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String msg = value.string();
                            Log.e("orderlistb", msg);
                            JSONObject object = new JSONObject(msg);
                            if (object.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                List<String> listab = new ArrayList<>();
                                List<String> lista = new ArrayList<>();
                                OrderListbean orderListbean = gson.fromJson(msg, OrderListbean.class);
                                for (int i = 0; i < orderListbean.getData().size(); i++) {
                                    if (orderListbean.getData().get(i).getState().equals("0")) {
                                        listab.add("");
                                    } else if (orderListbean.getData().get(i).getState().equals("1")) {
                                        lista.add("");
                                    }
                                }
                                // Only lista, the state "1" tally, is shown here, the reverse of
                                // shopOrderListb.
                                xiajinumber.setText("(" + lista.size() + ")");
                            } else if (object.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                // Unlike the other two list requests, this one shows the server's
                                // msg in a toast before sending the user to login.
                                ToastUtil.showS(MyAppliaction.getContext(), object.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other errorCode is surfaced as a toast of the server message
                                // and leaves the count unchanged.
                                ToastUtil.showS(MyAppliaction.getContext(), object.getString("msg"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("orderlisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each tab sets state, reloads the list and both counts, then colours the chosen label and
     * underline with maincolor and resets the others to color_6 and white.
     */
    @OnClick({R.id.iv_back, R.id.re_quabu, R.id.re_pingjia, R.id.re_csz, R.id.re_yxj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow simply closes this screen.
                finish();
                break;
            case R.id.re_quabu:
                // The empty state asks shopOrderList for every order.
                state = "";
                shopOrderList((String) SPUtils.get(this, "token", ""), state);
                shopOrderListb((String) SPUtils.get(this, "token", ""), "");
                shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
                quanbu.setTextColor(getResources().getColor(R.color.maincolor));
                xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.maincolor));
                pingjia.setTextColor(getResources().getColor(R.color.color_6));
                xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.white));
                tvcsz.setTextColor(getResources().getColor(R.color.color_6));
                csznumber.setTextColor(getResources().getColor(R.color.color_6));
                tvyxj.setTextColor(getResources().getColor(R.color.color_6));
                xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
                xiaxian1.setBackgroundColor(getResources().getColor(R.color.white));
                xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.re_pingjia:
                // State "3" is the awaiting-review filter; none of the count views belongs to this
                // tab.
                state = "3";
                shopOrderList((String) SPUtils.get(this, "token", ""), state);
                shopOrderListb((String) SPUtils.get(this, "token", ""), "");
                shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                pingjia.setTextColor(getResources().getColor(R.color.maincolor));
                xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.maincolor));
                tvcsz.setTextColor(getResources().getColor(R.color.color_6));
                csznumber.setTextColor(getResources().getColor(R.color.color_6));
                tvyxj.setTextColor(getResources().getColor(R.color.color_6));
                xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
                xiaxian1.setBackgroundColor(getResources().getColor(R.color.white));
                xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.re_csz:
                // State "0" is the awaiting-payment filter; its count csznumber is coloured with
                // its label.
                state = "0";
                shopOrderList((String) SPUtils.get(this, "token", ""), state);
                shopOrderListb((String) SPUtils.get(this, "token", ""), "");
                shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                pingjia.setTextColor(getResources().getColor(R.color.color_6));
                xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.white));
                tvcsz.setTextColor(getResources().getColor(R.color.maincolor));
                csznumber.setTextColor(getResources().getColor(R.color.maincolor));
                tvyxj.setTextColor(getResources().getColor(R.color.color_6));
                xiajinumber.setTextColor(getResources().getColor(R.color.color_6));
                xiaxian1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                xiaxian2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.re_yxj:
                // State "1" is the awaiting-shipment filter; its count xiajinumber is coloured
                // with its label.
                state = "1";
                shopOrderList((String) SPUtils.get(this, "token", ""), state);
                shopOrderListb((String) SPUtils.get(this, "token", ""), "");
                shopOrderListbc((String) SPUtils.get(this, "token", ""), "");
                quanbu.setTextColor(getResources().getColor(R.color.color_6));
                xiaxianquanbu.setBackgroundColor(getResources().getColor(R.color.white));
                pingjia.setTextColor(getResources().getColor(R.color.color_6));
                xiaxianingjia.setBackgroundColor(getResources().getColor(R.color.white));
                tvcsz.setTextColor(getResources().getColor(R.color.color_6));
                csznumber.setTextColor(getResources().getColor(R.color.color_6));
                tvyxj.setTextColor(getResources().getColor(R.color.maincolor));
                xiajinumber.setTextColor(getResources().getColor(R.color.maincolor));
                xiaxian1.setBackgroundColor(getResources().getColor(R.color.white));
                xiaxian2.setBackgroundColor(getResources().getColor(R.color.maincolor));
                break;
            default:
                break;
        }
    }

    /**
     * Sends the ship request for order_id; on success it reloads the list for the current state
     * and both counts so the shipped order moves out of the awaiting-shipment group.
     */
    public void fahuo(String token, String order_id) {
        dataApi.Fahuo(token, order_id).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body is read once into msg, as in the list requests.
                            String msg = value.string();
                            Log.e("fahuo", msg);
                            JSONObject object = new JSONObject(msg);
                            if (object.getString("errorCode").equals("0")) {
                                // The token is read through the application context here, giving
                                // the same stored value the activity reads elsewhere.
                                shopOrderList((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), state);
                                shopOrderListb((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "");
                                shopOrderListbc((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "");
                            } else if (object.getString("errorCode").equals("004")) {
                                // On "004", getMytoke is called and the order is not re-sent.
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), object.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other errorCode shows the server message and leaves the list
                                // as it is.
                                ToastUtil.showS(MyAppliaction.getContext(), object.getString("msg"));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the order keeps its current state on
                        // screen.
                        Log.e("fahuoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the confirmation dialog for shipping order id; only the negative button calls fahuo,
     * and the positive button's listener has an empty body.
     */
    public void gettanchuan(final String id) {
        new JIeDanDialog(this, "20").builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fahuo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), id);
            }
        }).show();
    }
}
