/*
 * Shows the factories for one category and lets the user switch the category, open an order screen
 * for a factory, or call its phone number. The category's name and id come from the "name" and
 * "id" intent extras. init reads the extras, starts the first GeFactoryList request and builds the
 * adapter over the shared list field; each later response refills that same list on the main
 * thread and notifies the adapter. The id field is shared state: the category picker overwrites
 * it, and each row's order button reads it at click time. An EventBus "finish" message closes the
 * screen.
 */
package com.melletro.www.ui.product;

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
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ChangjiaBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.MoreActivity;
import com.melletro.www.weight.MyObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Viewable(layout = R.layout.shengjifenleigoodlayout, presenter = PhonePresenter.class)
public class ProvinceClassiFication extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.tongzhireceyview)
    RecyclerView tongzhireceyview;
    /**
     * Built in init over list, so it always displays whatever GeFactoryList last put into that
     * list.
     */
    private CommonAdapter<ChangjiaBean.DataBean> mAdepter;
    /**
     * The adapter holds this exact instance, so responses must clear and refill it in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private List<ChangjiaBean.DataBean> list = new ArrayList<>();
    /**
     * name only seeds the title; id is the category sent as factoryList's type argument and
     * forwarded as "typeid", and the picker callback replaces it.
     */
    private String name,id;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;

    @Override
    public void init() {
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        Log.e("typeid",""+id);
        title.setText(name);
        // 全部分类：选一个分类后换成该分类的厂家
        shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is handed the current id; its callback swaps in the chosen id and
                // title and reloads with the same key "" and area "1" as the first load.
                MoreActivity more = new MoreActivity(id);
                more.setSelectAddresFinish(new CallBackId() {
                    @Override
                    public void getid(String typeid, String typename) {
                        id = typeid;
                        title.setText(typename);
                        GeFactoryList((String) SPUtils.get(ProvinceClassiFication.this, "token", ""), id, "", "1");
                    }
                });
                more.show(getSupportFragmentManager(), "");
            }
        });
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // The response is delivered through the main-thread scheduler, so onSuccess cannot run
        // until init returns, and by then mAdepter has been assigned below.
        GeFactoryList((String) SPUtils.get(this,"token",""),id,"","1");
        mAdepter = new CommonAdapter<ChangjiaBean.DataBean>(this, R.layout.item_cijixiangqing, list) {
            @Override
            protected void convert(ViewHolder holder, final ChangjiaBean.DataBean dataBean, int i) {
                // Rows without a factory image use the local default drawable instead of a Glide
                // load.
                if (EmptyUtil.isEmpty(dataBean.getFactory_img())){
                    holder.setImageResource(R.id.heard,R.drawable.morenheard);
                }else {
                    Glide.with(mContext).load(dataBean.getFactory_img()).into((ImageView)holder.getView(R.id.heard));
                }
                holder.setText(R.id.shopname,"生产厂商："+dataBean.getFactory_name());
                holder.setText(R.id.hotgood,"合作产品："+dataBean.getSellTypes());
                holder.setText(R.id.phone,""+dataBean.getFactory_phone());
                holder.setOnClickListener(R.id.dinggou, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id field is read when the button is clicked, not when the row is
                        // bound, so after a category switch the order screen gets the new
                        // category.
                        Intent intent = new Intent(getContext(),ProvinceAdvanceOrderActivity.class);
                        intent.putExtra("id",dataBean.getId());
                        intent.putExtra("typeid",id);
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.re_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        call(dataBean.getFactory_phone());
                    }
                });
            }
        };
        tongzhireceyview.setLayoutManager(new LinearLayoutManager(this));
        tongzhireceyview.setAdapter(mAdepter);
    }

    @OnClick(R.id.re_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Loads the factories for category type; key and area are passed through unchanged. The
     * request runs on an io thread and both callbacks run on the main thread, so they touch views
     * and list directly.
     */
    public void GeFactoryList(String token,String type,String key,String area){
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).factoryList(token,type,key,area)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(ProvinceClassiFication.this, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Failure shows the empty-state layout but leaves the previous rows in
                        // list.
                        reKong.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(String s) {
                        // A successful reply whose data array is empty leaves an empty list with
                        // the empty-state layout hidden.
                        reKong.setVisibility(View.GONE);
                        ChangjiaBean changjiaBean = new Gson().fromJson(s,ChangjiaBean.class);
                        // list is assigned once at its declaration, so this check always passes.
                        if (list!=null){
                            list.clear();
                        }
                        // Elements are copied one by one into the same list so the adapter's
                        // backing list stays the same object.
                        for (int i = 0; i < changjiaBean.getData().size(); i++) {
                            list.add(changjiaBean.getData().get(i));
                        }
                        mAdepter.notifyDataSetChanged();
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void MessageEventBus(MessageEvn messageEvn) {
        // Any screen that posts "finish" closes this one; other messages are ignored.
        if (messageEvn.getMessage().equals("finish")){
            finish();
        }
    }
}
