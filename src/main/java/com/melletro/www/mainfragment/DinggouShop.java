/*
 * Shows an ordering storefront: a stacked, auto-cycling banner carousel at the top, a row of entry
 * buttons that open the ordering, cart, order list, management and subsidy screens, and a paged
 * list of goods below. init sets up the status bar, fetches the banners, maps the stored user
 * level to shenfen, requests page 1 and installs a load-more listener that requests later pages.
 * Both requests run on the IO scheduler and deliver their results on the main thread, where the
 * JSON errorCode decides between showing data, refreshing the token or sending the user to login.
 * pagenumber is shared by the load-more listener and the response handlers, which roll it back
 * when a page fails.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseFragment;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.LunboBanner;
import com.melletro.www.bean.ShopDinghuoList;
import com.melletro.www.contract.ShouYiContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.BuzhuShengqingActivity;
import com.melletro.www.ui.cityproduct.DingGouACar;
import com.melletro.www.ui.cityproduct.LiJIDinggouA;
import com.melletro.www.ui.cityproduct.LunBoActivity;
import com.melletro.www.ui.cityproduct.ShixianDinggouguanliActivity;
import com.melletro.www.ui.cityproduct.book.HouBaoGoodInfo;
import com.melletro.www.ui.cityproduct.book.MyDingHuoLieBiaoActivity;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ScreenUtil;
import com.melletro.www.weight.StackCardLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observable;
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

@SuppressWarnings("ALL")
@Viewable(layout = R.layout.dinggouayout, presenter = PhonePresenter.class)

public class DinggouShop extends BaseFragment<ShouYiContract.View, ShouYiContract.Presenter>
        implements ShouYiContract.View {
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.lunboreceyview)
    RecyclerView lunboreceyview;
    @BindView(R.id.buzhu)
    ImageView buzhu;
    @BindView(R.id.buzhud)
    ImageView buzhud;
    Unbinder unbinder;
    /**
     * Index of the last page requested: it starts at 1 for the request made in init, is raised by
     * each load-more, and is lowered again when that page's request errors or reports error 004.
     */
    private int pagenumber = 1;
    @BindView(R.id.houbaopeijian)
    ImageView houbaopeijian;
    @BindView(R.id.houbaocar)
    ImageView houbaocar;
    @BindView(R.id.shang)
    LinearLayout shang;
    @BindView(R.id.houbaoorder)
    ImageView houbaoorder;
    @BindView(R.id.shixian)
    ImageView shixian;
    @BindView(R.id.xia)
    LinearLayout xia;
    @BindView(R.id.qits)
    ImageView qits;
    @BindView(R.id.santi)
    LinearLayout santi;
    @BindView(R.id.shopReceyview)
    RecyclerView shopReceyview;
    Unbinder unbinder1;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder2;
    Unbinder unbinder3;
    private CommonAdapter<LunboBanner.DataBean> lunboAdepter;
    private CommonAdapter<ShopDinghuoList.DataBean> mAdapter;
    /**
     * Rows shown by mAdapter, which is created with this list; getGouwuliebiao appends each
     * successful page here and then calls notifyDataSetChanged. This class only ever appends to
     * it.
     */
    private List<ShopDinghuoList.DataBean> list = new ArrayList<>();
    /**
     * Price-visibility role derived from the stored level: "a" for level 1 and "b" for levels 2
     * and 3. For any other value, including an empty one, it stays null, which hides prices and
     * passes a null shenfen extra.
     */
    private String shenfen;
    /**
     * Created in init and read by getGouwuliebiao, so that method must not run before init.
     */
    private DataApi dataApi;
    @Override
    public void init() {
        // #00000000 has zero alpha, so the status bar is fully transparent.
        StatusUtil.setUseStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(getActivity(), true, true);
        // Must be set before the getGouwuliebiao call below, which reads this field; getbanner
        // builds its own instance instead.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        shezhi.setVisibility(View.GONE);
        // The banner request uses type "4" and the stored token; an absent token is sent as an
        // empty string.
        getbanner((String) SPUtils.get(getActivity(), "token", ""), "4");
        // Pull-to-refresh is off, so pages after the first are only fetched through the load-more
        // listener set below.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableAutoLoadMore(true);
        String s = (String) SPUtils.get(getActivity(), "level", "");
        Log.e("levelbiaoshi", "" + s);
        if (s.equals("1")) {
            shenfen = "a";
        } else if (s.equals("2")) {

            shenfen = "b";
        } else if (s.equals("3")) {
            shenfen = "b";
        }
        // Page 1 is requested before mAdapter exists. Because init runs on the main thread and the
        // response is delivered there through observeOn, onNext cannot run until init has returned
        // and the adapter below is built.
        getGouwuliebiao((String) SPUtils.get(getActivity(), "token", ""), "", "" + pagenumber);
        mAdapter = new CommonAdapter<ShopDinghuoList.DataBean>(getActivity(), R.layout.item_leibaiogoumai, list) {
            @Override
            protected void convert(ViewHolder holder, ShopDinghuoList.DataBean dataBean, int position) {
                holder.setText(R.id.goodintruces, "" + dataBean.getParts_details());
                // Each row shows the details, the booking count and the price; for example, a sale
                // price of 99 renders as ¥99, and it is visible only when shenfen is "a".
                holder.setText(R.id.dinggounumber, dataBean.getCellCount() + "人预订");
                holder.setText(R.id.jine, "¥" + dataBean.getSalePrice());
                if ("a".equals(shenfen)) {
                    holder.setVisible(R.id.jine, true);
                } else {
                    holder.setVisible(R.id.jine, false);
                }

                Glide.with(mContext).load(dataBean.getImage_url()).into((ImageView) holder.getView(R.id.goodimage));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id is sent as a String extra under the key id.
                        Intent intent = new Intent(getActivity(), HouBaoGoodInfo.class);
                        intent.putExtra("id", "" + dataBean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        shopReceyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off for this list, so it does not dispatch nested scroll
        // events to its scrolling parent.
        shopReceyview.setNestedScrollingEnabled(false);
        shopReceyview.setAdapter(mAdapter);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefresh.setEnableAutoLoadMore(true);
                // The page number goes up before the request and is rolled back if the request
                // errors, so a failed page is asked for again on the next load.
                pagenumber = pagenumber + 1;
                Log.e("index", "" + pagenumber);
                // The token is reread from shared storage on each load, so any token stored since
                // the last request is used for this page.
                getGouwuliebiao((String) SPUtils.get(MyAppliaction.getContext(), "token", ""),
                        "", "" + pagenumber);

            }
        });
    }

    /**
     * 获取广告栏接口
     */
    public void getbanner(String token, String type) {
        RetrofitHelper helper = RetrofitHelper.getInstance();
        // A local DataApi is used here rather than the dataApi field.
        DataApi dataApi = helper.getRetrofit().create(DataApi.class);
        Observable<ResponseBody> banners = dataApi.getBanners(token, type);
        // subscribeOn moves the network call to the IO scheduler wherever it appears in the chain,
        // and observeOn delivers onNext on the main thread so that views can be updated there.
        banners.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    // string() reads the whole body and can be consumed only once, which is why
                    // the text is kept in s for both the errorCode check and the Gson parse.
                    String s = value.string();
                    Log.e("shopBannerc", s);
                    JSONObject jsonObject = new JSONObject(s);
                    // Any errorCode other than "0" leaves the carousel unset; getString throws a
                    // JSONException when the key is missing, and that exception is caught below.
                    if (jsonObject.getString("errorCode").equals("0")) {
                        LunboBanner lunboBanner = new Gson().fromJson(s, LunboBanner.class);
                        List<String> list = new ArrayList<>();
                        for (int a = 0; a < lunboBanner.getData().size(); a++) {
                            list.add(lunboBanner.getData().get(a).getPic_url());
                        }
                        // The response can arrive after the views are unbound or the fragment is
                        // detached; then lunboreceyview or getActivity() is null, and the result
                        // is dropped.
                        if (lunboreceyview == null || getActivity() == null) {
                            return;
                        }
                        lunboAdepter = new CommonAdapter<LunboBanner.DataBean>(getActivity(), R.layout.item_test, lunboBanner.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, LunboBanner.DataBean dataBean, int position) {
                                Glide.with(mContext).load(dataBean.getPic_url()).into((ImageView) holder.getView(R.id.iv_image));
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Banners without details do nothing on tap; the others
                                        // open LunBoActivity with the banner's id and title.
                                        if (!EmptyUtil.isEmpty(dataBean.getDetails())) {
                                            Intent intent = new Intent(getActivity(), LunBoActivity.class);
                                            intent.putExtra("id", dataBean.getId());
                                            intent.putExtra("name", dataBean.getTitle());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        };
                        // The cards stack to the right. Only the 24dp spacing is converted to
                        // pixels for the screen density here; the other values go to the layout
                        // manager unchanged.
                        StackCardLayoutManager.StackConfig config = new StackCardLayoutManager.StackConfig();
                        config.setDirection(StackCardLayoutManager.StackDirection.RIGHT);
                        config.setStackScale(0.9f);
                        config.setStackCount(3);
                        config.setStackPosition(0);
                        config.setSpace(ScreenUtil.dp2px(getActivity(), 24));
                        config.setAutoCycleTime(3500);
                        config.setParallex(1.5f);
                        StackCardLayoutManager manager = new StackCardLayoutManager(config);
                        if (lunboreceyview != null) {
                            lunboreceyview.setLayoutManager(manager);
                            lunboreceyview.setAdapter(lunboAdepter);
                        }
                    }
                } catch (IOException e) {
                    // A read or parse failure is only printed, and the carousel stays as it was.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the banner area stays as it was.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Each of these five ids is wired to a debouncing listener by the view binder. The order, cart
     * and subsidy screens receive shenfen, the order list receives no extra, and the management
     * screen always receives level "1", whatever the user's level is.
     */
    @OnClick({R.id.houbaopeijian, R.id.houbaocar, R.id.houbaoorder, R.id.shixian, R.id.buzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.houbaopeijian:
                Intent intent = new Intent(getActivity(), LiJIDinggouA.class);
                intent.putExtra("shenfen", shenfen);
                startActivity(intent);
                break;
            case R.id.houbaocar:
                Intent intent1 = new Intent(getActivity(), DingGouACar.class);
                intent1.putExtra("shenfen", shenfen);
                startActivity(intent1);
                break;
            case R.id.houbaoorder:
                startActivity(new Intent(getActivity(), MyDingHuoLieBiaoActivity.class));
                break;
            case R.id.shixian:
                Intent intent2 = new Intent(getActivity(), ShixianDinggouguanliActivity.class);
                intent2.putExtra("level", "1");
                startActivity(intent2);
                break;
            case R.id.buzhu:
                Intent intent3 = new Intent(getActivity(), BuzhuShengqingActivity.class);
                intent3.putExtra("shenfen", shenfen);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Loads one page of goods and appends it to list. Error "004" triggers a token refresh and
     * finishes the load-more spinner; the page is asked for again on the next load-more. Error
     * "003" clears the token and sends the user to login in a new task.
     */
    public void getGouwuliebiao(String toker, String level, String pageindex) {
        // pageindex must be a decimal number, because the error paths parse it to compare it with
        // pagenumber.
        dataApi.getPartsList(toker, level, pageindex).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            Log.e("dinggoulist", s);
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                ShopDinghuoList dinghuoList = new Gson().fromJson(s, ShopDinghuoList.class);
                                // Items are appended in order after the rows already shown, with
                                // no check for items already present.
                                for (int a = 0; a < dinghuoList.getData().size(); a++) {
                                    list.add(dinghuoList.getData().get(a));
                                }
                                mAdapter.notifyDataSetChanged();
                                smartRefresh.finishLoadMore();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                                // As on a network error, the next load-more asks for this page
                                // again, then with the new token.
                                if (pagenumber > 1 && pagenumber == Integer.parseInt(pageindex)) {
                                    pagenumber = pagenumber - 1;
                                }
                                if (smartRefresh != null) {
                                    smartRefresh.finishLoadMore();
                                }
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Login is started from the application context, which has no
                                // activity task, so FLAG_ACTIVITY_NEW_TASK is required;
                                // EXCLUDE_FROM_RECENTS keeps the screen out of the recents list.
                                MyAppliaction.logouts();
                                // The stored token is blanked, so later requests send an empty
                                // token until the user logs in again.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent11 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent11);
                            } else {
                                // Any other errorCode ends the spinner but keeps pagenumber, so
                                // the next load-more asks for the page after this one.
                                smartRefresh.finishLoadMore();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and the load-more spinner is finished.
                        // Note that getMessage can be null, which Log.e rejects.
                        Log.e("dinggoulisterror", "" + e.getMessage());
                        // For example, if pagenumber is 3 and the request for "3" fails, it drops
                        // back to 2, and the next load-more requests "3" again. A late failure for
                        // "2" after pagenumber has reached 3 changes nothing, and page 1 is never
                        // rolled back.
                        if (pagenumber > 1 && pagenumber == Integer.parseInt(pageindex)) {
                            pagenumber = pagenumber - 1;
                        }
                        if (smartRefresh != null) {
                            smartRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
