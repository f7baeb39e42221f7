/*
 * Shows a pageable list of orderable products, with buttons that open two category lists, and
 * fetches further pages from the server as the user scrolls. init builds the request API, starts
 * the first page request, sets up the adapter over the shared list and registers load-more.
 * getGouwuliebiao appends each successful page to that list and refreshes the adapter. pagenumber
 * is the one piece of paging state: load-more raises it and the error path lowers it again. The
 * shenfen extra read in init decides whether prices are shown and is passed on to the category
 * screens.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melletro.www.bean.ShopDinghuoList;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.cityproduct.book.HouBaoGoodInfo;
import com.melletro.www.ui.cityproduct.book.ShopLieBiaoListAvtivity;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.SPUtils;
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

@Viewable(layout = R.layout.lijidinggoualayout, presenter = PhonePresenter.class)
public class LiJIDinggouA extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.tadayremai)
    ImageView tadayremai;
    @BindView(R.id.zuixin)
    ImageView zuixin;
    @BindView(R.id.haowu)
    ImageView haowu;
    @BindView(R.id.tcvicse)
    LinearLayout tcvicse;
    @BindView(R.id.mt)
    ImageView mt;
    @BindView(R.id.tv_tc)
    TextView tvTc;
    @BindView(R.id.re_ssan)
    RelativeLayout reSsan;
    @BindView(R.id.shopReceyview)
    RecyclerView shopReceyview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private CommonAdapter<ShopDinghuoList.DataBean> mAdapter;
    /**
     * Last page requested, starting at 1 and sent to the server as a string.
     */
    private int pagenumber=1;
    private DataApi dataApi;
    /**
     * The adapter is built over this same ArrayList, so appending here and then calling
     * notifyDataSetChanged is how new rows appear; rows are never removed.
     */
    private List<ShopDinghuoList.DataBean> list =new ArrayList<>();
    private String shenfen;

    @Override
    public void init() {
        tvTitle.setText("立即预订");
        shenfen=getIntent().getStringExtra("shenfen");
        //沉浸式
        StatusUtil.setUseStatusBarColor(LiJIDinggouA.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(LiJIDinggouA.this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // With refresh off, load-more from the footer is the only user action that fetches data.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableAutoLoadMore(true);
        // The first request starts before mAdapter exists; its result is delivered on the main
        // thread only after init has returned, so the adapter is set by then.
        getGouwuliebiao((String) SPUtils.get(this,"token",""),"",pagenumber+"");
        mAdapter = new CommonAdapter<ShopDinghuoList.DataBean>(LiJIDinggouA.this, R.layout.item_leibaiogoumai, list) {
            @Override
            protected void convert(ViewHolder holder, ShopDinghuoList.DataBean dataBean, int i) {

                holder.setText(R.id.goodintruces,dataBean.getParts_details()+"");
                holder.setText(R.id.dinggounumber,dataBean.getCellCount()+"人预订");
                holder.setText(R.id.jine,"¥"+dataBean.getSalePrice());
                // Only a shenfen value of exactly "a" shows the price; any other value hides it.
                if(shenfen.equals("a")){
                    holder.setVisible(R.id.jine,true);
                }else {
                    holder.setVisible(R.id.jine,false);
                }
                //产品图
                Glide.with(mContext).load(dataBean.getImage_url()).into((ImageView) holder.getView(R.id.goodimage));
                // A fresh listener is set on every bind, so a recycled row always opens the
                // product it now shows, passing that product's id as a string extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent =new Intent(LiJIDinggouA.this, HouBaoGoodInfo.class);
                        intent.putExtra("id",dataBean.getId()+"");
                        startActivity(intent);
                    }
                });

            }
        };
        shopReceyview.setLayoutManager(new LinearLayoutManager(this));
        shopReceyview.setAdapter(mAdapter);

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pagenumber is raised before the request and rolled back on a request error, so
                // a failed page is asked for again next time.
                smartRefresh.setEnableAutoLoadMore(true);
                pagenumber=pagenumber+1;
                Log.e("index",pagenumber+"");
                getGouwuliebiao((String) SPUtils.get(MyAppliaction.getContext(), "token", ""),"",pagenumber+"");
            }
        });
    }
    /**
     * zuixin and haowu open the same list screen and differ only in the name extra and the type
     * extra, "1" or "2"; shenfen is forwarded unchanged.
     */
    @OnClick({R.id.iv_back, R.id.zuixin, R.id.haowu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.zuixin:
                Intent intent1 =new Intent(this, ShopLieBiaoListAvtivity.class);
                intent1.putExtra("name","配件");
                intent1.putExtra("type","1");
                intent1.putExtra("shenfen",shenfen);
                startActivity(intent1);
                break;
            case R.id.haowu:
                Intent intent =new Intent(this, ShopLieBiaoListAvtivity.class);
                intent.putExtra("name","整机");
                intent.putExtra("type","2");
                intent.putExtra("shenfen",shenfen);
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests one page: the call runs on an IO thread and its result arrives on the main thread,
     * where the adapter and the footer are touched. Both callers here send shopType empty, and
     * page is the page number as text.
     */
    public void getGouwuliebiao(String token,String shopType,String page) {
        dataApi.getPartsList(token,shopType,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("dinggoulist", string);
                            JSONObject jsonObject = new JSONObject(string);
                            // errorCode picks the branch: "0" appends the page, "004" calls
                            // MyAppliaction.getMytoke and stops the footer, "003" signs out and
                            // opens the login screen, and any other code only stops the footer.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                ShopDinghuoList shopDinghuoList = new Gson().fromJson(string, ShopDinghuoList.class);
                                // Items are appended in server order; a page with no items still
                                // stops the footer, and the next load-more asks for the page after
                                // it.
                                for (int i =0;i<shopDinghuoList.getData().size();i++){
                                    list.add(shopDinghuoList.getData().get(i));
                                }
                                mAdapter.notifyDataSetChanged();
                                smartRefresh.finishLoadMore();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // On "003" finishLoadMore is not called, so the footer
                                // stays in its loading state.
                                MyAppliaction.getMytoke();
                                smartRefresh.finishLoadMore();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                //退出登录，清除数据
                                MyAppliaction.logouts();
                                // The stored token is blanked before the login screen opens; the
                                // application context has no task of its own, so
                                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);
                            }else {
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
                        // On a network error the load-more spinner is stopped as failed.
                        if (pagenumber > 1 && pagenumber == Integer.parseInt(page)) {
                            pagenumber = pagenumber - 1;
                        }
                        smartRefresh.finishLoadMore();
                        Log.e("dinggoulisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
