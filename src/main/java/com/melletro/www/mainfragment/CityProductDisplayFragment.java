/*
 * Builds a product home screen with three parts: a paged banner of part categories, a two-column
 * grid of hot products loaded page by page with pull-to-refresh and load-more, and entry buttons
 * gated on a permission flag. initData creates the API client, requests the categories and page 1
 * of hot products, builds the grid adapter over hotList, and wires the refresh listeners. onResume
 * fetches the user's info to set ispower, which the entry buttons and each grid item's buy button
 * read. Each request runs on the io scheduler and is delivered on the main thread, where it
 * changes list, hotList, pageno or ispower.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.adepter.CiryCoustonViewHolder;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.bean.CityHotBean;
import com.melletro.www.bean.ClassiFicationBean;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.cityproduct.CityPartsActivity;
import com.melletro.www.ui.cityproduct.CitySearchActivity;
import com.melletro.www.ui.cityproduct.order.CityAdvanceOrderActivity;
import com.melletro.www.ui.product.CompleteMachineActivity;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.GridDividerItemDecoration;
import com.melletro.www.weight.MyFragementObserver;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CityProductDisplayFragment extends BaseFragment {
    Unbinder unbinder1;
    @BindView(R.id.search)
    RelativeLayout search;
    /**
     * Category rows. Each GetClassiFication success clears and refills this list, then splits it
     * into banner pages.
     */
    private List<ClassiFicationBean.DataBean> list = new ArrayList<>();
    /**
     * Shared by reference with mAdapter, so it is changed in place and then announced with
     * notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<CityHotBean.DataBean.RowsBean> hotList = new ArrayList<>();
    /**
     * 1-based number of the last hot-products page requested: reset to 1 on refresh and raised on
     * load-more.
     */
    private int pageno = 1;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.parts)
    ImageView parts;
    @BindView(R.id.complete_machine)
    ImageView completeMachine;
    @BindView(R.id.re_pz)
    RelativeLayout rePz;
    @BindView(R.id.re_partandmachine)
    RelativeLayout rePartandmachine;
    @BindView(R.id.fenzu)
    ImageView fenzu;
    @BindView(R.id.fenleireceyview)
    RecyclerView fenleireceyview;
    @BindView(R.id.re_fenlei)
    RelativeLayout reFenlei;
    @BindView(R.id.image_hot)
    ImageView imageHot;
    @BindView(R.id.hotreceyview)
    RecyclerView hotreceyview;
    @BindView(R.id.re_hot)
    RelativeLayout reHot;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ic_search)
    ImageView icSearch;
    private DataApi dataApi;
    private BaseQuickAdapter<CityHotBean.DataBean.RowsBean, BaseViewHolder> mAdapter;
    @BindView(R.id.re_chanpin)
    RelativeLayout reChanpin;
    /**
     * "1" lets the gated buttons navigate and "0" shows a toast asking the user to activate
     * administrator status in their personal info. While it is still null, before GetMyinfo
     * succeeds, or holds any other value, those taps do nothing.
     */
    private String ispower;

    Unbinder unbinder;

    @Override
    protected int initLayout() {
        return R.layout.fragment_shengjimulu;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    public void initData() {
        // dataApi must exist before either request below. GetMyinfo builds it again on every
        // resume.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        GetClassiFication((String) SPUtils.get(getActivity(), "token", ""));
        // #00000000 is fully transparent ARGB, so the layout shows through the status bar.
        StatusUtil.setUseStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(getActivity(), true, true);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableAutoLoadMore(true);
        // Asks for page "1" with size "10", no keyword, type or brand filter, and sortOrder "1".
        // mAdapter is assigned further down but is ready in time, because the main-thread
        // scheduler delivers the result only after initData has returned.
        GetHotGood((String) SPUtils.get(getActivity(), "token", ""), "1", "10", "", "", "", "1");
        mAdapter = new BaseQuickAdapter<CityHotBean.DataBean.RowsBean, BaseViewHolder>(R.layout.item_hot, hotList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, final CityHotBean.DataBean.RowsBean dataBean) {
                // The player is shown only for rows with a video URL. The video URL, the image URL
                // and an empty string are passed to setUp.
                if (!EmptyUtil.isEmpty(dataBean.getVideoUrl())) {
                    helper.getView(R.id.videocontroller).setVisibility(View.VISIBLE);
                    ((JCVideoPlayer) helper.getView(R.id.videocontroller)).setUp(
                            dataBean.getVideoUrl()
                            , dataBean.getImageUrl(), "");
                } else {
                    // Holders are recycled, so a row without video must hide the player again;
                    // otherwise it would keep the previous row's player.
                    helper.getView(R.id.videocontroller).setVisibility(View.GONE);
                }


                helper.setText(R.id.shopname, dataBean.getPartsName());
                helper.setText(R.id.shopdescribe, dataBean.getPartsDetails());
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.morenheard);
                // Loads the product image with its corners rounded at a radius of 10 px.
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext)
                        .load(dataBean.getImageUrl())
                        .apply(options1)
                        .into((ImageView) helper.getView(R.id.logo));
                helper.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap opens the image viewer only for rows without video. For rows
                        // with video, it does nothing here.
                        if (EmptyUtil.isEmpty(dataBean.getVideoUrl())) {

                            List<String> Imagedata = new ArrayList<>();
                            Imagedata.add(dataBean.getImageUrl());
                            new BitImageutil().ShowImage(getActivity(), Imagedata, (ImageView) helper.getView(R.id.logo));
                        }
                    }
                });
                helper.setOnClickListener(R.id.gobuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only ispower "1" opens the order screen, passing this row's id under the
                        // "id" extra.
                        if ("1".equals(ispower)) {
                            Intent intent = new Intent(getActivity(), CityAdvanceOrderActivity.class);
                            intent.putExtra("id", dataBean.getId());
                            startActivity(intent);
                        } else if ("0".equals(ispower)) {
                            ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                        }

                    }
                });
            }
        };
        // Two columns, with a 10-unit divider drawn in the app background colour.
        hotreceyview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotreceyview.addItemDecoration(new GridDividerItemDecoration(10, getActivity().getResources().getColor(R.color.appbg)));
        hotreceyview.setAdapter(mAdapter);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The page number is advanced before the request and is rolled back if the
                // request fails. A failed load-more therefore asks for that page again next time.
                pageno = pageno + 1;
                GetHotGood((String) SPUtils.get(getActivity(), "token", ""), "" + pageno, "10", "", "", "", "1");

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes onSuccess clear hotList before adding, so refreshed
                // rows replace the old ones instead of being appended.
                pageno = 1;
                GetHotGood((String) SPUtils.get(getActivity(), "token", ""), "" + pageno, "10", "", "", "", "1");
            }
        });
    }


    public void GetClassiFication(String token) {
        dataApi.partsTypes(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onSuccess(String json) {
                        if (list != null) {
                            list.clear();
                        }
                        ClassiFicationBean befromJson = new Gson().fromJson(json, ClassiFicationBean.class);

                        for (int i = 0; i < befromJson.getData().size(); i++) {
                            list.add(befromJson.getData().get(i));
                        }
                        // Each banner page holds up to 8 categories, drawn by
                        // CiryCoustonViewHolder. Autoplay is off, so the user turns pages.
                        banner.setAutoPlay(false).setPages(GetClassiFicationList(list), new CiryCoustonViewHolder()).start();
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }


    // Splits the categories into pages of 8 for the banner
    public List<List<ClassiFicationBean.DataBean>> GetClassiFicationList(List<ClassiFicationBean.DataBean> list) {
        // Worked example with 20 categories: i=0, m=8 takes 0–7; i=8, m=16 takes 8–15; i=16, m=24
        // is not below 20, so the else branch takes 16–19; i=24 ends the loop. The result is three
        // pages of 8, 8 and 4. An empty list gives no pages.
        List<List<ClassiFicationBean.DataBean>> CompanyBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); ) {
            List<ClassiFicationBean.DataBean> CompanyBean = new ArrayList<>();
            int m = i + 8;

            if (m < list.size()) {
                for (int j = i; j < m; j++) {
                    CompanyBean.add(list.get(j));
                }
            } else {
                for (int j = i; j < list.size(); j++) {
                    CompanyBean.add(list.get(j));
                }
            }
            i = m;
            CompanyBeanList.add(CompanyBean);
        }
        return CompanyBeanList;
    }

    /**
     * All arguments go to CityHot unchanged as strings. pageNumber also decides whether the result
     * replaces or extends hotList, and whether a failure rolls back pageno.
     */
    public void GetHotGood(String token, String pageNumber, String pageSize, String keyword, String typeId, String brandId, String sortOrder) {
        dataApi.CityHot(token, pageNumber, pageSize, keyword, typeId, brandId, sortOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onError(String message) {
                        Log.e("shixianerror", "" + message);
                        // pageno is rolled back only when it is above 1 and still equals the
                        // failed page, so a refresh that reset pageno in the meantime is not
                        // undone. For example, a failure on page 3 with pageno 3 sets pageno to 2.
                        if (pageno > 1 && pageno == Integer.parseInt(pageNumber)) {
                            pageno = pageno - 1;
                        }
                        // Both indicators are finished because the observer does not know whether
                        // a refresh or a load-more started this request.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        Log.e("shixian", "" + json);
                        CityHotBean befromJson = new Gson().fromJson(json, CityHotBean.class);


                        // Page "1" replaces the grid's contents; any other page is appended after
                        // the rows already shown.
                        if (pageNumber.equals("1")) {
                            hotList.clear();
                        }

                        for (int i = 0; i < befromJson.getData().getRows().size(); i++) {
                            hotList.add(befromJson.getData().getRows().get(i));
                        }

                        // A full notify redraws every row, including the rows already shown, after
                        // the append.
                        mAdapter.notifyDataSetChanged();
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                });
    }


    @OnClick({R.id.search, R.id.parts, R.id.complete_machine})
    public void onViewClicked(View view) {
        // The three entries share one rule: navigate when ispower is "1", toast when it is "0",
        // and otherwise ignore the click.
        switch (view.getId()) {

            case R.id.parts:
                if ("1".equals(ispower)) {
                    startActivity(new Intent(getActivity(), CityPartsActivity.class));
                } else if ("0".equals(ispower)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                }
                break;
            case R.id.complete_machine:
                if ("1".equals(ispower)) {
                    startActivity(new Intent(getActivity(), CompleteMachineActivity.class));
                } else if ("0".equals(ispower)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                }
                break;
            case R.id.search:
                if ("1".equals(ispower)) {
                    startActivity(new Intent(getActivity(), CitySearchActivity.class));
                } else if ("0".equals(ispower)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a permission change made on another screen is picked up when
        // the user comes back here.
        GetMyinfo((String) SPUtils.get(getActivity(), "token", ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any grid video that is playing once the fragment leaves the foreground.
        JCVideoPlayer.releaseAllVideos();

    }

    public void GetMyinfo(String token) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        dataApi.GetMyInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onSuccess(String json) {
                        GeRenBean bean = new Gson().fromJson(json, GeRenBean.class);
                        // Only is_power is kept from the user info. A failed request leaves
                        // ispower at its previous value.
                        ispower = bean.getData().getIs_power();
                    }

                    @Override
                    protected void onError(String message) {

                    }

                });
    }
}
