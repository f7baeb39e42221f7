/*
 * Shows a read-only identity screen. init takes the strings under the Intent extras "mingzi" and
 * "idcard" and puts them into the name and idCcrd text views, with the second one masked when it
 * is non-empty. It also sets the title and white status bar styling. The back icon finishes the
 * activity. init reads the view fields directly, so ShenfenxixiActivity_ViewBinding must have
 * filled them before it is called.
 */
package com.melletro.www.ui.main.personinfo;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.melletro.www.utils.DigitUtil;

@Viewable(layout = R.layout.shenfenixinxi, presenter = PhonePresenter.class)
public class ShenfenxixiActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.xingming)
    TextView xingming;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.line_ones)
    RelativeLayout lineOnes;
    @BindView(R.id.xianyi)
    View xianyi;
    @BindView(R.id.haoma)
    TextView haoma;
    @BindView(R.id.idCcrd)
    TextView idCcrd;
    /**
     * Both values come only from the launching Intent and can be null when an extra is missing.
     */
    private String mingzi;
    private String idcard;


    @Override
    public void init() {
        tvTitle.setText("身份证信息");
        StatusUtil.setUseStatusBarColor(ShenfenxixiActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(ShenfenxixiActivity.this, false, true);
        mingzi = getIntent().getStringExtra("mingzi");
        idcard = getIntent().getStringExtra("idcard");
        // The raw value is set first so that a null or empty extra still leaves the field in a
        // defined state. Only a non-empty value is then overwritten with the masked text returned
        // by DigitUtil.hideCardNo.
        idCcrd.setText(idcard);
        name.setText(mingzi);
        if (!TextUtils.isEmpty(idcard)) {
            idCcrd.setText(DigitUtil.hideCardNo(idcard));
        }
    }


    /**
     * The back icon is the only view with a click binding, and clicking it just closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
