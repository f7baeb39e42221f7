/*
 * Shows the districts of one city in a ListView and reports the tapped district to an
 * AddressCallBack. setCode stores the province and city codes, empties districtsList and requests
 * DataApi.getCityArea for the city code with the stored token. A reply with error code "0" clears
 * the list again, turns each entry into an AddressManager.District and sets a new AddressAdapter
 * over districtsList on the main thread. A tap records the district's code, hands the district to
 * the callback and redraws, so the matching row is marked.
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DistrictFragment implements AdapterView.OnItemClickListener {

    private ListView listview;
    private Context context;
    private AddressAdapter adapter;
    private String code;
    /**
     * Shared by reference with each adapter created in onNext, so the clear in setCode also
     * empties the visible list.
     */
    private List<AddressManager.District> districtsList = new ArrayList<>();
    private AddressCallBack callBack;

    public DistrictFragment(Context context, AddressCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    private String provinceCode;
    private String cityCode;

    /**
     * code2 is the city id that is sent to the server; code is kept as the province code.
     */
    public void setCode(String code, String code2, String codebbs) {
        Log.e("1502288", code2);
        cityCode = code2;
        provinceCode = code;
        if (districtsList != null) {
            // Clearing and notifying before the request removes the previous city's districts
            // while the new ones load.
            districtsList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        getProvince(code2);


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

        // Storing the code before notifying lets getView mark the tapped row in the redraw below.
        code = districtsList.get(i).getCode();
        if (callBack != null) {
            callBack.selectDistrict(districtsList.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    class AddressAdapter extends BaseAdapter {

        private List<AddressManager.District> list;

        public AddressAdapter(List<AddressManager.District> list) {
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
            // Rows are inflated fresh each time, so only the row whose code equals code gets the
            // highlight colour and visible icon; a null code marks none.
            View textview = LayoutInflater.from(context).inflate(R.layout.address_listiew_item_textview, null);
            TextView tvTextName = textview.findViewById(R.id.tvTextName);
            ImageView ivSelect = textview.findViewById(R.id.ivSelect);
            tvTextName.setText(list.get(i).getName());
            if (list.get(i).getCode().equals(code)) {
                tvTextName.setTextColor(context.getResources().getColor(R.color.new_redbg));
                ivSelect.setVisibility(View.VISIBLE);
            }
            return textview;
        }
    }

    private DataApi dataApi;

    public void getProvince(String areaId) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The token comes from preferences, defaulting to an empty string, and areaId is the city
        // id.
        Observable<PrivicesBean> privice = dataApi.getCityArea((String) SPUtils.get(context, "token", ""), areaId);
        // Work runs on an io thread and the observer runs on the main thread, where the ListView
        // may be changed.
        privice.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PrivicesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PrivicesBean privicesBean) {
                        Log.e("areashiqu", privicesBean.toString());
                        if (privicesBean.getErrorCode().equals("0")) {
                            // Clearing again here means a reply drops any rows an earlier reply
                            // added after setCode, so only the latest reply is shown.
                            if (districtsList != null) {
                                districtsList.clear();
                            }
                            if (!EmptyUtil.isEmpty(privicesBean.getData())) {
                                for (int i = 0; i < privicesBean.getData().size(); i++) {
                                    // The two trailing values are left empty; only the name and id
                                    // from the reply are filled in.
                                    AddressManager.District district = new AddressManager.District(privicesBean.getData().get(i).getAreaName(), privicesBean.getData().get(i).getId(), "", "");
                                    districtsList.add(district);
                                }
                            }
                            // A new adapter is set on every successful reply; a non-zero error
                            // code leaves the list as setCode cleared it.
                            adapter = new AddressAdapter(districtsList);
                            listview.setAdapter(adapter);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // The throwable's message may be null, so it goes through String.valueOf.
                        Log.e("areashiquerr", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
