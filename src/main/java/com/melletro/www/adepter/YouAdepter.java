/*
 * Binds PeijianBean.DataBean type names into item_you rows. A parallel Integer list supplies a
 * flag for each row.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.PeijianBean;

import java.util.List;

public class YouAdepter extends CommonAdapter<PeijianBean.DataBean> {


    private int select;
    private Context mContext;
    private List<Integer> list;

    public YouAdepter(Context context, int layoutId, List<PeijianBean.DataBean> datas, List<Integer> list) {
        super(context, R.layout.item_you, datas);
        mContext = context;
        this.list = list;
    }

    @Override
    public void convert(ViewHolder holder, PeijianBean.DataBean time, final int position) {
        holder.setText(R.id.name, time.getType_name());

        // A flag of 1 gives the green square background (lvfangkuai) and weice text; any other
        // value gives the white square (baifangkuai) and black text. Both branches set both
        // properties, so recycled rows never keep the wrong style.
        if (list.get(position) == 1) {
            ((RelativeLayout) holder.getView(R.id.rebg)).setBackgroundResource(R.drawable.lvfangkuai);
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.weice));
        } else {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.black));
            ((RelativeLayout) holder.getView(R.id.rebg)).setBackgroundResource(R.drawable.baifangkuai);
        }

    }


}
