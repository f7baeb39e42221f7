/*
 * Lists provinces from a PrivicesBean stored as JSON in preferences under "shenb" and reports the
 * tapped one to an AddressCallBack. The constructor calls initView, which parses that JSON with
 * Gson, turns each entry into an AddressManager.Province and sets the adapter, so the list is
 * complete without any request. A tap stores the province's code in code, passes the province to
 * the callback and redraws the rows.
 */
package com.melletro.www.ui.main.personinfo.fragment;

import android.content.Context;
import android.util.Log;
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
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.adress.AddressCallBack;
import com.melletro.www.weight.adress.AddressManager;
import com.melletro.www.weight.adress.PrivicesBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceFragment implements AdapterView.OnItemClickListener {

    private ListView listview;
    private Context context;
    private AddressAdapter adapter;
    private String code;
    private DataApi dataApi;
    private List<String> shengfenlist;
    private List<PrivicesBean.DataBean> cityselist;
    private AddressCallBack callBack;

    public ProvinceFragment(Context context, AddressCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ListView getListview() {
        return listview;
    }

    /**
     * Filled once in initView and shown by the adapter by reference; clicks index it by position.
     */
    private List<AddressManager.Province> list = new ArrayList<>();

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
        // An empty string is the default when nothing is stored, and the value is cast to String.
        String cityb = (String) SPUtils.get(MyAppliaction.getContext(), "shenb", "");
        Log.e("datashen", cityb + "空的");
        PrivicesBean cityand = new Gson().fromJson(cityb, PrivicesBean.class);
        // Gson yields null for an empty stored value
        if (cityand != null && !EmptyUtil.isEmpty(cityand.getData())) {
            for (int i = 0; i < cityand.getData().size(); i++) {
                // Concatenating with "" yields a String whatever the getter returns, and a null
                // value becomes the text "null".
                String areaName = "" + cityand.getData().get(i).getAreaName();
                String areaId = "" + cityand.getData().get(i).getId();
                AddressManager.Province province = new AddressManager.Province(areaName, areaId);
                list.add(province);
            }
        }
        adapter = new AddressAdapter(list);
        listview.setAdapter(adapter);
        // The adapter is already set when taps start arriving, as onItemClick needs it for
        // notifyDataSetChanged.
        listview.setOnItemClickListener(this);
        return listview;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // code is overwritten with the tapped province's code before the callback runs.
        code = list.get(i).getCode();
        Log.e("codef", code);
        if (callBack != null) {
            callBack.selectProvince(list.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    class AddressAdapter extends BaseAdapter {

        private List<AddressManager.Province> list;

        public AddressAdapter(List<AddressManager.Province> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each row is inflated anew, so a highlight on one row never carries over to another.
            View textview = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
            TextView tvTextName = textview.findViewById(R.id.tvTextName);
            ImageView ivSelect = textview.findViewById(R.id.ivSelect);
            tvTextName.setText(list.get(i).getName());
            Log.e("shenfen", list.get(0).getCode());
            if (list.get(i).getName().equals(code)) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.text_button));
                ivSelect.setVisibility(View.VISIBLE);
            }
            return textview;
        }
    }
}
