/*
 * Shows one settlement record in detail. init reads a JSON string from the launching intent's
 * "data" extra and turns it into a ZiJinBean.DataBean.ListBean with Gson. It then copies that
 * bean's fields into the bound text views, choosing label texts from its type and state codes. No
 * network call is made, so the screen shows only what the caller passed in, and the back arrow
 * simply closes it.
 */
package com.melletro.www.ui.moneypool;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ZiJinBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;

@Viewable(layout = R.layout.xindediqulayout, presenter = PhonePresenter.class)
public class JieSuanSeekzhangdanActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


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
    @BindView(R.id.zhanshiimage)
    ImageView zhanshiimage;
    @BindView(R.id.jiesuanfangshi)
    TextView jiesuanfangshi;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.topine)
    RelativeLayout topine;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;
    @BindView(R.id.jiesuanshouyi)
    TextView jiesuanshouyi;
    @BindView(R.id.chikouchu)
    TextView chikouchu;
    @BindView(R.id.shijishouyi)
    TextView shijishouyi;
    @BindView(R.id.shenqingtime)
    TextView shenqingtime;
    @BindView(R.id.re_shenqingtime)
    RelativeLayout reShenqingtime;
    @BindView(R.id.dazhangtime)
    TextView dazhangtime;
    @BindView(R.id.re_daozhangtime)
    RelativeLayout reDaozhangtime;
    @BindView(R.id.liushuinumber)
    TextView liushuinumber;
    @BindView(R.id.linedangqing)
    LinearLayout linedangqing;
    /**
     * Raw JSON of the record as received in the "data" extra; it is used only as the input to the
     * Gson parse in init.
     */
    private String data;

    @Override
    public void init() {

        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("账单详情");
        data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        ZiJinBean.DataBean.ListBean listBean = gson.fromJson(data, ZiJinBean.DataBean.ListBean.class);
        // Only the exact string "1" selects the first settlement label; every other type value,
        // including unexpected codes, gets the second label.
        if (listBean.getType().equals("1")) {
            jiesuanfangshi.setText("结算-微信");
        } else {
            jiesuanfangshi.setText("结算-支付宝");
        }
        jine.setText(listBean.getApp_count_money());
        // Only states "0" and "1" set a status text; any other state leaves whatever text the
        // layout gave the view.
        if (listBean.getState().equals("0")) {
            zhuangtai.setText("审核中");
        } else if (listBean.getState().equals("1")) {
            zhuangtai.setText("已到账");
        }
        // The three amount rows prefix the server strings with a currency sign as they are,
        // without reformatting; e.g. "12.5" shows as "¥12.5".
        jiesuanshouyi.setText("¥" + listBean.getApp_count_money());
        chikouchu.setText("¥" + listBean.getSxf());
        shijishouyi.setText("¥" + listBean.getActualMoney());
        // The arrival-time row appears only when a pay time is present; otherwise it is set to
        // GONE so no empty row takes up space.
        if (!EmptyUtil.isEmpty(listBean.getPay_time())) {
            dazhangtime.setText(listBean.getPay_time());
            reDaozhangtime.setVisibility(View.VISIBLE);
        } else {
            reDaozhangtime.setVisibility(View.GONE);
        }
        shenqingtime.setText(listBean.getCreate_time());
        liushuinumber.setText(listBean.getId());

    }

    /**
     * The back arrow closes the screen; the binding class attaches the click listener that calls
     * this method.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
