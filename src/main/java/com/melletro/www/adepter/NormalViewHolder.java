/*
 * Holds the views of one ordinary cart row: a text view and a close image, looked up once in the
 * constructor and exposed as public fields. The view type is passed on to CartViewHolder.
 */
package com.melletro.www.adepter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.www.R;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public class NormalViewHolder extends CartViewHolder {
    public TextView textView;
    public ImageView imgViewClose;


    public NormalViewHolder(View itemView, int type) {
        super(itemView, type);
        textView = (TextView) itemView.findViewById(R.id.tv);
        imgViewClose = (ImageView) itemView.findViewById(R.id.img_close);
    }
}
