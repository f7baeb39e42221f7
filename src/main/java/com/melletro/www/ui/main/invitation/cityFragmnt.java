/*
 * Shows the cities of a province chosen elsewhere and reports the user's city choice over
 * EventBus. The fragment registers on the default bus when its view is set up and unregisters in
 * onDestroy. A "province" event triggers a city request for that province id, and the response
 * fills a list whose adapter receives one selection flag per city in intList. Tapping an
 * unselected city marks only that row and posts a "city" event, while tapping the selected row
 * posts "cityace".
 */
package com.melletro.www.ui.main.invitation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 市的fragments
 */
public class cityFragmnt extends BaseFragment {
      @BindView(R.id.myreeceyiew)
      RecyclerView myreeceyiew;
      Unbinder unbinder;
      /**
       * Selection flags that run parallel to the current city list: 1 for the chosen row, 0 for
       * the rest.
       */
      private   List<Integer> intList   = new ArrayList<>();
      private DataApi      dataApi;

      @Override
      protected int initLayout() {
            return R.layout.ftagment_choice_adress;
      }

      @Override
      protected void initData() {}

      @Override
      protected void initView(View view) {
            // Registered here and unregistered in onDestroy; events posted between those calls
            // reach MessageEventBus.
            EventBus.getDefault().register(this);
            dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
      }

      /**
       * ThreadMode.MAIN delivers on the main thread. Only code "province" is handled; the message
       * carries the province id and getPrvinceName carries its name.
       */
      @Subscribe(threadMode = ThreadMode.MAIN)
      public void MessageEventBus(MessageEvn message) {
            String code = message.getCode();
            if (code.equals("province")) {
                  // Flags are cleared before the request, so the new cities' flags are not
                  // appended to those of the previous province.
                  intList.clear();
                  MyCityData((String) SPUtils.get(getActivity(), "token", ""), message.getMessage(), message.getPrvinceName());
            }
      }

      /**
       * 市级别的城市
       */
      public void MyCityData(String token, String id, final String privancename) {
            Log.e("privancename", "" + privancename);
            // privancename is final so the click handler can attach it to each city event.
            dataApi.getSelfCity(token, id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyFragementObserver(getActivity(), false) {
                  @Override
                  protected void onSuccess(String string) {
                        final ProvinceVBean provinceVBean = new Gson().fromJson(string, ProvinceVBean.class);
                        // One 0 flag per city, so no row starts selected and intList.get(position)
                        // is valid for every row.
                        for (int i = 0; i < provinceVBean.getData().size(); i++) {
                              intList.add(0);
                        }
                        final provinceArepter adepter = new provinceArepter(getActivity(), provinceVBean.getData(), intList);
                        myreeceyiew.setLayoutManager(new LinearLayoutManager(getActivity()));
                        myreeceyiew.setAdapter(adepter);
                        adepter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                              @Override
                              public void onItemClick(View view, int position) {
                                    // A flag of 1 means this row is already the chosen city.
                                    if (intList.get(position) != 1) {
                                          setpostion(intList, position);
                                          adepter.notifyDataSetChanged();
                                          // The city event carries the city id as its message,
                                          // plus the city name and the province name.
                                          MessageEvn cityname = new MessageEvn("city", provinceVBean.getData().get(position).getId());
                                          cityname.setCityname(provinceVBean.getData().get(position).getAreaName());
                                          cityname.setPrvinceName(privancename);
                                          EventBus.getDefault().post(cityname);
                                    } else {
                                          // Tapping the chosen city again posts "cityace" with an
                                          // empty message and leaves the flags unchanged.
                                          EventBus.getDefault().post(new MessageEvn("cityace", ""));
                                    }
                              }
                        });
                  }

                  @Override
                  protected void onError(String s) {
                        // The rows of the earlier province go too, since their flags were cleared.
                        myreeceyiew.setAdapter(null);
                  }
            });
      }

      /**
       * 设置当前Item的被点击状态
       */
      public void setpostion(List<Integer> intList, int postion) {
            // Example: flags [0,1,0] with postion 2 become [0,0,1]. A postion outside the list
            // leaves every flag at 0.
            for (int i = 0; i < intList.size(); i++) {
                  if (i == postion) {
                        intList.set(postion, 1);
                  } else {
                        intList.set(i, 0);
                  }
            }
      }

      @Override
      public void onDestroy() {
            super.onDestroy();
            // Stops event delivery once the fragment is destroyed.
            EventBus.getDefault().unregister(this);
      }
}
