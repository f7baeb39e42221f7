/*
 * Shows one factory's details. init reads the factory id from the launching intent and the stored
 * token, requests the factory record through DataApi, and sets up a list of its parts. The request
 * runs on an IO thread, and its JSON result is parsed with Gson on the main thread. That result
 * fills the header, contact, address and licence views, appends the parts to the list backing the
 * adapter, and keeps the phone number for later. Tapping the phone row dials that number once it
 * has arrived, and tapping the back row closes the screen.
 */
package com.melletro.www.ui.product;

import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.FactoryBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activvity_factory_info, presenter = PhonePresenter.class)
public class FactoryInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.factory_name)
    TextView factoryName;
    @BindView(R.id.image_phone)
    ImageView imagePhone;
    @BindView(R.id.fac_phone)
    TextView facPhone;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.re_heard)
    RelativeLayout reHeard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.xian_cheng)
    View xianCheng;
    @BindView(R.id.tv_factory_adress)
    TextView tvFactoryAdress;
    @BindView(R.id.factory_adress)
    TextView factoryAdress;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.image_factory_carid)
    ImageView imageFactoryCarid;
    @BindView(R.id.re_info)
    RelativeLayout reInfo;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.productReceyview)
    RecyclerView productReceyview;

    /**
     * Built in init from the shared Retrofit instance, before factoryData uses it.
     */
    private DataApi dataApi;
    private String id;
    /**
     * This list is shared by reference with mAdepter, so the parts appear by adding entries here
     * and then notifying the adapter.
     */
    private List<FactoryBean.DataBean.PartsListBean> list = new ArrayList<>();
    private BaseQuickAdapter<FactoryBean.DataBean.PartsListBean, BaseViewHolder> mAdepter;
    /**
     * Stays null until a successful response arrives, and the phone click checks it before
     * dialling.
     */
    private String phones;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(FactoryInfoActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(FactoryInfoActivity.this, true, true);

        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        id = getIntent().getStringExtra("id");

        // The token defaults to an empty string when none has been stored.
        String token = (String) SPUtils.get(this, "token", "");
        // The request starts before mAdepter is assigned below. Its result is posted to the main
        // thread, which is still running init, so onSuccess only runs after the adapter exists.
        factoryData(token, id);

        mAdepter = new BaseQuickAdapter<FactoryBean.DataBean.PartsListBean, BaseViewHolder>(R.layout.item_product_factory, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, FactoryBean.DataBean.PartsListBean s) {
                holder.setText(R.id.name, s.getParts_name());

            }
        };
        productReceyview.setLayoutManager(new LinearLayoutManager(FactoryInfoActivity.this));
        productReceyview.setAdapter(mAdepter);

    }

    public void factoryData(String token, String id) {
        // Concatenating with an empty string turns a null id into text, so the log call always
        // receives a non-null message.
        Log.e("id", id + "");
        // subscribeOn puts the network call on an IO thread, and observeOn delivers the callbacks
        // on the main thread, where the view updates in onSuccess must run.
        dataApi.FactoryInfo(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(FactoryInfoActivity.this, false) {
            @Override
            protected void onError(String message) {
                Log.e("FacStrerr", message + "");
            }

            @Override
            protected void onSuccess(String json) {
                Log.e("FacStr", json + "");
                FactoryBean factoryBean = new Gson().fromJson(json, FactoryBean.class);
                // Stored for the phone click handler.
                phones = factoryBean.getData().getFactory_phone();
                // The avatar is loaded only when a non-empty URL is given. The licence image below
                // is loaded without this check.
                if (!EmptyUtil.isEmpty(factoryBean.getData().getFactory_img()))
                    Glide.with(MyAppliaction.getContext()).load(factoryBean.getData().getFactory_img()).into(image);
                factoryName.setText(factoryBean.getData().getFactory_name());
                facPhone.setText(factoryBean.getData().getFactory_phone());
                name.setText(factoryBean.getData().getFactory_person());
                factoryAdress.setText(factoryBean.getData().getFactory_address());
                Glide.with(MyAppliaction.getContext()).load(factoryBean.getData().getFactory_licence()).into(imageFactoryCarid);
                // Parts are appended to whatever the list already holds. A second call of
                // factoryData would therefore add them again rather than replace them.
                for (int i = 0; i < factoryBean.getData().getPartsList().size(); i++) {
                    list.add(factoryBean.getData().getPartsList().get(i));
                }
                mAdepter.notifyDataSetChanged();


            }
        });
    }


    @OnClick({R.id.re_back, R.id.re_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.re_phone:
                // Before the response arrives, or when it carries no phone, a tap does nothing.
                // Otherwise the inherited call method receives the number.
                if (!EmptyUtil.isEmpty(phones)) {
                    call(phones);
                }
                break;
        }
    }


}
