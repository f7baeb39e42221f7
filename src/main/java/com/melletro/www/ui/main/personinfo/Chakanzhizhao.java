/*
 * Shows an image loaded with Glide from the "imageurl" intent extra, under a fixed title, and
 * closes when back is tapped. If the extra is missing or EmptyUtil reports it as empty, no load
 * starts.
 */
package com.melletro.www.ui.main.personinfo;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;

@Viewable(presenter = PhonePresenter.class, layout = R.layout.chakanzhizhaolayout)
public class Chakanzhizhao extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.zhizhiao)
    ImageView zhizhiao;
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
    @BindView(R.id.zhizhaoim)
    ImageView zhizhaoim;
    /**
     * The URL from the launching intent, read once in init.
     */
    private String imageurl;

    @Override
    public void init() {
        tvTitle.setText("营业执照");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        imageurl = getIntent().getStringExtra("imageurl");
        // Skips the Glide load when no URL was passed, so the ImageView keeps whatever its layout
        // gives it.
        if (!EmptyUtil.isEmpty(imageurl)) {
            Glide.with(this).load(imageurl).into(zhizhaoim);
        }
    }


    /**
     * Back only closes the screen; no result is returned to the caller.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
