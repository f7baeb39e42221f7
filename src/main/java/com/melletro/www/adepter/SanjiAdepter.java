/*
 * Lists third-level type names in a single-line layout, coloring each name from a parallel integer
 * flag list: 1 uses the weice color and any other value uses black. The flag list must hold at
 * least one entry per data row.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.ShopTypeZiBean;

import java.util.List;

/**
 * 三级标题
 */
public class SanjiAdepter extends CommonAdapter<ShopTypeZiBean.DataBean> {
    private int select;
    private List<Integer> list;
    private Context mContext;
    public SanjiAdepter(Context context, int layoutId, List<ShopTypeZiBean.DataBean> datas, List<Integer> dLists) {
        super(context, R.layout.item_yiji, datas);
        this.mContext = context;
        this.list = dLists;

    }

    /**
     * Stores the index and redraws every row through notifyDataSetChanged.
     */
    public void setSelects(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, final ShopTypeZiBean.DataBean resultsBean, final int position) {

        holder.setText(R.id.name, resultsBean.getTypeName());
        // The flag is read at the same position as the data row; for example, flags [0,1,0] give
        // only the second name the weice color.
        if (list.get(position) == 1) {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.weice));
        } else {
            ((TextView) holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }

}
