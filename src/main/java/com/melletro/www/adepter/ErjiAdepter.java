/*
 * Shows type names in the item_yiji layout and colours each name from a parallel list of integer
 * flags: 1 gives the weice colour and any other value gives black. The flag list must hold at
 * least as many entries as the data list, because each row reads the flag at its own position.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.bean.ShopTypeZiBean;

import java.util.List;

public class ErjiAdepter extends CommonAdapter<ShopTypeZiBean.DataBean> {
    private Context mContext;
    private int select;
    private List<Integer> list;

    /**
     * Stores the value and redraws every row.
     */
    public void setSelects(int s) {
        select = s;
        notifyDataSetChanged();
    }

    public ErjiAdepter(Context context, int layoutId, List<ShopTypeZiBean.DataBean> mData, List<Integer> list) {
        super(context, R.layout.item_yiji, mData);
        this.mContext = context;
        this.list=list;
    }

    @Override
    public void convert(ViewHolder holder, ShopTypeZiBean.DataBean data, int position) {
        holder.setText(R.id.name,data.getTypeName());

        // For flags [1, 0, 0], the first name is drawn in weice and the other two in black.
        if (list.get(position) == 1) {
           ((TextView)holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.weice));
        } else {
            ((TextView)holder.getView(R.id.name)).setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }
}
