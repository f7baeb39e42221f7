/*
 * Shows a list of entries fetched from the server for the stored login token, and lets the user
 * narrow the list by region through an address picker. init sets up the title bar and builds a row
 * adapter over the shared list field, then loads the list with an empty area. Picking a region
 * stores the city and area codes, empties the list and reloads it with the area code. Each
 * response is handled on the main thread and branches on its errorCode: "0" replaces the rows and
 * updates the total, "003" logs the user out and opens login, "004" calls MyAppliaction.getMytoke,
 * and any other code shows the empty-state image.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.JinxiaoShangBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.adress.SelectAddresFinish;
import com.melletro.www.weight.adress.TestAdressPop;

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

@Viewable(layout = R.layout.joinliebiaolayout, presenter = PhonePresenter.class)
public class AyaoqingEnjoyListActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View
{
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
    @BindView(R.id.qubudiqu)
    TextView qubudiqu;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.re_twos)
    RelativeLayout reTwos;
    @BindView(R.id.myreceyview)
    RecyclerView myreceyview;
    @BindView(R.id.kongkong)
    ImageView kongkong;
    /**
     * Last codes chosen in the picker; they are passed back to the picker so it can open on the
     * previous selection.
     */
    private String areaCodes;
    private String cityCodes;
    private String provinceCode;
    private DataApi dataApi;
    /**
     * The adapter is given this same list instance, so rows change only by mutating this list and
     * then calling notifyDataSetChanged; assigning a new list here would detach it from the
     * adapter.
     */
    private List<JinxiaoShangBean.DataBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<JinxiaoShangBean.DataBean.ListBean, BaseViewHolder> mAdapter;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("管理商");
        mAdapter = new BaseQuickAdapter<JinxiaoShangBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_xinjingsshang, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final JinxiaoShangBean.DataBean.ListBean item) {
                // Only the values "1" and "0" set the badge text and background; an empty value,
                // or any other value, leaves the badge as it is.
                if (!EmptyUtil.isEmpty(item.getIs_power())) {
                    if (item.getIs_power().equals("1")) {
                        helper.setTextColor(R.id.imtb,getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.imtb, R.drawable.textdrable);
                        helper.setText(R.id.imtb, "已开通");
                    }else if(item.getIs_power().equals("0")) {
                        helper.setTextColor(R.id.imtb,getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.imtb, R.drawable.etxtblack);
                        helper.setText(R.id.imtb, "未开通");

                    }
                }
                // Prefixing with an empty string turns the value into text, so a null person is
                // displayed as the word null instead of being passed to setText as null.
                helper.setText(R.id.name, "" + item.getPerson());
              Log.e("Power_time",item.getPerson()+"  "+item.getPower_time());
                if(!EmptyUtil.isEmpty( item.getCreateDate())){
                    // The date is shown as received, with a fixed suffix appended; when the date
                    // is empty this row's time text is not set.
                    helper.setText(R.id.time, item.getCreateDate() + "加入");
                }
                helper.setTextColor(R.id.adress,getResources().getColor(R.color.weice));
                helper.setText(R.id.adress, "" + item.getBelong_area());
                helper.setVisible(R.id.imageguanli, false);
                // Both the outer and the inner check test for an empty URL, so any URL that is
                // missing or empty falls back to the default avatar; only a non-empty URL is
                // loaded through Glide.
                if (!EmptyUtil.isEmpty(item.getImage_url())) {
                    if (!TextUtils.isEmpty(item.getImage_url())) {
                        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.heard));

                    } else {
                        helper.setImageResource(R.id.heard, R.drawable.morenheard);
                    }
                } else {
                    helper.setImageResource(R.id.heard, R.drawable.morenheard);

                }

                // Each row binds its own item's phone number, so a tap on the phone icon uses that
                // row's entry.
                helper.setOnClickListener(R.id.imagephone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(item.getPhone());
                    }
                });

            }
        };

        myreceyview.setLayoutManager(new LinearLayoutManager(this));
        myreceyview.setAdapter(mAdapter);
        // Loads the first page with an empty area argument; the token is read from shared
        // preferences, with an empty string as the default when none is stored.
        joinlist((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "");

    }

    @OnClick({R.id.iv_back, R.id.qubudiqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.qubudiqu:
                // A new picker is created on every tap; its callback is the only place that
                // changes the stored city and area codes.
                final TestAdressPop pop = new TestAdressPop();
                pop.setSelectAddresFinish(new SelectAddresFinish() {
                    @Override
                    public void finish(String selectedProvinceCode, String cityCode, String areaCode, String provinceName, String cityName, String areName) {
                        cityCodes = cityCode;
                        areaCodes = areaCode;
                        qubudiqu.setText(provinceName + cityName + areName);
                        Log.e("areaCode", areaCode + "空");
                        if (list != null) {
                            // The rows are cleared and redrawn before the request is sent, so the
                            // old results do not stay on screen while the filtered list loads.
                            list.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        joinlist((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), areaCodes);
                    }
                });
                // Opens the picker on the last saved codes; on the first use these are null.
                pop.setAddress(provinceCode, cityCodes, areaCodes);
                pop.show(getFragmentManager(), "address");
                break;
        }
    }

    public void joinlist(String token, String area) {
        // A new DataApi instance is created from the shared Retrofit instance on every call.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // observeOn puts onNext and onError on the main thread, which is required because they
        // update views; subscribeOn runs the network request on the io scheduler.
        dataApi.AJoinlist( token, area)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>()
        {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {

                try {
                    // The response body can be read only once, so the text is kept in a local
                    // variable and used both for the errorCode check and for the Gson parse.
                    String string = value.string();
                    Log.e("jingixoashang", string);
                    JSONObject jso = new JSONObject(string);
                    // getString throws a JSONException when errorCode is missing, and that case
                    // falls to the catch block below, which leaves the list unchanged.
                    if (jso.getString("errorCode").equals("0")) {
                        Gson gson = new Gson();
                        JinxiaoShangBean jinxiaoShangBean = gson.fromJson(string, JinxiaoShangBean.class);
                        if (list != null) {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Copies the items into the adapter's own list instead of replacing it;
                        // for example, three items give a count text of 合计3家. An empty list still
                        // hides the empty-state image.
                        for (int i = 0; i < jinxiaoShangBean.getData().getList().size(); i++) {
                            list.add(jinxiaoShangBean.getData().getList().get(i));
                        }
                        mAdapter.notifyDataSetChanged();
                        heji.setText("合计" + list.size() + "家");
                        kongkong.setVisibility(View.GONE);
                    } else if (jso.getString("errorCode").equals("004")) {
                        // In this branch and the next one, the list and the count text are left as
                        // they were.
                        MyAppliaction.getMytoke();

                    } else if (jso.getString("errorCode").equals("003")) {
                        MyAppliaction.logouts();
                        // The stored token is set to an empty string, so a later read of "token"
                        // gets the same value as the default.
                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        startActivity(intent);

                    } else {
                        // When the errorCode is not one of the handled values, the image is shown
                        // and the count text is cleared, but rows already in the list stay
                        // visible.
                        kongkong.setVisibility(View.VISIBLE);
                        heji.setText("");
                    }

                } catch (IOException e) {
                    // A failed body read or JSON parse is only printed; no message is shown and
                    // the current rows stay as they are.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // getMessage can return null, so it is prefixed with an empty string before logging.
                Log.e("jingixoashangerror", "" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
