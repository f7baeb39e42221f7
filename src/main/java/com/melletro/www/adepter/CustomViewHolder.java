/*
 * Builds each banner page as a four-column grid of classification entries, with a name and image
 * in each cell. Tapping a cell opens ProvinceClassiFication and passes the entry's name and id as
 * the extras "name" and "id". Every createView call overwrites the RecyclerView and adapter
 * fields, so afterwards they refer to the most recently created page.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melletro.www.R;
import com.melletro.www.bean.ClassiFicationBean;
import com.melletro.www.ui.product.ProvinceClassiFication;
import com.melletro.www.weight.GridDividerItemDecoration;
import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

public class CustomViewHolder implements BannerViewHolder<List<ClassiFicationBean.DataBean>> {
    private RecyclerView bannerReceyview;
    private BaseQuickAdapter<ClassiFicationBean.DataBean, BaseViewHolder> mAdapter;

    @Override
    public View createView(final Context context, int i, final List<ClassiFicationBean.DataBean> list) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_receyview_banner, null);
        bannerReceyview = (RecyclerView) view.findViewById(R.id.bannerReceyview);


        // Each call creates a new adapter over the list the banner supplies for this page, so a
        // page shows exactly the entries it was given.
        mAdapter = new BaseQuickAdapter<ClassiFicationBean.DataBean, BaseViewHolder>(R.layout.item_product_banner, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final ClassiFicationBean.DataBean item) {
                helper.setText(R.id.name, item.getType_name());
                // mContext here is the adapter's own context field, since this class declares
                // none.
                Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.lable));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the context passed to createView, so the activity starts from
                        // whatever context the banner supplied.
                        Intent intent3 = new Intent(context, ProvinceClassiFication.class);
                        intent3.putExtra("name", item.getType_name());
                        intent3.putExtra("id", item.getId());
                        context.startActivity(intent3);
                    }
                });
            }
        };
        // With 4 columns, a page of 10 entries lays out as rows of 4, 4 and 2.
        bannerReceyview.setLayoutManager(new GridLayoutManager(context, 4));
        // The divider is built with the value 20 and the white color resource.
        bannerReceyview.addItemDecoration(new GridDividerItemDecoration(20, context.getResources().getColor(R.color.white)));
        bannerReceyview.setAdapter(mAdapter);
        return view;
    }
}
