/*
 * Reuses the parent's reservation-list screen under the same layout and presenter. The parent's
 * init binds the title, loads page 1, builds the list adapter and wires refresh and load-more, so
 * everything visible comes from there. This class then repeats the status-bar setup and creates
 * its own DataApi.
 */
package com.melletro.www.ui.main.customermanagement;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ReservationManageBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The city partner's own reservation management: the list of ReservationManagementActivity (whose
 * init fills it); the adapter and list fields here are never filled.
 */
@Viewable(layout = R.layout.activity_reservation_management, presenter = PhonePresenter.class)
public class CityPreservationManagementActivity extends ReservationManagementActivity {
    private DataApi dataApi;
    private BaseQuickAdapter<ReservationManageBean.DataBean, BaseViewHolder> mAdapter;
    private List<ReservationManageBean.DataBean> list =new ArrayList<>();
    @Override
    public void init() {
        // This call must come first, because the parent sets up the list and starts the first
        // request. The lines below then only change the status bar and assign a DataApi to this
        // class's own private field, which is separate from the parent's private field of the same
        // name.
        super.init();
        //状态栏颜色
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        //黑色字
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

    }
}
