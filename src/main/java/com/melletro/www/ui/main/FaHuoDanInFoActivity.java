/*
 * Shows the details of one order, with logistics, address, bank and item data. init builds the
 * DataApi service, starts the request for the id from the intent, and prepares the RecyclerView
 * adapter. When the reply arrives, onNext fills the text views, stores the bank card number,
 * refills the shared item list and notifies the adapter. Other error codes in the reply lead
 * either to a token call on MyAppliaction or to a logout that opens LoginActivity. The fuzhi
 * button copies the stored card number to the clipboard.
 */
package com.melletro.www.ui.main;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.FaHuoxiangqingBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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

@Viewable(presenter = PhonePresenter.class, layout = R.layout.fahuodanxiangqing)
public class FaHuoDanInFoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.image_sj)
    ImageView imageSj;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;
    @BindView(R.id.tvshijian)
    TextView tvshijian;
    @BindView(R.id.re_toubu)
    RelativeLayout reToubu;
    @BindView(R.id.che)
    ImageView che;
    @BindView(R.id.kuaidiname)
    TextView kuaidiname;
    @BindView(R.id.danhao)
    TextView danhao;
    @BindView(R.id.imageweizhi)
    ImageView imageweizhi;
    @BindView(R.id.nameandphone)
    TextView nameandphone;
    @BindView(R.id.re_xinxi)
    RelativeLayout reXinxi;
    @BindView(R.id.image_yuanju)
    ImageView imageYuanju;
    @BindView(R.id.cjname)
    TextView cjname;
    @BindView(R.id.re_cj)
    RelativeLayout reCj;
    @BindView(R.id.cpname)
    TextView cpname;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.tvcpxh)
    TextView tvcpxh;
    @BindView(R.id.tvshulian)
    TextView tvshulian;
    @BindView(R.id.lin_toubu)
    LinearLayout linToubu;
    @BindView(R.id.myreceyview)
    RecyclerView myreceyview;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.re_liebiao)
    RelativeLayout reLiebiao;
    @BindView(R.id.tv_zhahu)
    TextView tvZhahu;
    @BindView(R.id.bankxinxi)
    TextView bankxinxi;
    @BindView(R.id.fuzhi)
    Button fuzhi;
    @BindView(R.id.xdshijian)
    TextView xdshijian;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.tvnamebank)
    TextView tvnamebank;
    @BindView(R.id.bankperson)
    TextView bankperson;
    @BindView(R.id.tvkahao)
    TextView tvkahao;
    @BindView(R.id.bankhao)
    TextView bankhao;
    @BindView(R.id.tvheji)
    TextView tvheji;
    @BindView(R.id.gongnumber)
    TextView gongnumber;
    /**
     * Order id read from the launching intent's id extra and passed to the request.
     */
    private String id;
    /**
     * Item count from the intent's count extra; the total line shows this value, not the size of
     * relList.
     */
    private String count;
    /**
     * Retrofit service created in init; unpaidSendOrderInfo needs it to be set first.
     */
    private DataApi dataApi;
    /**
     * Card number from the last successful response; a fuzhi click copies whatever it holds at
     * that moment.
     */
    private String bankcode;
    /**
     * Backing rows for myreceyview, shared with lunboAdepter; onNext refills this same list object
     * rather than assigning a new one.
     */
    private List<FaHuoxiangqingBean.DataBean.RelListBean> list=new ArrayList<>();
    private CommonAdapter<FaHuoxiangqingBean.DataBean.RelListBean> lunboAdepter;
    @Override
    public void init() {
        // The extras are read before the request so that id and count are ready; an empty string
        // is passed as SPUtils.get's default for the token.
        count = getIntent().getStringExtra("count");
        // 0xFFFFFFFF is opaque white in ARGB.
        StatusUtil.setUseStatusBarColor(this, 0xFFFFFFFF);
        StatusUtil.setSystemStatus(this, true, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        id = getIntent().getStringExtra("id");
        // onNext uses both lunboAdepter and list, and both are set up by the end of init.
        unpaidSendOrderInfo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), id);
        lunboAdepter=new CommonAdapter<FaHuoxiangqingBean.DataBean.RelListBean>(FaHuoDanInFoActivity.this,R.layout.item_huodan,list) {
            @Override
            protected void convert(ViewHolder holder, FaHuoxiangqingBean.DataBean.RelListBean relListBean, int position) {
                holder.setText(R.id.peijianname,relListBean.getName());
                holder.setText(R.id.danjia,"单价：¥"+relListBean.getSalePrice()+"/"+relListBean.getUnit());
                holder.setText(R.id.number,"数量："+relListBean.getSend_count()+relListBean.getUnit());
            }
        };
        // A default LinearLayoutManager lists the items vertically, top to bottom.
        myreceyview.setLayoutManager(new LinearLayoutManager(FaHuoDanInFoActivity.this));
        myreceyview.setAdapter(lunboAdepter);
    }

    @OnClick({R.id.re_back, R.id.fuzhi})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.fuzhi:
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies bankcode as plain text; the toast repeats the same value so the user sees
                // what was copied.
                manager.setText(bankcode);
                Toast.makeText(MyAppliaction.getContext(), "复制成功  卡号:" + bankcode, Toast.LENGTH_LONG).show();
                break;
        }
    }
    public void unpaidSendOrderInfo(String token, String id) {
        // subscribeOn runs the network work on an io thread, and observeOn moves the callbacks to
        // the main thread so onNext can touch the views.
        dataApi.unpaidSendOrderInfo(token,id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string reads the whole body once. The text is then used
                            // both for the JSONObject check and for the Gson parse.
                            String s = responseBody.string();
                            Log.e("fahuodanxiangqing", s);
                            JSONObject jsonObject = new JSONObject(s);
                            // Only errorCode 0 fills the screen, and any code other than 0, 004 or
                            // 003 changes nothing. getString throws JSONException if the key is
                            // absent, and that exception lands in the catch below.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                FaHuoxiangqingBean fb=new Gson().fromJson(s,FaHuoxiangqingBean.class);
                                xdshijian.setText(fb.getData().getCreate_time());
                                kuaidiname.setText(fb.getData().getLogistics_name());
                                // Name and phone share one line, separated by two spaces.
                                nameandphone.setText(fb.getData().getName()+"  "+fb.getData().getPhone());
                                adress.setText("收货地址："+fb.getData().getAddress());
                                cpname.setText("产品名称："+fb.getData().getParts_name());
                                jine.setText("¥"+fb.getData().getTotal_amount());
                                bankxinxi.setText(fb.getData().getBank_name());
                                // Stored apart from the bankhao text so that the fuzhi click can
                                // copy it.
                                bankcode = fb.getData().getBank_card_id();
                                bankperson.setText(fb.getData().getUser_name());
                                bankhao.setText(fb.getData().getBank_card_id());
                                danhao.setText(fb.getData().getLogistics_num());

                                // An is_pay of 0 shows the awaiting-payment text; any other value,
                                // such as 1, shows the paid text.
                                if (fb.getData().getIs_pay().equals("0")){
                                    zhuangtai.setText("等待付款");
                                }else {
                                    zhuangtai.setText("已付款");
                                }
                                // Uses the count passed in by the launching screen, not the number
                                // of rows in relList.
                                gongnumber.setText("共"+count+"件商品");
                                // Rows from the response replace the list contents before the
                                // refresh.
                                list.clear();
                                list.addAll(fb.getData().getRelList());
                                // notifyDataSetChanged redraws all rows from the refilled list.
                                lunboAdepter.notifyDataSetChanged();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is required because the start goes
                                // through the application context, not an activity.
                                // EXCLUDE_FROM_RECENTS keeps the new task out of the recent-apps
                                // list.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }
                        } catch (IOException e) {
                            // Read and JSON failures are only printed, and the views keep their
                            // previous contents.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are only logged; String.valueOf turns a null message
                        // into the text null instead of failing.
                        Log.e("dinggoulisterror",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

}
