// Stand-in for CartLayout (com.ocnyang.cartlayout): the cart list's adapter. Rows are ICartItems: normal,
// group (TYPE_PARENT) and child (TYPE_CHILD) rows, each with its own layout and holder from the subclass;
// a row's CheckBox shows and changes its checked state through the CartOnCheckChangeListener.
// Written from the app's calls.
package com.ocnyang.cartlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ocnyang.cartlayout.bean.ICartItem;
import com.ocnyang.cartlayout.listener.CartOnCheckChangeListener;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CartAdapter<VH extends CartViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<ICartItem> mDatas;
    protected CartOnCheckChangeListener onCheckChangeListener;

    public CartAdapter(Context context, List<ICartItem> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<ICartItem>() : datas;
    }

    protected abstract VH getNormalViewHolder(View itemView);

    protected abstract VH getGroupViewHolder(View itemView);

    protected abstract VH getChildViewHolder(View itemView);

    protected abstract int getNormalItemLayout();

    protected abstract int getGroupItemLayout();

    protected abstract int getChildItemLayout();

    public List<ICartItem> getData() {
        return mDatas;
    }

    public void setOnCheckChangeListener(CartOnCheckChangeListener listener) {
        onCheckChangeListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemType();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ICartItem.TYPE_PARENT) {
            return getGroupViewHolder(inflater.inflate(getGroupItemLayout(), parent, false));
        } else if (viewType == ICartItem.TYPE_CHILD) {
            return getChildViewHolder(inflater.inflate(getChildItemLayout(), parent, false));
        }
        return getNormalViewHolder(inflater.inflate(getNormalItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.mICartItem = mDatas.get(position);
        if (holder.mCheckBox != null) {
            holder.mCheckBox.setChecked(holder.mICartItem.isChecked());
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = ((CheckBox) v).isChecked();
                    if (onCheckChangeListener != null) {
                        onCheckChangeListener.onCheckedChanged(mDatas, holder.getAdapterPosition(), checked);
                    } else {
                        holder.mICartItem.setChecked(checked);
                    }
                }
            });
        }
    }

    public void checkedAll(boolean checked) {
        for (ICartItem item : mDatas) {
            if (item.getItemType() != ICartItem.TYPE_NORMAL) item.setChecked(checked);
        }
        notifyDataSetChanged();
        if (onCheckChangeListener != null) onCheckChangeListener.onCalculateChanged(null);
    }

    // drops the checked children, then the groups left without children; the rest stay unchecked
    public void removeChecked() {
        Iterator<ICartItem> it = mDatas.iterator();
        while (it.hasNext()) {
            ICartItem item = it.next();
            if (item.getItemType() == ICartItem.TYPE_CHILD && item.isChecked()) it.remove();
        }
        for (int i = mDatas.size() - 1; i >= 0; i--) {
            if (mDatas.get(i).getItemType() == ICartItem.TYPE_PARENT) {
                if (i + 1 < mDatas.size() && mDatas.get(i + 1).getItemType() == ICartItem.TYPE_CHILD) {
                    mDatas.get(i).setChecked(false);
                } else {
                    mDatas.remove(i);
                }
            }
        }
        notifyDataSetChanged();
        if (onCheckChangeListener != null) onCheckChangeListener.onCalculateChanged(null);
    }
}
