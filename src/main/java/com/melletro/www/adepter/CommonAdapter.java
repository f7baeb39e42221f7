/*
 * A generic RecyclerView adapter over a list the caller owns. Every row uses the one layout id,
 * ViewHolder.get builds each holder, and the subclass's convert fills it with the item at that
 * index. Row clicks go to one optional listener. The field is read at click time, so
 * setOnItemClickListener works before or after rows exist.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用的RecyclerView适配器：子类只写convert
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private Context mContext;
    private int mLayoutId;
    /**
     * Kept by reference, not copied. A caller that changes this list must also call the notify
     * methods so getItemCount matches what is shown.
     */
    private List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** 行点击在创建时设置，convert 里给 itemView 设的点击会替换它 */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.get(mContext, parent, mLayoutId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so the reported position already
                    // reflects rows inserted or removed after binding.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes mDatas directly, so the list must still hold that many items when the
        // row is bound.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
