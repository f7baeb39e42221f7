/*
 * Lists the areas the current agent manages, one row per area. The adapter, the RecyclerView and
 * the request are set up in that order inside init. The getMyAgentArea response is handled by
 * JsonListObserver, which receives the same list the adapter reads, the adapter and the kongkongs
 * view. The request runs on an IO thread and the result is observed on the main thread.
 */
package com.melletro.www.ui.main.personinfo;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.JsonListObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 管理区域（getMyAgentArea）：城市合伙人代理的区域，每行省市区。
 */
@Viewable(layout = R.layout.screen_list, presenter = PhonePresenter.class)
public class ManageAreaActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    /**
     * The same list instance is passed to the adapter and to JsonListObserver; replacing it with a
     * new one would leave them pointing at different lists.
     */
    private List<JSONObject> list = new ArrayList<>();
    private CommonAdapter<JSONObject> mAdepter;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("管理区域");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // convert joins the three names with no separator, so "A", "B", "C" shows as "ABC", and a
        // missing key adds an empty string through optString.
        mAdepter = new CommonAdapter<JSONObject>(this, R.layout.item_screen_row, list) {
            @Override
            protected void convert(ViewHolder holder, JSONObject item, int position) {
                holder.setText(R.id.row_name, item.optString("provinceName") + item.optString("cityName") + item.optString("areaName"));
            }
        };
        RecyclerView receyview = findViewById(R.id.myreceyvie);
        receyview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and layout manager are attached before the request starts, so rows can be
        // drawn as soon as the list is updated.
        receyview.setAdapter(mAdepter);
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).getMyAgentArea((String) SPUtils.get(this, "token", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new JsonListObserver(this, list, mAdepter, findViewById(R.id.kongkongs)));
    }
}
