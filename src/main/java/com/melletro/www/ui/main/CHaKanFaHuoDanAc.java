/*
 * Lists the user's shipping orders from getSendOrderList in a RecyclerView and routes each row by
 * payment state. Unpaid rows (is_pay "0") open FaHuoDanInFoActivity with the row id and
 * send_count, and every other row opens ChakanfahuoInfoActivity with order_id. init() must build
 * the adapter before it makes the request, because JsonListObserver is handed the shared list, the
 * adapter and the empty-state image and fills them on the main thread. Back closes the screen
 * through the ButterKnife click binding.
 */
package com.melletro.www.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.main.purchaseorder.ChakanfahuoInfoActivity;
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
 * 查看发货单：自助发货单列表（getSendOrderList）。未付款的打开 FaHuoDanInFoActivity（id、count），
 * 已付款的打开所属订单的 ChakanfahuoInfoActivity（id 为 order_id）。
 */
@Viewable(layout = R.layout.screen_list, presenter = PhonePresenter.class)
public class CHaKanFaHuoDanAc extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.myreceyvie)
    RecyclerView myreceyvie;
    @BindView(R.id.kongkongs)
    ImageView kongkongs;
    /**
     * Backing list shared by the adapter and JsonListObserver: the observer fills this same
     * instance and the adapter reads from it.
     */
    private List<JSONObject> list = new ArrayList<>();
    private CommonAdapter<JSONObject> mAdepter;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("查看发货单");
        mAdepter = new CommonAdapter<JSONObject>(this, R.layout.item_screen_row, list) {
            @Override
            protected void convert(ViewHolder holder, final JSONObject item, int position) {
                // Only the exact string "0" counts as unpaid, and because optString gives "" for a
                // missing is_pay, such a row shows as paid. For example, is_pay "0" with
                // total_amount "12.5" renders "¥12.5 等待付款".
                final boolean weifu = "0".equals(item.optString("is_pay"));
                holder.setText(R.id.row_name, item.optString("parts_name"));
                holder.setText(R.id.row_time, item.optString("create_time"));
                holder.setText(R.id.row_money, "¥" + item.optString("total_amount") + (weifu ? " 等待付款" : " 已付款"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if (weifu) {
                            intent = new Intent(CHaKanFaHuoDanAc.this, FaHuoDanInFoActivity.class);
                            intent.putExtra("id", item.optString("id"));
                            // send_count is passed on as a string, and an absent key becomes an
                            // empty string.
                            intent.putExtra("count", item.optString("send_count"));
                        } else {
                            intent = new Intent(CHaKanFaHuoDanAc.this, ChakanfahuoInfoActivity.class);
                            intent.putExtra("id", item.optString("order_id"));
                        }
                        startActivity(intent);
                    }
                });
            }
        };
        myreceyvie.setLayoutManager(new LinearLayoutManager(this));
        myreceyvie.setAdapter(mAdepter);
        // The stored token defaults to an empty string when none is saved, and the request is sent
        // either way.
        getSendOrderList((String) SPUtils.get(this, "token", ""));
    }

    public void getSendOrderList(String token) {
        // The network call runs on an io thread and results arrive on the main thread, where the
        // observer can touch views.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).getSendOrderList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new JsonListObserver(this, list, mAdepter, kongkongs) {
                    @Override
                    protected void onError(String message) {
                        // After the base error handling, the empty-state image is shown so that a
                        // failed load does not leave a blank screen.
                        super.onError(message);
                        kongkongs.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
