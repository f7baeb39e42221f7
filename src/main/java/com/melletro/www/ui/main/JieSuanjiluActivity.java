/*
 * Shows the settlement records from jiesuanlist, where each row gives the payout channel, time,
 * amount and whether the money has arrived. Tapping a row opens ZijinzhangdanActivity with the
 * record id. Views are found with findViewById rather than through bound fields. init() builds the
 * adapter and looks up the empty-state view before it starts the request, because JsonListObserver
 * is handed the shared list, the adapter and that view.
 */
package com.melletro.www.ui.main;

import android.content.Intent;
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
 * 结算记录（jiesuanlist）：每条结算的方式、金额、状态，点开是 ZijinzhangdanActivity 账单详情（id）。
 */
@Viewable(layout = R.layout.screen_list, presenter = PhonePresenter.class)
public class JieSuanjiluActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    private List<JSONObject> list = new ArrayList<>();
    private CommonAdapter<JSONObject> mAdepter;
    /**
     * The empty-state view is looked up in init() before it is passed to the observer, which
     * decides when to show it.
     */
    private View kongkongs;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("结算记录");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        kongkongs = findViewById(R.id.kongkongs);
        mAdepter = new CommonAdapter<JSONObject>(this, R.layout.item_screen_row, list) {
            @Override
            protected void convert(ViewHolder holder, final JSONObject item, int position) {
                // A type of "1" shows the WeChat label, and any other value, including a missing
                // one, shows the Alipay label.
                holder.setText(R.id.row_name, "1".equals(item.optString("type")) ? "结算-微信" : "结算-支付宝");
                holder.setText(R.id.row_time, item.optString("create_time"));
                // Only a set_state of "1" reads as arrived, and everything else reads as under
                // review. For example, set_money "30" with set_state "0" gives "¥30 审核中".
                holder.setText(R.id.row_money, "¥" + item.optString("set_money") + ("1".equals(item.optString("set_state")) ? " 已到账" : " 审核中"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(JieSuanjiluActivity.this, ZijinzhangdanActivity.class);
                        // ZijinzhangdanActivity receives this record id under the extra "id".
                        intent.putExtra("id", item.optString("id"));
                        startActivity(intent);
                    }
                });
            }
        };
        RecyclerView receyview = findViewById(R.id.myreceyvie);
        receyview.setLayoutManager(new LinearLayoutManager(this));
        receyview.setAdapter(mAdepter);
        jiesuanlist((String) SPUtils.get(this, "token", ""));
    }

    public void jiesuanlist(String token) {
        // Errors go to JsonListObserver's own handling, and no extra empty-state step is added
        // here.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).jiesuanlist(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new JsonListObserver(this, list, mAdepter, kongkongs));
    }
}
