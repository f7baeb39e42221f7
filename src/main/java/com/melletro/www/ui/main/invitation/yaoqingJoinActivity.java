/*
 * Extends the phone invitation page with a district choice. Tapping the area row opens
 * ChoiceAdressActiity, and its "choice" event fills areas and the area text. invite() then sends
 * phone, areas and a level to Join instead of the parent's endpoint. onClick runs the area check
 * first and otherwise defers to the parent, so a request needs both an area and a valid number.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AdressJsonDataBean;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.ToastUtil;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 省级经销商邀请城市合伙人（Join，setLevel "2"）：手机号加 ChoiceAdressActiity 选的区域。
 */
@Viewable(layout = R.layout.invite_join, presenter = PhonePresenter.class)
public class yaoqingJoinActivity extends ByaoqingBjiaruActivity {
    /**
     * Comma-joined district ids from the latest "choice" event; while empty, the invite button
     * only shows a prompt.
     */
    private String areas = "";

    @Override
    public void init() {
        // The parent init must run first because it assigns area and dataApi, and it also gives
        // area the click listener.
        super.init();
        area.setVisibility(View.VISIBLE);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Area taps are handled here because the parent has no branch for them; back and a button
        // press with an area chosen fall through to the parent's checks.
        if (v.getId() == R.id.invite_area) {
            startActivity(new Intent(this, ChoiceAdressActiity.class));
        } else if (v.getId() == R.id.invite_bnt && areas.isEmpty()) {
            ToastUtil.showS(MyAppliaction.getContext(), "请选择区域");
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected Observable<ResponseBody> invite(String token, String phone) {
        // Called from the parent's click handler after phone validation; "2" is passed as the last
        // argument of Join.
        return dataApi.Join(token, phone, areas, "2");
    }

    /**
     * ChoiceAdressActiity 选好的区域（distrFragment 发的 "choice"）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn evn) {
        if (evn.getCode().equals("choice")) {
            // For two picked districts with ids 11 and 12, ids ends as "11,12" and names holds two
            // lines, each province, city and area name run together.
            AdressJsonDataBean bean = new Gson().fromJson(evn.getMessage(), AdressJsonDataBean.class);
            String ids = "", names = "";
            for (AdressJsonDataBean.DataBean d : bean.getData()) {
                ids = ids.isEmpty() ? d.getId() : ids + "," + d.getId();
                names = names + d.getProvinceName() + d.getCityName() + d.getAreaName() + "\n";
            }
            areas = ids;
            // trim drops the trailing newline; each new "choice" replaces the previous selection
            // rather than adding to it.
            area.setText(names.trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
