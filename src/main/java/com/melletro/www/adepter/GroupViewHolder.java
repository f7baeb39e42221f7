/*
 * Holds the views of one cart group row, which are looked up once in the constructor so binding
 * code can use these public fields directly. The view type is passed on to CartViewHolder.
 */
package com.melletro.www.adepter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.weight.CircleImageView;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public class GroupViewHolder extends CartViewHolder {
    public TextView textView;
    public TextView shopname;
    public TextView hotgood;
    public CircleImageView heard;
    public TextView phonesd;
    public RelativeLayout re_phone;

    public GroupViewHolder(View itemView, int type) {
        super(itemView, type);
        textView = (TextView) itemView.findViewById(R.id.tv);
        shopname = (TextView) itemView.findViewById(R.id.shopname);
        hotgood = (TextView) itemView.findViewById(R.id.hotgood);
        // The view with id heard must be a CircleImageView in the layout, or this cast throws
        // ClassCastException.
        heard = (CircleImageView) itemView.findViewById(R.id.heard);
        phonesd = (TextView) itemView.findViewById(R.id.phonesd);
        re_phone = (RelativeLayout) itemView.findViewById(R.id.re_phone);
    }
}
