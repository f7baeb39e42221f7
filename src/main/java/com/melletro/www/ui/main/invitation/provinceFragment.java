/*
 * Lists provinces from the server and, when one is tapped, marks it as the only selected row and
 * posts a "province" MessageEvn with its id and name. initView creates the API, and initData
 * fetches with the stored token. onSuccess fills intList with one 0 per province and passes it to
 * provinceArepter along with the data. On a tap, setpostion rewrites intList and
 * notifyDataSetChanged redraws the list.
 */
package com.melletro.www.ui.main.invitation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.adepter.CommonAdapter;
import com.melletro.www.adepter.provinceArepter;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.bean.ProvinceVBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyFragementObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class provinceFragment extends BaseFragment {
    @BindView(R.id.myreeceyiew)
    RecyclerView myreeceyiew;
    Unbinder unbinder;
    private DataApi dataApi;
    /**
     * Parallel to the province data: 1 marks the selected index, 0 every other.
     */
    private List<Integer> intList = new ArrayList<>();
    @Override
    protected void initData() {
          // The token falls back to "" when none is stored.
          MyProvinceData((String) SPUtils.get(getActivity(), "token", ""));
    }

    @Override
    protected int initLayout() {
        return R.layout.ftagment_choice_adress;
    }

    @Override
    protected void initView(View view) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }

    public void MyProvinceData(String token){
        // Fetched on the io scheduler, observed on the main thread, because onSuccess sets up the
        // RecyclerView.
        dataApi.getSelfProvince(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyFragementObserver(getActivity(),false) {
            // Errors are ignored, so the list stays empty on failure.
            @Override
            protected void onError(String error) {}
            @Override
            protected void onSuccess(String json) {
              ProvinceVBean provinceVBean = new Gson().fromJson(json, ProvinceVBean.class);
                // One 0 per province, so intList matches the data size and nothing starts
                // selected.
                for (int i=0;i<provinceVBean.getData().size();i++ ){
                    intList.add(0);
                }
               final provinceArepter adepter=new provinceArepter(getActivity(),provinceVBean.getData(),intList);
                myreeceyiew.setLayoutManager(new LinearLayoutManager(getActivity()));
                myreeceyiew.setAdapter(adepter);
                adepter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // With three provinces and a tap at position 1, intList becomes [0, 1, 0]
                        // before the redraw.
                        setpostion(intList,position);
                        adepter.notifyDataSetChanged();
                        // The province id is the event's message, and the area name is attached as
                        // the province name.
                        MessageEvn evn=new MessageEvn("province",provinceVBean.getData().get(position).getId());
                        evn.setPrvinceName(provinceVBean.getData().get(position).getAreaName());
                        EventBus.getDefault().post(evn);
                    }
                });
            }
        });
    }
    /**
     * Sets index pan to 1 and all others to 0; a pan outside the range leaves every entry 0, for
     * example pan 5 with size 3.
     */
    public void setpostion(List<Integer>mList,int pan){
        for (int i=0;i<mList.size();i++){
            if (i==pan){
                mList.set(pan,1);
            }else {
                mList.set(i,0);
            }
        }
    }
}
