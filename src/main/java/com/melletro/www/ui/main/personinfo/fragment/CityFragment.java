/*
 * Shows the cities of one province in a ListView and reports the tapped city to an
 * AddressCallBack. The owner calls setCode with a province id. That empties cityList, refreshes
 * the adapter and asks DataApi.getCityArea for that id, sending the stored token. When the reply's
 * error code is "0", each entry becomes an AddressManager.City, and a new AddressAdapter over the
 * same cityList is set on the list. A tap stores the city's code, passes the city to the callback
 * and redraws, so getView marks the matching row.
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

import com.melletro.www.R;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.adress.AddressCallBack;
import com.melletro.www.weight.adress.AddressManager;
import com.melletro.www.weight.adress.PrivicesBean;
import com.melletro.www.weight.adress.ShengFen;
import com.melletro.www.weight.adress.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CityFragment implements AdapterView.OnItemClickListener {

    private ListView listview;
    private Context context;
    private AddressAdapter adapter;
    /**
     * Code of the last tapped city; getView highlights the row whose code equals it.
     */
    private String code;
    /**
     * Shared by reference with every AddressAdapter built here, so clearing or filling it changes
     * what the list shows after the next notify.
     */
    private List<AddressManager.City> cityList = new ArrayList<>();
    List<ShengFen> shnglists;
    private AddressCallBack callBack;

    public CityFragment(Context context, AddressCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    private String provinceCode;

    public void setCode(String code, String codebbs) {
        Log.e("provinceCodebbs", code + "kon");
        StringUtils.isNoEmpty(codebbs);

        provinceCode = code;
        // Clearing first and notifying the old adapter empties the visible list while the request
        // for the new province runs; onNext does not clear again, so each reply appends to
        // whatever cityList holds.
        cityList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getProvince(code);
    }

    public ListView getListview() {
        return listview;
    }

    public View initView() {
        listview = (ListView) LayoutInflater.from(context).inflate(R.layout.select_address_pop_listview, null);
        listview.setOnItemClickListener(this);
        return listview;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        code = cityList.get(i).getCode();
        if (callBack != null) {
            callBack.selectCity(cityList.get(i));
        }
        // Redraws every row so getView compares against the new code and moves the highlight.
        adapter.notifyDataSetChanged();
    }

    class AddressAdapter extends BaseAdapter {

        private List<AddressManager.City> list;

        public AddressAdapter(List<AddressManager.City> list) {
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
            // A fresh row is inflated on every call instead of reusing view, so rows that do not
            // match keep the layout's default colour and hidden icon; only the matching row is
            // changed.
            View textview = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
            TextView tvTextName = textview.findViewById(R.id.tvTextName);
            ImageView ivSelect = textview.findViewById(R.id.ivSelect);
            tvTextName.setText(list.get(i).getName());
            // equals with a null code returns false, so no row is marked until a city is tapped.
            if (list.get(i).getCode().equals(code)) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.new_redbg));
                ivSelect.setVisibility(View.VISIBLE);
            }
            return textview;
        }
    }

    private DataApi dataApi;

    public void getProvince(final String id) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The token comes from preferences with an empty-string default; id is the province id
        // given to setCode.
        Observable<PrivicesBean> privice = dataApi.getCityArea((String) SPUtils.get(context, "token", ""), id);
        // The request runs on an io thread and results arrive on the main thread, which the
        // adapter and ListView changes in onNext need.
        privice.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PrivicesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PrivicesBean privicesBean) {
                        Log.e("shiqu", privicesBean.toString());
                        // Only error code "0" fills the list; any other code leaves it as setCode
                        // cleared it.
                        if (privicesBean.getErrorCode().equals("0")) {

                            if (!EmptyUtil.isEmpty(privicesBean.getData())) {
                                for (int i = 0; i < privicesBean.getData().size(); i++) {
                                    // Each city gets the requesting province id as its third
                                    // value.
                                    AddressManager.City city = new AddressManager.City(privicesBean.getData().get(i).getAreaName(),
                                            privicesBean.getData().get(i).getId(), id);
                                    cityList.add(city);
                                }
                            }
                            adapter = new AddressAdapter(cityList);
                            listview.setAdapter(adapter);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures are only logged, so the list stays empty after setCode cleared
                        // it.
                        Log.e("shiquerr", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
