/*
 * Shows the detail screen for one parts order. It fetches the order once, using the intent's id
 * and the stored token, then fills a shared header and footer and one of two item lists. The
 * "issend" extra picks the mode: "0" shows the ordered rows with a cancel action, and "1" shows
 * the shipped rows with bank, logistics and a confirm-receipt action. The chosen mode is kept in
 * type for the footer button, and button visibility comes from the agent-pay flag, the "ispay"
 * extra and the send order's state. Cancel, confirm and pay each post one request and close the
 * screen when it succeeds, while error codes "004" and "003" go to the token call or back to
 * login.
 */
package com.melletro.www.ui.main.purchaseorder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.YUdinginfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.PayOrderDialog;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.CanCelDialog;
import com.melletro.www.weight.MyObserver;
import com.melletro.www.weight.ShouHuoDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose view references and order state are fields, because the network callbacks fill
 * them after init has returned. The layout and presenter are named through the annotation rather
 * than set in code here.
 */
@Viewable(layout = R.layout.activity_main_dinghuodan,presenter = PhonePresenter.class)
public class DinghuoInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    /**
     * List of the ordered rows, driven by mAdepter; it is visible only in mode "0".
     */
    @BindView(R.id.yuding)
    RecyclerView yuding;
    /**
     * List of the shipped rows, driven by myuAdepter; it is visible only in mode "1".
     */
    @BindView(R.id.faguoReceyview)
    RecyclerView faguoReceyview;
    /**
     * Header and footer views shared by both modes. Each is attached to exactly one adapter,
     * because an Android view can have only one parent at a time.
     */
    private View heardview;
    private View footview;
    private TextView bankname;
    private TextView bankcode;
    private TextView countname;
    private TextView dinghuototle;
    private TextView dinghuonumber;
    private RelativeLayout reBank;
    private TextView time;
    private TextView adressname;
    private TextView adressphone;
    private TextView delteladress;
    private TextView bntNofuk;
    private TextView quyeding;
    private TextView jiesuanbnt;
    /**
     * Intent extra. In mode "1", "0" shows the waiting-for-payment state with the bank block, and
     * "1" shows the paid state without it.
     */
    private String ispay;
    private String orderstate;
    /**
     * Mode flag set from the response: 0 for the order view and 1 for the send view. It defaults
     * to 0 until the response arrives, and the quyeding click reads it to pick the cancel dialog
     * or the confirm-receipt dialog.
     */
    private int type;
    private RelativeLayout reBack;
    private RelativeLayout bnt_copy;
    private String rukou;
    /**
     * Adapter over list for the order rows. BaseQuickAdapter reads the list it was given directly,
     * so rows added to list appear after notifyDataSetChanged.
     */
    private BaseQuickAdapter<YUdinginfoBean.DataBean.OrderBean.RelBeanX, BaseViewHolder> mAdepter;
    private List<YUdinginfoBean.DataBean.OrderBean.RelBeanX> list = new ArrayList<>();
    /**
     * Backing list of the shipped rows for myuAdepter; it is filled the same way as list.
     */
    private List<YUdinginfoBean.DataBean.SendOrderBean.RelBean> yulist = new ArrayList<>();
    private BaseQuickAdapter<YUdinginfoBean.DataBean.SendOrderBean.RelBean, BaseViewHolder> myuAdepter;
    /**
     * Order id taken from the detail response. Both pay buttons send it, so it stays null until
     * GetOrderInfo has succeeded.
     */
    private String orderid;
    /**
     * Order id from the intent, used both to fetch the detail and to cancel the order.
     */
    private String id;
    private ImageView imagestate;
    private TextView state;
    /**
     * Intent extra that chooses the mode: "0" is the order view and "1" is the send view. Any
     * other value fills neither branch, and only the shared order fields below are shown.
     */
    private String issend;
    private TextView title;
    private String typerukou;
    /**
     * Send id from the intent. Confirm receipt sends this value instead of id.
     */
    private String sendid;
    /**
     * Logistics row in the header. It is shown only in mode "1" and only when a logistics number
     * is present.
     */
    private RelativeLayout reWuliu;
    private TextView wuliuname;
    private TextView danhao;
    private TextView tvfahuodans;
    private View xian;
    private ImageView weitu;
    private String heji;
    private String sendids;


    @Override
    public void init() {
        // Inflated with no parent so the views can later be handed to an adapter as header and
        // footer. Without a parent, the root's layout_* attributes are not applied.
        heardview = LayoutInflater.from(this).inflate(R.layout.fahuoheardview,null);
        footview = LayoutInflater.from(this).inflate(R.layout.fahuofoodview,null);
        tvfahuodans= heardview.findViewById(R.id.tvfahuodans);
        reBack = heardview.findViewById(R.id.re_back);
        title = heardview.findViewById(R.id.title);
        time = heardview.findViewById(R.id.time);
        adressname = heardview.findViewById(R.id.adressname);
        adressphone = heardview.findViewById(R.id.adressphone);
        delteladress = heardview.findViewById(R.id.delteladress);
        reWuliu = heardview.findViewById(R.id.re_wuliu);
        xian = heardview.findViewById(R.id.xian);
        wuliuname = heardview.findViewById(R.id.wuliuname);
        danhao = heardview.findViewById(R.id.danhao);
        state = heardview.findViewById(R.id.state);
        imagestate = heardview.findViewById(R.id.imagestate);
        weitu = heardview.findViewById(R.id.weitu);

        // Default title; GetOrderInfo replaces it once the mode is known.
        title.setText("发货单详情");

        bntNofuk = footview.findViewById(R.id.bnt_nofuk);
        quyeding = footview.findViewById(R.id.quyeding);
        jiesuanbnt = footview.findViewById(R.id.jiesuanbnt);
        bankname = footview.findViewById(R.id.bankname);
        bankcode = footview.findViewById(R.id.bankcode);
        countname = footview.findViewById(R.id.countname);
        dinghuototle = footview.findViewById(R.id.dinghuototle);
        reBank = footview.findViewById(R.id.re_bank);
        dinghuonumber = footview.findViewById(R.id.dinghuonumber);
        bnt_copy = footview.findViewById(R.id.bnt_copy);
        // Each extra is null when the caller did not supply it.
        typerukou = getIntent().getStringExtra("typerukou");
        orderstate = getIntent().getStringExtra("orderstate");
        id = getIntent().getStringExtra("id");
        sendid = getIntent().getStringExtra("sendid");
        heji = getIntent().getStringExtra("heji");
        rukou = getIntent().getStringExtra("rukou");
        Log.e("id", "" + id);
        issend = getIntent().getStringExtra("issend");
        ispay = getIntent().getStringExtra("ispay");
        // "#00000000" parses to a colour with zero alpha, so the status bar colour is fully
        // transparent.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // The token defaults to "" when none is stored. The result is delivered through the
        // main-thread scheduler after init finishes, so the adapters built below already exist
        // when the response is applied.
        String token = (String) SPUtils.get(DinghuoInfoActivity.this, "token", "");
        GetOrderInfo(token, id);
        // Adapter for order rows, using the item_huodan layout. It shows each row's logo, name,
        // unit price and count.
        mAdepter = new BaseQuickAdapter<YUdinginfoBean.DataBean.OrderBean.RelBeanX, BaseViewHolder>(R.layout.item_huodan, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, YUdinginfoBean.DataBean.OrderBean.RelBeanX relBeanX) {
                RequestOptions error = new RequestOptions()
                        .error(R.drawable.morenheard);
                // Glide's RoundedCorners takes its radius in pixels, so each logo gets a 20-pixel
                // corner radius.
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(mContext).load(relBeanX.getAttributeLogo()).apply(options1).into((ImageView) holder.getView(R.id.logo));
                holder.setText(R.id.peijianname, relBeanX.getAttrName());
                // With a sale price of 12 and a unit of 个, the row reads "单价：¥12/个". The count
                // line puts the unit straight after the number, for example "数量：3个".
                holder.setText(R.id.danjia, "单价：¥" + relBeanX.getSalePrice()+"/"+relBeanX.getUnit());
                holder.setText(R.id.number, "数量：" + relBeanX.getCount()+ relBeanX.getUnit());
                // "1" shows the shipping label and "2" the no-shipping label. Any other value
                // leaves both labels as the recycled holder last had them.
                if (relBeanX.getIsPost().equals("1")) {
                    ((TextView) holder.getView(R.id.tv_shipping)).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_no_shipping)).setVisibility(View.INVISIBLE);
                } else if (relBeanX.getIsPost().equals("2")) {
                    ((TextView) holder.getView(R.id.tv_shipping)).setVisibility(View.INVISIBLE);
                    ((TextView) holder.getView(R.id.tv_no_shipping)).setVisibility(View.VISIBLE);
                }
                // A tap on the logo passes a one-item list holding this row's logo, together with
                // the tapped view, to BitImageutil.ShowImage.
                holder.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        list.add(relBeanX.getAttributeLogo());
                        new BitImageutil().ShowImage(DinghuoInfoActivity.this, list, (ImageView) holder.getView(R.id.logo));
                    }
                });
            }
        };

        yuding.setLayoutManager(new LinearLayoutManager(this));
        yuding.setAdapter(mAdepter);
        // Adapter for shipped rows on the same item layout. It uses the send price and send count,
        // and it also fills the line amount (jine), which order rows leave unset.
        myuAdepter = new BaseQuickAdapter<YUdinginfoBean.DataBean.SendOrderBean.RelBean, BaseViewHolder>(R.layout.item_huodan, yulist) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, YUdinginfoBean.DataBean.SendOrderBean.RelBean relBean) {
                RequestOptions error = new RequestOptions()
                        .error(R.drawable.morenheard);
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(mContext).load(relBean.getAttributeLogo()).apply(options1).into((ImageView) holder.getView(R.id.logo));
                holder.setText(R.id.peijianname, relBean.getAttrName());
                holder.setText(R.id.danjia, "单价：¥" + relBean.getSend_price()+"/"+relBean.getUnit());
                holder.setText(R.id.number, "数量：" + relBean.getSend_count()+ relBean.getUnit());
                // For example, an amount of 36 shows as "¥36".
                holder.setText(R.id.jine, "¥" + relBean.getAmount());
                if (relBean.getIsPost().equals("1")) {
                    ((TextView) holder.getView(R.id.tv_shipping)).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.tv_no_shipping)).setVisibility(View.INVISIBLE);
                } else if (relBean.getIsPost().equals("2")) {
                    ((TextView) holder.getView(R.id.tv_shipping)).setVisibility(View.INVISIBLE);
                    ((TextView) holder.getView(R.id.tv_no_shipping)).setVisibility(View.VISIBLE);
                }
                holder.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        list.add(relBean.getAttributeLogo());
                        new BitImageutil().ShowImage(DinghuoInfoActivity.this, list, (ImageView) holder.getView(R.id.logo));
                    }
                });
            }
        };


        faguoReceyview.setLayoutManager(new LinearLayoutManager(this));
        faguoReceyview.setAdapter(myuAdepter);

        // One button serves two actions. Its label is set by mode in GetOrderInfo, and type
        // decides which dialog opens.
        quyeding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the order view the button cancels the order by id once the dialog calls back.
                // The dialog's callback arguments are ignored.
                if (type == 0) {
                    CanCelDialog dialog = new CanCelDialog();
                    dialog.setSelectAddresFinish(new CallBackId() {
                        @Override
                        public void getid(String bannername, String bannid) {
                            String token = (String) SPUtils.get(DinghuoInfoActivity.this, "token", "");
                            getdatacancle(token, id);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else {
                    //确认收货
                    ShouHuoDialog dialog = new ShouHuoDialog();
                    dialog.setSelectAddresFinish(new CallBackId() {
                        @Override
                        public void getid(String bannername, String bannid) {
                            Log.e("sendid", "" + id);
                            String token = (String) SPUtils.get(DinghuoInfoActivity.this, "token", "");
                            // Confirm receipt sends sendid, not id. The log line above prints id.
                            Shouhuo(token, sendid);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        });

        // The back control sits in the header, so it is only reachable once the header has been
        // attached to an adapter.
        reBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Copies the card number text currently shown in the footer, which is empty until mode "1"
        // fills it.
        bnt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将内容放到系统剪贴板里。
                cm.setText(bankcode.getText().toString());
                // The toast uses the application context, so it does not depend on this activity.
                Toast.makeText(MyAppliaction.getContext(), "复制成功", Toast.LENGTH_LONG).show();
            }
        });
        // Settle button: after the pay dialog confirms, it posts agentPayOrder with the orderid
        // taken from the response.
        jiesuanbnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayOrderDialog dialog = new PayOrderDialog();
                dialog.setSelectAddresFinish(new CallBackId() {
                    @Override
                    public void getid(String bannername, String bannid) {
                        String token = (String) SPUtils.get(DinghuoInfoActivity.this, "token", "");
                        PayOrder(token, orderid);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        // Runs the same pay flow as jiesuanbnt. GetOrderInfo shows one of the two depending on
        // order state, so only one of them is normally visible.
        bntNofuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayOrderDialog dialog = new PayOrderDialog();
                dialog.setSelectAddresFinish(new CallBackId() {
                    @Override
                    public void getid(String bannername, String bannid) {
                        String token = (String) SPUtils.get(DinghuoInfoActivity.this, "token", "");
                        PayOrder(token, orderid);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });

    }

    /**
     * Fetches the order detail and fills the screen. On errorCode "0" it parses the full body into
     * YUdinginfoBean, sets up the mode-specific header, footer, rows and buttons, then fills the
     * fields shared by both modes. Codes "004" and "003" take the token and login paths instead.
     */
    public void GetOrderInfo(String token, String id) {

        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain.
        // observeOn delivers onNext on the main thread, which the view updates below require.
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(DataApi.class)
                .myPartsOrderInfo(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // A ResponseBody can be read only once; string() consumes it and may
                            // throw IOException.
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            Log.e("yudinginfo", "" + json);
                            // getString throws JSONException when errorCode is absent. The broad
                            // catch below handles that, and it also stops the remaining fills if a
                            // nested field is missing.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                YUdinginfoBean yUdinginfoBean = new Gson().fromJson(json, YUdinginfoBean.class);
                                // Stored before the mode branch so the pay buttons can use it in
                                // either mode.
                                orderid = yUdinginfoBean.getData().getOrderId();
                                // Order view: shows yuding, hides the shipped list and hides the
                                // bank and logistics blocks.
                                if (issend.equals("0")) {
                                    title.setText("预订单详情");
                                    yuding.setVisibility(View.VISIBLE);
                                    tvfahuodans.setText("预订单");
                                    faguoReceyview.setVisibility(View.GONE);
                                    // Header and footer go on mAdepter only in this mode. Adding
                                    // the same views to the second adapter as well would fail,
                                    // because a view can have only one parent.
                                    mAdepter.addHeaderView(heardview);
                                    mAdepter.addFooterView(footview);
                                    type = 0;
                                    imagestate.setImageResource(R.drawable.weifahuo);
                                    state.setText("未发货");
                                    weitu.setImageResource(R.drawable.imageshijian);
                                    quyeding.setText("取消订单");
                                    reBank.setVisibility(View.GONE);
                                    reWuliu.setVisibility(View.GONE);
                                    xian.setVisibility(View.GONE);
                                    //判断是否结算
                                    if (EmptyUtil.isEmpty(yUdinginfoBean.getData().getAgentIsPay())) {
                                        bntNofuk.setVisibility(View.GONE);
                                        quyeding.setVisibility(View.VISIBLE);
                                        jiesuanbnt.setVisibility(View.VISIBLE);
                                    } else {
                                        if (yUdinginfoBean.getData().getAgentIsPay().equals("0")) {
                                            bntNofuk.setVisibility(View.GONE);
                                            quyeding.setVisibility(View.VISIBLE);
                                            jiesuanbnt.setVisibility(View.VISIBLE);
                                        } else if (yUdinginfoBean.getData().getAgentIsPay().equals("1")) {
                                            bntNofuk.setVisibility(View.VISIBLE);
                                            quyeding.setVisibility(View.GONE);
                                            jiesuanbnt.setVisibility(View.GONE);
                                            bntNofuk.setBackgroundResource(R.drawable.zhihui);
                                            bntNofuk.setClickable(false);
                                            bntNofuk.setText("已结算");
                                        }
                                    }

                                } else if (issend.equals("1")) {
                                    title.setText("发货单详情");
                                    tvfahuodans.setText("厂家实际发货清单");
                                    bankname.setText(yUdinginfoBean.getData().getSendOrder().getBank_name());
                                    bankcode.setText(yUdinginfoBean.getData().getSendOrder().getCard_no());
                                    countname.setText(yUdinginfoBean.getData().getSendOrder().getUser_name());
                                    //发货状态
                                    yuding.setVisibility(View.GONE);
                                    faguoReceyview.setVisibility(View.VISIBLE);
                                    myuAdepter.addHeaderView(heardview);
                                    myuAdepter.addFooterView(footview);
                                    type = 1;
                                    // Set here from the send order's total, but the shared block
                                    // after this branch sets dinghuototle again from the order
                                    // amount, so that value is what finally shows.
                                    dinghuototle.setText("合计：¥" + yUdinginfoBean.getData().getSendOrder().getTotal_amount());
                                    // The send count is written only when the return amount field
                                    // is non-empty. The order-count text below can still replace
                                    // it.
                                    if (!EmptyUtil.isEmpty(yUdinginfoBean.getData().getSendOrder().getReturn_amount())) {
                                        dinghuonumber.setText("共" + yUdinginfoBean.getData().getSendOrder().getSend_count() + " 商品");
                                    }

                                    // Rows are appended to yulist, which myuAdepter reads
                                    // directly, and one notify then refreshes the list.
                                    for (int i = 0; i < yUdinginfoBean.getData().getSendOrder().getRel().size(); i++) {
                                        yulist.add(yUdinginfoBean.getData().getSendOrder().getRel().get(i));
                                    }

                                    myuAdepter.notifyDataSetChanged();

                                    //增加物流信息
                                    if (!EmptyUtil.isEmpty(yUdinginfoBean.getData().getSendOrder().getLogistics_num())) {
                                        reWuliu.setVisibility(View.VISIBLE);
                                        xian.setVisibility(View.VISIBLE);
                                    } else {
                                        reWuliu.setVisibility(View.GONE);
                                        xian.setVisibility(View.GONE);
                                    }

                                    //判断支付状态
                                    if (ispay.equals("0")) {
                                        imagestate.setImageResource(R.drawable.dengdai);
                                        state.setText("等待付款");
                                        weitu.setImageResource(R.drawable.cheche);
                                        quyeding.setText("确认收货");
                                        reBank.setVisibility(View.VISIBLE);
                                        wuliuname.setText(yUdinginfoBean.getData().getSendOrder().getLogistics_name());
                                        danhao.setText(yUdinginfoBean.getData().getSendOrder().getLogistics_num());
                                    } else if (ispay.equals("1")) {
                                        imagestate.setImageResource(R.drawable.allfukuan);
                                        state.setText("已付款");
                                        weitu.setImageResource(R.drawable.cheche);
                                        quyeding.setText("确认收货");
                                        reBank.setVisibility(View.GONE);
                                        wuliuname.setText(yUdinginfoBean.getData().getSendOrder().getLogistics_name());
                                        danhao.setText(yUdinginfoBean.getData().getSendOrder().getLogistics_num());
                                    }


                                    // Button grid for the send view. With the agent-pay flag empty
                                    // or "0", order_state "1" shows confirm plus settle, and "2"
                                    // shows the single bntNofuk labelled "确定结算". With the flag
                                    // "1", the same states show the same buttons, but the settle
                                    // control is greyed, relabelled "已结算" and made non-clickable.
                                    // Any other order_state leaves the footer buttons as the
                                    // layout defines them.
                                    if (EmptyUtil.isEmpty(yUdinginfoBean.getData().getAgentIsPay())) {
                                        if (yUdinginfoBean.getData().getSendOrder().getOrder_state().equals("1")) {
                                            bntNofuk.setVisibility(View.GONE);
                                            quyeding.setVisibility(View.VISIBLE);
                                            jiesuanbnt.setVisibility(View.VISIBLE);
                                        } else if (yUdinginfoBean.getData().getSendOrder().getOrder_state().equals("2")) {
                                            bntNofuk.setVisibility(View.VISIBLE);
                                            quyeding.setVisibility(View.GONE);
                                            jiesuanbnt.setVisibility(View.GONE);
                                            bntNofuk.setText("确定结算");
                                        }
                                    } else {
                                        if (yUdinginfoBean.getData().getAgentIsPay().equals("0")) {
                                            if (yUdinginfoBean.getData().getSendOrder().getOrder_state().equals("1")) {
                                                bntNofuk.setVisibility(View.GONE);
                                                quyeding.setVisibility(View.VISIBLE);
                                                jiesuanbnt.setVisibility(View.VISIBLE);
                                            } else if (yUdinginfoBean.getData().getSendOrder().getOrder_state().equals("2")) {
                                                bntNofuk.setVisibility(View.VISIBLE);
                                                quyeding.setVisibility(View.GONE);
                                                jiesuanbnt.setVisibility(View.GONE);
                                                bntNofuk.setText("确定结算");
                                            }
                                        } else if (yUdinginfoBean.getData().getAgentIsPay().equals("1")) {
                                            if (yUdinginfoBean.getData().getSendOrder().getOrder_state().equals("1")) {
                                                bntNofuk.setVisibility(View.GONE);
                                                quyeding.setVisibility(View.VISIBLE);
                                                jiesuanbnt.setVisibility(View.VISIBLE);
                                                jiesuanbnt.setText("已结算");
                                                jiesuanbnt.setBackgroundResource(R.drawable.zhihui);
                                                jiesuanbnt.setClickable(false);
                                            } else if (yUdinginfoBean.getData().getSendOrder().getOrder_state().equals("2")) {
                                                bntNofuk.setVisibility(View.VISIBLE);
                                                quyeding.setVisibility(View.GONE);
                                                jiesuanbnt.setVisibility(View.GONE);
                                                bntNofuk.setText("已结算");
                                                bntNofuk.setBackgroundResource(R.drawable.zhihui);
                                                bntNofuk.setClickable(false);
                                            }
                                        }
                                    }

                                }

                                // Runs in both modes and reads the order, not the send order.
                                if (!EmptyUtil.isEmpty(yUdinginfoBean.getData().getOrder().getCount())) {
                                    // Keeps the text before the first '.', so "3.00" shows as 3.
                                    // A count without a '.' is shown whole.
                                    String count = yUdinginfoBean.getData().getOrder().getCount();
                                    dinghuonumber.setText("共" + (count.contains(".") ? count.substring(0, count.indexOf(".")) : count) + "件商品");
                                }
                                // Overwrites any total set in the branch above, so in both modes
                                // the footer shows the order amount.
                                dinghuototle.setText("合计：¥" + yUdinginfoBean.getData().getOrder().getAmount());
                                // replace changes every "-", so a value like "a-b-c" shows as
                                // "a/b/c".
                                time.setText(yUdinginfoBean.getData().getOrder().getCreateTime().replace("-", "/"));

                                adressname.setText(yUdinginfoBean.getData().getOrder().getName());
                                adressphone.setText(yUdinginfoBean.getData().getOrder().getPhone());
                                delteladress.setText("收货地址：" + yUdinginfoBean.getData().getOrder().getAddress());

                                // Order rows go into list in both modes. In the send view, yuding
                                // is hidden, so these rows are not visible.
                                for (int i = 0; i < yUdinginfoBean.getData().getOrder().getRel().size(); i++) {
                                    list.add(yUdinginfoBean.getData().getOrder().getRel().get(i));
                                }
                                mAdepter.notifyDataSetChanged();

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // Code "004" only calls MyAppliaction.getMytoke; nothing on this
                                // screen changes and no refetch happens here.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Code "003" shows the server message, clears the stored token and
                                // starts LoginActivity in a new task from the application context.
                                // This activity is not finished here.
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg") + "");
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent in = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyAppliaction.getContext().startActivity(in);

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures are only logged, and the screen keeps whatever state
                        // it had.
                        Log.e("AdressRemtoerror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts cancelOrder for the order id and closes the screen on errorCode "0". Other codes
     * follow the same "004" and "003" handling as GetOrderInfo, except that "003" first calls
     * MyAppliaction.logouts.
     */
    public void getdatacancle(String token, String id) {

        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(DataApi.class)
                .cancelOrder(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            Log.e("yudinginfo", "" + json);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                // Closing the screen is the only feedback for success; nothing is
                                // refreshed here.
                                finish();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg") + "");
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent in = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyAppliaction.getContext().startActivity(in);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdressRemtoerror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Posts confirmOrder with the id it is given (the send id from the quyeding click) and closes
     * the screen on errorCode "0". It handles "004" and "003" the same way getdatacancle does.
     */
    public void Shouhuo(String token, String id) {

        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(DataApi.class)
                .confirmOrder(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            Log.e("yudinginfo", "" + json);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                // Success closes the screen without any message.
                                finish();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), jsonObject.getString("msg") + "");
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent in = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyAppliaction.getContext().startActivity(in);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdressRemtoerror", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Posts agentPayOrder for the given order id. The response is handled by MyObserver, which
     * decides which of the two callbacks below runs.
     */
    public void PayOrder(String token, String ordeid) {

        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(DataApi.class)
                .agentPayOrder(token, ordeid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(DinghuoInfoActivity.this, true) {
                    // The screen closes only through this callback.
                    @Override
                    protected void onSuccess(String message) {
                        finish();
                    }

                    // Empty body: when MyObserver reports an error, this screen changes nothing
                    // and stays open.
                    @Override
                    protected void onError(String message) {
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
