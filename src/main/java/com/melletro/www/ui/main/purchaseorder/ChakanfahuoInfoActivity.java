/*
 * Shows the details of one shipment order, whose id arrives as the "id" intent extra. init styles
 * the status bar and starts the gettijiao request. It then builds a list adapter whose header and
 * footer views hold the address, logistics, status, bank and button widgets, and wires the
 * buttons. When the request succeeds, the response fills those widgets and picks which footer
 * buttons show and how they are labelled. It also appends the shipped items to the list and stores
 * orderid and sendid. The button dialogs later pass these to PayOrder or Shouhuo, so they hold
 * values only after a successful load; both calls close the activity when they succeed.
 */
package com.melletro.www.ui.main.purchaseorder;

import android.content.ClipboardManager;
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

import com.android.tu.loadingdialog.LoadingDailog;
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
 * The annotation gives BaseActivity the layout and presenter class; the network calls in this
 * class go straight through RetrofitHelper and not through the presenter.
 */
@Viewable(layout = R.layout.activity_seek_fahuoo, presenter = {PhonePresenter.class})
public class ChakanfahuoInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    // ButterKnife sets this in onCreate; it shows the shipped items with the detail header above
    // them and the payment footer below them.
    @BindView(R.id.faguoReceyview)
    RecyclerView faguoReceyview;
    private RelativeLayout reBack;
    private TextView title;
    private TextView time, adressname, adressphone, delteladress;
    private RelativeLayout reWuliu;
    private View xian;
    private TextView wuliuname, danhao;
    private TextView state;
    private ImageView imagestate, weitu;
    private TextView countname, bankname, bankcode;
    private TextView dinghuototle, dinghuonumber;
    private TextView bntNofuk, quyeding, jiesuanbnt;
    // Adapter over yulist; each row is one shipped part, with its logo, name, unit price, quantity
    // and amount.
    private BaseQuickAdapter<YUdinginfoBean.DataBean.SendOrderBean.RelBean, BaseViewHolder> myuAdepter;
    // Shared with myuAdepter as its data; gettijiao appends the response items here and then calls
    // notifyDataSetChanged.
    private List<YUdinginfoBean.DataBean.SendOrderBean.RelBean> yulist = new ArrayList<>();
    // id is the shipment id used to load the page; orderid comes from the response's orderId and
    // is sent by PayOrder; sendid is the send order id, assigned only in the is_send "1" branch,
    // and is sent by Shouhuo.
    private String id,orderid,sendid;
    private RelativeLayout bnt_copy;
    private RelativeLayout reBank;

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        // A colour with zero alpha, so the status bar is fully transparent over the header.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // The request is asynchronous and its result is delivered on the main thread, so the
        // header and footer fields assigned later in this method are set before onSuccess reads
        // them.
        gettijiao((String) SPUtils.get(this, "token", ""),id);
        // convert binds one RelBean into an item_huodan row; the adapter calls it for each visible
        // item.
        myuAdepter = new BaseQuickAdapter<YUdinginfoBean.DataBean.SendOrderBean.RelBean, BaseViewHolder>(R.layout.item_huodan, yulist) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, YUdinginfoBean.DataBean.SendOrderBean.RelBean relBean) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.morenheard);
                // Rounds the logo's corners with a radius of 10 pixels; this is the option set
                // applied to the load below.
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));

                Glide.with(mContext).load(relBean.getAttributeLogo())
                        .apply(options1)
                        .into((ImageView) holder.getView(R.id.logo));
                holder.setText(R.id.peijianname, relBean.getAttrName());

                // The unit is appended after the slash; for example, price 12.5 and unit "kg" give
                // "单价：¥12.5/kg".
                holder.setText(R.id.danjia, "单价：¥" + relBean.getSend_price() + "/" + relBean.getUnit());
                // The count and unit are joined with no space; for example, count 3 and unit "kg"
                // give "数量：3kg".
                holder.setText(R.id.number, "数量：" + relBean.getSend_count() + relBean.getUnit());
                holder.setText(R.id.jine, "¥" + relBean.getAmount());
                // isPost "1" shows the shipping label and "2" shows the no-shipping label. Any
                // other non-empty value leaves both labels as the recycled row had them. The
                // tap-to-enlarge listener below is attached only when isPost is non-empty.
                if (!EmptyUtil.isEmpty(relBean.getIsPost())) {
                    if (relBean.getIsPost().equals("1")) {
                        ((TextView) holder.getView(R.id.tv_shipping)).setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.tv_no_shipping)).setVisibility(View.INVISIBLE);
                    } else if (relBean.getIsPost().equals("2")) {
                        ((TextView) holder.getView(R.id.tv_shipping)).setVisibility(View.INVISIBLE);
                        ((TextView) holder.getView(R.id.tv_no_shipping)).setVisibility(View.VISIBLE);
                    }
                    // Tapping the logo opens the image viewer with a one-item list holding this
                    // row's logo URL.
                    holder.setOnClickListener(R.id.logo, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> li=new ArrayList<>();
                            li.add(relBean.getAttributeLogo());
                            new BitImageutil().ShowImage(ChakanfahuoInfoActivity.this, li, (ImageView) holder.getView(R.id.logo));
                        }
                    });
                }
            }
        };
        faguoReceyview.setLayoutManager(new LinearLayoutManager(this));
        faguoReceyview.setAdapter(myuAdepter);
        // The header and footer are inflated without a parent; the adapter adds them around the
        // item rows.
        View view = LayoutInflater.from(this).inflate(R.layout.fahuoheardview, null);
        View view1 = LayoutInflater.from(this).inflate(R.layout.fahuofoodview, null);
        // All header widgets are looked up from view and all footer widgets from view1, so each
        // lookup must use the layout that owns that id.
        myuAdepter.addHeaderView(view);
        reBack = view.findViewById(R.id.re_back);
        title = view.findViewById(R.id.title);
        time = view.findViewById(R.id.time);
        adressname = view.findViewById(R.id.adressname);
        adressphone = view.findViewById(R.id.adressphone);
        delteladress = view.findViewById(R.id.delteladress);
        reWuliu = view.findViewById(R.id.re_wuliu);
        xian = view.findViewById(R.id.xian);
        wuliuname = view.findViewById(R.id.wuliuname);
        danhao = view.findViewById(R.id.danhao);
        state = view.findViewById(R.id.state);
        imagestate = view.findViewById(R.id.imagestate);
        weitu = view.findViewById(R.id.weitu);
        // Fixed page title meaning shipment order details.
        title.setText("发货单详情");
        myuAdepter.addFooterView(view1);
        bntNofuk = view1.findViewById(R.id.bnt_nofuk);
        quyeding = view1.findViewById(R.id.quyeding);
        jiesuanbnt = view1.findViewById(R.id.jiesuanbnt);
        bankname = view1.findViewById(R.id.bankname);
        bankcode = view1.findViewById(R.id.bankcode);
        countname = view1.findViewById(R.id.countname);
        dinghuototle = view1.findViewById(R.id.dinghuototle);
        reBank = view1.findViewById(R.id.re_bank);
        dinghuonumber = view1.findViewById(R.id.dinghuonumber);
        bnt_copy = view1.findViewById(R.id.bnt_copy);
        reBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Copies the bank card number shown in the footer, so it copies whatever gettijiao last
        // wrote there.
        bnt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(bankcode.getText().toString());
                Toast.makeText(MyAppliaction.getContext(),"复制成功",Toast.LENGTH_LONG).show();
            }
        });
        // The settle button opens a PayOrderDialog. Only its confirm callback triggers PayOrder,
        // with the saved token and orderid; the id and name passed to the callback are ignored.
        jiesuanbnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayOrderDialog dialog = new PayOrderDialog();
                dialog.setSelectAddresFinish(new CallBackId() {
                    @Override
                    public void getid(String id,String name) {
                        PayOrder((String) SPUtils.get(ChakanfahuoInfoActivity.this, "token", ""), orderid);

                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        // Same flow as jiesuanbnt; gettijiao shows this button instead of jiesuanbnt when the send
        // order's state is "2".
        bntNofuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayOrderDialog dialog = new PayOrderDialog();
                dialog.setSelectAddresFinish(new CallBackId() {
                    @Override
                    public void getid(String id, String name) {
                        PayOrder((String) SPUtils.get(ChakanfahuoInfoActivity.this, "token", ""), orderid);

                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });

        // Opens a ShouHuoDialog and, on confirm, calls Shouhuo with sendid. This happens whether
        // gettijiao labelled the button as cancel order ("0" shipped state) or confirm receipt
        // ("1").
        quyeding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShouHuoDialog dialog = new ShouHuoDialog();
                dialog.setSelectAddresFinish(new CallBackId() {
                    @Override
                    public void getid(String id,String name) {
                        Log.e("sendid","" + ChakanfahuoInfoActivity.this.id);
                        Shouhuo((String) SPUtils.get(ChakanfahuoInfoActivity.this, "token", ""), sendid);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });


    }

    // Shows a loading dialog that cannot be cancelled and requests the order info. It fills the
    // screen only when errorCode is "0", and it dismisses the dialog on every path: error, other
    // codes, success and exceptions.
    public void gettijiao(String token,String infoId) {
        Log.e("infoid","" + infoId);
        LoadingDailog dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        dialog.show();
         // subscribeOn runs the request on the io scheduler, and observeOn delivers the callbacks
         // on the main thread, where the views can be touched.
         RetrofitHelper.getInstance().getRetrofit()
                .create(DataApi.class)
                .myPartsOrderInfo(token,infoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, false) {
                    @Override
                    protected void onError(String errorMessage) {
                        Log.e("yudinginfoerror","" + errorMessage);
                        dialog.dismiss();
                    }
                    @Override
                    protected void onSuccess(String json) {
                        try {
                            JSONObject object=new JSONObject(json);
                            Log.e("yudinginfo","" + json);
                            // Any errorCode other than "0" only dismisses the dialog and leaves
                            // the views empty.
                            if (object.getString("errorCode").equals("0")) {
                                YUdinginfoBean bean = new Gson().fromJson(json.toString(), YUdinginfoBean.class);
                                // Saved for the pay buttons; PayOrder sends this order id and not
                                // the shipment id.
                                orderid=bean.getData().getOrderId();
                                // Every hyphen in the creation time becomes a slash, so a
                                // "yyyy-MM-dd HH:mm" value shows as "yyyy/MM/dd HH:mm".
                                time.setText(bean.getData().getOrder().getCreateTime().replace("-","/"));
                                adressname.setText(bean.getData().getOrder().getName());
                                adressphone.setText(bean.getData().getOrder().getPhone());
                                delteladress.setText(bean.getData().getOrder().getAddress());
                                // The logistics row and its divider line show only when a tracking
                                // number exists; the is_send "0" branch below hides the row again.
                                if (!EmptyUtil.isEmpty(bean.getData().getSendOrder().getLogistics_num())) {
                                    reWuliu.setVisibility(View.VISIBLE);
                                    xian.setVisibility(View.VISIBLE);
                                    wuliuname.setText(bean.getData().getSendOrder().getLogistics_name());
                                    danhao.setText(bean.getData().getSendOrder().getLogistics_num());
                                } else {
                                    reWuliu.setVisibility(View.GONE);
                                    xian.setVisibility(View.GONE);

                                }
                                // agentIsPay "0" or empty uses the same button layout. Order state
                                // "1" shows quyeding and jiesuanbnt, and state "2" shows only
                                // bntNofuk, labelled "确定结算". With agentIsPay "1" the layout is the
                                // same, but the visible settle button reads "已结算" and is greyed
                                // and disabled. Other values of either field leave the buttons as
                                // the layout defined them.
                                if (!EmptyUtil.isEmpty(bean.getData().getAgentIsPay())) {
                                    if (bean.getData().getAgentIsPay().equals("0")) {
                                        if (bean.getData().getSendOrder().getOrder_state().equals("1")) {
                                            bntNofuk.setVisibility(View.GONE);
                                            quyeding.setVisibility(View.VISIBLE);
                                            jiesuanbnt.setVisibility(View.VISIBLE);
                                        } else if (bean.getData().getSendOrder().getOrder_state().equals("2")) {
                                            bntNofuk.setVisibility(View.VISIBLE);
                                            quyeding.setVisibility(View.GONE);
                                            jiesuanbnt.setVisibility(View.GONE);
                                            bntNofuk.setText("确定结算");
                                        }
                                    } else if (bean.getData().getAgentIsPay().equals("1")) {
                                        if (bean.getData().getSendOrder().getOrder_state().equals("1")) {
                                            bntNofuk.setVisibility(View.GONE);
                                            quyeding.setVisibility(View.VISIBLE);
                                            jiesuanbnt.setVisibility(View.VISIBLE);
                                            jiesuanbnt.setText("已结算");
                                            jiesuanbnt.setBackgroundResource(R.drawable.zhihui);
                                            // Marks the button not clickable after init gave it a
                                            // listener, so taps no longer reach PayOrder.
                                            jiesuanbnt.setClickable(false);

                                        } else if (bean.getData().getSendOrder().getOrder_state().equals("2")) {
                                            bntNofuk.setVisibility(View.VISIBLE);
                                            quyeding.setVisibility(View.GONE);
                                            jiesuanbnt.setVisibility(View.GONE);
                                            bntNofuk.setText("已结算");
                                            bntNofuk.setBackgroundResource(R.drawable.zhihui);
                                            bntNofuk.setClickable(false);

                                        }
                                    }
                                } else {
                                    if (bean.getData().getSendOrder().getOrder_state().equals("1")) {
                                        bntNofuk.setVisibility(View.GONE);
                                        quyeding.setVisibility(View.VISIBLE);
                                        jiesuanbnt.setVisibility(View.VISIBLE);
                                    } else if (bean.getData().getSendOrder().getOrder_state().equals("2")) {
                                        bntNofuk.setVisibility(View.VISIBLE);
                                        quyeding.setVisibility(View.GONE);
                                        jiesuanbnt.setVisibility(View.GONE);
                                        bntNofuk.setText("确定结算");
                                    }

                                }
                                // is_send "0" means not yet shipped: the status shows "未发货",
                                // quyeding is relabelled as cancel order, and the bank and
                                // logistics rows are hidden. No items are added to the list in
                                // this branch.
                                if (bean.getData().getOrder().getIs_send().equals("0")) {
                                    imagestate.setImageResource(R.drawable.weifahuo);
                                    state.setText("未发货");
                                    weitu.setImageResource(R.drawable.imageshijian);
                                    quyeding.setText("取消订单");
                                    reBank.setVisibility(View.GONE);
                                    reWuliu.setVisibility(View.GONE);

                                } else if (bean.getData().getOrder().getIs_send().equals("1")) {

                                    // Shipped case: the bank name, card number and account holder
                                    // fill the footer so the buyer can pay by transfer.
                                    bankname.setText(bean.getData().getSendOrder().getBank_name());
                                    bankcode.setText(bean.getData().getSendOrder().getCard_no());
                                    countname.setText(bean.getData().getSendOrder().getUser_name());
                                    sendid = bean.getData().getSendOrder().getId();

                                    // The total is shown as given by the server; for example,
                                    // 120.5 becomes "合计：¥120.5".
                                    dinghuototle.setText("合计：¥" + bean.getData().getSendOrder().getTotal_amount() + "");
                                    // The item count line is written only when return_amount is
                                    // non-empty, and it shows send_count, for example "共5 商品".
                                    if (!EmptyUtil.isEmpty(bean.getData().getSendOrder().getReturn_amount()))
                                        dinghuonumber.setText("共" + bean.getData().getSendOrder().getSend_count() + " 商品");
                                    // Copies each rel entry into yulist; the adapter sees them
                                    // only after the notify call below.
                                    for(int i=0;i<bean.getData().getSendOrder().getRel().size();i++){
                                        yulist.add(bean.getData().getSendOrder().getRel().get(i));
                                    }
                                    myuAdepter.notifyDataSetChanged();
                                    // The unpaid check reads the order's is_pay, and the paid
                                    // check reads the send order's is_pay. If neither matches, the
                                    // status widgets keep their layout defaults.
                                    if (bean.getData().getOrder().getIs_pay().equals("0")) {
                                        imagestate.setImageResource(R.drawable.dengdai);
                                        state.setText("等待付款");
                                        weitu.setImageResource(R.drawable.cheche);
                                        quyeding.setText("确认收货");
                                        // Unpaid: the bank row stays visible so the card number
                                        // can be copied for payment.
                                        reBank.setVisibility(View.VISIBLE);


                                    } else if (bean.getData().getSendOrder().getIs_pay().equals("1")) {
                                        imagestate.setImageResource(R.drawable.allfukuan);
                                        state.setText("已付款");
                                        weitu.setImageResource(R.drawable.cheche);
                                        quyeding.setText("确认收货");
                                        reBank.setVisibility(View.GONE);
                                        // Paid: the logistics name and number are written again
                                        // from the send order; the row's visibility was already
                                        // set by the tracking-number check above.
                                        wuliuname.setText(bean.getData().getSendOrder().getLogistics_name());
                                        danhao.setText(bean.getData().getSendOrder().getLogistics_num());

                                    }
                                }
                                dialog.dismiss();
                            }
                            else {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }

                    }
                });
    }
    // Confirms receipt of the shipment with confirmOrder. errorCode "0" closes the screen, and
    // "004" calls MyAppliaction.getMytoke(). "003" logs the user out, shows the server's msg,
    // clears the stored token and opens LoginActivity. Any other code does nothing.
    public void Shouhuo(String token,String sendId) {
        RetrofitHelper.getInstance().getRetrofit()
                .create(DataApi.class)
                .confirmOrder(token,sendId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The response body can be read only once, so it is kept in s for both
                            // parsing and logging.
                            String s=value.string();
                            JSONObject object=new JSONObject(s);
                            Log.e("yudinginfo","" + s);
                            if (object.getString("errorCode").equals("0")) {

                                finish();
                            }
                            else if(object.getString("errorCode").equals("004")){
                                MyAppliaction.getMytoke();
                            }
                            else if(object.getString("errorCode").equals("003")){
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(), ""+object.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent=new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context and not from an activity;
                                // EXCLUDE_FROM_RECENTS keeps the login screen out of the recent
                                // tasks list.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Network failures are only logged; the screen stays open with no message.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("AdressRemtoerror","" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    // Asks the server to record the agent's payment for orderId and closes the screen on success;
    // errors are left to MyObserver, since onError here is empty.
    public void PayOrder(String token,String orderId) {
        RetrofitHelper.getInstance().getRetrofit()
                .create(DataApi.class)
                .agentPayOrder(token, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {

                    @Override
                    protected void onError(String errorMessage) {

                    }
                    @Override
                    protected void onSuccess(String json) {
                        finish();

                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds faguoReceyview through ButterKnife after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }
}
