/*
 * Lets the user confirm an order for one goods item and submit it to the server. init reads the
 * goods JSON and quantity from the launching intent, fills in the product summary, and requests
 * the user's profile to prefill the recipient and delivery address. Tapping userinfo opens
 * Adressactivity for a result, which overwrites those fields. Tapping pay sends the order only
 * once a delivery address is showing, and the server's errorCode chooses among a success dialog, a
 * token call, and a logout to the login screen. Both network calls run on the io scheduler and
 * deliver to the main thread so their callbacks can touch views.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.bean.GoodInfo;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.PunchOrderDiaolg;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.creatorderlayout,presenter = PhonePresenter.class)
public class CreatorderActivity extends  BaseActivity<PhoneContract.View,PhoneContract.Presenter> implements PhoneContract.View {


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
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.detliadress)
    TextView detliadress;
    @BindView(R.id.userinfo)
    RelativeLayout userinfo;
    @BindView(R.id.jinggao)
    ImageView jinggao;
    @BindView(R.id.yuliu)
    RelativeLayout yuliu;
    @BindView(R.id.goodimage)
    ImageView goodimage;
    @BindView(R.id.goodmiaoshu)
    TextView goodmiaoshu;
    @BindView(R.id.gongjinumber)
    TextView gongjinumber;
    @BindView(R.id.fangshi)
    TextView fangshi;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.zfb)
    TextView zfb;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.re_pay)
    RelativeLayout rePay;
    @BindView(R.id.re_botom)
    RelativeLayout reBotom;
    private DataApi dataApi;
/**
 * Raw JSON string of the goods, taken from the "body" intent extra.
 */
private  String goodinfo;
private  String count;//订货数量
/**
 * Goods id taken from the parsed GoodInfo; sent with the order.
 */
private  String id;
/**
 * Set by whichever arrives last: the profile's area or the "id" extra returned by the address
 * picker.
 */
private  String area;
    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));//状态栏为白色
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("提交订货单");
        // The intent must carry "body" as GoodInfo JSON with a data object; Gson returns null for
        // a null string, so a missing extra makes the getData calls below fail.
        goodinfo = getIntent().getStringExtra("body");
        count = getIntent().getStringExtra("count");
        GoodInfo goodinfos=new Gson().fromJson(goodinfo,GoodInfo.class);
        // Name and details are joined with no separator between them.
        goodmiaoshu.setText(goodinfos.getData().getParts_name()+goodinfos.getData().getParts_details());
        // With count "3" this shows 共计3件.
        gongjinumber.setText("共计"+count+"件");
        Glide.with(this).load(goodinfos.getData().getImage_url()).into(goodimage);
        id=goodinfos.getData().getId();
        // Uses the saved token, or an empty default when none is stored; the reply prefills the
        // address section.
        getMyinfo((String) SPUtils.get(this,"token",""));

    }
    /**
     * Must match the check in onActivityResult, or the picked address is ignored.
     */
    private static final int REQUESTCODE=1;// 选择地址的请求码
    @OnClick({R.id.iv_back, R.id.pay,  R.id.userinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back :
                finish();
                break;
            case R.id.pay :
                //去付款，提交订货单

                if (TextUtils.isEmpty(detliadress.getText().toString())){
                    Toast.makeText(CreatorderActivity.this,"请选择地址",Toast.LENGTH_LONG).show();
                }else {
                   creatorder((String)SPUtils.get(this,"token",""),id,count,detliadress.getText().toString());

                }

                break;

            case R.id.userinfo :
                Intent intent=new Intent(this,Adressactivity.class);
                startActivityForResult(intent,REQUESTCODE);

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for this request is handled; a cancelled pick (RESULT_CANCELED, 0)
        // leaves the current recipient and address unchanged.
        if (resultCode == 2 &&requestCode==REQUESTCODE) {
            String names=data.getStringExtra("name");
            String phones=data.getStringExtra("phone");
            String adresss=data.getStringExtra("adress");
            // The picker returns "id", which is stored in area and replaces the profile's area.
            area=data.getStringExtra("id");
            Log.e("fanhui",names+phone+adress+id);
            adress.setText("收件人："+names);
            phone.setText(phones);
            detliadress.setText(adresss);
            }
    }
    /**
     * The request's quantity comes from the count field; the other values come from the arguments.
     */
    public void creatorder(String token, String goodId, String purOrderNum, String deliverAddress) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        Observable<ResponseBody> call = dataApi.creatorder(token,goodId,count,deliverAddress);
        // subscribeOn moves the request onto an io thread, and observeOn delivers onNext and
        // onError on the main thread, which the toasts and dialog need.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody values) {

                        try {
                            // string() consumes the body, so it is read once and reused for both
                            // the log and the JSON parse.
                            String data = values.string();
                            Log.e("creatorder",data);
                            JSONObject json=new JSONObject(data);

                            // errorCode is compared as a string, so "0" matches but a numeric 0 in
                            // the JSON would also be read back as "0" by getString; any code other
                            // than "0", "004" and "003" is ignored without feedback.
                            if (json.getString("errorCode").equals("0")) {
                                showDialog("1");
                            }else if (json.getString("errorCode").equals("004")){
                                // Only calls getMytoke; the order is not resent here, so the user
                                // must tap pay again.
                                MyAppliaction.getMytoke();

                            }

                            else if (json.getString("errorCode").equals("003")){
                                MyAppliaction.logouts();
                                ToastUtil.showS(MyAppliaction.getContext(),json.getString("msg"));
                                Intent intent=new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // Starting an activity from the application context, not an
                                // activity, requires FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MyAppliaction.getContext().startActivity(intent);
                            }

                        } catch (IOException e) {
                            // A missing errorCode key or a non-JSON body lands here and is only
                            // printed.
                            e.printStackTrace();
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers transport failures; a reply with a non-zero errorCode arrives in
                        // onNext instead.
                        Toast.makeText(CreatorderActivity.this,"提交订货单失败，请重试",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
    public void showDialog(String type) {
        PunchOrderDiaolg dialog=new PunchOrderDiaolg(CreatorderActivity.this,type);
        // Both buttons close this screen, so after a successful order the user cannot resubmit
        // from the same instance.
        dialog.builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }
    public void getMyinfo(String token) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        Observable<ResponseBody> call=dataApi.GetMyInfo(token);
        // Same threading as creatorder: network on io, callbacks on the main thread so the views
        // can be set.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody values) {
                        String data;
                        try {
                            data = values.string();

                            Gson gson=new Gson();
                            JSONObject json=new JSONObject(data);
                            Log.e("gerenxinxi",data);
                            // On any other code the prefilled fields stay empty, and pay stays
                            // blocked until an address is picked.
                            if (json.getString("errorCode").equals("0")) {

                                GeRenBean gnrenbean= gson.fromJson(data,GeRenBean.class);
                                phone.setText(gnrenbean.getData().getPhone());
                                adress.setText("收件人："+gnrenbean.getData().getPerson());
                                area=gnrenbean.getData().getArea();
                                // Area text and street address are joined directly; this value is
                                // what pay later sends as the delivery address.
                                detliadress.setText(gnrenbean.getData().getAreaAdd()+gnrenbean.getData().getAddress());
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf keeps a null message from failing the log call.
                        Log.e("gerenxinxierror",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
