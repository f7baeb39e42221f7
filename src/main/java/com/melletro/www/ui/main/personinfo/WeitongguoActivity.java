/*
 * Shows a result screen whose reason text comes from the "intenterwei" intent extra. It has a back
 * button that closes the screen and a button that opens UpLoadeYingYezhizhaoActivity.
 * WeitongguoActivity_ViewBinding injects the views and routes both clicks to onViewClicked. init
 * reads bound views, so it can only run after binding has filled the fields.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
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

@Viewable(layout = R.layout.weotongguolayout,
        presenter = PhonePresenter.class)
public class WeitongguoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.jieguo)
    TextView jieguo;
    @BindView(R.id.rejieguo)
    RelativeLayout rejieguo;
    @BindView(R.id.wenbenyi)
    TextView wenbenyi;
    @BindView(R.id.hongxing)
    TextView hongxing;
    @BindView(R.id.yuanyin)
    TextView yuanyin;
    @BindView(R.id.tvyuanyin)
    TextView tvyuanyin;
    @BindView(R.id.reyuanyin)
    RelativeLayout reyuanyin;
    @BindView(R.id.tuisongorder)
    Button tuisongorder;
    /**
     * Raw reason text taken from the launching intent in init.
     */
    private String intenterwei;


    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("审核未通过");
        // getStringExtra returns null when the caller passed no such extra, and TextView.setText
        // shows null as empty text, so the reason line is then blank.
        intenterwei = getIntent().getStringExtra("intenterwei");
        tvyuanyin.setText(intenterwei);
    }

    /**
     * Both ids share one handler and the switch tells them apart by view id; an id not listed here
     * would do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tuisongorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tuisongorder:
                // This activity is not finished, so pressing back on the upload screen returns
                // here.
                startActivity(new Intent(this,UpLoadeYingYezhizhaoActivity.class));
                break;
        }
    }
}
