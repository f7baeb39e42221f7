/*
 * Binds one mixed list of tip rows, shop group rows and goods child rows. The three get*ViewHolder
 * factories and the three layout ids supply the row kinds. onBindViewHolder tells them apart by
 * holder class and casts the item at that position to the matching bean. Goods rows have an
 * editable quantity whose watcher is swapped on each bind and passes the typed text to getxuanze.
 * Recalculation requests reach onCheckChangeListener with a null argument, and tip rows can remove
 * themselves from mDatas.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melletro.www.R;
import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import java.util.List;

/**
 * 预订目录（DingGouACar）的购物车适配器：提示行 NormalBean、厂家行 ShopBean、配件行 GoodsBean，
 * 布局与各行的 ViewHolder 同 ShengjiAdepter
 */
public class MainAdapter extends CartAdapter<CartViewHolder> {

    public MainAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected CartViewHolder getNormalViewHolder(View v) {
        // Tip rows get -1 in the id slot, where group and child rows get R.id.checkbox.
        return new NormalViewHolder(v, -1);
    }

    @Override
    protected CartViewHolder getGroupViewHolder(View v) {
        return new GroupViewHolder(v, R.id.checkbox);
    }

    @Override
    protected CartViewHolder getChildViewHolder(View v) {
        // The anonymous subclass lets onNeedCalculate reach this adapter's onCheckChangeListener.
        // null goes in the holder's third constructor argument.
        return new ChildShengjiViewHolder(v, R.id.checkbox, null) {
            @Override
            public void onNeedCalculate() {
                // 数量改了，让页面重新合计
                if (onCheckChangeListener != null) {
                    // The argument is always null here, so the listener has to cope with a null
                    // value.
                    onCheckChangeListener.onCalculateChanged(null);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder cartViewHolder, final int position) {
        // super binds first, then the branch below overwrites texts and listeners. Which branch
        // runs depends on the holder class built by the factories above.
        super.onBindViewHolder(cartViewHolder, position);
        if (cartViewHolder instanceof ChildShengjiViewHolder) {
            final ChildShengjiViewHolder holder = (ChildShengjiViewHolder) cartViewHolder;
            // The cast holds only while child rows carry GoodsBean items; any other bean type here
            // throws ClassCastException.
            GoodsBean goods = (GoodsBean) mDatas.get(position);
            holder.textView.setText(goods.getGoods_name());
            holder.tv_type.setText("型号    " + goods.getXinghao());
            // 价格为0（非省代）不显示
            holder.textViewPrice.setText(goods.getGoods_price() == 0 ? "" : mContext.getString(R.string.rmb_X, goods.getGoods_price()));
            // 换行前去掉上一次绑定的监听，数量只记到当前这一行
            if (holder.textViewNum.getTag() instanceof TextWatcher) {
                holder.textViewNum.removeTextChangedListener((TextWatcher) holder.textViewNum.getTag());
            }
            // The text is set after the old watcher is removed and before the new one is added, so
            // the bind itself never calls getxuanze.
            holder.textViewNum.setText(goods.getGoods_amount() + "");
            // Allows at most 8 characters, so the largest quantity that can be typed is 99999999.
            holder.textViewNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field is skipped, so clearing the text to retype never calls
                    // getxuanze with "".
                    if (s.length() > 0) {
                        holder.getxuanze(s.toString());
                    }
                }
            };
            holder.textViewNum.addTextChangedListener(watcher);
            // The tag stores this watcher so the next bind of this holder can find and remove it.
            holder.textViewNum.setTag(watcher);
            Glide.with(mContext).load(goods.getUrl()).into(holder.goodlogo);
        } else if (cartViewHolder instanceof GroupViewHolder) {
            GroupViewHolder holder = (GroupViewHolder) cartViewHolder;
            holder.textView.setText(((ShopBean) mDatas.get(position)).getShop_name());
            // Both text views of the group row show the same shop name.
            holder.shopname.setText(((ShopBean) mDatas.get(position)).getShop_name());
        } else if (cartViewHolder instanceof NormalViewHolder) {
            NormalViewHolder holder = (NormalViewHolder) cartViewHolder;
            holder.imgViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item at the position captured when this row was bound.
                    mDatas.remove(position);
                    notifyItemRemoved(position);
                    // Rebinding every row from here to the end gives the following rows' click
                    // listeners their new, shifted positions.
                    notifyItemRangeChanged(position, mDatas.size());
                }
            });
            holder.textView.setText(mContext.getString(R.string.normal_tip_X, ((NormalBean) mDatas.get(position)).getMarkdownNumber()));
        }
    }

    @Override
    protected int getNormalItemLayout() {
        return R.layout.activity_main_item_normal;
    }

    @Override
    protected int getGroupItemLayout() {
        return R.layout.item_shop_group;
    }

    @Override
    protected int getChildItemLayout() {
        return R.layout.item_zi;
    }
}
