/*
 * Shows whether a WeChat and an Alipay payout account are linked and which one is the default, and
 * lets the user start WeChat authorization or change the default. onResume() fetches the profile
 * each time the screen comes back. getInfo() renders both accounts through one helper and sets
 * both switches from the server's type. A switch tap posts the new default and then fetches again,
 * so the switches end up showing the server's value rather than the local toggle. dataApi is
 * created in init() and used from onResume(), so init() has to run first.
 */
package com.melletro.www.ui.main;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ZfBShouQuanBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.MyObserver;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的账户：微信、支付宝提现账户的授权情况（GetMyInfo 的 openid、alipay_userid 等），
 * 开关设默认提现账户（morentixian，type "1" 微信、"2" 支付宝，与 ZijinzhangdanActivity 的结算方式一致）。
 */
@Viewable(layout = R.layout.my_zhanghu, presenter = PhonePresenter.class)
public class MyZhanghuActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.image_wx)
    ImageView imageWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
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
    @BindView(R.id.tvmoren)
    TextView tvmoren;
    @BindView(R.id.kaiguan)
    CheckBox kaiguan;
    @BindView(R.id.re_three)
    RelativeLayout reThree;
    @BindView(R.id.re_wx)
    RelativeLayout reWx;
    @BindView(R.id.image_zfb)
    ImageView imageZfb;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.re_zone)
    RelativeLayout reZone;
    @BindView(R.id.zfbtvwbd)
    TextView zfbtvwbd;
    @BindView(R.id.zfbheard)
    CircleImageView zfbheard;
    @BindView(R.id.zfbzh)
    TextView zfbzh;
    @BindView(R.id.zfbjiantoui)
    ImageView zfbjiantoui;
    @BindView(R.id.zfbsq)
    TextView zfbsq;
    @BindView(R.id.re_ztwo)
    RelativeLayout reZtwo;
    @BindView(R.id.tvmorenzfb)
    TextView tvmorenzfb;
    @BindView(R.id.kaiguanzfb)
    CheckBox kaiguanzfb;
    @BindView(R.id.re_zthree)
    RelativeLayout reZthree;
    @BindView(R.id.re_zfb)
    RelativeLayout reZfb;
    /**
     * Retrofit service created once in init() and reused by both requests.
     */
    private DataApi dataApi;
    /**
     * True when the last profile had a non-empty openid, and a re_two click starts authorization
     * only while it is false.
     */
    private boolean wx;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("我的账户");
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
    }

    @Override
    protected void onResume() {
        // The super call stays first, as the Android lifecycle requires.
        super.onResume();
        // 从微信授权回来时重新读取账户
        getInfo((String) SPUtils.get(this, "token", ""));
    }

    public void getInfo(String token) {
        dataApi.GetMyInfo(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, false) {
                    @Override
                    protected void onSuccess(String json) {
                        // The response is parsed into ZfBShouQuanBean and only its data part is
                        // used, so both accounts and the default type come from that one object.
                        ZfBShouQuanBean.DataBean data = new Gson().fromJson(json, ZfBShouQuanBean.class).getData();
                        // Linked means the openid is non-empty; the name is not checked.
                        wx = !EmptyUtil.isEmpty(data.getOpenid());
                        zhanghu(wx, data.getWx_name(), data.getWx_image_url(), wxtvwbd, wxheard, wxzh, wxsq);
                        // The Alipay row follows the same rule keyed on alipay_userid, but its
                        // flag is not stored in a field.
                        zhanghu(!EmptyUtil.isEmpty(data.getAlipay_userid()), data.getAlipay_name(), data.getAlipay_image_url(), zfbtvwbd, zfbheard, zfbzh, zfbsq);
                        // A type of "1" checks the WeChat switch and "2" checks the Alipay one,
                        // while any other value leaves both unchecked. For example, type "2" gives
                        // kaiguan false and kaiguanzfb true.
                        kaiguan.setChecked("1".equals(data.getType()));
                        kaiguanzfb.setChecked("2".equals(data.getType()));
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                    }
                });
    }

    /**
     * 已授权显示头像和账户名，未授权显示"未绑定"
     */
    private void zhanghu(boolean bound, String name, String image, TextView wbd, CircleImageView heard, TextView zh, TextView sq) {
        wbd.setVisibility(bound ? View.GONE : View.VISIBLE);
        heard.setVisibility(bound ? View.VISIBLE : View.GONE);
        zh.setText(bound ? name : "");
        sq.setText(bound ? "已授权" : "去授权");
        // The avatar is loaded only when the account is linked and a URL is present. Otherwise the
        // image view keeps what it showed before, and it is hidden when the account is not linked.
        if (bound && !EmptyUtil.isEmpty(image)) {
            Glide.with(this).load(image).into(heard);
        }
    }

    /**
     * 设默认提现账户；无论结果都重新读取，开关以服务器为准
     */
    public void morentixian(String type) {
        dataApi.morentixian((String) SPUtils.get(this, "token", ""), type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(this, true) {
                    @Override
                    protected void onSuccess(String json) {
                        // Both branches re-read the profile, because the CheckBox has already
                        // toggled locally before this request and may now disagree with the
                        // server.
                        ToastUtil.showS(MyAppliaction.getContext(), "设置成功");
                        getInfo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                        getInfo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.re_two, R.id.kaiguan, R.id.re_ztwo, R.id.kaiguanzfb})
    public void onViewClicked(View view) {
        // kaiguan and kaiguanzfb are CheckBoxes, so each tap has already flipped the box before
        // this handler posts the choice.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_two:
                // Once WeChat is linked, tapping the row does nothing.
                if (!wx) {
                    // 微信授权：回调的 code 由微信回到 wxapi 页面
                    IWXAPI api = WXAPIFactory.createWXAPI(MyAppliaction.getContext(), "YOUR_WECHAT_APP_ID");
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks for profile access, and the state "tixian" is returned
                    // unchanged with the result so the receiver can tell this request apart.
                    req.scope = "snsapi_userinfo";
                    req.state = "tixian";
                    api.sendReq(req);
                }
                break;
            case R.id.re_ztwo:
                // 支付宝授权要支付宝的 SDK，应用里没有
                break;
            case R.id.kaiguan:
                // Choosing WeChat sends "1" and the Alipay switch sends "2", the same values
                // getInfo() reads back into the switches.
                morentixian("1");
                break;
            case R.id.kaiguanzfb:
                morentixian("2");
                break;
        }
    }
}
