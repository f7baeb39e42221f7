/*
 * Shows a grid of picked LocalMedia paths, plus an add cell at the end while fewer than selectMax
 * are picked. The adapter never edits the list itself. Add, tap and delete taps go to three
 * listeners, and the caller changes the list (or passes a new one to setList) and then notifies.
 * The add listener comes in through the constructor, the other two through setters.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.melletro.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图的九宫格：已选的图（右上角可删）加一个末尾的“添加”格，满 selectMax 张后不再有添加格
 */
public class MiaoShuAdepter extends RecyclerView.Adapter<MiaoShuAdepter.ViewHolder> {
    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9 until setSelectMax changes it.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteClickListener mItemDeleteClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, View v);
    }

    public MiaoShuAdepter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must call a notify
     * method afterwards.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        mItemDeleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell while under the cap. For example, 3 photos with
        // selectMax 9 give 4 rows, and 9 photos give 9 rows with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The add cell sits one past the last photo, so each photo row's position equals its list
        // index.
        if (position == list.size()) {
            // 添加格
            holder.image.setImageResource(R.drawable.shangpintupian);
            // INVISIBLE rather than GONE, so the delete icon still takes up its space in the
            // layout.
            holder.del.setVisibility(View.INVISIBLE);
            // Each branch sets its own image click listener, so a recycled holder that switches
            // between photo and add cell never keeps the other branch's action.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            Glide.with(mContext).load(list.get(position).getPath()).into(holder.image);
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it matches the list index even after
                    // earlier photos were removed and notified.
                    mItemDeleteClickListener.onItemDeleteClick(holder.getAdapterPosition(), v);
                }
            });
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image, del;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.photo_image);
            del = itemView.findViewById(R.id.photo_del);
        }
    }
}
