/*
 * Settlement request screen. init hides the account chooser and loads the settlable amount and
 * rate with getSetMoney, then fills two sets of amount, fee and net labels plus the rate text.
 * Tapping either account row toggles the chooser. Picking WeChat or Alipay calls morentixian, and
 * on success shows the chosen name and hides the chooser. The settle button calls applyjiesuan and
 * closes the page on success. All three requests share the one DataApi made in init, run on the IO
 * scheduler and deliver results on the main thread.
 */
package com.melletro.www.ui.moneypool;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.HuoquMoneyBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

/**
 * 申请结算：显示可结算金额、按结算比例算出的手续费和实际到账，选结算到微信或支付宝
 * （设为默认提现账户 morentixian），然后执行结算 applyjiesuan。
 */
@Viewable(layout = R.layout.apply_jiesuan, presenter = PhonePresenter.class)
public class ApplyJiesuanActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.bankcard)
    TextView bankcard;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.re_yinhangka)
    RelativeLayout reYinhangka;
    @BindView(R.id.jiesuan)
    Button jiesuan;
    @BindView(R.id.becisy)
    TextView becisy;
    @BindView(R.id.setmoney)
    TextView setmoney;
    @BindView(R.id.re_bcjs)
    RelativeLayout reBcjs;
    @BindView(R.id.txfs)
    TextView txfs;
    @BindView(R.id.re_wx)
    RelativeLayout reWx;
    @BindView(R.id.re_zfb)
    RelativeLayout reZfb;
    @BindView(R.id.re_xuanze)
    RelativeLayout reXuanze;
    @BindView(R.id.wxtvwbd)
    TextView wxtvwbd;
    @BindView(R.id.wxheard)
    CircleImageView wxheard;
    @BindView(R.id.wxzh)
    TextView wxzh;
    @BindView(R.id.wxjiantoui)
    ImageView wxjiantoui;
    @BindView(R.id.wxsq)
    TextView wxsq;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    @BindView(R.id.bancklogo)
    CircleImageView bancklogo;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.shouxufei)
    TextView shouxufei;
    @BindView(R.id.tv_daozhang)
    TextView tvDaozhang;
    @BindView(R.id.shijimoney)
    TextView shijimoney;
    @BindView(R.id.xiancb)
    View xiancb;
    @BindView(R.id.bsxf)
    TextView bsxf;
    @BindView(R.id.bshouxufei)
    TextView bshouxufei;
    @BindView(R.id.xiancs)
    View xiancs;
    @BindView(R.id.tvshiji)
    TextView tvshiji;
    @BindView(R.id.bshijimoney)
    TextView bshijimoney;
    /**
     * Created once in init and reused by every request, so onViewClicked and setDefault rely on
     * init having run first.
     */
    private DataApi dataApi;

    @Override
    public void init() {
        tvTitle.setText("申请结算");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The chooser starts hidden and only appears when re_yinhangka or re_two is tapped.
        reXuanze.setVisibility(View.GONE);
        dataApi.getSetMoney((String) SPUtils.get(this, "token", "")).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
            @Override
            protected void onSuccess(String t) {
                HuoquMoneyBean.DataBean data = new Gson().fromJson(t, HuoquMoneyBean.class).getData();
                // The money and rate arrive as strings and are parsed here; a value that is not a
                // number makes Double.valueOf throw inside onSuccess.
                double m = Double.valueOf(data.getMoney());
                // The rate is a fraction of the amount. For example, with money "200" and rate
                // "0.006", the fee is 1.2 and the net amount shown is 198.8.
                double fee = m * Double.valueOf(data.getRate());
                // Every amount label uses two decimals, so 1.2 shows as "1.20" and 198.8 as
                // "198.80".
                DecimalFormat df = new DecimalFormat("0.00");
                money.setText(df.format(m));
                setmoney.setText(df.format(m));
                shouxufei.setText(df.format(fee));
                bshouxufei.setText(df.format(fee));
                shijimoney.setText(df.format(m - fee));
                bshijimoney.setText(df.format(m - fee));
                // The rate is shown as a percent with at most two decimals and no trailing zeros:
                // 0.006 gives "0.6%" and 0.01 gives "1%".
                shuoming.setText("结算手续费为结算金额的" + new DecimalFormat("0.##").format(Double.valueOf(data.getRate()) * 100) + "%");
            }

            @Override
            protected void onError(String message) {
                ToastUtil.showS(MyAppliaction.getContext(), message);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.re_yinhangka, R.id.jiesuan, R.id.re_wx, R.id.re_zfb, R.id.re_two})
    public void onViewClicked(View view) {
        // Read for every click, including back, where it goes unused.
        String token = (String) SPUtils.get(this, "token", "");
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_yinhangka:
            case R.id.re_two:
                // Both rows act as one toggle: each tap flips the chooser between visible and
                // gone.
                reXuanze.setVisibility(reXuanze.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.re_wx:
                setDefault(token, "1", "微信");
                break;
            case R.id.re_zfb:
                setDefault(token, "2", "支付宝");
                break;
            case R.id.jiesuan:
                // Only the token is sent; neither the amounts shown nor the chosen account type
                // from this screen go with the request.
                dataApi.applyjiesuan(token).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onSuccess(String t) {
                        ToastUtil.showS(MyAppliaction.getContext(), "结算申请已提交");
                        finish();
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                    }
                });
                break;
        }
    }

    /**
     * 结算到哪个账户：type "1" 微信、"2" 支付宝，设为默认提现账户。
     */
    private void setDefault(String token, String type, final String name) {
        // On success the account label changes to name and the chooser closes. On failure the
        // label keeps its previous value, the chooser stays open, and the message is shown.
        dataApi.morentixian(token, type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, false) {
            @Override
            protected void onSuccess(String t) {
                txfs.setText(name);
                reXuanze.setVisibility(View.GONE);
            }

            @Override
            protected void onError(String message) {
                ToastUtil.showS(MyAppliaction.getContext(), message);
            }
        });
    }
}
