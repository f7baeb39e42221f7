/*
 * Shows product categories from the partsTypes call in a four-column grid and opens
 * FenleiChanpinActivity for the tapped category. init sets up the title and adapter, then fires
 * the request. The response replaces the contents of list, which the adapter reads directly, so
 * the grid refreshes after notifyDataSetChanged. The empty-state image kong is shown when the
 * result is empty or the call fails.
 */
package com.melletro.www.ui.shop.order;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ClassiFicationBean;
import com.melletro.www.contract.ShopFenleContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.ShopFenlePrensenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货商品分类：列出商品分类（partsTypes），点一类看该类的平台商品。
 */
@Viewable(layout = R.layout.title_liebiao, presenter = ShopFenlePrensenter.class)
public class ShopFenleiActivity extends BaseActivity<ShopFenleContract.View, ShopFenleContract.Presenter> implements ShopFenleContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.liebiao)
    RecyclerView liebiao;
    @BindView(R.id.kong)
    ImageView kong;
    /**
     * This is the same instance the adapter was built with. It must be cleared and refilled in
     * place, not replaced, or the adapter would keep showing the old list.
     */
    private List<ClassiFicationBean.DataBean> list = new ArrayList<>();
    private CommonAdapter<ClassiFicationBean.DataBean> mAdapter;

    @Override
    public void init() {
        tvTitle.setText("商品分类");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Pull-to-refresh is off, so the list loads once per init.
        smartRefresh.setEnableRefresh(false);
        mAdapter = new CommonAdapter<ClassiFicationBean.DataBean>(this, R.layout.item_product_banner, list) {
            @Override
            protected void convert(ViewHolder holder, final ClassiFicationBean.DataBean item, int position) {
                holder.setText(R.id.name, item.getType_name());
                // Each bind starts a new Glide load into this cell's image view, so a recycled
                // cell gets the current item's picture.
                Glide.with(mContext).load(item.getImgUrl()).into((ImageView) holder.getView(R.id.lable));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen category is passed on through the extras "id" and "name".
                        Intent intent = new Intent(ShopFenleiActivity.this, FenleiChanpinActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getType_name());
                        startActivity(intent);
                    }
                });
            }
        };
        liebiao.setLayoutManager(new GridLayoutManager(this, 4));
        liebiao.setAdapter(mAdapter);
        // When no token is stored, an empty string is sent. The request runs on an io thread and
        // the result arrives on the main thread, where changing list and the views is allowed.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).partsTypes((String) SPUtils.get(this, "token", ""))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
            @Override
            protected void onSuccess(String t) {
                list.clear();
                // Gson maps the response JSON onto ClassiFicationBean, and its data array becomes
                // the new contents of list.
                list.addAll(new Gson().fromJson(t, ClassiFicationBean.class).getData());
                mAdapter.notifyDataSetChanged();
                kong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onError(String message) {
                // On failure the empty image is shown and list is left as it was.
                kong.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * ButterKnife binds this to the back arrow, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
