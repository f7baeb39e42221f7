/*
 * Shows three lists from one server response (shops, reps and agents), with only one list visible
 * at a time. init styles the status bar, picks the starting list from the "ttp" intent extra,
 * reads the saved token and calls getshiti. getshiti makes the request, checks errorCode and
 * builds all three adapters from the same parsed bean, or handles a token or session error.
 * onViewClicked only swaps which list is visible and restyles the three tab labels, so switching
 * tabs never makes a new request. The adapter fields are assigned only inside the response
 * handler, so every list stays empty until a successful response arrives.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.DianpuAndShifuBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请列表 bliebiao
 */
@Viewable(layout = R.layout.bliebiaolayout,
        presenter = PhonePresenter.class)
public class BStopActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    /**
     * 门店列表
     */
    @BindView(R.id.shitireceyview)
    RecyclerView shitireceyview;
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.shiti)
    TextView shiti;
    @BindView(R.id.shifu)
    TextView shifu;
    @BindView(R.id.er_tops)
    RelativeLayout erTops;
    //师傅列表
    @BindView(R.id.shifureceyview)
    RecyclerView shifureceyview;
    @BindView(R.id.guanlishang)
    TextView guanlishang;
    @BindView(R.id.gualishangreceyview)
    RecyclerView gualishangreceyview;
    /**
     * Retrofit service, created again on each getshiti call rather than once for the activity.
     */
    private DataApi dataApi;
    /**
     * Adapter for shitireceyview, built from the response's shop list.
     */
    private CommonAdapter<DianpuAndShifuBean.DataBean.ShopListBean> mAdaptershiti;
    /**
     * Adapter for shifureceyview, built from the response's rep list.
     */
    private CommonAdapter<DianpuAndShifuBean.DataBean.RepListBean> mAdaptershifu;
    /**
     * Adapter for gualishangreceyview, built from the response's agent list; it reuses the shop
     * row layout.
     */
    private CommonAdapter<DianpuAndShifuBean.DataBean.AgentListBean> mAdapterguanli;
    /**
     * Starting-tab code from the intent; read only in init.
     */
    private String ttp;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Only "1", "2" and "3" are handled; any other value leaves the visibility and styling
        // from the layout as they are.
        ttp = getIntent().getStringExtra("ttp");
        // Same result as a shiti click: shifureceyview is shown, and shiti gets the selected look
        // (textbg, white text) while the other two labels get shifubg with maincolor text.
        if (ttp.equals("1")) {
            shifureceyview.setVisibility(View.VISIBLE);
            shitireceyview.setVisibility(View.GONE);
            gualishangreceyview.setVisibility(View.GONE);
            shiti.setBackgroundResource(R.drawable.textbg);
            shifu.setBackgroundResource(R.drawable.shifubg);
            guanlishang.setBackgroundResource(R.drawable.shifubg);
            shifu.setTextColor(getResources().getColor(R.color.maincolor));
            shiti.setTextColor(getResources().getColor(R.color.white));
            guanlishang.setTextColor(getResources().getColor(R.color.maincolor));
        } else if (ttp.equals("2")) {
            shifureceyview.setVisibility(View.GONE);
            shitireceyview.setVisibility(View.VISIBLE);
            gualishangreceyview.setVisibility(View.GONE);
            shiti.setBackgroundResource(R.drawable.shifubg);
            shifu.setBackgroundResource(R.drawable.textbg);
            guanlishang.setBackgroundResource(R.drawable.shifubg);
            shifu.setTextColor(getResources().getColor(R.color.white));
            shiti.setTextColor(getResources().getColor(R.color.maincolor));
            guanlishang.setTextColor(getResources().getColor(R.color.maincolor));
        } else if (ttp.equals("3")) {
            shifureceyview.setVisibility(View.GONE);
            shitireceyview.setVisibility(View.GONE);
            gualishangreceyview.setVisibility(View.VISIBLE);
            shiti.setBackgroundResource(R.drawable.shifubg);
            shifu.setBackgroundResource(R.drawable.shifubg);
            guanlishang.setBackgroundResource(R.drawable.textbg);
            shifu.setTextColor(getResources().getColor(R.color.maincolor));
            shiti.setTextColor(getResources().getColor(R.color.maincolor));
            guanlishang.setTextColor(getResources().getColor(R.color.white));

        }
        // Falls back to an empty string when no token is saved; the value is sent to the server
        // unchanged.
        String token = (String) SPUtils.get(this, "token", "");
        // The request runs after the tab is chosen, so the visible list fills in later, when the
        // response arrives.
        getshiti(token);
    }

    /**
     * Each tab case sets all three visibilities and all six label styles, so the result does not
     * depend on which tab was showing before. The shiti label reveals shifureceyview and the shifu
     * label reveals shitireceyview.
     */
    @OnClick({R.id.re_back, R.id.shiti, R.id.shifu, R.id.guanlishang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                // The back area simply closes the activity.
                finish();
                break;
            case R.id.shiti:
                shifureceyview.setVisibility(View.VISIBLE);
                shitireceyview.setVisibility(View.GONE);
                gualishangreceyview.setVisibility(View.GONE);
                shiti.setBackgroundResource(R.drawable.textbg);
                shifu.setBackgroundResource(R.drawable.shifubg);
                guanlishang.setBackgroundResource(R.drawable.shifubg);
                shifu.setTextColor(getResources().getColor(R.color.maincolor));
                shiti.setTextColor(getResources().getColor(R.color.white));
                guanlishang.setTextColor(getResources().getColor(R.color.maincolor));
                break;
            case R.id.shifu:
                shifureceyview.setVisibility(View.GONE);
                shitireceyview.setVisibility(View.VISIBLE);
                gualishangreceyview.setVisibility(View.GONE);
                shiti.setBackgroundResource(R.drawable.shifubg);
                shifu.setBackgroundResource(R.drawable.textbg);
                guanlishang.setBackgroundResource(R.drawable.shifubg);
                shifu.setTextColor(getResources().getColor(R.color.white));
                shiti.setTextColor(getResources().getColor(R.color.maincolor));
                guanlishang.setTextColor(getResources().getColor(R.color.maincolor));
                break;
            case R.id.guanlishang:
                shifureceyview.setVisibility(View.GONE);
                shitireceyview.setVisibility(View.GONE);
                gualishangreceyview.setVisibility(View.VISIBLE);
                shiti.setBackgroundResource(R.drawable.shifubg);
                shifu.setBackgroundResource(R.drawable.shifubg);
                guanlishang.setBackgroundResource(R.drawable.textbg);
                shifu.setTextColor(getResources().getColor(R.color.maincolor));
                shiti.setTextColor(getResources().getColor(R.color.maincolor));
                guanlishang.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Fetches the list data once and fills all three RecyclerViews from the same response. It only
     * switches on the errorCode field: "0" builds the adapters, "004" calls getMytoke, and "003"
     * logs out and opens login. Any other code does nothing.
     */
    public void getshiti(String token) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // subscribeOn puts the request on the IO scheduler, and observeOn delivers onNext and
        // onError on the main thread, which the view and adapter calls below need.
        dataApi.bshanglist(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so the text is read once and reused for
                            // both the errorCode check and the Gson parse.
                            String string = responseBody.string();
                            Log.e("bliebiao", string);
                            JSONObject jsonObject = new JSONObject(string);
                            // getString throws JSONException if errorCode is missing; that is
                            // caught below and only printed.
                            if (jsonObject.getString("errorCode").equals("0"))
                            {
                                Gson gson = new Gson();
                                DianpuAndShifuBean dianpuAndShifuBean = gson.fromJson(string, DianpuAndShifuBean.class);
                                // Shop rows show name, join date and address. Tapping the phone
                                // icon calls the shop's number, and tapping the row opens
                                // BDianpuinfo for that shop.
                                mAdaptershiti = new CommonAdapter<DianpuAndShifuBean.DataBean.ShopListBean>(MyAppliaction.getContext(), R.layout.item_jinxiaoshang,
                                        dianpuAndShifuBean.getData().getShopList()) {
                                    @Override
                                    protected void convert(ViewHolder viewHolder, DianpuAndShifuBean.DataBean.ShopListBean item, int position) {
                                        // Prefixing "" turns a null value into the text "null"
                                        // instead of passing null to setText.
                                        viewHolder.setText(R.id.name, "" + item.getName());
                                        // Keeps the first ten characters of create_time and
                                        // appends 加入; for "abcdefghijkl" the row shows
                                        // "abcdefghij加入". A value shorter than ten characters
                                        // makes substring throw.
                                        viewHolder.setText(R.id.time, item.getCreate_time().substring(0, 10) + "加入");
                                        viewHolder.setText(R.id.adress, "" + item.getAddress());
                                        // Loads the shop image with Glide when one is given;
                                        // otherwise the default head drawable is shown, so a
                                        // recycled row never keeps another item's picture.
                                        if (!EmptyUtil.isEmpty(item.getImg())) {
                                            Glide.with(mContext).load(item.getImg()).into((ImageView) viewHolder.getView(R.id.heard));
                                        } else {
                                            viewHolder.setImageResource(R.id.heard, R.drawable.morenheard);
                                        }
                                        viewHolder.setOnClickListener(R.id.imagephone, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // item is the convert parameter captured by the
                                                // listener, so each row dials its own number.
                                                call(item.getPhoen());
                                            }
                                        });
                                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Only the shop id is passed on; BDianpuinfo looks
                                                // up the details from that id.
                                                Intent intent = new Intent(BStopActivity.this, BDianpuinfo.class);
                                                intent.putExtra("id", item.getId());
                                                startActivity(intent);
                                            }
                                        });

                                    }
                                };
                                shitireceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                shitireceyview.setAdapter(mAdaptershiti);

                                // Rep rows show a display name, join date and head image. There is
                                // a phone button but no row click.
                                mAdaptershifu = new CommonAdapter<DianpuAndShifuBean.DataBean.RepListBean>(MyAppliaction.getContext(), R.layout.item_weixiushifu,
                                        dianpuAndShifuBean.getData().getRepList()) {
                                    @Override
                                    protected void convert(ViewHolder viewHolder, DianpuAndShifuBean.DataBean.RepListBean item, int position) {
                                        // "无师傅" shows "暂未注册". Any other non-empty name shows its
                                        // first character plus 师傅, so a name "AB" becomes "A师傅".
                                        // The empty case appends "暂未注册" to the value as it is.
                                        if (!EmptyUtil.isEmpty(item.getPersonName())) {
                                            if (item.getPersonName().equals("无师傅")) {
                                                viewHolder.setText(R.id.name, "暂未注册");
                                            } else {
                                                viewHolder.setText(R.id.name, item.getPersonName().substring(0, 1) + "师傅");
                                            }
                                        } else {
                                            viewHolder.setText(R.id.name, item.getPersonName() + "暂未注册");
                                        }


                                        viewHolder.setText(R.id.time, item.getCreate_time().substring(0, 10) + "加入");

                                        // The default head is set first, and Glide replaces it
                                        // below when an image URL exists.
                                        viewHolder.setImageResource(R.id.heard, R.drawable.morenheard);

                                        if (!EmptyUtil.isEmpty(item.getImage_url())) {
                                            Glide.with(mContext).load(item.getImage_url()).into((ImageView) viewHolder.getView(R.id.heard));
                                        } else {
                                            viewHolder.setImageResource(R.id.heard, R.drawable.morenheard);
                                        }
                                        viewHolder.setOnClickListener(R.id.imagephone, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                call(item.getPhone());
                                            }
                                        });

                                    }
                                };
                                shifureceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                shifureceyview.setAdapter(mAdaptershifu);

                                // Agent rows reuse the shop row layout with the shop_* fields.
                                // Tapping the row opens Jingxiaoshanginfo.
                                mAdapterguanli = new CommonAdapter<DianpuAndShifuBean.DataBean.AgentListBean>(MyAppliaction.getContext(), R.layout.item_jinxiaoshang,
                                        dianpuAndShifuBean.getData().getAgentList()) {
                                    @Override
                                    protected void convert(ViewHolder viewHolder, DianpuAndShifuBean.DataBean.AgentListBean item, int position) {
                                        viewHolder.setText(R.id.name, "" + item.getShop_name());
                                        viewHolder.setText(R.id.time, item.getCreate_time().substring(0, 10) + "加入");
                                        viewHolder.setText(R.id.adress, "" + item.getAddress());
                                        if (!EmptyUtil.isEmpty(item.getShop_image())) {
                                            Glide.with(mContext).load(item.getShop_image()).into((ImageView) viewHolder.getView(R.id.heard));
                                        } else {
                                            viewHolder.setImageResource(R.id.heard, R.drawable.morenheard);
                                        }
                                        viewHolder.setOnClickListener(R.id.imagephone, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                call(item.getShop_phone());
                                            }
                                        });
                                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(BStopActivity.this, Jingxiaoshanginfo.class);
                                                // quyu is always "0" from this screen, alongside the
                                                // agent id.
                                                intent.putExtra("quyu", "0");
                                                intent.putExtra("id", item.getId());
                                                startActivity(intent);
                                            }
                                        });

                                    }
                                };
                                gualishangreceyview.setLayoutManager(new LinearLayoutManager(MyAppliaction.getContext()));
                                gualishangreceyview.setAdapter(mAdapterguanli);
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();

                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent inte = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(inte);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" before logging.
                        // Network failures show nothing to the user.
                        Log.e("bliebiao", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
