// Stand-in for CartLayout (com.ocnyang.cartlayout): a cart row's holder; checkBoxId names the row's CheckBox
// (-1: the row has none). Written from the app's calls.
package com.ocnyang.cartlayout.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.ocnyang.cartlayout.bean.ICartItem;

public class CartViewHolder extends RecyclerView.ViewHolder {
    public CheckBox mCheckBox;
    public ICartItem mICartItem;

    public CartViewHolder(View itemView, int checkBoxId) {
        super(itemView);
        if (checkBoxId != -1) {
            mCheckBox = (CheckBox) itemView.findViewById(checkBoxId);
        }
    }
}
