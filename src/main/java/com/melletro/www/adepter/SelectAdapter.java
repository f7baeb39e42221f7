/*
 * Keeps check state in a boolean array parallel to the district list rather than in the views, and
 * every bind resets recycled CheckBoxes from it. Taps write into the array. CheckedAll and
 * CheckedFalseAll overwrite all of it and redraw, and getSelectedItem reads it back against the
 * list.
 */
package com.melletro.www.adepter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.melletro.www.R;
import com.melletro.www.bean.ProvinceVBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 区的多选列表：每行一个勾选框，全选/全不选，取出勾选的区
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {
    private List<ProvinceVBean.DataBean> mList;
    /**
     * checked[i] belongs to mList.get(i).
     */
    private boolean[] checked;

    public SelectAdapter(List<ProvinceVBean.DataBean> list) {
        mList = list;
        // The array length is fixed from the list size here, so the list must not grow afterwards.
        checked = new boolean[list.size()];
    }

    /**
     * 勾选的区，按列表顺序
     */
    public List<ProvinceVBean.DataBean> getSelectedItem() {
        List<ProvinceVBean.DataBean> selected = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (checked[i]) {
                selected.add(mList.get(i));
            }
        }
        return selected;
    }

    public void CheckedAll() {
        setAll(true);
    }

    public void CheckedFalseAll() {
        setAll(false);
    }

    private void setAll(boolean b) {
        for (int i = 0; i < checked.length; i++) {
            checked[i] = b;
        }
        // Full redraw, since every visible CheckBox has to show the new state.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_area, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.check.setText(mList.get(position).getAreaName());
        holder.check.setChecked(checked[position]);
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click listener rather than a check-change listener, so setChecked during bind
                // never writes back. By the time onClick runs the CheckBox has already toggled, so
                // isChecked gives the new state.
                checked[holder.getAdapterPosition()] = holder.check.isChecked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        CheckBox check;

        Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.area_check);
        }
    }
}
