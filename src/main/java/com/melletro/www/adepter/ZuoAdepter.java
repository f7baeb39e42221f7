/*
 * Binds PeijianBean.DataBean type names into item_zuo rows. A parallel Integer list, indexed by
 * adapter position, marks which row is highlighted.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.PeijianBean;

import java.util.List;

public class ZuoAdepter extends CommonAdapter<PeijianBean.DataBean> {


    private int select;
    private Context mContext;
    private List<Integer> list;

    public ZuoAdepter(Context context, int layoutId, List<PeijianBean.DataBean> datas, List<Integer> list) {
        super(context, R.layout.item_zuo, datas);
        mContext = context;
        this.list = list;
    }

    @Override
    public void convert(ViewHolder holder, PeijianBean.DataBean time, final int position) {
        holder.setText(R.id.name, time.getType_name());


        // A flag of 1 shows the imagezhu marker, a pingleico background and weice text; any other
        // value hides the marker with GONE and restores a white background and black text. Every
        // property is set in both branches because rows are recycled.
        if (list.get(position) == 1) {
            ((ImageView) holder.getView(R.id.imagezhu)).setVisibility(View.VISIBLE);
            ((RelativeLayout) holder.getView(R.id.rebg)).setBackgroundColor(mContext.getResources().getColor(R.color.pingleico));
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.weice));
        } else {
            ((ImageView) holder.getView(R.id.imagezhu)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.black));
            ((RelativeLayout) holder.getView(R.id.rebg)).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }


}
