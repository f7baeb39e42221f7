/*
 * Shows a screen that sets its title text in init, styles the status bar white and closes when the
 * back icon is tapped. The layout and presenter come from the Viewable annotation, and
 * CompleteMachineActivity_ViewBinding fills the view fields and wires the back click.
 */
package com.melletro.www.ui.product;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;

@Viewable(layout = R.layout.zhengjikong, presenter = PhonePresenter.class)
public class CompleteMachineActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.kong)
    ImageView kong;
    @BindView(R.id.re_kong)
    RelativeLayout reKong;

    @Override
    public void init() {

        tvTitle.setText("整机");
        // The status bar styling is applied from init. The first flag passed to setSystemStatus is
        // false here, while FactoryInfoActivity passes true.
        StatusUtil.setUseStatusBarColor(CompleteMachineActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(CompleteMachineActivity.this, false, true);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // This handler is bound only to iv_back. None of the other header views here has a click
        // handler.
        finish();
    }
}
