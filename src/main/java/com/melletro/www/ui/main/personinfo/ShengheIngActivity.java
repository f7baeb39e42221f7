/*
 * Displays a static status screen. init sets a fixed title and a white status bar with
 * StatusUtil's system status flags, and the back icon finishes the activity. No Intent data is
 * read, and nothing in this class calls the declared PhonePresenter. The view fields are filled by
 * ShengheIngActivity_ViewBinding.
 */
package com.melletro.www.ui.main.personinfo;

import android.graphics.Color;
import android.view.View;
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

@Viewable(layout = R.layout.yingyezhizhaolayout, presenter = PhonePresenter.class)
public class ShengheIngActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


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
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.immages)
    ImageView immages;
    @BindView(R.id.wenbenyi)
    TextView wenbenyi;

    @Override
    public void init() {
        // The title is a fixed string and does not depend on any incoming data.
        tvTitle.setText("审核中");
        // Paints the status bar white before the StatusUtil flags below are applied.
        StatusUtil.setUseStatusBarColor(ShengheIngActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(ShengheIngActivity.this, false, true);
    }


    /**
     * Clicking the back icon finishes the activity; no other view reacts to clicks.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
