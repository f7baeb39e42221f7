/*
 * Shows a booking screen for one product. On start it requests a user token and the product's
 * attribute list, then fills a RecyclerView with one row per attribute where the user types a
 * quantity. Each quantity edit comes back through onEditTextAfterTextChanged, which replaces that
 * row's bean in the shared list and points Callbacklist at the same list. Pressing the book button
 * joins the ids and counts of rows that have a quantity into comma-separated strings and sends
 * them, with the province and parts ids from the info response, to CreatOrder. That call's success
 * dialog posts a finish event and closes the screen. Both network calls run on the io scheduler
 * and deliver results on the main thread.
 */
package com.melletro.www.ui.cityproduct.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.AdvacneOrderInfoAdepter;
import com.melletro.www.adepter.CityBaseAdepter;
import com.melletro.www.adepter.CityOrderAdepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdvanceOrderInfoBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.CallBackAdvance;
import com.melletro.www.dialog.CreatOrderFragmentDialog;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.KeyboardUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Viewable annotation supplies the layout and the PhonePresenter type to BaseActivity, and the
 * class registers itself as the adapter's text-change listener.
 */
@Viewable(layout = R.layout.activity_city_advance_order, presenter = PhonePresenter.class)
public class CityAdvanceOrderActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, CityBaseAdepter.OnItemEditTextChangedListener {

    @BindView(R.id.re_back)//返回键
            RelativeLayout reBack;
    @BindView(R.id.title)//标题
            TextView title;
    @BindView(R.id.shezhi)//设置按钮
            ImageView shezhi;
    @BindView(R.id.re_top)//顶部操作栏
            RelativeLayout reTop;
    @BindView(R.id.mp)//电话iv
            ImageView mp;
    @BindView(R.id.phone)//电话
            TextView phone;
    @BindView(R.id.re_phone)//拨打电话点击
            RelativeLayout rePhone;
    @BindView(R.id.tongzhireceyview)//列表
            RecyclerView tongzhireceyview;
    @BindView(R.id.bnt_city_advance)//预定
            TextView bntCityAdvance;
    @BindView(R.id.provicename)
    TextView provicename;//所在省份

    /**
     * One bean per attribute row; the adapter is built on this list and quantity edits write back
     * into it by position, so its indexes must match adapter positions.
     */
    private List<AdvanceOrderInfoBean.DataBean.AttributeListBean> list = new ArrayList<>();
    private AdvacneOrderInfoAdepter advacneOrderInfoAdepter;
    private List<String> Countlist = new ArrayList<>();
    private CityBaseAdepter cityBaseAdepter;
    private CityOrderAdepter cityOrderAdepter;
    private DataApi dataApi;
    /**
     * Product id read from the intent extra "id" and passed to the info request.
     */
    private String id;
    private String partsid;//产品摆件id
    private String privanceId;//所在省份id
    private String usertoken;//用户信息token
    private String provincephone;//省电话

    @SuppressLint("NewApi")
    @Override
    public void init() {
        title.setText("预订");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);//使状态栏透明
        // dataApi must exist before the two requests below, since both call through it.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);//构建api

        // Asynchronous: usertoken stays null until this request succeeds, and it is read only when
        // an order is submitted.
        GetUserToken((String) SPUtils.get(this, "token", ""));

        //获取页面传值
        id = getIntent().getStringExtra("id");
        //初始化数据
        cityBaseAdepter = new CityBaseAdepter(this, list);
        // Registers this activity so typed quantities reach onEditTextAfterTextChanged together
        // with the row position.
        cityBaseAdepter.setListener(this);
        tongzhireceyview.setLayoutManager(new LinearLayoutManager(this));
        tongzhireceyview.setAdapter(cityBaseAdepter);
        // Reads the stored token again with an empty default and requests the attribute rows for
        // the product id from the intent.
        GetAdvanceOrderInfo((String) SPUtils.get(this, "token", ""), id);

        //滚动时收起软键盘
        tongzhireceyview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Hides the keyboard only when it is showing, so scrolling without a keyboard does
                // nothing.
                if (KeyboardUtils.isSoftInputVisible(CityAdvanceOrderActivity.this)) {
                    KeyboardUtils.hideSoftInput(CityAdvanceOrderActivity.this);
                }
            }
        });
    }

    /**
     * 获取预定列表
     *
     * @param token
     * @param id    货品id
     */

    public void GetAdvanceOrderInfo(String token, String id) {
        dataApi.AdvanceOrderInfo(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(CityAdvanceOrderActivity.this, false) {
            @Override
            protected void onError(String message) {

            }

            @Override
            protected void onSuccess(String string) {
                Log.e("acvanceinfo", string + "");
                // The data object and its attribute list are read without null checks, so the
                // response must contain both.
                AdvanceOrderInfoBean advanceOrderInfoBean = new Gson().fromJson(string, AdvanceOrderInfoBean.class);
                partsid = advanceOrderInfoBean.getData().getPartsId();

                // privanceId and partsid are later sent by CreatOrder as the province and product
                // ids.
                privanceId = advanceOrderInfoBean.getData().getAgentAId();//预约提交省份id
                phone.setText(advanceOrderInfoBean.getData().getAgentAPhone());
                // Kept for the phone row click, which dials only when this value is non-empty.
                provincephone = advanceOrderInfoBean.getData().getAgentAPhone();
                // Clears the old rows so that a repeated load replaces them instead of appending.
                if (list != null) {
                    list.clear();
                }
                // Copies each attribute field by field into a fresh bean so its count can start
                // empty.
                for (int i = 0; i < advanceOrderInfoBean.getData().getAttributeList().size(); i++) {
                    AdvanceOrderInfoBean.DataBean.AttributeListBean attributeListBean = new AdvanceOrderInfoBean.DataBean.AttributeListBean();
                    attributeListBean.setAttributeLogo(advanceOrderInfoBean.getData().getAttributeList().get(i).getAttributeLogo());
                    attributeListBean.setCompensationPrice(advanceOrderInfoBean.getData().getAttributeList().get(i).getCompensationPrice());
                    attributeListBean.setContractPrice(advanceOrderInfoBean.getData().getAttributeList().get(i).getContractPrice());
                    attributeListBean.setCreateDate(advanceOrderInfoBean.getData().getAttributeList().get(i).getCreateDate());
                    attributeListBean.setFreeWarranty(advanceOrderInfoBean.getData().getAttributeList().get(i).getFreeWarranty());
                    attributeListBean.setId(advanceOrderInfoBean.getData().getAttributeList().get(i).getId());
                    attributeListBean.setInstall(advanceOrderInfoBean.getData().getAttributeList().get(i).getInstall());
                    attributeListBean.setIsPost(advanceOrderInfoBean.getData().getAttributeList().get(i).getIsPost());
                    attributeListBean.setName(advanceOrderInfoBean.getData().getAttributeList().get(i).getName());
                    attributeListBean.setPartsDetails(advanceOrderInfoBean.getData().getAttributeList().get(i).getPartsDetails());
                    attributeListBean.setPartsId(advanceOrderInfoBean.getData().getAttributeList().get(i).getPartsId());
                    attributeListBean.setPartsName(advanceOrderInfoBean.getData().getAttributeList().get(i).getPartsName());
                    attributeListBean.setQuantity(advanceOrderInfoBean.getData().getAttributeList().get(i).getQuantity());
                    attributeListBean.setRank_no(advanceOrderInfoBean.getData().getAttributeList().get(i).getRank_no());
                    attributeListBean.setRemarks(advanceOrderInfoBean.getData().getAttributeList().get(i).getRemarks());
                    attributeListBean.setSalePrice(advanceOrderInfoBean.getData().getAttributeList().get(i).getSalePrice());
                    attributeListBean.setUnit(advanceOrderInfoBean.getData().getAttributeList().get(i).getUnit());
                    // Every row starts with an empty count, and the submit loop skips rows whose
                    // count is still empty.
                    attributeListBean.setCount("");
                    list.add(attributeListBean);
                }
                // Hands the refilled list to the adapter so it redraws the rows.
                cityBaseAdepter.setNewData(list);
            }
        });
    }

    /**
     * A single handler serves the back, phone and book views, dispatched by view id.
     */
    @OnClick({R.id.re_back, R.id.re_phone, R.id.bnt_city_advance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.re_phone:
                // Dials only after the info response has set the phone number.
                if (!EmptyUtil.isEmpty(provincephone)) {
                    call(provincephone);
                }
                //拨打电话
                break;
            case R.id.bnt_city_advance:
                // Callbacklist is null until the first quantity edit, which is the case this check
                // guards.
                if (EmptyUtil.isEmpty(Callbacklist)) {
                    ToastUtil.showS(this, "请输入数量后提交");
                } else {
                    // isFastClick gates repeated submissions, and a rejected click shows the
                    // too-fast toast.
                    if (ButtonUtils.isFastClick()) {
                        //提交按钮
                        String ids = "";
                        String nums = "";
                        // Example: rows with ids 7, 8 and 9 and counts "2", "" and "5" give ids
                        // "7,9," and nums "2,5,", because row 8 is skipped.
                        for (int i = 0; i < Callbacklist.size(); i++) {
                            if (!EmptyUtil.isEmpty(Callbacklist.get(i).getCount())) {
                                ids = ids + Callbacklist.get(i).getId() + ",";
                                nums = nums + Callbacklist.get(i).getCount() + ",";
                            }
                        }

                        // If every count was empty, both strings stay empty and the prompt is
                        // shown again; ids and nums are filled together, so the nums check only
                        // repeats the ids check.
                        if (EmptyUtil.isEmpty(ids)) {
                            ToastUtil.showS(this, "请输入数量后提交");
                        } else if (EmptyUtil.isEmpty(nums)) {
                            ToastUtil.showS(this, "请输入数量后提交");
                        } else {
                            Log.e("ids", ids + "");
                            Log.e("num", nums + "");
                            Log.e("privanceId", privanceId + "");//所在省
                            //请求服务器
                            Log.e("partsid", partsid + "");//摆件id
                            // The substrings drop the trailing comma, turning "7,9," into "7,9"
                            // and "2,5," into "2,5"; they cannot fail here because both strings
                            // are non-empty.
                            CreatOrder((String) SPUtils.get(CityAdvanceOrderActivity.this, "token", ""), privanceId, partsid, ids.substring(0, ids.length() - 1), nums.substring(0, nums.length() - 1), usertoken);
                        }
                    } else {
                        ToastUtil.showS(this, "请勿点击过快");
                    }
                }
                break;
        }
    }

    /**
     * 创建订单
     *
     * @param token
     * @param provinceAid  提供方公司的省
     * @param id           摆件的id
     * @param attributeIds 属性id
     * @param count        数量
     */

    public void CreatOrder(String token, String provinceAid, String id, String attributeIds, String count, String usertoken) {
        // Sends the order with the same threading as the info request; the screen closes only
        // through the success dialog's callback.
        dataApi.CreatCityOrder(token, provinceAid, id, attributeIds, count, usertoken).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(CityAdvanceOrderActivity.this, true) {
            @Override
            protected void onError(String message) {
                // A failure is only logged, and the screen stays open so the user can submit
                // again.
                Log.e("creatordererror", message + "");
            }

            @Override
            protected void onSuccess(String string) {
                Log.e("creatorder", string + "");
                CreatOrderFragmentDialog creatOrderFragmentDialog = new CreatOrderFragmentDialog();
                creatOrderFragmentDialog.setSelectAddresFinish(new CallBackAdvance() {
                    @Override
                    public void Callback(String addressbean) {
                        // Posts a MessageEvn tagged "cityfinish" on the default EventBus so that
                        // subscribers can react before this activity finishes.
                        EventBus.getDefault().post(new MessageEvn("", "cityfinish"));
                        finish();
                    }
                });
                creatOrderFragmentDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Once any quantity has been edited, this points at the same list object as list rather than
     * at a copy, so it holds every row, edited or not.
     */
    private List<AdvanceOrderInfoBean.DataBean.AttributeListBean> Callbacklist;

    @Override
    public void onEditTextAfterTextChanged(String s, int position) {
        // Builds a new bean copying every field of the row at position, with the count set to the
        // typed text; position must be a valid index of list.
        AdvanceOrderInfoBean.DataBean.AttributeListBean attributeListBean = new AdvanceOrderInfoBean.DataBean.AttributeListBean();
        attributeListBean.setAttributeLogo(list.get(position).getAttributeLogo());
        attributeListBean.setCompensationPrice(list.get(position).getCompensationPrice());
        attributeListBean.setContractPrice(list.get(position).getContractPrice());
        attributeListBean.setCreateDate(list.get(position).getCreateDate());
        attributeListBean.setFreeWarranty(list.get(position).getFreeWarranty());
        attributeListBean.setId(list.get(position).getId());
        attributeListBean.setInstall(list.get(position).getInstall());
        attributeListBean.setIsPost(list.get(position).getIsPost());
        attributeListBean.setName(list.get(position).getName());
        attributeListBean.setPartsDetails(list.get(position).getPartsDetails());
        attributeListBean.setPartsId(list.get(position).getPartsId());
        attributeListBean.setPartsName(list.get(position).getPartsName());
        attributeListBean.setQuantity(list.get(position).getQuantity());
        attributeListBean.setRank_no(list.get(position).getRank_no());
        attributeListBean.setRemarks(list.get(position).getRemarks());
        attributeListBean.setSalePrice(list.get(position).getSalePrice());
        attributeListBean.setCount(s);
        attributeListBean.setUnit(list.get(position).getUnit());
        // Each edit overwrites that row's previous count, so the last typed value wins; a cleared
        // field stores an empty string, which the submit loop skips.
        list.set(position, attributeListBean);
        // Assigning the reference records that at least one edit has happened, which the book
        // click depends on.
        Callbacklist = list;
    }

    /**
     * 获取用户token
     *
     * @param token
     */

    public void GetUserToken(String token) {
        // Parses the response as JSON and stores its "data" string as usertoken for use by
        // CreatOrder.
        dataApi.GetUserToken(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(CityAdvanceOrderActivity.this, false) {
                    @Override
                    protected void onSuccess(String jsonStr) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // getString throws JSONException when "data" is missing; the catch
                            // only prints it, leaving usertoken unchanged.
                            usertoken = jsonObject.getString("data");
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
