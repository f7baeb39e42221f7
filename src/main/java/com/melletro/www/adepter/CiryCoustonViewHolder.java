/*
 * Builds one banner page as a four-column grid of classification entries, each showing its type
 * name and image. Tapping an entry starts CityclassificationActivity with the entry's name and id
 * as extras. The adapter and RecyclerView fields are reassigned on every createView call, so they
 * refer to the most recently created page.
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
import com.melletro.www.ui.cityproduct.CityclassificationActivity;
import com.melletro.www.weight.GridDividerItemDecoration;
import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

public class CiryCoustonViewHolder implements BannerViewHolder<List<ClassiFicationBean.DataBean>> {

    private BaseQuickAdapter<ClassiFicationBean.DataBean, BaseViewHolder> mAdapter;

    private RecyclerView bannerReceyview;

    @Override
    public View createView(Context context, int position, List<ClassiFicationBean.DataBean> data) {
        // Inflated without a parent, so layout attributes on the item root are not applied until
        // the banner adds the view.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_receyview_banner, null);
        bannerReceyview = view.findViewById(R.id.bannerReceyview);
        mAdapter = new BaseQuickAdapter<ClassiFicationBean.DataBean, BaseViewHolder>(R.layout.item_product_banner,data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final ClassiFicationBean.DataBean dataBean) {
                helper.setText(R.id.name,dataBean.getType_name());
                // mContext here is the BaseQuickAdapter's own context field, not the createView
                // parameter.
                Glide.with(mContext).load(dataBean.getImgUrl()).into((ImageView) helper.getView(R.id.lable));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // The intent is started from the createView context, which the inner
                            // listener captures.
                            Intent intent = new Intent(context, CityclassificationActivity.class);
                            intent.putExtra("name", dataBean.getType_name());
                            intent.putExtra("id", dataBean.getId());
                            context.startActivity(intent);
                    }
                });
            }
        };
        // Four columns, with white dividers of width 20 drawn between cells by
        // GridDividerItemDecoration.
        bannerReceyview.setLayoutManager(new GridLayoutManager(context,4));
        bannerReceyview.addItemDecoration(new GridDividerItemDecoration(20,context.getResources().getColor(R.color.white)));
        bannerReceyview.setAdapter(mAdapter);
        return view;
    }
}
