/*
 * Bridges a request to a list screen by rebuilding the caller's list in place from the reply, so
 * the adapter that shares the list sees the new items.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 列表页的请求观察者：回复的 data 数组换进列表并刷新，有空视图时没有数据就显示它；失败提示 msg。
 */
public class JsonListObserver extends MyObserver {
    private final List<JSONObject> list;
    private final RecyclerView.Adapter<?> adapter;
    private final View empty;

    public JsonListObserver(Context context, List<JSONObject> list, RecyclerView.Adapter<?> adapter, View empty) {
        // Always shows the loading dialog.
        super(context, true);
        this.list = list;
        this.adapter = adapter;
        this.empty = empty;
    }

    @Override
    protected void onSuccess(String json) {
        // The list is cleared before parsing, so a reply without a valid data array leaves it
        // empty rather than stale.
        list.clear();
        try {
            JSONArray data = new JSONObject(json).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // If an element fails to parse, the items added before it stay in the list.
                list.add(data.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after a parse failure too, so the adapter and empty view always match whatever the
        // list now holds.
        adapter.notifyDataSetChanged();
        if (empty != null) {
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onError(String message) {
        ToastUtil.showS(MyAppliaction.getContext(), message);
    }
}
