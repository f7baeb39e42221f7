/*
 * Shows a two-column grid of parts fetched from the server, under a header that holds a paged
 * category banner and two entry images that open other product screens. initData wires everything:
 * it registers with EventBus, builds the Retrofit API, starts the parts request, creates the grid
 * adapter and header, then requests categories. Both responses arrive on the main thread, are
 * parsed with Gson, and refill the lists behind the adapter and the banner. A "Refresh" event
 * reloads the parts list; video playback is released on pause, and the EventBus registration is
 * removed on destroy.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.melletro.www.adepter.CustomViewHolder;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.ClassiFicationBean;
import com.melletro.www.bean.HotGood;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.product.CompleteMachineActivity;
import com.melletro.www.ui.product.PartsActivity;
import com.melletro.www.ui.product.ProvinceAdvanceOrderActivity;
import com.melletro.www.ui.product.SearchsActivty;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.MyFragementObserver;
import com.ms.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProvinceProductDisplayFragment extends BaseFragment {
    @BindView(R.id.hotreceyview)
    RecyclerView hotreceyview;
    @BindView(R.id.ic_search)
    ImageView icSearch;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    Unbinder unbinder;
    private CommonAdapter<ClassiFicationBean.DataBean> mAdepter;
    /**
     * Category items from the last successful partsTypes response. They are rebuilt on each
     * response and split into banner pages.
     */
    List<ClassiFicationBean.DataBean> list = new ArrayList<>();
    /**
     * The parts shown in the grid. This list is passed to mHotAdepter's constructor and refilled
     * in place by GetHotGood, so a notifyDataSetChanged call is enough to redraw.
     */
    List<HotGood.DataBean> hotlist = new ArrayList<>();
    private BaseQuickAdapter<HotGood.DataBean, BaseViewHolder> mHotAdepter;
    private Banner banner;
    private ImageView parts, complete_machine;
    private DataApi dataApi;

    @Override
    protected int initLayout() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView(View rootView) {

    }


    /**
     * Wired by the generated binding class. Only the search container calls this, so the switch
     * has a single case.
     */
    @OnClick(R.id.search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search://跳转到搜索界面
                startActivity(new Intent(getActivity(), SearchsActivty.class));
                break;
        }
    }

    /**
     * The order of steps matters: mHotAdepter and banner must exist before the responses are
     * handled. The parts request starts before the adapter is created, which still works because
     * its result is delivered on the main thread, so only after this method returns. The token is
     * read from SPUtils, with an empty string as the fallback.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        GetHotGood((String) SPUtils.get(getActivity(), "token", ""), "", "");
        // Each cell binds one HotGood.DataBean. The video player is shown and given the video and
        // image URLs only when a video URL is present; otherwise it is set to GONE and takes no
        // space.
        mHotAdepter = new BaseQuickAdapter<HotGood.DataBean, BaseViewHolder>(R.layout.item_hot, hotlist) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, HotGood.DataBean dataBean) {
                if (!EmptyUtil.isEmpty(dataBean.getVideoUrl())) {
                    holder.getView(R.id.videocontroller).setVisibility(View.VISIBLE);
                    ((JCVideoPlayer) holder.getView(R.id.videocontroller)).setUp(
                            dataBean.getVideoUrl()
                            , dataBean.getImage_url(), "");
                } else {
                    holder.getView(R.id.videocontroller).setVisibility(View.GONE);
                }
                holder.setText(R.id.shopname, dataBean.getParts_name());
                holder.setText(R.id.shopdescribe, dataBean.getParts_details());//配件详情
                RequestOptions options = new RequestOptions().error(R.drawable.morenheard);
                //圆角图片
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
                // Glide loads the item image into logo with corners rounded by 10 pixels.
                Glide.with(mContext).load(dataBean.getImage_url()).apply(options1).into((ImageView) holder.getView(R.id.logo));
                holder.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The enlarged-image viewer opens only for items without a video, so
                        // tapping the logo of a video item does nothing here.
                        if (EmptyUtil.isEmpty(dataBean.getVideoUrl())) {//点击展示大图
                            List<String> list = new ArrayList<>();
                            list.add(dataBean.getImage_url());
                            new BitImageutil().ShowImage(getActivity(), list, (ImageView) holder.getView(R.id.logo));
                        }
                    }
                });

                holder.setOnClickListener(R.id.gobuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order screen opens only when ButtonUtils.isFastClick() returns true.
                        // It receives the factory id under "id" and the parts type under "typeid".
                        if (ButtonUtils.isFastClick()) {
                            Intent intent = new Intent(getContext(), ProvinceAdvanceOrderActivity.class);
                            intent.putExtra("id", dataBean.getFactory_id());
                            intent.putExtra("typeid", dataBean.getParts_type());
                            startActivity(intent);
                        }
                    }
                });

            }
        };
        hotreceyview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotreceyview.setAdapter(mHotAdepter);

        //添加顶部头布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.productheadview, null);
        // The header holds the banner and the two shop entry images. It is added before
        // GetClassiFication runs, so banner is already set when the categories arrive.
        mHotAdepter.addHeaderView(view);
        banner = view.findViewById(R.id.banner);
        parts = view.findViewById(R.id.parts);
        complete_machine = view.findViewById(R.id.complete_machine);

        parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到配件商城
                Intent intent = new Intent(getActivity(), PartsActivity.class);
                startActivity(intent);
            }
        });


        complete_machine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//跳转到整机商城
                Intent intent = new Intent(getActivity(), CompleteMachineActivity.class);
                startActivity(intent);
            }
        });
        // Categories are requested last because their onSuccess fills banner, which is assigned
        // only above.
        GetClassiFication((String) SPUtils.get(getActivity(), "token", ""));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取配件类型
     */
    public void GetClassiFication(String token) {
        // Network work runs on the io scheduler and results are observed on the main thread, so
        // list and banner are touched only on the UI thread.
        dataApi.partsTypes(token).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), false) {
                    @Override
                    protected void onSuccess(String JsonStr) {
                        // Clearing before refilling keeps a repeated call from duplicating
                        // categories.
                        if (list != null) {
                            list.clear();
                        }
                        Gson gson = new Gson();
                        ClassiFicationBean bean = gson.fromJson(JsonStr, ClassiFicationBean.class);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            list.add(bean.getData().get(i));
                        }
                        // Autoplay is off, so the user swipes through pages of at most eight
                        // categories, each drawn by CustomViewHolder.
                        banner.setAutoPlay(false).setPages(GetClassiFicationList(list), new CustomViewHolder()).start();
                    }

                    // A failed request leaves the earlier categories and banner pages in place,
                    // because list is cleared only on success.
                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    /**
     * Fetches the parts list with token str and id, clears hotlist, refills it from the parsed
     * HotGood data and refreshes the grid. Both callers pass an empty id.
     */
    public void GetHotGood(String str, String id, String type) {
        dataApi.partsList(str, id, "").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyFragementObserver(getActivity(), true) {
                    @Override
                    protected void onSuccess(String JsonStr) {
                        Log.e("JsonStrlogo", "" + JsonStr);
                        Gson gson = new Gson();
                        if (hotlist != null) {
                            hotlist.clear();
                        }
                        HotGood good = gson.fromJson(JsonStr, HotGood.class);
                        for (int i = 0; i < good.getData().size(); i++) {
                            hotlist.add(good.getData().get(i));
                        }
                        mHotAdepter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any grid video that is playing when the fragment leaves the
        // foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    /**
     * 按每页8个拆分为轮播页
     */
    public List<List<ClassiFicationBean.DataBean>> GetClassiFicationList(List<ClassiFicationBean.DataBean> list) {
        // Walks list in steps of eight. It takes a full slice of eight while more than eight items
        // remain from i onward, and otherwise takes the tail. With 19 items: i=0 takes 0–7, i=8
        // takes 8–15, i=16 takes 16–18, which gives pages of 8, 8 and 3. With exactly 16 items the
        // second step goes to the tail branch but still copies eight. An empty list gives no
        // pages.
        List<List<ClassiFicationBean.DataBean>> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i += 8) {
            List<ClassiFicationBean.DataBean> l = new ArrayList<>();
            if (i + 8 < list.size()) {
                for (int j = i; j < i + 8; j++) {
                    l.add(list.get(j));
                }
            } else {
                for (int j = i; j < list.size(); j++) {
                    l.add(list.get(j));
                }
            }
            lists.add(l);
        }
        return lists;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn messageEvn) {
        if (messageEvn.getMessage().equals("Refresh")) {
            GetHotGood((String) SPUtils.get(getActivity(), "token", ""), "", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so EventBus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
