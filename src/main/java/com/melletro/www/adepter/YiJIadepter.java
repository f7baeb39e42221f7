/*
 * Binds category names from ShopFenLei.DataBean items into item_yiji rows. A parallel list of
 * Integer flags decides the text color: the flag at the same index as the row picks weice when it
 * is 1 and black otherwise. setSelects stores a value and redraws all rows.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.ShopFenLei;

import java.util.List;

public class YiJIadepter extends CommonAdapter<ShopFenLei.DataBean> {


    private int select;
    private Context mContext;
    private List<Integer> list;

    public void setSelects(int selects) {
        select = selects;
        notifyDataSetChanged();
    }

    public YiJIadepter(Context context, int layoutId, List<ShopFenLei.DataBean> datas, List<Integer> list) {
        super(context, R.layout.item_yiji, datas);
        mContext = context;
        this.list = list;
    }

    @Override
    public void convert(ViewHolder holder, ShopFenLei.DataBean time, final int position) {
        holder.setText(R.id.name, time.getTypeName());

        // list is indexed by the adapter position, so it must be at least as long as datas.
        if (list.get(position) == 1) {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.weice));
        } else {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }


}
