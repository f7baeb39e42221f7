/*
 * Shows a two-column grid of product search results for the keyword typed in the input field and
 * fetches further pages as the list is scrolled to its end. A tap on the search area clears the
 * list, resets the page counter to 1 and requests page 1; each load-more raises pageNum first and
 * requests that page, and successful responses append their rows to the list that backs the
 * adapter. The server's errorCode decides whether rows are added, a token refresh is started, or
 * the stored token is cleared and the login screen opened. A failed request rolls pageNum back, so
 * the same page is asked for again on the next load-more.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.melletro.www.bean.SousuoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.HomeItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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

/**
 * The annotation names the layout resource and the presenter class for this screen.
 */
@Viewable(layout = R.layout.searchlayout, presenter = PhonePresenter.class)
public class SearchActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.re_search)
    RelativeLayout reSearch;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.et_input)
    EditText etInput;
    private DataApi dataApi;
    @BindView(R.id.searchreceyview)
    RecyclerView searchreceyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Page number of the most recent request; 1 after a new search, raised by one on each
     * load-more.
     */
    private int pageNum = 1;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.shangpin)
    RelativeLayout shangpin;
    @BindView(R.id.line_sousuo)
    RelativeLayout lineSousuo;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Pull-to-refresh is off, so only load-more reaches the listener below; new searches come
        // from the search button instead.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableAutoLoadMore(true);
        mAdapter = new CommonAdapter<SousuoBean.DataBean>(this, R.layout.shop_list_item, list) {
            @Override
            protected void convert(ViewHolder holder, final SousuoBean.DataBean s, int position) {
                // Each cell shows the guide price behind a fixed label, a fixed supply text, the
                // description and an image loaded by Glide; appending "" turns the description
                // into a string, with a null value becoming the text null.
                holder.setText(R.id.price, "指导价  ￥" + s.getParts_price());
                holder.setText(R.id.zhigong,"平台直供");
                holder.setText(R.id.describe, s.getParts_details() + "");
                Glide.with(mContext).load(s.getImage_url()).into((ImageView) holder.getView(R.id.shopimage));
                //点击进入详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped item's id is passed as the "id" extra so the detail screen
                        // knows which product to show.
                        Intent intent = new Intent(mContext, ShopDetliActivity.class);
                        intent.putExtra("id", s.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // Two columns; nested scrolling is turned off so the RecyclerView does not take part in
        // nested scrolling with its parent.
        searchreceyview.setLayoutManager(new GridLayoutManager(this, 2));
        searchreceyview.setNestedScrollingEnabled(false);
        mAdapter.notifyDataSetChanged();
        searchreceyview.setAdapter(mAdapter);
        searchreceyview.addItemDecoration(new HomeItemDecoration());

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefresh.setEnableAutoLoadMore(true);
                // pageNum is raised before the request, so with pageNum at 2 the next scroll to
                // the end asks for page "3"; the keyword is read from the input field at that
                // moment and the token from SPUtils, defaulting to "".
                pageNum = pageNum + 1;
                Log.e("index", pageNum + "");
                getsearch((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), "", etInput.getText().toString(), pageNum + "");
            }
        });
    }

    //搜索功能
    public void getsearch(String token, String category, final String keyword, String page) {
        //创建接口
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // A new DataApi is created from RetrofitHelper's Retrofit on every call, and the response
        // is taken as a raw body rather than mapped straight to a bean.
        dataApi.Search(token, category, keyword, page)
                //结果在ui线程中处理
                .observeOn(AndroidSchedulers.mainThread())
                //请求在io线程中执行
                .subscribeOn(Schedulers.io())
                //注册
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // An OkHttp response body can be read only once, so the text is kept
                            // in suss and parsed twice: first as a JSONObject to check errorCode,
                            // then by Gson into SousuoBean.
                            String suss = body.string();
                            Log.e("sousuo", suss);
                            final JSONObject object = new JSONObject(suss);
                            if (object.getString("errorCode").equals("0")) {
                                SousuoBean gson = new Gson().fromJson(suss, SousuoBean.class);
                                // Rows are appended, never replaced, so after pages 1 and 2 the
                                // list holds both pages' items; only a new search clears it.
                                for (int i = 0; i < gson.getData().size(); i++) {
                                    list.add(gson.getData().get(i));
                                }
                                mAdapter.notifyDataSetChanged();
                                // finishLoadMore stops the footer's loading state so the next
                                // load-more can fire.
                                smartRefresh.finishLoadMore();
                            } else if (object.getString("errorCode").equals("004")) {
                                //Re-acquire the token
                                MyAppliaction.getMytoke();
                                smartRefresh.finishLoadMore();
                            } else if (object.getString("errorCode").equals("003")) {
                                // Log out your account
                                MyAppliaction.logouts();
                                // The stored token becomes an empty string, the same default the
                                // token reads in this class fall back to when nothing is saved.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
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
                        // On a network error the load-more indicator is stopped so the list can
                        // be scrolled and loaded again.
                        Log.e("sousuo", String.valueOf(e.getMessage()), e);
                        // Rolls back only a page this request raised: if load-more set pageNum to
                        // 3 and the request for "3" fails, pageNum returns to 2 so the next
                        // load-more asks for 3 again; if a new search has reset pageNum to 1
                        // meanwhile, or this was a page "1" request, nothing changes.
                        if (pageNum > 1 && pageNum == Integer.parseInt(page)) {
                            pageNum = pageNum - 1;
                        }
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Backing list for the adapter, filled by onNext on the main thread and cleared by each new
     * search.
     */
    private List<SousuoBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<SousuoBean.DataBean> mAdapter;

    @OnClick({R.id.re_search, R.id.reback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_search:
                //搜索功能实现
                //检查输入框
                if (TextUtils.isEmpty(etInput.getText().toString())){
                    ToastUtil.showS(MyAppliaction.getContext(),"输入要搜索的商品");
                    return;
                }
                if (list!=null){
                    // Clearing before the request keeps a new keyword's results from mixing with
                    // the previous search's rows.
                    list.clear();
                }
                mAdapter.notifyDataSetChanged();
                // Resetting pageNum makes later load-more requests count on from page 2 for the
                // new keyword.
                pageNum = 1;
                getsearch((String) SPUtils.get(this, "token", ""), "", etInput.getText().toString(), "1");

                break;
            case R.id.reback:
                // reback only closes this screen.
                finish();
                break;
        }
    }
}
