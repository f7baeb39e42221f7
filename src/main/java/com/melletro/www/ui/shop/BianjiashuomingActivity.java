/*
 * Shows a static explanation page with a white status bar and closes on the back arrow; nothing in
 * it loads data.
 */
package com.melletro.www.ui.shop;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;

/**
 * 编辑说明：发布、编辑商品时各项的填写要求。
 */
@Viewable(layout = R.layout.bianji_shuoming, presenter = PhonePresenter.class)
public class BianjiashuomingActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void init() {
        tvTitle.setText("编辑说明");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
