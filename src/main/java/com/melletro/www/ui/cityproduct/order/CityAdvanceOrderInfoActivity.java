/*
 * Shows the detail of one advance order and lets the user cancel it. init reads the order id from
 * the launching Intent, styles the status bar, builds the DataApi client and starts CityOrderInfo.
 * CityOrderInfo fetches the order on an IO thread and, back on the main thread, writes the
 * creation time and appends the parts to the list that backs mAdapter. Tapping the cancel button
 * opens CancleOrderFragmentDialog, and when the dialog calls back, CanCleOrder sends the cancel
 * request with the saved token and the same id and closes the screen on success.
 */
package com.melletro.www.ui.cityproduct.order;

import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.CityOrderInfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.dialog.CallBackAdvance;
import com.melletro.www.dialog.CancleOrderFragmentDialog;
import com.melletro.www.presenter.MinePresenter;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//预订单详情
@Viewable(layout = R.layout.activity_cityorder_info, presenter = MinePresenter.class)
public class CityAdvanceOrderInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.bnt_city_advance)
    TextView bntCityAdvance;
    private DataApi dataApi;
    /**
     * Renders one row per parts entry. The adapter holds the same instance as list, so rows appear
     * by appending to list and then calling notifyDataSetChanged.
     */
    private BaseQuickAdapter<CityOrderInfoBean.DataBean.PartsListBean, BaseViewHolder> mAdapter;
    private List<CityOrderInfoBean.DataBean.PartsListBean> list = new ArrayList<>();
    /**
     * Order id taken from the "id" extra and reused by both the detail query and the cancel
     * request.
     */
    private String id;

    @Override
    public void init() {
        // This is null if the launcher put no "id" extra; CityMineOrderActivity puts the tapped
        // row's id here.
        id = getIntent().getStringExtra("id");
        tvTitle.setText("预订单详情");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The fetch starts before mAdapter is assigned below. This order works because the result
        // is delivered through the main thread, which runs it only after init has returned.
        CityOrderInfo((String) SPUtils.get(this, "token", ""), id);
        mAdapter = new BaseQuickAdapter<CityOrderInfoBean.DataBean.PartsListBean, BaseViewHolder>(R.layout.item_reservation_info, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CityOrderInfoBean.DataBean.PartsListBean item) {
                // The description joins the part name and the attribute name with a single space,
                // and the count is turned into a String by concatenation.
                helper.setText(R.id.desc, item.getPartsName() + " " + item.getAttributeName());
                helper.setText(R.id.number, item.getCount() + " ");
                helper.setText(R.id.unit, item.getUnit());
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.morenheard);

                // Only options1, rounded corners of radius 10, is applied to the logo.
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext).load(item.getAttributeLogo()).apply(options1).into(((ImageView) helper.getView(R.id.logo)));
                helper.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This is a local one-element list holding this row's logo URL, separate
                        // from the activity's list field, and it is what the image viewer
                        // receives.
                        List<String> list = new ArrayList<>();
                        list.add(item.getAttributeLogo());
                        new BitImageutil().ShowImage(CityAdvanceOrderInfoActivity.this, list, (ImageView) helper.getView(R.id.logo));

                    }
                });
            }
        };
        receyview.setLayoutManager(new LinearLayoutManager(this));
        receyview.setAdapter(mAdapter);

    }

    /**
     * subscribeOn runs the network call on an IO thread and observeOn delivers the callbacks on
     * the main thread, so the view updates in onSuccess happen on the UI thread. Each success
     * appends to list without clearing it, so a second call would add the same parts again.
     */
    public void CityOrderInfo(String token, String id) {
        dataApi.CityMianOrderInfo(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(CityAdvanceOrderInfoActivity.this, false) {
                    @Override
                    protected void onSuccess(String json) {
                        Log.e("JsonStrinfo", "" + json);
                        // Parsing runs on the main thread, because this callback is delivered
                        // there.
                        CityOrderInfoBean bean = new Gson().fromJson(json, CityOrderInfoBean.class);
                        time.setText("下单时间：" + bean.getData().getCreateTime());
                        for (int i = 0; i < bean.getData().getPartsList().size(); i++) {
                            list.add(bean.getData().getPartsList().get(i));
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    // Failures are ignored: the time text stays unset and the list stays empty.
                    @Override
                    protected void onError(String message) {

                    }
                });
    }

    /**
     * Both the back arrow and the cancel button route here, and the clicked view's id picks the
     * branch.
     */
    @OnClick({R.id.iv_back, R.id.bnt_city_advance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bnt_city_advance:
                // The dialog opens only when ButtonUtils.isFastClick() returns true.
                if (ButtonUtils.isFastClick()) {
                    CancleOrderFragmentDialog dialog = new CancleOrderFragmentDialog();
                    dialog.setSelectAddresFinish(new CallBackAdvance() {
                        @Override
                        public void Callback(String s) {
                            // The string the dialog passes back is not used; the cancel always
                            // targets this screen's id.
                            CanCleOrder((String) SPUtils.get(CityAdvanceOrderInfoActivity.this, "token", ""), id);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * On success the screen finishes. On failure the server message is logged and shown as a
     * toast, and the screen stays open.
     */
    public void CanCleOrder(String token, String id) {
        dataApi.CancleCityMianOrder(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onError(String message) {
                        Log.e("canclerror", "" + message);
                        ToastUtil.showS(MyAppliaction.getContext(), "" + message);
                    }

                    @Override
                    protected void onSuccess(String json) {
                        Log.e("cancle", "" + json);
                        finish();
                    }
                });
    }

}
