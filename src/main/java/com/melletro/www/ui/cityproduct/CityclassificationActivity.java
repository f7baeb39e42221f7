/*
 * Lists the products of one category page by page, with pull-to-refresh and load-more. init takes
 * the category id and display name from the intent, sets the title, asks for page 1 and wires up
 * the adapter. Refresh and load-more call GetCityClassiFicationList with the same fixed category
 * id. Its main-thread callbacks replace the shared list on page "1" or append to it on later
 * pages, and pageno tracks the last page loaded. A "cityfinish" bus event closes the screen.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.CityHotBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.order.CityAdvanceOrderActivity;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyFragementObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Viewable(layout = R.layout.activity_classification_city,presenter = PhonePresenter.class)
public class CityclassificationActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;
    @BindView(R.id.tongzhireceyview)
    RecyclerView tongzhireceyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Service created at the start of init, before any request can use it.
     */
    private DataApi dataApi;
    private BaseQuickAdapter<CityHotBean.DataBean.RowsBean, BaseViewHolder> mAdapter;
    /**
     * The same list instance the adapter renders; callbacks edit it in place and then notify the
     * adapter.
     */
    private List<CityHotBean.DataBean.RowsBean> ClassiFicationList=new ArrayList<>();
    /**
     * Last page asked for, starting at 1.
     */
    private int pageno=1;
    /**
     * Category display name from the "name" extra, used only as the title.
     */
    private String name;
    /**
     * Category id from the "id" extra, sent as categoryId on every request; it is never reassigned
     * after init.
     */
    private String id;

    @Override
    public void init() {
        dataApi=RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // Pull-to-refresh is switched on, and so is automatic load-more once the list is scrolled
        // to its end.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableAutoLoadMore(true);
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        title.setText(name);
        // Asks for the first page of 10 items. Brand and keyword are blank and sort is "0", so
        // only the category narrows the results.
        GetCityClassiFicationList((String) SPUtils.get(this,"token",""),pageno+"","10",id,"","","0");
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1, which makes the next success callback clear the
                // list.
                pageno=1;
                GetCityClassiFicationList((String) SPUtils.get(CityclassificationActivity.this,"token",""),pageno+"","10",id,"","","0");

            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A failed load-more rolls the counter back, so retrying asks for the same page
                // again.
                pageno=pageno+1;
                GetCityClassiFicationList((String) SPUtils.get(CityclassificationActivity.this,"token",""),pageno+"","10",id,"","","0");

            }
        });
        // Rows show the part details text and the product image. Tapping the image opens
        // BitImageutil's viewer and tapping gobuy opens the order screen.
        mAdapter = new BaseQuickAdapter<CityHotBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_ciry_classification,ClassiFicationList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, CityHotBean.DataBean.RowsBean dataBean) {
                helper.setText(R.id.shopdescribe,dataBean.getPartsDetails());
                // Failed loads fall back to morenheard, and corners are rounded with a 10-pixel
                // radius.
                RequestOptions options = new RequestOptions().error(R.drawable.morenheard);
                RequestOptions options1 = options.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext).load(dataBean.getImageUrl()).apply(options1).into((ImageView) helper.getView(R.id.logo));
                helper.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A one-element list holding only this row's image URL.
                        List<String> list = new ArrayList<>();
                        list.add(dataBean.getImageUrl());
                        new BitImageutil().ShowImage(CityclassificationActivity.this,list,(ImageView) helper.getView(R.id.logo));
                    }
                });
                helper.setOnClickListener(R.id.gobuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order screen gets this row's id as the "id" extra.
                        Intent intent = new Intent(CityclassificationActivity.this,CityAdvanceOrderActivity.class);
                        intent.putExtra("id",dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        // Callbacks are posted to the main thread, so they run after init returns and find
        // mAdapter set, even though the first request went out earlier.
        tongzhireceyview.setLayoutManager(new LinearLayoutManager(this));
        tongzhireceyview.setAdapter(mAdapter);
    }

    /**
     * Only the back button is handled here; it closes the screen.
     */
    @OnClick(R.id.re_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sends one page request. Parameters are passed through as strings, which is why the callbacks
     * compare pageNumber with "1".
     */
    public void GetCityClassiFicationList(String token,String pageNumber,String  pageSize,String categoryId,String brandId,String keyword,String sort){
        // subscribeOn puts the call on the IO scheduler and observeOn brings results back to the
        // main thread for view updates.
        dataApi.CityHot(token,  pageNumber,  pageSize,  categoryId,  brandId,  keyword, sort).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyFragementObserver(this,false) {
            @Override
            protected void onError(String message) {
                // Any failed page stops the load-more spinner and leaves the list unchanged; only a
                // failed first page also shows the empty view and stops the refresh.
                if (pageno>1 && pageno==Integer.parseInt(pageNumber)){
                    // Matching the request's own page keeps a stale failure from undoing a newer
                    // count. If pageno went from 1 to 2 and page "2" fails, it returns to 1; if a
                    // refresh already set it back to 1, the failure changes nothing.
                    pageno=pageno-1;
                }
                smartRefresh.finishLoadMore();
                if (pageNumber.equals("1")){
                    reKong.setVisibility(View.VISIBLE);
                    smartRefresh.finishRefresh();
                }
            }

            @Override
            protected void onSuccess(String response) {
                // Logs the raw response at error level under "shixian".
                Log.e("shixian",response+"");
                CityHotBean bean = new Gson().fromJson(response, CityHotBean.class);
                // A page "1" response starts over: old rows are cleared and the empty view shows
                // only when this page has no rows.
                if (pageNumber.equals("1")){
                    ClassiFicationList.clear();
                    if (!EmptyUtil.isEmpty(bean.getData().getRows())){
                        reKong.setVisibility(View.GONE);
                    }else {
                        reKong.setVisibility(View.VISIBLE);
                    }
                }
                // Later pages go after the existing rows; for example, the third page of 10 fills
                // positions 20 to 29.
                for (int i=0;i<bean.getData().getRows().size(); i++){
                    ClassiFicationList.add(bean.getData().getRows().get(i));
                }
                // Finishing both spinners covers a response to either a refresh or a load-more.
                mAdapter.notifyDataSetChanged();
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }
        });
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvent) {
        // Runs on the main thread; any message other than "cityfinish" is ignored.
        if (messageEvent.getMessage().equals("cityfinish")){
            finish();
        }

    }
}
