/*
 * Two-pane parts catalogue. init builds a vertical list of top-level categories and a three-column
 * grid of subcategories, then loads the top level with FirstClassification. Each pane has a
 * parallel flag list, handed to its adapter, that holds 1 for the selected row and 0 for every
 * other row. xuanzhong marks a left row and reloads the right pane from partsTypesAll using that
 * category's id; the first row is selected automatically once loading finishes. Tapping a grid
 * cell marks it and opens ProvinceClassiFication for that subcategory.
 */
package com.melletro.www.ui.product;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.ViewHolder;
import com.melletro.www.adepter.YouAdepter;
import com.melletro.www.adepter.ZuoAdepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.PeijianBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件商城：左边一级分类（FirstClassification），右边所选一级分类下的分类（partsTypesAll），
 * 点右边的分类看该类的生产厂商。
 */
@Viewable(layout = R.layout.peijian_fenlei, presenter = PhonePresenter.class)
public class PartsActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.zuoreceyview)
    RecyclerView zuoreceyview;
    @BindView(R.id.youreceyview)
    RecyclerView youreceyview;
    private DataApi dataApi;
    /**
     * zuolist and zuoflags, and likewise youlist and youflags, must keep the same length, index
     * for index; every reload clears both lists and adds one 0 flag per item.
     */
    private List<PeijianBean.DataBean> zuolist = new ArrayList<>();
    private List<PeijianBean.DataBean> youlist = new ArrayList<>();
    /**
     * 每行一个标记，1 为选中
     */
    private List<Integer> zuoflags = new ArrayList<>();
    /**
     * Flags for the right grid, kept under the same rule as zuoflags.
     */
    private List<Integer> youflags = new ArrayList<>();
    private ZuoAdepter zuoAdepter;
    private YouAdepter youAdepter;

    @Override
    public void init() {
        tvTitle.setText("配件");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The subclass keeps the base row binding and adds a click handler that selects the row by
        // its position.
        zuoAdepter = new ZuoAdepter(this, R.layout.item_zuo, zuolist, zuoflags) {
            @Override
            public void convert(ViewHolder holder, PeijianBean.DataBean time, final int position) {
                // The base convert runs first so its own binding is in place before the click
                // listener is attached.
                super.convert(holder, time, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xuanzhong(position);
                    }
                });
            }
        };
        zuoreceyview.setLayoutManager(new LinearLayoutManager(this));
        zuoreceyview.setAdapter(zuoAdepter);
        youAdepter = new YouAdepter(this, R.layout.item_you, youlist, youflags) {
            @Override
            public void convert(ViewHolder holder, final PeijianBean.DataBean time, final int position) {
                super.convert(holder, time, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the tapped cell is marked and the rest are cleared; for example,
                        // with three cells and position 1 the flags become 0,1,0.
                        for (int i = 0; i < youflags.size(); i++) {
                            youflags.set(i, i == position ? 1 : 0);
                        }
                        youAdepter.notifyDataSetChanged();
                        // The cell's own item, captured when the row was bound, is what open
                        // receives.
                        open(time);
                    }
                });
            }
        };
        // The right pane shows three cells per row.
        youreceyview.setLayoutManager(new GridLayoutManager(this, 3));
        youreceyview.setAdapter(youAdepter);
        dataApi.FirstClassification((String) SPUtils.get(this, "token", ""), "").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
            @Override
            protected void onSuccess(String t) {
                zuolist.clear();
                // The list's contents are replaced rather than the list itself, because the
                // adapter holds this same object.
                zuolist.addAll(new Gson().fromJson(t, PeijianBean.class).getData());
                zuoflags.clear();
                for (int i = 0; i < zuolist.size(); i++) {
                    zuoflags.add(0);
                }
                // Skipped for an empty result, since xuanzhong(0) would call zuolist.get(0) and
                // throw.
                if (!zuolist.isEmpty()) {
                    xuanzhong(0);
                }
                zuoAdepter.notifyDataSetChanged();
            }

            @Override
            protected void onError(String message) {
                ToastUtil.showS(MyAppliaction.getContext(), message);
            }
        });
    }

    /**
     * 选中左边第 position 个一级分类，右边换成它下面的分类
     */
    private void xuanzhong(int position) {
        // Afterwards exactly one flag is 1, provided position is within the list.
        for (int i = 0; i < zuoflags.size(); i++) {
            zuoflags.set(i, i == position ? 1 : 0);
        }
        zuoAdepter.notifyDataSetChanged();
        // Requests the subcategories of the chosen category's id. This runs on every selection,
        // including the automatic one after the first load.
        dataApi.partsTypesAll((String) SPUtils.get(this, "token", ""), zuolist.get(position).getId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, false) {
            @Override
            protected void onSuccess(String t) {
                youlist.clear();
                youlist.addAll(new Gson().fromJson(t, PeijianBean.class).getData());
                youflags.clear();
                for (int i = 0; i < youlist.size(); i++) {
                    youflags.add(0);
                }
                youAdepter.notifyDataSetChanged();
            }

            @Override
            protected void onError(String message) {
                // On failure the right pane is emptied, so it never keeps showing the previous
                // category's items.
                youlist.clear();
                youflags.clear();
                youAdepter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 该分类的生产厂商
     */
    private void open(PeijianBean.DataBean dataBean) {
        // Passes the subcategory's type name and id as the "name" and "id" extras.
        Intent intent = new Intent(this, ProvinceClassiFication.class);
        intent.putExtra("name", dataBean.getType_name());
        intent.putExtra("id", dataBean.getId());
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
