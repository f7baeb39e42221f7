/*
 * Shows a list of capital-pool records. init sets the title and builds a vertical RecyclerView
 * whose adapter wraps the list field, then requests capitalInfoList with the saved token. The
 * response goes to JsonListObserver together with that same list and adapter, so what the observer
 * puts into the list is what the rows draw. Each row shows the record's remarks, its creation
 * time, and its money prefixed with a yuan sign.
 */
package com.melletro.www.ui.main;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 资金池动态：资金收益明细（capitalInfoList），每行说明、时间、金额。
 */
@Viewable(layout = R.layout.zijinchi_dongtai, presenter = PhonePresenter.class)
public class zijinchiDongtaiActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.receyviw)
    RecyclerView receyviw;
    /**
     * The same list object is handed to the adapter and to the observer; replacing the field with
     * a new list would leave the adapter still drawing the old one.
     */
    private List<JSONObject> list = new ArrayList<>();
    private CommonAdapter<JSONObject> mAdepter;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("资金池动态");
        mAdepter = new CommonAdapter<JSONObject>(this, R.layout.item_screen_row, list) {
            @Override
            protected void convert(ViewHolder holder, JSONObject item, int position) {
                // optString returns an empty string for a missing key, so a record without remarks
                // shows a blank line instead of failing, and a missing money shows just "¥".
                holder.setText(R.id.row_name, item.optString("remarks"));
                holder.setText(R.id.row_time, item.optString("create_time"));
                holder.setText(R.id.row_money, "¥" + item.optString("money"));
            }
        };
        receyviw.setLayoutManager(new LinearLayoutManager(this));
        receyviw.setAdapter(mAdepter);
        // This must come after the adapter is created, because capitalInfoList passes mAdepter to
        // the observer and would otherwise pass null.
        capitalInfoList((String) SPUtils.get(this, "token", ""));
    }

    public void capitalInfoList(String token) {
        // Results are observed on the main thread, so any change to the list and adapter happens
        // on the UI thread.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).capitalInfoList(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new JsonListObserver(this, list, mAdepter, null));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
