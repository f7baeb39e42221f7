/*
 * Searches parts by keyword and lists the matches. The first keyword comes from the "name" extra,
 * and the search button repeats the search with the edited text. hotgood sends the request and
 * rewrites hotlist, which mHotAdepter displays. The reply's errorCode chooses the outcome: "0"
 * fills the rows, "003" logs the user out and opens LoginActivity, and any other code clears the
 * rows and shows the empty-state layout. Each row can open the order screen for its part or show
 * its image in a viewer.
 */
package com.melletro.www.ui.product;

import android.content.Intent;
import android.graphics.Color;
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
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ClassiFicationBean;
import com.melletro.www.bean.HotGood;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.sousuoresultlayout, presenter = PhonePresenter.class)
public class SearchResultActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    private String name;
    List<ClassiFicationBean.DataBean> list = new ArrayList<>();
    /**
     * Backing list of mHotAdepter; hotgood clears and refills this same instance so the adapter
     * keeps seeing it.
     */
    List<HotGood.DataBean> hotlist = new ArrayList<>();
    private CommonAdapter<HotGood.DataBean> mHotAdepter;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;

    @Override
    public void init() {
        name = getIntent().getStringExtra("name");
        // The search box is prefilled with the incoming keyword so the user can edit it and search
        // again.
        editText.setText(name);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(this, true, true);
        // The reply arrives through the main-thread scheduler, so onNext cannot run before init
        // returns, and mHotAdepter is assigned by then.
        hotgood((String) SPUtils.get(this, "token", ""),name,"");
        mHotAdepter = new CommonAdapter<HotGood.DataBean>(this,R.layout.item_hotgood,hotlist) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final HotGood.DataBean dataBean, int i) {
                holder.setText(R.id.shopname,dataBean.getParts_name());
                holder.setText(R.id.shopdescribe,dataBean.getParts_details());
                RequestOptions options = new RequestOptions().error(R.drawable.morenheard);
                // Applies a corner radius of 10 to the part image; the error drawable in options
                // is not part of this request.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext).load(dataBean.getImage_url()).apply(requestOptions).into((ImageView)holder.getView(R.id.logo));
                holder.setOnClickListener(R.id.gobuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), ProvinceAdvanceOrderActivity.class);
                        // The order screen gets the part's factory id and part type under the same
                        // "id" and "typeid" keys that ProvinceClassiFication uses.
                        intent.putExtra("id",dataBean.getFactory_id());
                        intent.putExtra("typeid",dataBean.getParts_type());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This local list shadows the field of the same name; the viewer gets one
                        // entry, the tapped row's image URL.
                        List<String> list = new ArrayList<>();
                        list.add(dataBean.getImage_url());
                        new BitImageutil().ShowImage(SearchResultActivity.this, list, (ImageView) holder.getView(R.id.logo));
                    }
                });
            }
        };
        receyview.setLayoutManager(new LinearLayoutManager(this));
        receyview.setAdapter(mHotAdepter);
    }

    @OnClick({R.id.re_back, R.id.soucuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                finish();
                break;
            case R.id.soucuo:
                // Empty text shows a prompt toast and sends no request; otherwise the current text
                // is searched with area "".
                if (!EmptyUtil.isEmpty(editText.getText().toString())) {
                    hotgood((String) SPUtils.get(this, "token", ""), editText.getText().toString(), "");
                } else {
                    ToastUtil.showS(MyAppliaction.getContext(), "请输入搜索内容");
                }
                break;
        }
    }

    /**
     * Searches parts by key and area with the stored token. The raw ResponseBody is read here, so
     * errorCode handling happens in onNext rather than in a shared observer. The request runs on
     * an io thread and the callbacks run on the main thread.
     */
    public void hotgood(String token, String key,String area) {
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).partsList(token, key,area)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once into s, which is then reused for both the
                            // JSONObject check and the Gson parse.
                            String s = responseBody.string();
                            Log.e("rexiao", s);
                            JSONObject jsonObject = new JSONObject(s);
                            // errorCode is compared as a string, so "0" and "003" must match
                            // exactly; a numeric 3 would not match "003".
                            if (jsonObject.getString("errorCode").equals("0")) {
                                reKong.setVisibility(View.GONE);
                                HotGood hotGood = new Gson().fromJson(s, HotGood.class);
                                if (hotlist != null) {
                                    hotlist.clear();
                                }
                                // Copied into the same list so the adapter's backing instance
                                // stays in use.
                                for (int i = 0; i < hotGood.getData().size(); i++) {
                                    hotlist.add(hotGood.getData().get(i));
                                }
                                mHotAdepter.notifyDataSetChanged();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                // The intent is built with the application context but started
                                // from this activity, so no new-task flag is needed.
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Any other errorCode empties the rows before showing the
                                // empty-state layout, so old results are not shown under it.
                                if (hotlist != null) {
                                    hotlist.clear();
                                }
                                mHotAdepter.notifyDataSetChanged();
                                reKong.setVisibility(View.VISIBLE);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so it is logged through String.valueOf.
                        // Network errors leave the list and empty-state view unchanged.
                        Log.e("dinggoulisterror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void MessageEventBus(MessageEvn messageEvn) {
        // Any screen that posts "finish" closes this one; other messages are ignored.
        if (messageEvn.getMessage().equals("finish")) {
            finish();
        }
    }
}
