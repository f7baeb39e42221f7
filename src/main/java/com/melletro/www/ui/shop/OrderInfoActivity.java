/*
 * Shows one order's details from JSON passed in the starting intent and lets the user send a ship
 * request for that order. init parses the order and fills the product list through an adapter. It
 * then rewrites the time strings, sums the total price and item count, and maps the state code to
 * a label, showing the ship section only for state "1". Tapping the ship image opens a dialog
 * whose negative button posts the order id with the stored token through DataApi. The server's
 * errorCode decides whether the screen closes, a token call is made, or the user is logged out and
 * sent to login.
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
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.JIeDanDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares the layout and the presenter class for this screen through the project's Viewable
 * annotation.
 */
@Viewable(layout = R.layout.orderinfolayout, presenter = PhonePresenter.class)
public class OrderInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.sezhi)
    TextView sezhi;
    @BindView(R.id.psxx)
    TextView psxx;
    @BindView(R.id.ddh)
    TextView ddh;
    @BindView(R.id.ordercode)
    TextView ordercode;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.ctime)
    TextView ctime;
    @BindView(R.id.paytime)
    TextView paytime;
    @BindView(R.id.ptime)
    TextView ptime;
    @BindView(R.id.ddstate)
    TextView ddstate;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.sezhi1)
    TextView sezhi1;
    @BindView(R.id.psxx1)
    TextView psxx1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.wlfs)
    TextView wlfs;
    @BindView(R.id.ziti)
    TextView ziti;
    @BindView(R.id.re_three)
    RelativeLayout reThree;
    @BindView(R.id.re_info)
    RelativeLayout reInfo;
    @BindView(R.id.sezhi2)
    TextView sezhi2;
    @BindView(R.id.psxx2)
    TextView psxx2;
    @BindView(R.id.goodreceyview)
    RecyclerView goodreceyview;
    /**
     * Created once in init over the pros list of the parsed order.
     */
    private CommonAdapter<OrderListbean.DataBean.ProsBean> goodmAdapter;
    @BindView(R.id.image_fahuo)
    ImageView imageFahuo;
    @BindView(R.id.re_fahuo)
    RelativeLayout reFahuo;
    @BindView(R.id.totleprices)
    TextView totleprices;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.totlenumber)
    TextView totlenumber;
    @BindView(R.id.gongjiheji)
    RelativeLayout gongjiheji;
    @BindView(R.id.xianc)
    View xianc;
    /**
     * These hold the create and pay times with every hyphen turned into a slash. Each stays null
     * if its source has no hyphen, and a null set on a TextView shows as empty text.
     */
    private String shuju;
    private String pashuju;
    private DataApi dataApi;
    private String data;
    /**
     * The order id read from the intent JSON, kept for the ship request made from the dialog.
     */
    private String id;

    @Override
    public void init() {
        tvTitle.setText("订单详情");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        //添加网络框架
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        //获取传过来的数据
        data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        // The "data" extra must hold one order as JSON. Without it, fromJson returns null and
        // getId throws.
        OrderListbean.DataBean orderListbeans = gson.fromJson(data, OrderListbean.DataBean.class);
        id = orderListbeans.getId();
        // Rows are inflated with the application context and backed directly by the parsed order's
        // pros list.
        goodmAdapter = new CommonAdapter<OrderListbean.DataBean.ProsBean>(MyAppliaction.getContext(), R.layout.item_chanping, orderListbeans.getPros()) {
            @Override
            protected void convert(ViewHolder holder, OrderListbean.DataBean.ProsBean prosBean, int i) {
                // The price string goes to double, back to string, then to float before
                // formatting. For example, "12.5" becomes 12.5, then "12.5", then 12.5f, and shows
                // as ¥12.50. A non-numeric price throws NumberFormatException.
                double b = Double.valueOf(prosBean.getProduct_price());
                String moneys = "" + b;
                float f = Float.parseFloat(moneys);
                DecimalFormat df1 = new DecimalFormat("0.00");
                holder.setText(R.id.jiaqian, "¥" + df1.format(f));
                    holder.setText(R.id.info, prosBean.getProduct_info());
                // The count is shown with an "x" prefix, so 3 shows as "x3".
                holder.setText(R.id.number, "x" + prosBean.getPro_count());
                ImageView image = holder.getView(R.id.image);

                // Glide loads the product picture asynchronously into the row's ImageView.
                Glide.with(mContext)
                        .load(prosBean.getProduct_pic())
                        .into(image);

            }
        };
        goodreceyview.setLayoutManager(new LinearLayoutManager(this));
        goodreceyview.setAdapter(goodmAdapter);
        ordercode.setText(orderListbeans.getOrder_number());//订单号
        //时间处理
        if (orderListbeans.getCreate_time().contains("-")) {
            // replace swaps every hyphen, not only the first one.
            shuju = (orderListbeans.getCreate_time().replace("-", "/"));
        }
        // An empty or absent pay time hides both pay-time views. A non-empty pay time without
        // hyphens keeps the views visible, but pashuju stays null and the time shows empty.
        if (!EmptyUtil.isEmpty(orderListbeans.getPay_time())) {
            ptime.setVisibility(View.VISIBLE);
            paytime.setVisibility(View.VISIBLE);
            if (orderListbeans.getPay_time().contains("-")) {
                pashuju = (orderListbeans.getPay_time().replace("-", "/"));
            }
        } else {
            ptime.setVisibility(View.GONE);
            paytime.setVisibility(View.GONE);
        }
        // The total and count sum every product, unit price times quantity, e.g. 12.5 × 3
        // shows ¥37.50. An empty pros list shows ¥0.00.
        double num1 = 0;
        int num2 = 0;
        // Both price and count must parse as numbers. Integer.valueOf throws on a count such as
        // "2.0".
        for (OrderListbean.DataBean.ProsBean pro : orderListbeans.getPros()) {
            num1 += Double.valueOf(pro.getProduct_price()) * Integer.valueOf(pro.getPro_count());
            num2 += Integer.valueOf(pro.getPro_count());
        }
        String moneys = "" + num1;

        // As in the rows, the sum passes through float before DecimalFormat rounds it to two
        // decimals.
        float f = Float.parseFloat(moneys);
        DecimalFormat df1 = new DecimalFormat("0.00");

        String ff = df1.format(f);
        totleprices.setText("¥" + ff);//不是最后总价应该等于件数*单价
        totlenumber.setText("共计" + num2 + "件商品");
        ctime.setText(shuju);
        ptime.setText(pashuju);
        // getState must not be null. Only state "1" shows the ship section, and an unknown code
        // leaves both the state text and the section as the layout set them.
        if (orderListbeans.getState().equals("0")) {
            state.setText("待付款");
            reFahuo.setVisibility(View.GONE);
        } else if (orderListbeans.getState().equals("1")) {
            state.setText("待发货");
            reFahuo.setVisibility(View.VISIBLE);
        } else if (orderListbeans.getState().equals("2")) {
            state.setText("已发货");
            reFahuo.setVisibility(View.GONE);
        } else if (orderListbeans.getState().equals("3")) {
            state.setText("待评价");
            reFahuo.setVisibility(View.GONE);
        } else if (orderListbeans.getState().equals("4")) {
            state.setText("已评价");
            reFahuo.setVisibility(View.GONE);
        } else if (orderListbeans.getState().equals("-1")) {
            state.setText("已取消");
            reFahuo.setVisibility(View.GONE);
        }
        name.setText(orderListbeans.getUser_name());
        phone.setText(orderListbeans.getPhone());
        adress.setText(orderListbeans.getAddress());
    }

    @OnClick({R.id.iv_back, R.id.image_fahuo})
    public void onViewClicked(View view) {
        // The back arrow closes the screen, and the ship image opens the confirmation dialog for
        // the order id read in init.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.image_fahuo:
                gettanchuan(id);
                break;
        }
    }

    /**
     * The "20" is passed unchanged to JIeDanDialog. The positive button's listener has an empty
     * body, while the negative button reads the saved token (defaulting to "") and sends the ship
     * request with the order id in body.
     */
    public void gettanchuan(final String body) {
        new JIeDanDialog(this, "20").builder()
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = (String) SPUtils.get(MyAppliaction.getContext(), "token", "");
                fahuo(token, body);
            }
        }).show();
    }

    public void fahuo(String token, String data) {
        // Retrofit builds the request from the token and the order id, and it is sent only when
        // the observable is subscribed below.
        Observable<ResponseBody> longObservable = dataApi.Fahuo(
                token,
                data);
        // The request runs on an io thread and results come back on the main thread, which is why
        // onNext may touch views and start activities.
        longObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // A response body can be read only once, so the text is kept in json
                            // for both the log and the parse.
                            String json = responseBody.string();
                            Log.e("fahuo", json);
                            JSONObject jsonObject = new JSONObject(json);
                            // getString throws JSONException when errorCode is absent, which lands
                            // in the catch below. Codes other than the three tested here change
                            // nothing.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                // On success the screen closes. The section is still hidden
                                // afterwards, because finish only schedules the close.
                                OrderInfoActivity.this.finish();
                                reFahuo.setVisibility(View.GONE);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // This is handed to the application class. The ship request is not
                                // retried, and no view changes for this code.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Besides calling logouts, the saved token is set to "", so a
                                // later read of "token" gets the empty string. Login is started on
                                // top of this screen, which is not finished here.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                OrderInfoActivity.this.startActivity(intent);

                            }

                        } catch (IOException e) {
                            // Read and parse failures are only printed, and the user sees no
                            // message.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, so it is logged through String.valueOf. Network
                        // errors give the user no feedback.
                        Log.e("fahuoerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
