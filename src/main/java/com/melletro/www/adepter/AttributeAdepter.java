/*
 * Shows each attribute name as a tag styled by a parallel list of flags: flag 1 marks it checked
 * with the weice color and checked background, and any other value gets the normal color and
 * background.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.HouBaoGoodInfoBean;

import java.util.List;

public class AttributeAdepter extends CommonAdapter<HouBaoGoodInfoBean.DataBean.AttributeBean> {
    private List<HouBaoGoodInfoBean.DataBean.AttributeBean> datas;
    private List<Integer> list;
    private Context mContext;

    public AttributeAdepter(Context context, List<HouBaoGoodInfoBean.DataBean.AttributeBean> datas, List<Integer> list) {
        // The row layout is fixed to R.layout.tv; the flag list is kept by reference, so changing
        // its values and rebinding restyles the tags.
        super(context, R.layout.tv, datas);
        this.datas = datas;
        this.list = list;
        this.mContext = context;
    }

    @Override
    public void convert(final ViewHolder holder, final HouBaoGoodInfoBean.DataBean.AttributeBean dataBean, final int position) {
        holder.setText(R.id.attribute_name, dataBean.getName());
        // list must hold an entry at every row position; a missing index throws, and a null entry
        // fails on unboxing before the comparison.
        if (list.get(position) == 1) {
            ((TextView) holder.getView(R.id.attribute_name)).setTextColor(mContext.getResources().getColor(R.color.weice));
            ((TextView) holder.getView(R.id.attribute_name)).setBackgroundResource(R.drawable.checked_bg);
        } else {
            ((TextView) holder.getView(R.id.attribute_name)).setTextColor(mContext.getResources().getColor(R.color.color_6));
            ((TextView) holder.getView(R.id.attribute_name)).setBackgroundResource(R.drawable.normal_bg);
        }
    }

}
