/*
 * Binds province area names into item_choice_province rows. The name turns weice when the flag at
 * the same position in the parallel Integer list is 1.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.ProvinceVBean;

import java.util.List;

public class provinceArepter extends CommonAdapter<ProvinceVBean.DataBean> {


    private int select;
    private Context mContext;
    private List<Integer> list;

    public provinceArepter(Context context, List<ProvinceVBean.DataBean> datas, List<Integer> list) {
        super(context, R.layout.item_choice_province, datas);
        mContext = context;
        this.list = list;
    }

    @Override
    public void convert(ViewHolder holder, ProvinceVBean.DataBean time, final int position) {
        holder.setText(R.id.name, time.getAreaName());

        // Non-flagged rows use color_6. list must be at least as long as datas, or the lookup
        // throws.
        if (list.get(position) == 1) {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.weice));
        } else {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.color_6));
        }

    }


}
