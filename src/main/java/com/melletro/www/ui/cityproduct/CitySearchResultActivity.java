/*
 * Shows paged search results for a keyword in a list with pull-to-refresh and load-more. init
 * reads the starting keyword from the intent, requests page 1 and wires up the adapter. Refresh,
 * load-more and the search button all call GetCitySearchResultList with the keyword taken from the
 * edit box. The callbacks of that call run on the main thread: they either replace the shared list
 * (page "1") or append to it, and keep pageno in step with the last page that loaded. A
 * "cityfinish" event on the bus closes the screen.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.melletro.www.basic.MyAppliaction;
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
import com.melletro.www.utils.ToastUtil;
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

@Viewable(layout = R.layout.activity_city_search_result,presenter = PhonePresenter.class)
public class CitySearchResultActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.ic_search)
    ImageView icSearch;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.soucuo)
    TextView soucuo;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;
    /**
     * Retrofit service created in init; every request goes through it, so it must be assigned
     * before the first GetCitySearchResultList call.
     */
    private DataApi dataApi;
    /**
     * Renders ClassiFicationList and holds that same list instance, so the list is edited in place
     * and the adapter is then notified, never handed a new list.
     */
    private BaseQuickAdapter<CityHotBean.DataBean.RowsBean, BaseViewHolder> mAdapter;
    private List<CityHotBean.DataBean.RowsBean> ClassiFicationList=new ArrayList<>();
    /**
     * 1-based number of the last page requested; refresh and search reset it to 1 and load-more
     * raises it.
     */
    private int pageno=1;
    /**
     * Keyword from the "name" extra; it is used only for the first request and to prefill the box.
     */
    private String name;
    @Override
    public void init() {
        name = getIntent().getStringExtra("name");
        editText.setText(name);
        dataApi=RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The ARGB value has zero alpha, so the status bar is made fully transparent.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // Runs after dataApi is assigned above. The page size is fixed at "10", category and brand
        // are blank and sort is "0".
        GetCitySearchResultList((String) SPUtils.get(this,"token",""),pageno+"","10","","",name,"0");
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageno=1;
                // Refresh uses whatever is in the edit box now, which may differ from the original
                // extra, and it skips the emptiness check that the search button applies.
                GetCitySearchResultList((String) SPUtils.get(CitySearchResultActivity.this,"token",""),pageno+"","10","","",editText.getText().toString(),"0");

            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request and is rolled back if the request
                // fails, so a failed load-more asks for that page again on the next attempt.
                pageno=pageno+1;
                GetCitySearchResultList((String) SPUtils.get(CitySearchResultActivity.this,"token",""),pageno+"","10","","",editText.getText().toString(),"0");

            }
        });
        // Each row shows the part details text and the product image. Tapping the image opens
        // BitImageutil's viewer and tapping gobuy opens the order screen.
        mAdapter = new BaseQuickAdapter<CityHotBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_ciry_classification,ClassiFicationList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, CityHotBean.DataBean.RowsBean dataBean) {
                helper.setText(R.id.shopdescribe,dataBean.getPartsDetails());
                // A failed image load falls back to the morenheard drawable, and corners are
                // rounded with a 10-pixel radius.
                RequestOptions options = new RequestOptions().error(R.drawable.morenheard);
                RequestOptions options1 = options.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext).load(dataBean.getImageUrl()).apply(options1).into((ImageView) helper.getView(R.id.logo));
                helper.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The viewer gets a one-element list holding only this row's image URL,
                        // with the tapped ImageView passed alongside.
                        List<String> list = new ArrayList<>();
                        list.add(dataBean.getImageUrl());
                        new BitImageutil().ShowImage(CitySearchResultActivity.this,list,(ImageView) helper.getView(R.id.logo));
                    }
                });
                helper.setOnClickListener(R.id.gobuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order screen receives this row's id under the "id" extra.
                        Intent intent = new Intent(CitySearchResultActivity.this,CityAdvanceOrderActivity.class);
                        intent.putExtra("id",dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        // Results are posted to the main thread, so they cannot be handled until init returns; by
        // then mAdapter is set, even though the first request was sent earlier.
        receyview.setLayoutManager(new LinearLayoutManager(this));
        receyview.setAdapter(mAdapter);
    }

    /**
     * Back closes the screen. The soucuo view starts a fresh page-1 query with the box's text, or
     * shows a toast when the box is empty.
     */
    @OnClick({R.id.re_back, R.id.soucuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.soucuo:
                if (!EmptyUtil.isEmpty(editText.getText().toString())){
                    // Resetting pageno before the call makes the next load-more continue from page
                    // 2 of the new query.
                    pageno=1;
                    GetCitySearchResultList((String) SPUtils.get(this,"token",""),pageno+"","10","","",editText.getText().toString(),"0");
                }else {
                    ToastUtil.showS(MyAppliaction.getContext(),"请输入搜索内容");
                }
                break;
        }
    }
    /**
     * Sends one request for the given page. Every argument goes to DataApi.CityHot as a string,
     * which is why the callbacks compare pageNumber with the text "1".
     */
    public void GetCitySearchResultList(String token,String pageNumber,String  pageSize,String categoryId,String brandId,String keyword,String sort){
        // The call runs on the IO scheduler and the callbacks run on the main thread, so both
        // handlers may touch views and the list directly.
        dataApi.CityHot(token,  pageNumber,  pageSize,  categoryId,  brandId,  keyword, sort).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyFragementObserver(this,false) {
            @Override
            protected void onError(String message) {
                // Any failed page stops the load-more spinner and leaves the list unchanged; only a
                // failed first page also shows the empty view and stops the refresh.
                if (pageno>1 && pageno==Integer.parseInt(pageNumber)){
                    // Matching the request's own page keeps a stale failure from undoing a newer
                    // count. If pageno went from 1 to 2 and page "2" fails, it returns to 1; if a
                    // refresh had already set it back to 1, the failure changes nothing.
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
                // Logs the raw response body at error level under the tag "shixian".
                Log.e("shixian",response+"");
                CityHotBean bean = new Gson().fromJson(response, CityHotBean.class);
                // Page "1" means a fresh query: old rows are dropped and the empty view follows
                // whether this page has rows. Later pages only append and leave the empty view as
                // it was.
                if (pageNumber.equals("1")){
                    ClassiFicationList.clear();
                    if (!EmptyUtil.isEmpty(bean.getData().getRows())){
                        reKong.setVisibility(View.GONE);
                    }else {
                        reKong.setVisibility(View.VISIBLE);
                    }
                }
                // Rows are appended in the order received; for example, after pages 1 and 2 with
                // 10 rows each, the list holds 20 items.
                for (int i=0;i<bean.getData().getRows().size(); i++){
                    ClassiFicationList.add(bean.getData().getRows().get(i));
                }
                // Both spinners are finished because the response may answer either a refresh or a
                // load-more.
                mAdapter.notifyDataSetChanged();
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }
        });
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvent) {
        // Delivered on the main thread; only the "cityfinish" message closes the screen and any
        // other message is ignored.
        if (messageEvent.getMessage().equals("cityfinish")){
            finish();
        }
    }
}
