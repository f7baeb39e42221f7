/*
 * Hosts the three selection fragments in their containers and talks to them only through EventBus.
 * The page registers itself in init before the fragments are added, and unregisters in onDestroy.
 * A "city" event unlocks the confirm button. Confirming broadcasts "sure" to the fragments, and
 * the later "choice" event closes this page.
 */
package com.melletro.www.ui.main.invitation;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.MessageEvn;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择代理范围内的区域：省（provinceFragment）、市（cityFragmnt）、区（distrFragment，可多选）三列，
 * 由 EventBus 串起来。"确定"发 "sure"，distrFragment 把选中的区发成 "choice"（AdressJsonDataBean），
 * 打开本页的 provinceJoinActivity / LookJoinedInfoActivity / yaoqingJoinActivity 收到后本页关闭。
 */
@Viewable(layout = R.layout.choice_adress, presenter = PhonePresenter.class)
public class ChoiceAdressActiity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, View.OnClickListener {
    /**
     * 选了市，区列表才有
     */
    private boolean city;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText("选择区域");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.choice_sure).setOnClickListener(this);
        // The guard avoids a second registration of the same instance, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All three fragments are added in one transaction; city stays false until the city column
        // reports a pick, so confirming before that only shows a prompt.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.choice_province, new provinceFragment())
                .add(R.id.choice_city, new cityFragmnt())
                .add(R.id.choice_distr, new distrFragment())
                .commit();
    }

    @Override
    public void onClick(View v) {
        // Only iv_back and choice_sure use this listener, so any other id reaching the else
        // branches is the confirm button.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (!city) {
            ToastUtil.showS(MyAppliaction.getContext(), "请选择城市");
        } else {
            EventBus.getDefault().post(new MessageEvn("sure", ""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn evn) {
        // Other codes posted on the shared bus also arrive here and are ignored; once set, city
        // stays true for the life of the page.
        if (evn.getCode().equals("city")) {
            city = true;
        } else if (evn.getCode().equals("choice")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the finished page no longer receives events from
        // the fragments or the opener.
        EventBus.getDefault().unregister(this);
    }
}
