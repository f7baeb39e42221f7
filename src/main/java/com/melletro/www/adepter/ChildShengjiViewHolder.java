/*
 * Abstract cart view holder for a goods row: the constructor looks up the row's text, image and
 * layout views, and registers the holder as click listener for the row, the reduce button and the
 * add button. getxuanze writes a new quantity into the bound cart item and then calls
 * onNeedCalculate, which each subclass implements.
 */
package com.melletro.www.adepter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.weight.CallBackId;
import com.melletro.www.weight.MyEditText;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

public abstract class ChildShengjiViewHolder extends CartViewHolder implements View.OnClickListener {

    public TextView textView;
    public TextView textViewPrice;
    public TextView textViewReduce;
    public MyEditText textViewNum;
    public TextView textViewAdd;
    public ImageView tupian,goodlogo;
    public TextView tv_type,danwei,tv_no_shipping,unit,tv_shipping,yuanjia,neirong,pifa,
            xinxi,tvpeifu,youxiaoqi,buzhujinyxq,baozhiqi;
    public LinearLayout view_number;

    public View xian;
    public RelativeLayout re_dibu;




    /**
     * Every view is looked up by id in itemView; an id absent from the row layout leaves the
     * matching field null.
     */
    public ChildShengjiViewHolder(View itemView, int itemViewType, CallBackId callBackId) {
        super(itemView, itemViewType);
        textView = (TextView) itemView.findViewById(R.id.tv);
        textViewPrice = (TextView) itemView.findViewById(R.id.tv_price);
        textViewReduce = (TextView) itemView.findViewById(R.id.tv_reduce);
        textViewNum = (MyEditText) itemView.findViewById(R.id.tv_num);
        textViewAdd = (TextView) itemView.findViewById(R.id.tv_add);
        tupian =  itemView.findViewById(R.id.draw_goods);
        tv_type =  itemView.findViewById(R.id.tv_type);
        view_number =  itemView.findViewById(R.id.view_number);

        danwei =  itemView.findViewById(R.id.danwei);
        tv_no_shipping =  itemView.findViewById(R.id.tv_no_shipping);
        unit =  itemView.findViewById(R.id.unit);
        tv_shipping =  itemView.findViewById(R.id.tv_shipping);
        yuanjia =  itemView.findViewById(R.id.yuanjia);
        neirong =  itemView.findViewById(R.id.neirong);

        pifa =  itemView.findViewById(R.id.pifa);
        goodlogo =  itemView.findViewById(R.id.goodlogo);
        xinxi =  itemView.findViewById(R.id.xinxi);
        tvpeifu =  itemView.findViewById(R.id.tvpeifu);
        youxiaoqi =  itemView.findViewById(R.id.youxiaoqi);
        buzhujinyxq =  itemView.findViewById(R.id.buzhujinyxq);
        baozhiqi = itemView.findViewById(R.id.baozhiqi);
        xian = itemView.findViewById(R.id.xian);
        re_dibu = itemView.findViewById(R.id.re_dibu);
        // All three views route their clicks to this holder's onClick.
        itemView.setOnClickListener(this);
        textViewReduce.setOnClickListener(this);
        textViewAdd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    /**
     * Called by getxuanze after the amount is stored, so an implementation sees the new quantity.
     */
    public abstract void onNeedCalculate();

    /**
     * num must be a decimal integer string: empty or non-numeric text makes Integer.valueOf throw,
     * and the bound item must be a GoodsBean or the cast throws. For "3", the item's amount
     * becomes 3 before onNeedCalculate runs.
     */
    public void getxuanze(String num) {
        ((GoodsBean) mICartItem).setGoods_amount(Integer.valueOf(num));
        onNeedCalculate();
    }
}
