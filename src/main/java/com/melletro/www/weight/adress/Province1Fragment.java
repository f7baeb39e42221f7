/*
 * Not an Android Fragment: a plain holder that inflates one ListView and keeps its rows in the
 * parallel lists names and values. The constructor attaches the adapter and click listener, then
 * calls load, which here requests the region tree and lists its province nodes. A tap stores the
 * row's value as code, redraws so that row is highlighted, then calls select. City1Fragment and
 * District1Fragment override load and select.
 */
package com.melletro.www.weight.adress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份列表页（只是一个 ListView，由弹窗放进 ViewPager）。数据是省级经销商的地址集合
 * （Dizhi，省 -> 市 -> 区的树），选中后经 DistrictCallBack 回传。
 * City1Fragment、District1Fragment 沿用这里的列表，只换数据和回调。
 */
public class Province1Fragment implements AdapterView.OnItemClickListener {
    protected Context context;
    protected DistrictCallBack callBack;
    protected ListView listview;
    /**
     * Row labels. names and values always hold the same number of entries, at matching indexes.
     */
    protected List<String> names = new ArrayList<>();
    protected List<String> values = new ArrayList<>();
    /**
     * The value of the highlighted row. Null means no highlight, since equals against null is
     * false.
     */
    protected String code;
    /**
     * Province nodes from the last response, in row order, so select can map a row index to its
     * node.
     */
    private List<DistrictBean.DataBean> list = new ArrayList<>();

    protected BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int i) {
            return names.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores convertView, so a fresh row never
            // carries a stale highlight.
            View textview = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
            TextView tvTextName = textview.findViewById(R.id.tvTextName);
            ImageView ivSelect = textview.findViewById(R.id.ivSelect);
            tvTextName.setText(names.get(i));
            // Only the row whose value equals code gets the red text and the tick icon.
            if (values.get(i).equals(code)) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.new_redbg));
                ivSelect.setVisibility(View.VISIBLE);
            }
            return textview;
        }
    };

    public Province1Fragment(Context context, DistrictCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // Inflated without a parent because the ViewPager adapter adds it later.
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // Called last so the adapter and listener already exist. Subclass overrides run here,
        // before the subclass's own field initializers.
        load();
    }

    protected void load() {
        // Sends the stored "token" (or "" if none) with an empty second argument. The work runs on
        // an io thread, and results come back on the main thread, which the adapter update
        // requires.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class)
                .Dizhi((String) SPUtils.get(context, "token", ""), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(context, false) {
                    @Override
                    protected void onSuccess(String json) {
                        // Appends the labels and values in response order, matching list by index.
                        list = new Gson().fromJson(json, DistrictBean.class).getData();
                        for (DistrictBean.DataBean bean : list) {
                            names.add(bean.getLabel());
                            values.add(bean.getValue());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // On failure the list stays as it was and no message is shown.
                    @Override
                    protected void onError(String message) {

                    }
                });
    }

    public ListView getListview() {
        return listview;
    }

    /** 标记已选的一项 */
    public void setCode(String code) {
        // Lets the owner pre-mark a row by value without firing select.
        this.code = code;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The highlight is updated before the callback, so the row is already marked when the
        // owner reacts.
        code = values.get(i);
        adapter.notifyDataSetChanged();
        select(i);
    }

    protected void select(int i) {
        // Row i maps straight to the i-th node of the last parsed response.
        callBack.selectProvince(list.get(i));
    }
}
