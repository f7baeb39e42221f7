/*
 * Three pages, for province, city and district, each a ListView over rows stored as String[]{id,
 * name}. pages() builds the lists, loads the provinces, and also loads every level whose parent
 * code was preset through setAddress. A tap goes through the inherited select, which records the
 * pick and either calls next to clear and load the deeper levels or reports all three. Each
 * response writes only its own level's rows, so replies may arrive in any order.
 */
package com.melletro.www.weight.adress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 在自己代理范围内选省市区（按地区筛选用）：省份 getProvinceByAgentId，城市 getCityByAgentId，
 * 地区 getAreaByPid。setAddress 传入上次选的编码，打开时标出并显示到最后一级。
 */
public class TestAdressPop extends TianjiaPop {
    /**
     * One row list per level, at indexes 0 to 2. The adapters read these same list objects, so
     * they are cleared and refilled in place, never replaced.
     */
    private List<List<String[]>> data = new ArrayList<>();
    /**
     * Parallel to data: adapters.get(level) shows data.get(level).
     */
    private List<BaseAdapter> adapters = new ArrayList<>();

    /** 上次选的省、市、区编码（没有为 null） */
    public void setAddress(String provinceCode, String cityCode, String areaCode) {
        codes = new String[]{provinceCode, cityCode, areaCode};
    }

    @Override
    protected List<View> pages() {
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Captured by the adapter and the click listener so each page knows its level.
            final int level = i;
            final List<String[]> items = new ArrayList<>();
            BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return items.size();
                }

                @Override
                public Object getItem(int position) {
                    return items.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View item = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
                    TextView tvTextName = item.findViewById(R.id.tvTextName);
                    tvTextName.setText(items.get(position)[1]);
                    // A row is highlighted when its id equals the remembered code for its level; a
                    // null code highlights nothing.
                    if (items.get(position)[0].equals(codes[level])) {
                        tvTextName.setTextColor(context.getResources().getColor(R.color.new_redbg));
                        item.findViewById(R.id.ivSelect).setVisibility(View.VISIBLE);
                    }
                    return item;
                }
            };
            ListView listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // select changes codes before this redraw, so the tapped row shows as picked.
                    select(level, items.get(position)[0], items.get(position)[1]);
                    adapters.get(level).notifyDataSetChanged();
                }
            });
            data.add(items);
            adapters.add(adapter);
            pages.add(listview);
        }
        // The province list is always loaded, with no parent id.
        load(0, null);
        // For example, codes {p, c, a} loads cities of p and districts of c and opens on page 2.
        // Codes {p, null, null} loads only cities and opens on page 1.
        for (int i = 1; i < 3; i++) {
            if (codes[i - 1] != null) {
                load(i, codes[i - 1]);
                start = i;
            }
        }
        return pages;
    }

    /**
     * Overrides the parent's version, which relies on city and district fragments this class never
     * creates.
     */
    @Override
    protected void next(int level, String pid) {
        // Clears the target level and every deeper one, so old cities or districts vanish while
        // the new list loads.
        for (int i = level; i < 3; i++) {
            data.get(i).clear();
            adapters.get(i).notifyDataSetChanged();
        }
        load(level, pid);
    }

    /** 第 level 级的请求 */
    protected Observable<ResponseBody> area(DataApi dataApi, String token, int level, String pid) {
        if (level == 0) {
            return dataApi.getProvinceByAgentId(token);
        } else if (level == 1) {
            return dataApi.getCityByAgentId(token, pid);
        }
        return dataApi.getAreaByPid(token, pid);
    }

    /**
     * Fetches one level and replaces its rows. The rows are cleared only when the reply arrives,
     * so until then the list shows what was there before.
     */
    private void load(final int level, String pid) {
        DataApi dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        area(dataApi, (String) SPUtils.get(context, "token", ""), level, pid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(context, false) {
                    @Override
                    protected void onSuccess(String json) {
                        try {
                            // Expects {"data":[{"id":...,"areaName":...}]}. On a JSONException the
                            // trace is logged, and any rows parsed before the failure stay.
                            JSONArray array = new JSONObject(json).getJSONArray("data");
                            List<String[]> items = data.get(level);
                            items.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject area = array.getJSONObject(i);
                                String[] item = {area.getString("id"), area.getString("areaName")};
                                // 上次选的那一项，补上名字
                                if (item[0].equals(codes[level])) {
                                    // Restores the name of a preset code, so finishing without
                                    // re-picking a level still reports its name.
                                    names[level] = item[1];
                                }
                                items.add(item);
                            }
                            adapters.get(level).notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }
}
