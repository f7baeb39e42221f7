/*
 * Shows one factory's parts as an order form and submits an order built from the quantities typed
 * in. init reads the token, the factory id and the type id, then starts two requests: one for a
 * user token and one for the parts list. The header row above the list shows the factory details
 * and a delivery address. The address comes from the default-address request or from the address
 * picker's result. Each quantity edit reaches onEditTextAfterTextChanged, which replaces that
 * row's item and recomputes the total in heji. The order button validates, joins the rows that
 * have a count into comma-separated strings and sends them through GetUpdata.
 */
package com.melletro.www.ui.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.ProvinceAdvanceOrderAdepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdressBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.bean.YudingBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.personinfo.AdressActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.KeyboardUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.MyObserver;
import com.melletro.www.weight.YudingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

@Viewable(layout = R.layout.activity_provvice_advance_order,presenter = PhonePresenter.class)
public class ProvinceAdvanceOrderActivity extends BaseActivity<PhoneContract.View,
        PhoneContract.Presenter>
        implements PhoneContract.View, ProvinceAdvanceOrderAdepter.OnItemEditTextChangedListener {

    /**
     * These fields are filled by ProvinceAdvanceOrderActivity_ViewBinding. That class also routes
     * clicks on re_back and dinggou to onViewClicked.
     */
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.tvheji)
    TextView tvheji;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.dinggou)
    Button dinggou;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    /**
     * This is the same list instance handed to the adapter. getData appends rows to it and
     * onEditTextAfterTextChanged replaces rows in place.
     */
    private List<YudingBean.DataBean.AttrsBean> list = new ArrayList<>();
    /**
     * Stays null until the first quantity edit, then refers to the same object as list, not a
     * copy. onViewClicked uses its emptiness to mean that no quantity has been entered yet.
     */
    private List<YudingBean.DataBean.AttrsBean> Countlist;
    private ProvinceAdvanceOrderAdepter provinceAdvanceOrderAdepter;
    private String factoryid;
    private String typeid;
    private RelativeLayout re_shop;
    private TextView shopname;
    private TextView phonesd;
    private TextView hotgood;
    private CircleImageView heard;
    /**
     * Set from the factory phone in the parts response and passed to call when the phone row is
     * tapped. It is null until that response arrives.
     */
    private String phone;
    private RelativeLayout re_phone;
    private RelativeLayout re_adress;
    private TextView adressname;
    private TextView adressphone;
    private TextView delteladress;
    /**
     * Empty or null means no delivery address is chosen. It is set by the default-address load or
     * by the picker result, and submission is refused while it is empty.
     */
    private String adressid;
    private static final int REQUESTCODE = 1;
    private String factoryids;
    /**
     * Filled asynchronously by GetUserToken and sent with the order. It stays null if that request
     * has not answered or has failed.
     */
    private String usertoken;

    @SuppressLint("NewApi")
    @Override
    public void init() {
        // The stored token defaults to "" when none is saved. The same read is repeated for every
        // request below.
        GetUserToken((String) SPUtils.get(this,"token",""));
        factoryid = getIntent().getStringExtra("id");
        typeid = getIntent().getStringExtra("typeid");
        //初始化状态栏
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);


        // The result is observed on the main thread, so onNext cannot run until init returns. That
        // ordering is why the adapter and header views built below already exist when the callback
        // writes into them.
        getData((String) SPUtils.get(this,"token",""),factoryid,typeid);

        // The adapter shares the list instance, and the activity registers itself for per-row
        // text-change callbacks.
        provinceAdvanceOrderAdepter = new ProvinceAdvanceOrderAdepter(this,list);
        provinceAdvanceOrderAdepter.setListener(this);
        receyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
        receyview.setAdapter(provinceAdvanceOrderAdepter);
        // Header views are looked up in this inflated header, not in the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.heardview,null);
        provinceAdvanceOrderAdepter.addHeaderView(view);
        re_shop =  view.findViewById(R.id.re_shop);//工厂信息区域，点击进入厂家详情

        adressname =  view.findViewById(R.id.adressname);//收货地址人
        adressphone =  view.findViewById(R.id.adressphone);//收货地址手机
        delteladress = (TextView) view.findViewById(R.id.delteladress);//收货地址
        hotgood =  view.findViewById(R.id.hotgood);//主要合作产品
        shopname =  view.findViewById(R.id.shopname);//工厂名称
        heard = view.findViewById(R.id.heard);//工厂logo
        re_adress = view.findViewById(R.id.re_adress);//选择地址区域
        re_phone =  view.findViewById(R.id.re_phone);//拨打工厂电话区域
        phonesd =  view.findViewById(R.id.phonesd);//phone


        // adressid is still null on the first init, so the prompt shows until an address is loaded
        // or picked.
        if (EmptyUtil.isEmpty(adressid)) {
            adressname.setText("请选择收货地址");
        }
        re_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(phone);
            }
        });

        // Opens the picker with extra "tp" set to "1". The chosen address comes back through
        // onActivityResult.
        re_adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择已有地址
                Intent intent = new Intent(ProvinceAdvanceOrderActivity.this, AdressActivity.class);
                intent.putExtra("tp","1");
                startActivityForResult(intent, REQUESTCODE);
            }
        });
        // The total starts at zero and changes only on a quantity edit.
        heji.setText("¥0.0");

        // Hides the soft keyboard whenever the list scrolls. This listener type needs API 23,
        // which is why NewApi is suppressed on init.
        receyview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (KeyboardUtils.isSoftInputVisible(ProvinceAdvanceOrderActivity.this)) {
                    KeyboardUtils.hideSoftInput(ProvinceAdvanceOrderActivity.this);
                }
            }
        });

        // The "" + prefix turns a null factoryid into the text "null".
        re_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转厂家详情
                Intent intent = new Intent(ProvinceAdvanceOrderActivity.this, FactoryInfoActivity.class);
                intent.putExtra("id",""+factoryid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取地址（已选的地址不被默认地址换掉）
        if (EmptyUtil.isEmpty(adressid)) getASdress((String) SPUtils.get(this,"token",""));
    }

    /**
     * The parameter is the login token. errorCode "0" loads the addresses and "004" calls
     * MyAppliaction.getMytoke. "003" shows the server message, clears the stored token and opens
     * the login screen in a new task. Any other code blanks the address fields.
     */
    public void getASdress(String theme) {
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        DataApi dataApi = retrofit.create(DataApi.class);
        Observable<ResponseBody> food = dataApi.getMyAdress(theme);
        // The request runs on an io thread and the callbacks run on the main thread, so they may
        // update views directly.
        food.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonStr = value.string();
                            JSONObject siwndata = new JSONObject(jsonStr);
                            Log.e("AdressRemto", "" + jsonStr);
                            String code = siwndata.getString("errorCode");
                            if (code.equals("0")) {
                                AdressBean oilListBean = new Gson().fromJson(jsonStr, AdressBean.class);
                                //数据源
                                for(int i=0;i<oilListBean.getData().size();i++){
                                    if(oilListBean.getData().get(i).getIs_default().equals("1")){
                                        adressname.setText(oilListBean.getData().get(i).getUser_name());
                                        adressphone.setText(oilListBean.getData().get(i).getPhone());
                                        delteladress.setText("收获地址："+oilListBean.getData().get(i).getAddress());
                                        adressid=oilListBean.getData().get(i).getId();
                                    }
                                }

                            }else if(code.equals("004")){
                                MyAppliaction.getMytoke();

                            }else if(code.equals("003")){
                                ToastUtil.showS(MyAppliaction.getContext(),""+siwndata.getString("msg"));
                                SPUtils.put(MyAppliaction.getContext(),"token","");
                                Intent intent =new Intent(MyAppliaction.getContext(),LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }else {
                                adressname.setText("");
                                adressphone.setText("");
                                delteladress.setText("");
                                // Resetting to "" keeps adressid empty, so the next onResume asks
                                // again.
                                adressid="";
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 together with REQUESTCODE changes anything. Other results, such as a
        // cancelled picker, leave the current address as it is.
        switch (resultCode) {
            case 2:
                switch (requestCode) {
                    case REQUESTCODE:
                        if (resultCode == 2) {
                            // The picker returns its data in the extras "name", "phone", "adress"
                            // and "id", and data must not be null here.
                            final String name = data.getStringExtra("name");
                            final String phone = data.getStringExtra("phone");
                            final String address = data.getStringExtra("adress");
                            adressid = data.getStringExtra("id");
                            adressname.setText(name);
                            adressphone.setText(phone);
                            delteladress.setText("收获地址："+address);
                        }
                        break;

                }
                break;
            default:
                if (resultCode == 2) {
                    switch (requestCode) {
                        case REQUESTCODE:
                            if (resultCode == 2) {
                                final String name = data.getStringExtra("name");
                                final String phone = data.getStringExtra("phone");
                                final String address = data.getStringExtra("adress");
                                adressid = data.getStringExtra("id");
                                adressname.setText(name);
                                adressphone.setText(phone);
                                delteladress.setText("收获地址："+address);


                            }
                            break;

                    }
                }
        }
    }

    //提交订货
    public void GetUpdata(String token, String partIds, String factoryId, String addressId, String num, String usertoken, String prices){
        // Posts the order with comma-separated part ids, counts and prices. For errorCode "0" it
        // shows a YudingDialog whose callback ends the screen. Other codes show nothing, and
        // transport errors show the message as a toast.
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        DataApi dataApi = retrofit.create(DataApi.class);
        Observable<ResponseBody> food = dataApi.createPartsOrder(token,partIds,factoryId,addressId,num,usertoken,prices);
        food.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,true) {
                    @Override
                    protected void onSuccess(String json) {
                        try {
                            JSONObject siwndata = new JSONObject(json);
                            Log.e("tijiaodingdan",""+json);
                            String code = siwndata.getString("errorCode");
                            if (code.equals("0")) {
                                YudingDialog dialog1 = new YudingDialog();
                                dialog1.setSelectAddresFinish(new CallBackId() {
                                    @Override
                                    public void getid(String id, String array) {
                                        // The "finish" MessageEvn goes to EventBus subscribers
                                        // before this screen closes.
                                        EventBus.getDefault().post(new MessageEvn("", "finish"));
                                        finish();
                                    }
                                });
                                dialog1.show(getSupportFragmentManager(), "");
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    protected void onError(String message) {
                        ToastUtil.showS(MyAppliaction.getContext(),""+message);
                    }
                });
    }

    /**
     * Reads the factory details into the header. It appends a fresh copy of each part to list
     * without clearing it, and it is called once, from init. errorCode "003" logs out and opens
     * the login screen.
     */
    public void getData(String token, String factoryId, String typeId) {
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        DataApi dataApi = retrofit.create(DataApi.class);
        Observable<ResponseBody> food = dataApi.factoryPartsAttsList(token,factoryId,typeId);
        food.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonStr = value.string();
                            Log.e("yudingdata",jsonStr);
                            JSONObject siwndata = new JSONObject(jsonStr);
                            String code = siwndata.getString("errorCode");
                            if (code.equals("0")) {
                                YudingBean yudingiBean = new Gson().fromJson(jsonStr, YudingBean.class);
                                //数据源
                                hotgood.setText("合作产品："+yudingiBean.getData().getSellTypes());
                                shopname.setText(yudingiBean.getData().getFactory_name());
                                phonesd.setText(yudingiBean.getData().getFactory_phone());
                                factoryids=yudingiBean.getData().getId();
                                phone = yudingiBean.getData().getFactory_phone();

                                // An empty logo URL falls back to the bundled default image.
                                if(!EmptyUtil.isEmpty(yudingiBean.getData().getFactory_img())){
                                    Glide.with(ProvinceAdvanceOrderActivity.this).load(yudingiBean.getData().getFactory_img()).into(heard);
                                }else {
                                    heard.setImageResource(R.drawable.morenheard);
                                }

                                for(int i=0;i<yudingiBean.getData().getAttrs().size();i++){
                                    YudingBean.DataBean.AttrsBean shopperlist = new YudingBean.DataBean.AttrsBean();
                                    shopperlist.setAttributeLogo(yudingiBean.getData().getAttrs().get(i).getAttributeLogo());
                                    shopperlist.setAttrName(yudingiBean.getData().getAttrs().get(i).getAttrName());
                                    shopperlist.setWholesalePrice(yudingiBean.getData().getAttrs().get(i).getWholesalePrice());
                                    shopperlist.setUnit(yudingiBean.getData().getAttrs().get(i).getUnit());
                                    shopperlist.setIsPost(yudingiBean.getData().getAttrs().get(i).getIsPost());
                                    shopperlist.setSalePrice(yudingiBean.getData().getAttrs().get(i).getSalePrice());
                                    // An empty count marks a row as not ordered. Both the total
                                    // and the submit loop skip such rows.
                                    shopperlist.setCount("");
                                    shopperlist.setRemarks(yudingiBean.getData().getAttrs().get(i).getRemarks());
                                    shopperlist.setId(yudingiBean.getData().getAttrs().get(i).getId());
                                    list.add(shopperlist);
                                }
                                provinceAdvanceOrderAdepter.setNewData(list);
                            }else if(code.equals("003")){
                                MyAppliaction.logouts();
                                Intent intent =new Intent(MyAppliaction.getContext(),LoginActivity.class);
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
                        Log.e("dinggoulisterror",""+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onEditTextAfterTextChanged(String s, int position) {
        // Builds a copy of the row with the new count, then swaps it into list at the same
        // position.
        YudingBean.DataBean.AttrsBean shopperlist = new YudingBean.DataBean.AttrsBean();
        shopperlist.setAttributeLogo(list.get(position).getAttributeLogo());
        shopperlist.setAttrName(list.get(position).getAttrName());
        shopperlist.setWholesalePrice(list.get(position).getWholesalePrice());
        shopperlist.setUnit(list.get(position).getUnit());
        shopperlist.setIsPost(list.get(position).getIsPost());
        shopperlist.setSalePrice(list.get(position).getSalePrice());
        shopperlist.setCount(s);
        shopperlist.setRemarks(list.get(position).getRemarks());
        shopperlist.setId(list.get(position).getId());
        list.set(position,shopperlist);

        // Once set, Countlist is no longer null, so the "enter a quantity" check in onViewClicked
        // passes.
        Countlist = list;

        // 遍历出价格
        double priceSum = 0.0;
        for (int j = 0; j < list.size(); j++) {
            if (!EmptyUtil.isEmpty(list.get(j).getCount())) {
                priceSum += Double.valueOf(list.get(j).getCount()) * Double.valueOf(list.get(j).getSalePrice());
            }
        }
        BigDecimal b = new BigDecimal(priceSum);
        String fixedPrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        heji.setText("¥"+fixedPrice);
    }

    @OnClick({R.id.re_back, R.id.dinggou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.dinggou:
                //确认订货
                if(EmptyUtil.isEmpty(adressid)){
                    ToastUtil.showS(this,"请输选择收货地址");
                    return;
                }
                // Countlist is null until the first quantity edit.
                if (EmptyUtil.isEmpty(Countlist)) {
                    ToastUtil.showS(this, "请输入数量后提交");
                    return;
                }
                //防止过快点击操作
                if (ButtonUtils.isFastClick()) {
                    String ids = "";//多个商品ID,用,分割
                    String num = "";//多个具体商品的购买数量,用,分割
                    String pricesd = "";//多个传递过来的价格,用,分割

                    // Example: ids "7", "8" and "9", counts "2", "" and "5", prices "10", "20" and
                    // "30" give ids "7,9,", num "2,5," and pricesd "10,30". The row with id "8" is
                    // skipped because its count is empty.
                    for (int i = 0; i < list.size(); i++) {
                        if (!EmptyUtil.isEmpty(list.get(i).getCount())) {
                            ids = ids + list.get(i).getId() + ",";
                            num = num + list.get(i).getCount() + ",";
                            if (i == list.size() - 1) {
                                pricesd = pricesd + list.get(i).getSalePrice();
                            } else {
                                pricesd = pricesd + list.get(i).getSalePrice() + ",";
                            }
                        }
                    }

                    Log.e("ids",""+ids);
                    Log.e("num",""+num);
                    Log.e("pricesd",""+pricesd);
                    // ids can still be empty after an edit, for example when every quantity field
                    // was cleared again.
                    if (EmptyUtil.isEmpty(ids)) {
                        ToastUtil.showS(this, "请输入数量后提交");
                        return;
                    } else if (EmptyUtil.isEmpty(num)) {
                        ToastUtil.showS(this, "请输入数量后提交");
                        return;
                    } else {
                        // substring drops the trailing comma from ids and num. The login token and
                        // usertoken are sent as separate fields.
                        GetUpdata((String) SPUtils.get(this,"token",""),ids.substring(0,ids.length()-1),factoryid,adressid,num.substring(0,num.length()-1),usertoken,pricesd);
                    }
                } else {
                    ToastUtil.showS(this, "请勿点击过快");
                }
                break;
        }
    }
    //拿用户token
    public void GetUserToken(String token){
        // Exchanges the login token for a user token and stores the response's "data" field in
        // usertoken. Errors are ignored, which leaves usertoken null.
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit();
        DataApi dataApi = retrofit.create(DataApi.class);
        Observable<ResponseBody> food = dataApi.GetUserToken(token);
        food.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this,false) {
                    @Override
                    protected void onSuccess(String json) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(json);
                            usertoken = obj.getString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }
}
