/*
 * Shows an order screen for one factory's parts: on start it loads the factory's parts and the
 * user's addresses, builds cart rows into a ShengjiAdepter and keeps the total in heji current,
 * then sends the checked parts with a delivery address. getData fills mAdapter and calls
 * calculate, and the adapter's listener calls calculate again on each change; submitEvent reads
 * the same adapter rows. adressid is shared state: getASdress sets it from the default address,
 * onActivityResult overwrites it after the address picker returns, and submitEvent uses it to
 * choose between asking for an address and calling GetUpdata.
 */
package com.melletro.www.ui.product;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.GoodsBean;
import com.melletro.www.adepter.NormalBean;
import com.melletro.www.adepter.ShengjiAdepter;
import com.melletro.www.adepter.ShopBean;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdressBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.bean.YudingBean;
import com.melletro.www.bean.dinggoudanbean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.ChoiceAdressDialogFragment;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.personinfo.AdressActivity;
import com.melletro.www.utils.Arith;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.RentUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.MyObserver;
import com.melletro.www.weight.RecyclerViewWithContextMenu;
import com.melletro.www.weight.ShanchuDialog;
import com.melletro.www.weight.YudingDialog;
import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;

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

/**
 * 描述:预定界面的订单
 */

@Viewable(layout = R.layout.yudinglayout, presenter = PhonePresenter.class)
public class AdvanceOrderActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.receyview)
    RecyclerViewWithContextMenu receyview;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.dinggou)
    Button dinggou;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.re_gouwuche)
    RelativeLayout reGouwuche;
    @BindView(R.id.tvheji)
    TextView tvheji;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.tvadress)
    TextView tvadress;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.imagedingwei)
    ImageView imagedingwei;
    @BindView(R.id.adressname)
    TextView adressname;
    @BindView(R.id.adressphone)
    TextView adressphone;
    @BindView(R.id.delteladress)
    TextView delteladress;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    /**
     * Factory id from the launching intent's "id" extra. It goes to the part-list request, is
     * stored on the shop header row, and is sent again as factoryIds when the order is created.
     */
    private String factoryid;
    /**
     * Holds the header and goods rows. It stays null until getData gets its first successful
     * response, and both calculate and submitEvent read it, so they expect that load to have
     * finished.
     */
    ShengjiAdepter mAdapter;
    /**
     * Chooses what the order button does in submitEvent: true takes the delete-checked path, false
     * the submit path.
     */
    private boolean isEditing;
    /**
     * Counts of goods rows, which are item type 2. calculate resets both to zero before
     * recounting, and totalCheckedCount gates both branches of submitEvent.
     */
    private int totalCheckedCount,totalCount;
    /**
     * Sum of price times amount over the checked goods rows, rebuilt from zero on each calculate
     * call.
     */
    private double totalPrice;
    /**
     * Id from the intent's "typeid" extra, sent together with factoryid in the part-list request.
     */
    private String typeid;
    /**
     * Request code for the address picker; onActivityResult only applies results that carry it.
     */
    private static final int REQUESTCODE =1;
    /**
     * Id of the delivery address. It is empty until getASdress finds a default address or the
     * picker returns one, and while it is empty submitEvent shows ChoiceAdressDialogFragment
     * instead of ordering.
     */
    private String adressid;
    private dinggoudanbean beans;

    @Override
    public void init() {
        factoryid = getIntent().getStringExtra("id");
        typeid = getIntent().getStringExtra("typeid");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF")); // 设置状态栏的颜色
        StatusUtil.setSystemStatus(this, true, true); // 设置状态栏黑色的字体
        // Both requests use the stored token, or an empty string if none is stored. They run
        // asynchronously, so neither result is available when init reaches the lines below.
        getData((String) SPUtils.get(this, "token", ""),factoryid,typeid);
        getASdress((String) SPUtils.get(this,"token",""));
        // On a fresh start adressid is still null at this point, so the placeholder text is shown
        // first; a default address found later by getASdress overwrites it.
        if (EmptyUtil.isEmpty(adressid)){
            adressname.setText("请选择收货地址");
        }
    }

    /**
     * One click handler for the three views wired in the view binding. Back closes the screen, the
     * order button goes to submitEvent, and the address row opens AdressActivity for a result.
     */
    @OnClick({R.id.re_back, R.id.dinggou, R.id.re_adress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
              finish();
                break;
            case R.id.dinggou:
                submitEvent();
                break;
            case R.id.re_adress:
                Intent intent = new Intent(this, AdressActivity.class);
                // Passes "1" as the "tp" extra. The chosen address comes back in onActivityResult
                // under REQUESTCODE.
                intent.putExtra("tp","1");
                startActivityForResult(intent,REQUESTCODE);
                break;
        }
    }
    /**
     * Handles the order button. Outside edit mode, after the fast-click check, it joins the id,
     * amount and price of each checked goods row into three comma-separated strings in list order,
     * so the nth entry of each string belongs to the same part. For example, checked parts with
     * ids 5 and 8 and amounts 2 and 1 give "5,8" and "2,1".
     */
    private void submitEvent() {
        if (isEditing) {
            // With nothing checked there is nothing to delete, so the confirmation dialog is not
            // shown.
            if (totalCheckedCount == 0) {
                Toast.makeText(this, "请勾选你要删除的商品", Toast.LENGTH_SHORT).show();
            } else {
                //删除选中的商品
                new ShanchuDialog(this, "").builder().setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = "";
                        for (ICartItem iCartItem : mAdapter.getData()) {
                            if (iCartItem.getItemType() == 2) {
                                if (iCartItem.isChecked()) {
                                    GoodsBean shoppingCartBean = (GoodsBean) iCartItem;
                                    id += shoppingCartBean.getGoodid() + ",";
                                }
                            }
                        }
                        // The substring drops the trailing comma. At least one row is checked here
                        // because totalCheckedCount was non-zero.
                        Log.e("checkidsabc",""+id.substring(0, id.length() - 1));
                        mAdapter.removeChecked();

                    }
                }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        } else {//提交选中的商品
            // When ButtonUtils.isFastClick returns false, the order is not built and only the
            // toast in the else branch appears.
            if (ButtonUtils.isFastClick()) {
                // A zero count also keeps the substring calls below from running on empty strings.
                if (totalCheckedCount == 0) {
                    Toast.makeText(this, "你还没有选择任何商品", Toast.LENGTH_SHORT).show();
                }else{
                    String idAmount="";
                    String checkid="";
                    String zongjia="";
                    for (ICartItem iCartItem : mAdapter.getData()) {
                        // Only type 2 rows are GoodsBean parts. The shop header, which getData
                        // sets to type 1, is skipped, so the cast below is reached only for parts.
                        if (iCartItem.getItemType() == 2) {
                            totalCount++;
                            if (iCartItem.isChecked()) {
                                GoodsBean shoppingCartBean = (GoodsBean) iCartItem;
                                idAmount+=shoppingCartBean.getGoods_amount()+",";
                                checkid += shoppingCartBean.getGoodid() + ",";
                                zongjia+=shoppingCartBean.getGoods_price()+",";

                            }
                        }
                    }

                    // Each substring removes the trailing comma left by the loop. This needs at
                    // least one checked row, which the totalCheckedCount test above guarantees.
                    String checkids = checkid.substring(0,checkid.length()-1);
                    String amountid = idAmount.substring(0,idAmount.length()-1);
                    String zongjiaprice = zongjia.substring(0,zongjia.length()-1);
                    Log.e("shujucounts",""+amountid);
                    Log.e("checkidsbc",""+checkids);
                    // Without an address id the order is not sent; the address-choice dialog is
                    // shown instead.
                    if (EmptyUtil.isEmpty(adressid)){
                        ChoiceAdressDialogFragment dialog = new ChoiceAdressDialogFragment();
                        dialog.show(AdvanceOrderActivity.this.getSupportFragmentManager(),"");
                    }else{
                        // Arguments go to GetUpdata in this order: token, joined ids, factory id,
                        // address id, joined amounts, joined prices.
                        GetUpdata((String) SPUtils.get(this,"token",""),checkids,factoryid,adressid,amountid,zongjiaprice);
                    }
                }
            }else{
                Toast.makeText(this, "请勿快速点击", Toast.LENGTH_SHORT).show();
            }
        }
    }
    //购物车计算
    private void calculate() {
        // Recomputes the counters and the heji label from the adapter rows. Each checked goods row
        // adds price times amount, multiplied as BigDecimal through RentUtil.multiply and then
        // passed through Arith.add with zero. For example, checked rows of 12.5 × 2 and 3 × 1 add
        // 25 and 3, so totalPrice becomes 28.
        totalCheckedCount = 0;
        totalCount=0;
        totalPrice = 0;
        // A null list leaves all three counters at zero. The total starts at zero, so it drops
        // back when nothing is checked.
        if (mAdapter.getData() == null) return;
        // Shows the zero total first, so the label is correct even when no goods row is checked
        // and the loop never writes to it.
        heji.setText("¥" + totalPrice);
        for (ICartItem iCartItem : mAdapter.getData()) {
            if (iCartItem.getItemType() == 2) {
                totalCount++;
                if (iCartItem.isChecked()) {
                    GoodsBean shoppingCartBean = (GoodsBean) iCartItem;
                    Log.e("counts",""+shoppingCartBean.getGoods_amount());
                    totalCheckedCount++;
                    // Price and amount are both wrapped as BigDecimal for the multiplication, and
                    // the product is turned back into a double.
                    BigDecimal b1 = new BigDecimal(Double.valueOf(shoppingCartBean.getGoods_price()));
                    BigDecimal b2 = new BigDecimal(Double.valueOf(shoppingCartBean.getGoods_amount()));
                    double sumbeimoney = RentUtil.multiply(b1, b2).doubleValue();
                    String s2 = sumbeimoney + "";
                    String s3 = 0 + "";
                    double add = Arith.add(s2, s3);
                    totalPrice += add;
                    String pricess = totalPrice + "";
                    double a = Arith.add(pricess, "0");
                    String aa = a + "";
                    // The label is rewritten after each checked row, so once the loop ends it
                    // shows the running total of all checked rows.
                    heji.setText("¥" + aa);

                }
            }
        }

    }
    /**
     * Loads the factory's parts using the token and both ids. The request runs on the io scheduler
     * and its result is delivered on the main thread; a successful result rebuilds the whole row
     * list and the adapter.
     */
    public void getData(String token,String id,String prodid) {
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).factoryPartsAttsList(token,id,prodid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            Log.e("yudingdata", data);
                            JSONObject jsonObject = new JSONObject(data);
                            String errorCode = jsonObject.getString("errorCode");
                            // errorCode "0" builds the rows, and "003" logs out and opens
                            // LoginActivity. Any other code leaves the screen as it is.
                            if (errorCode.equals("0")) {
                                YudingBean category = new Gson().fromJson(data, YudingBean.class);
                                receyview.setVisibility(View.VISIBLE);

                                // Rows are added in a fixed order: one NormalBean, then the shop
                                // header of type 1, then one type 2 GoodsBean per attribute. The
                                // submit loop and the total loop act only on the type 2 rows.
                                List<ICartItem> data1 = new ArrayList<>();
                                NormalBean normalBean = new NormalBean();
                                normalBean.setMarkdownNumber(6);
                                data1.add(normalBean);

                                ShopBean shopBean = new ShopBean();//店铺名字
                                shopBean.setShop_name(category.getData().getFactory_name());
                                shopBean.setItemType(1);
                                shopBean.setHotgood(category.getData().getSellTypes());
                                shopBean.setImageurl(category.getData().getFactory_img());
                                shopBean.setId(id);
                                shopBean.setPhone(category.getData().getFactory_phone());
                                data1.add(shopBean);
                                for (int i = 0; i < category.getData().getAttrs().size(); i++) {
                                    GoodsBean shoppingCartBean = new GoodsBean();
                                    shoppingCartBean.setGoods_name(category.getData().getAttrs().get(i).getAttrName());
                                    shoppingCartBean.setXinghao("");
                                    shoppingCartBean.setItemType(2);
                                    // Every goods row gets item id 10 and its list index as group
                                    // id. The part id is stored as both goodid and id, and goodid
                                    // is the value submitEvent sends.
                                    shoppingCartBean.setItemId(10l);
                                    shoppingCartBean.setGoodid(category.getData().getAttrs().get(i).getId());
                                    shoppingCartBean.setGroupId(i);
                                    shoppingCartBean.setUrl(category.getData().getAttrs().get(i).getAttributeLogo());
                                    // Amounts start at 0, so a freshly loaded list totals zero
                                    // until amounts are edited, even though every row starts
                                    // checked.
                                    shoppingCartBean.setGoods_amount(0);
                                    shoppingCartBean.setId(category.getData().getAttrs().get(i).getId());
                                    shoppingCartBean.setGoods_price(Double.valueOf(category.getData().getAttrs().get(i).getSalePrice()));
                                    shoppingCartBean.setPifamoney(category.getData().getAttrs().get(i).getRemarks() + "");
                                    shoppingCartBean.setMiaoshu(category.getData().getAttrs().get(i).getAttrName());
                                    shoppingCartBean.setBuzhujin(category.getData().getAttrs().get(i).getCompensationPrice() + "");
                                    shoppingCartBean.setErweima(category.getData().getAttrs().get(i).getInstall());
                                    shoppingCartBean.setWuyou(category.getData().getAttrs().get(i).getFreeWarranty());
                                    shoppingCartBean.setButie(category.getData().getAttrs().get(i).getWarranty());
                                    shoppingCartBean.setDanwei(category.getData().getAttrs().get(i).getUnit());
                                    shoppingCartBean.setYuanjia(category.getData().getAttrs().get(i).getWholesalePrice() + "");
                                    shoppingCartBean.setIsPost(category.getData().getAttrs().get(i).getIsPost()+"");
                                    data1.add(shoppingCartBean);
                                }


                                receyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                // Each successful load replaces any earlier adapter, and all rows
                                // start checked.
                                mAdapter = new ShengjiAdepter(AdvanceOrderActivity.this, data1);
                                mAdapter.checkedAll(true);
                                // Gives the initial total; later totals come from the listener set
                                // next.
                                calculate();
                                mAdapter.setOnCheckChangeListener(new CartOnCheckChangeListener(receyview, mAdapter) {
                                    @Override
                                    public void onCalculateChanged(ICartItem item) {
                                        //checkbox或编辑数量改变回调
                                        calculate();
                                    }
                                });
                                receyview.setAdapter(mAdapter);

                            } else if (errorCode.equals("003")) {
                                // On "003" the app-level logout runs before LoginActivity starts.
                                // This screen is not finished.
                                MyAppliaction.logouts();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                AdvanceOrderActivity.this.startActivity(intent);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors are only logged, and no rows are built.
                        String message = e.getMessage();
                        Log.e("dinggoulisterror", "" + message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches the user's addresses, shows the one whose is_default is "1" and stores its id in
     * adressid for submitEvent.
     */
    public void getASdress(String token) {
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).getMyAdress(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            JSONObject jsonObject = new JSONObject(data);
                            String errorCode = jsonObject.getString("errorCode");
                            Log.e("AdressRemto", "" + data);
                            if (errorCode.equals("0")) {
                                AdressBean category = new Gson().fromJson(data, AdressBean.class);
                                // Each match overwrites the labels and adressid, so if several
                                // entries are marked default the last one wins. If none is marked,
                                // the placeholder set in init stays.
                                for (int i = 0 ; i < category.getData().size() ; i++){
                                    if (category.getData().get(i).getIs_default().equals("1")){
                                        adressname.setText(category.getData().get(i).getUser_name());
                                        adressphone.setText(category.getData().get(i).getPhone());
                                        delteladress.setText(category.getData().get(i).getAddress());
                                        adressid = category.getData().get(i).getId();
                                    }
                                }

                            } else if (errorCode.equals("004")) {
                                // On "004" only MyAppliaction.getMytoke is called; the address
                                // labels are not touched.
                                MyAppliaction.getMytoke();
                            } else if (errorCode.equals("003")) {
                                // On "003" the server's msg is shown, the stored token is cleared
                                // and LoginActivity starts from the application context. Starting
                                // from a non-activity context is why FLAG_ACTIVITY_NEW_TASK is
                                // set.
                                String msg = jsonObject.getString("msg");
                                ToastUtil.showS(MyAppliaction.getContext(), "" + msg);
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        Log.e("AdressRemtoerror", "" + message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with resultCode 2 and REQUESTCODE copies the picked name, phone, address and id
        // into the labels and adressid. Any other result leaves the current address as it was.
        if (resultCode == 2) {
            if (REQUESTCODE == requestCode) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String adress = data.getStringExtra("adress");
                adressid = data.getStringExtra("id");
               adressname.setText(name);
               adressphone.setText(phone);
               delteladress.setText(adress);
            }
        }else if(resultCode==2){
            if (REQUESTCODE == requestCode) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                String adress = data.getStringExtra("adress");
                adressid = data.getStringExtra("id");
                adressname.setText(name);
                adressphone.setText(phone);
                delteladress.setText(adress);
            }
        }
    }
    /**
     * Creates the parts order through createPartsOrder, passing an empty string as the sixth
     * argument. MyObserver, built with true, reports failures through onError, which shows them as
     * a toast.
     */
    public void GetUpdata(String token,String prodIds,String factoryIds,String addressId,String prodParts,String prices) {
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).createPartsOrder(token,prodIds,factoryIds,addressId,prodParts,"",prices)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showS(MyAppliaction.getContext(),""+errorMsg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            Log.e("tijiaodingdan", "" + data);
                            String errorCode = jsonObject.getString("errorCode");
                            // Only errorCode "0" shows the YudingDialog; any other code leaves the
                            // screen unchanged.
                            if (errorCode.equals("0")){
                                YudingDialog dialogFragment = new YudingDialog();
                                dialogFragment.setSelectAddresFinish(new CallBackId() {
                                    @Override
                                    public void getid(String id, String newphone) {
                                        // When the dialog's callback fires, a MessageEvn carrying
                                        // "finish" is posted on the default EventBus before this
                                        // screen closes. The callback's id and phone arguments are
                                        // not used.
                                        EventBus.getDefault().post(new MessageEvn("","finish"));
                                        finish();
                                    }
                                });
                                dialogFragment.show(getSupportFragmentManager(),"");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
