/*
 * Shows the subsidy application screen for a scanned part. init reads the "qrcode" and optional
 * "id" extras, hides the reason box and the submit button, and asks checkGrant for the part,
 * repair worker and subsidy details, keeping the worker id in repUserId. Tapping shenqing reveals
 * the reason box and the submit button. Tapping tijiao requires a non-empty reason, then sends
 * appGrants with a JSON body when there is no id, or reAppGrants with the id and reason. Both
 * requests share one observer that shows a toast and closes the screen on success.
 */
package com.melletro.www.ui.cityproduct;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.melletro.www.bean.SaoMaBeansc;
import com.melletro.www.bean.applyBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 补助金申请：按扫到的配件码 "qrcode" 校验授权码（checkGrant）并展示配件、维修师傅和补助信息，
 * 填写原因后提交申请（appGrants）；带 "id"（被驳回的申请）时改为重新申请（reAppGrants）。
 */
@Viewable(layout = R.layout.applygrantlayout, presenter = PhonePresenter.class)
public class ApplyGrantActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.tvdl)
    TextView tvdl;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.tvcc)
    TextView tvcc;
    @BindView(R.id.chuanchantime)
    TextView chuanchantime;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.tvaz)
    TextView tvaz;
    @BindView(R.id.anzhuangtime)
    TextView anzhuangtime;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.tvsh)
    TextView tvsh;
    @BindView(R.id.sunhaitime)
    TextView sunhaitime;
    @BindView(R.id.xian4)
    View xian4;
    @BindView(R.id.tv_pinglei)
    TextView tvPinglei;
    @BindView(R.id.pinlei)
    TextView pinlei;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.pjname)
    TextView pjname;
    @BindView(R.id.tv_youxiaodate)
    TextView tvYouxiaodate;
    @BindView(R.id.youxiaodate)
    TextView youxiaodate;
    @BindView(R.id.tv_baozhidate)
    TextView tvBaozhidate;
    @BindView(R.id.xianzaici)
    View xianzaici;
    @BindView(R.id.baozhidate)
    TextView baozhidate;
    @BindView(R.id.tvpeifu)
    TextView tvpeifu;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.re_pjxinxi)
    RelativeLayout rePjxinxi;
    @BindView(R.id.xinxi)
    RelativeLayout xinxi;
    @BindView(R.id.shenqing)
    Button shenqing;
    @BindView(R.id.miaoshuxinxi)
    TextView miaoshuxinxi;
    @BindView(R.id.myyuanyin)
    EditText myyuanyin;
    @BindView(R.id.re_yuanyin)
    RelativeLayout reYuanyin;
    @BindView(R.id.tijiao)
    Button tijiao;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xianzaicibuzhgu)
    View xianzaicibuzhgu;
    @BindView(R.id.buzhijinyxq)
    TextView buzhijinyxq;
    @BindView(R.id.buzhujine)
    TextView buzhujine;
    /**
     * Created once in init and reused by the submit handler.
     */
    private DataApi dataApi;
    /**
     * Code from the "qrcode" extra; used by checkGrant and again in the appGrants body.
     */
    private String qrcode;
    /**
     * Empty or absent means a new application; otherwise tijiao resubmits through reAppGrants with
     * this id.
     */
    private String id;
    /**
     * Set only when the checkGrant response has a repair user; otherwise it stays null and is
     * passed as null to the bean.
     */
    private String repUserId;

    @Override
    public void init() {
        tvTitle.setText("补助金申请");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The Retrofit API is built here, once, and kept in dataApi for later clicks.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        qrcode = getIntent().getStringExtra("qrcode");
        id = getIntent().getStringExtra("id");
        // 原因输入框和提交按钮在点“申请”之后才出现
        reYuanyin.setVisibility(View.GONE);
        tijiao.setVisibility(View.GONE);
        // The token comes from SPUtils with "" as its default. subscribeOn(io) runs the request
        // off the UI thread, and observeOn(mainThread) lets the callbacks set view text.
        dataApi.checkGrant((String) SPUtils.get(this, "token", ""), qrcode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new MyObserver(this, true) {
            @Override
            protected void onSuccess(String t) {
                SaoMaBeansc.DataBean data = new Gson().fromJson(t, SaoMaBeansc.class).getData();
                // Name, phone and repUserId are filled only when a repair user is present;
                // otherwise those views keep their layout text.
                if (data.getRepairUser() != null) {
                    repUserId = data.getRepairUser().getId();
                    name.setText(data.getRepairUser().getPersonName());
                    phone.setText(data.getRepairUser().getPhone());
                }
                chuanchantime.setText(data.getProductionDate());
                anzhuangtime.setText(data.getAnTime());
                sunhaitime.setText(data.getShTime());
                pinlei.setText(data.getType_name());
                pjname.setText(data.getParts_name());
                // If either the term of validity or the production date is empty, the install
                // value is shown in months, e.g. 12 gives "12个月". Otherwise the range "A至B" is
                // built from the production date and the term.
                if (EmptyUtil.isEmpty(data.getTermValidity()) || EmptyUtil.isEmpty(data.getProductionDate())) {
                    youxiaodate.setText(data.getInstall() + "个月");
                } else {
                    youxiaodate.setText(data.getProductionDate() + "至" + data.getTermValidity());
                }
                baozhidate.setText(data.getFreeWarranty() + "个月");
                // The same compensation price fills both jine and buzhujine.
                jine.setText("¥" + data.getCompensationPrice());
                buzhijinyxq.setText(data.getWarranty() + "个月");
                buzhujine.setText("¥" + data.getCompensationPrice());
            }

            @Override
            protected void onError(String message) {
                ToastUtil.showS(MyAppliaction.getContext(), message);
                // After a failed check the apply button is hidden, so the reason box and submit
                // button can never be reached for this code.
                shenqing.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.shenqing, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shenqing:
                // Swaps the apply button for the reason box and submit button; they stay visible
                // until the screen closes.
                shenqing.setVisibility(View.GONE);
                reYuanyin.setVisibility(View.VISIBLE);
                tijiao.setVisibility(View.VISIBLE);
                break;
            case R.id.tijiao:
                String reason = myyuanyin.getText().toString();
                // An empty reason shows a toast, and the break leaves the switch before any
                // request is made.
                if (EmptyUtil.isEmpty(reason)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请填写申请原因");
                    break;
                }
                String token = (String) SPUtils.get(this, "token", "");
                // One observer serves both submit branches; on an error the screen stays open so
                // the user can retry.
                MyObserver observer = new MyObserver(this, true) {
                    @Override
                    protected void onSuccess(String t) {
                        ToastUtil.showS(MyAppliaction.getContext(), "申请已提交");
                        finish();
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtil.showS(MyAppliaction.getContext(), message);
                    }
                };
                // New application: qrcode, reason and repUserId go as a JSON string. Resubmission
                // sends only the id and the reason.
                if (EmptyUtil.isEmpty(id)) {
                    applyBean bean = new applyBean();
                    bean.setQrcode(qrcode);
                    bean.setReason(reason);
                    bean.setRepUserId(repUserId);
                    dataApi.appGrants(token, new Gson().toJson(bean)).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).subscribe(observer);
                } else {
                    dataApi.reAppGrants(token, id, reason).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).subscribe(observer);
                }
                break;
        }
    }
}
