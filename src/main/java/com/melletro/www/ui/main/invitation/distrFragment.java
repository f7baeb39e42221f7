/*
 * Shows a checkable list of districts for a chosen province and city, and reports the user's
 * choice over EventBus. A "city" MessageEvn calls MyDistrData, which fetches areas using the
 * stored token and the event's message as the id. Each area is copied into mList with the event's
 * province and city names, and a new SelectAdapter is installed over it. A later "sure" event
 * copies the adapter's selected items into an AdressJsonDataBean and posts its toString() as a
 * "choice" event. The select_checkbox checks or clears every row, and events arrive only between
 * registration in initView and unregistration in onDestroy.
 */
package com.melletro.www.ui.main.invitation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.adepter.SelectAdapter;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.AdressJsonDataBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.bean.ProvinceVBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyFragementObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//邀请加入界面选择地区
public class distrFragment extends BaseFragment {

    @BindView(R.id.myreeceyiew)
    RecyclerView myreeceyiew;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Shared list: each successful fetch clears and refills it, and the adapter built afterwards
     * holds it, so the adapter and the select-all click see the same rows.
     */
    List<ProvinceVBean.DataBean>mList=new ArrayList<>();
    @BindView(R.id.select_checkbox)
    CheckBox selectCheckbox;
    private DataApi dataApi;

    @Override
    protected int initLayout() {
        return R.layout.fragment_distr_choice;
    }

    @Override
    protected  void initView(View view) {
        // Registered here and unregistered in onDestroy; MessageEventBus receives events only in
        // between.
        EventBus.getDefault().register(this);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the handler can touch the adapter and views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn event) {
        Log.e("privancen", event.getPrvinceName() + "");
        Log.e("city", event.getCityname() + "");
       // equals is called on getCode(), so an event with a null code throws NullPointerException
       // here.
       if (event.getCode().equals("city")){
           // The token falls back to "" when none is stored; the province and city names travel
           // with the request so every row can carry them.
           MyDistrData((String) SPUtils.get(getActivity(), "token", ""), event.getMessage(),event.getPrvinceName(),event.getCityname());
       }else if (event.getCode().equals("sure") && mAdapter != null){
           //确定
           mAdapter.getSelectedItem();
           // The "sure" branch needs a "city" event to have loaded data; before that
           // mAdapter is null and the event is ignored.
           AdressJsonDataBean bean = new AdressJsonDataBean();
           List<AdressJsonDataBean.DataBean>list=new ArrayList<>();
           // One AdressJsonDataBean.DataBean per selected row, in the adapter's order; for
           // example, two selected rows give a list of two.
           for (int i=0;i<mAdapter.getSelectedItem().size();i++){
               AdressJsonDataBean.DataBean bean1=new AdressJsonDataBean.DataBean();
               bean1.setAreaCode(mAdapter.getSelectedItem().get(i).getAreaCode());
               bean1.setAreaLevel(mAdapter.getSelectedItem().get(i).getAreaLevel());
               bean1.setAreaName(mAdapter.getSelectedItem().get(i).getAreaName());
               bean1.setAreaParentId(mAdapter.getSelectedItem().get(i).getAreaParentId());
               bean1.setId(mAdapter.getSelectedItem().get(i).getId());
               // Province and city names come from the values stamped on each row in onSuccess,
               // not from the server data.
               bean1.setProvinceName(mAdapter.getSelectedItem().get(i).getPrivanceName());
               bean1.setCityName(mAdapter.getSelectedItem().get(i).getCityname());
               list.add(bean1);
           }
           bean.setData(list);
           // Listeners filter on the "choice" code; the payload is whatever
           // AdressJsonDataBean.toString() returns.
           EventBus.getDefault().post(new MessageEvn("choice",bean.toString()));
       }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData() {

    }
    public void MyDistrData(String token,String id ,String privance,String city){
        // The request runs on the io scheduler and results are observed on the main thread,
        // because onSuccess rebuilds the RecyclerView.
        dataApi.getSelfDistry(token,id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyFragementObserver(getActivity(),false) {
            @Override
            protected void onError(String error) {
                Log.e("distr",error+"");
            }

            @Override
            protected void onSuccess(String json) {
                Log.e("distrJsonStr",json+"");
                //json转成对象
                ProvinceVBean bean = new Gson().fromJson(json, ProvinceVBean.class);
                if (mList!=null){
                    // Clearing drops the previous city's rows so the new adapter shows only this
                    // response.
                    mList.clear();

                }
                    for (int i=0;i<bean.getData().size();i++){
                        ProvinceVBean.DataBean bean1=new ProvinceVBean.DataBean();
                        // The names passed in by the "city" event are copied onto every row, since
                        // the server rows are read only for their area fields.
                        bean1.setPrivanceName(privance);
                        bean1.setCityname(city);
                        bean1.setAreaCode(bean.getData().get(i).getAreaCode());
                        bean1.setAreaLevel(bean.getData().get(i).getAreaLevel());
                        bean1.setAreaName(bean.getData().get(i).getAreaName());
                        bean1.setAreaParentId(bean.getData().get(i).getAreaParentId());
                        bean1.setId(bean.getData().get(i).getId());

                        mList.add(bean1);
                    }
                LinearLayoutManager manager=new LinearLayoutManager(getActivity());
                myreeceyiew.setLayoutManager(manager);
                // A fresh adapter per fetch discards earlier selections, which is why the
                // select-all box is unchecked next.
                mAdapter = new SelectAdapter( mList);
                myreeceyiew.setAdapter(mAdapter);
                selectCheckbox.setChecked(false);

            }
        });
    }

    private SelectAdapter mAdapter;
    @OnClick(R.id.select_checkbox)
    public void onViewClicked() {
        // mList is filled only in onSuccess, which assigns mAdapter right after, so a non-empty
        // list means an adapter exists; an empty list makes the click do nothing.
        if (!EmptyUtil.isEmpty(mList)) {
            // The box has already toggled when the click arrives, so isChecked() is the new state.
            if (selectCheckbox.isChecked()) {
                mAdapter.CheckedAll();
            } else {
                mAdapter.CheckedFalseAll();
            }
        }
    }
}
