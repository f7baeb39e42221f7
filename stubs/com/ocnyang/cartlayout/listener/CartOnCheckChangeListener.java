// Stand-in for CartLayout (com.ocnyang.cartlayout): applies a row's check change to its group (a group's
// check sets all its children, a child's sets its group to "all children checked"), redraws the list and
// calls the app's onCalculateChanged. Written from the app's calls.
package com.ocnyang.cartlayout.listener;

import android.support.v7.widget.RecyclerView;

import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.bean.ICartItem;

import java.util.List;

public abstract class CartOnCheckChangeListener {
    private final RecyclerView recyclerView;
    private final CartAdapter<?> adapter;

    public CartOnCheckChangeListener(RecyclerView recyclerView, CartAdapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public abstract void onCalculateChanged(ICartItem item);

    public void onCheckedChanged(List<ICartItem> beans, int position, boolean isChecked) {
        ICartItem item = beans.get(position);
        item.setChecked(isChecked);
        int group = position;
        while (group >= 0 && beans.get(group).getItemType() == ICartItem.TYPE_CHILD) group--;
        if (group >= 0 && beans.get(group).getItemType() == ICartItem.TYPE_PARENT) {
            boolean all = true;
            for (int i = group + 1; i < beans.size() && beans.get(i).getItemType() == ICartItem.TYPE_CHILD; i++) {
                if (item.getItemType() == ICartItem.TYPE_PARENT) beans.get(i).setChecked(isChecked);
                all &= beans.get(i).isChecked();
            }
            if (item.getItemType() == ICartItem.TYPE_CHILD) beans.get(group).setChecked(all);
        }
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        onCalculateChanged(item);
    }
}
