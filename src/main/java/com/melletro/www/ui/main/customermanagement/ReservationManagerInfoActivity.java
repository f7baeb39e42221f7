/*
 * Shows one reservation's details. The launching intent supplies the id, name, phone and order
 * time, which are displayed at once, while the line items are fetched from the server using the
 * token stored under "token" in SPUtils. The request is started before the adapter exists, but its
 * callback is delivered on the main thread after init returns, so by then mAdapter wraps the
 * shared list. The success callback refills that list in place and redraws, tapping the phone row
 * places a call, and the back icon closes the screen.
 */
package com.melletro.www.ui.main.customermanagement;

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
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ManagementInfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.BitImageutil;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Viewable(layout = R.layout.activity_reservation_manager_info, presenter = PhonePresenter.class)
public class ReservationManagerInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    /**
     * Each bound field is assigned by ReservationManagerInfoActivity_ViewBinding from the view id
     * in its annotation and set back to null on unbind.
     */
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
    @BindView(R.id.re_time)
    RelativeLayout reTime;
    @BindView(R.id.im_lable)
    ImageView imLable;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mp)
    ImageView mp;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.re_info)
    RelativeLayout reInfo;
    @BindView(R.id.MyReceyview)
    RecyclerView MyReceyview;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;
    /**
     * Order id from the "id" extra, sent with the token to getPartsOrderInfo.
     */
    private String id;
    private DataApi dataApi;
    private BaseQuickAdapter<ManagementInfoBean.DataBean.RelListBean, BaseViewHolder> mAdapter;

    /**
     * Values come from intent extras; dlphone is also the number dialled from the phone row.
     */
    private String dlname, dlphone, dltime;
    /**
     * Assigned once and never replaced; the adapter holds this same list, so filling it and
     * notifying is enough to update the rows.
     */
    private List<ManagementInfoBean.DataBean.RelListBean> list = new ArrayList<>();

    @Override
    public void init() {
        tvTitle.setText("预订管理详情");
        // getStringExtra returns null for a missing extra, so the time label would then read the
        // prefix followed by "null".
        id = getIntent().getStringExtra("id");
        dlname = getIntent().getStringExtra("name");
        dlphone = getIntent().getStringExtra("phone");
        dltime = getIntent().getStringExtra("time");
        name.setText(dlname);
        time.setText("下单时间：" + dltime);
        phone.setText(dlphone);
        // Must be created before the request below, because GetReservationManagementInfo calls
        // dataApi.
        dataApi = RetrofitHelper.getInstance()
                .getRetrofit()
                .create(DataApi.class);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // An empty string is sent as the token when none has been saved.
        GetReservationManagementInfo((String) SPUtils.get(ReservationManagerInfoActivity.this, "token", ""), id);
        mAdapter = new BaseQuickAdapter<ManagementInfoBean.DataBean.RelListBean, BaseViewHolder>(R.layout.item_reservation_info, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ManagementInfoBean.DataBean.RelListBean item) {
                // The description is the parts name and the item name separated by two spaces, and
                // the count gets a trailing space, so a count of 3 shows "3 ".
                helper.setText(R.id.desc, item.getParts_name()+"  "+item.getName());
                helper.setText(R.id.number, item.getCount()+" ");
                helper.setText(R.id.unit, item.getUnit());
                RequestOptions options = new RequestOptions().error(R.drawable.morenheard);
                // Only options1 is applied to the load: the logo is drawn with corners rounded to
                // a 10-pixel radius.
                RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(mContext).load(item.getAttributeLogo()).apply(options1).into((ImageView) helper.getView(R.id.logo));
                helper.setOnClickListener(R.id.logo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local list shadows the adapter's list field; it holds only the
                        // tapped row's logo URL, which goes with the logo view to
                        // BitImageutil.ShowImage.
                        List<String> list =new ArrayList<>();
                        list.add(item.getAttributeLogo());
                        BitImageutil bitImageutil =new BitImageutil();
                        bitImageutil.ShowImage(ReservationManagerInfoActivity.this,list ,(ImageView) helper.getView(R.id.logo));
                    }
                });
            }
        };
        MyReceyview.setLayoutManager(new LinearLayoutManager(this));
        MyReceyview.setAdapter(mAdapter);
        // A view keeps one click listener, so whichever listener is set last on rePhone, this one
        // or the binding class's, is the one that runs. This one dials without the empty check in
        // onViewClicked.
        rePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                call(dlphone);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.re_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_phone:
                // No call is placed when EmptyUtil reports the phone as empty.
                if (!EmptyUtil.isEmpty(dlphone)) {
                    call(dlphone);
                }
                break;
        }
    }


    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, so they can
     * touch views and the adapter.
     */
    public void GetReservationManagementInfo(String token, String id) {
        Log.e("Resvaid", id);
        dataApi.getPartsOrderInfo(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(ReservationManagerInfoActivity.this, false) {
            @Override
            protected void onError(String message) {
                Log.e("Resvaerror", message);
                // On failure the reKong placeholder is shown and the list keeps whatever it held
                // before.
                reKong.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onSuccess(String json) {
                Log.e("ResvantionJsonStr", json);
                reKong.setVisibility(View.GONE);
                ManagementInfoBean bean = new Gson().fromJson(json, ManagementInfoBean.class);
                // Clearing first means a repeated fetch replaces the rows instead of appending
                // duplicates.
                if (list != null) {
                    list.clear();
                }
                // Rows are copied in server order; for example, three relList entries give three
                // rows.
                for (int i = 0; i < bean.getData().getRelList().size(); i++) {
                    list.add(bean.getData().getRelList().get(i));
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
