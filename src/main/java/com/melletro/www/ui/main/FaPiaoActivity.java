/*
 * Lets the user choose between no invoice and an invoice, and for an invoice between personal and
 * company, then hands the choice back to the calling screen with setResult code 2. init restores
 * an earlier choice from the intent extras, and onViewClicked moves the form between states by
 * toggling section visibility, labels and selection images. Two int fields hold the state: tye (1
 * no invoice, 2 invoice) and gongsigeren (1 personal, 2 company). The submit button reads both to
 * decide which inputs to validate and which extras to return. Back returns the same extras as
 * choosing no invoice.
 */
package com.melletro.www.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.ToastUtil;


/**
 * The annotation names the layout and the PhonePresenter type, and the activity implements
 * PhoneContract.View so it can serve as the view side of that contract.
 */
@Viewable(layout = R.layout.fapiaolayout, presenter = PhonePresenter.class)
public class FaPiaoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    /**
     * The bound fields are filled by FaPiaoActivity_ViewBinding from these layout ids and set back
     * to null on unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.ed_emal)
    EditText edEmal;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_taitou)
    EditText edTaitou;
    @BindView(R.id.ed_taitougonsi)
    EditText edTaitougonsi;
    @BindView(R.id.edshibiephone)
    EditText edshibiephone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.fapiao)
    TextView fapiao;
    @BindView(R.id.fapiaot)
    TextView fapiaot;
    @BindView(R.id.gerenimage)
    ImageView gerenimage;
    @BindView(R.id.gongsiimage)
    ImageView gongsiimage;
    @BindView(R.id.gotozhifu)
    Button gotozhifu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.lin_geren)
    LinearLayout linGeren;
    @BindView(R.id.lin_gongsi)
    LinearLayout linGongsi;
    @BindView(R.id.nofapiao)
    TextView nofapiao;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.re_fplx)
    RelativeLayout reFplx;
    @BindView(R.id.re_fpxx)
    RelativeLayout reFpxx;
    @BindView(R.id.re_gsgeren)
    RelativeLayout reGsgeren;
    @BindView(R.id.re_jieshou)
    RelativeLayout reJieshou;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.re_taitou)
    RelativeLayout reTaitou;
    @BindView(R.id.re_xuanze)
    RelativeLayout reXuanze;
    @BindView(R.id.re_youxiang)
    RelativeLayout reYouxiang;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xiong)
    TextView xiong;
    @BindView(R.id.xong)
    TextView xong;
    @BindView(R.id.xongy)
    TextView xongy;
    /**
     * Invoice mode: 1 means no invoice and 2 means issue one. It is set by init and by the
     * nofapiao and fapiao clicks, and it is read by the submit button.
     */
    private int tye = 1;
    /**
     * Invoice kind: 1 is personal and 2 is company. It decides which title and number fields are
     * shown, checked and returned, and it only matters while tye is 2.
     */
    private int gongsigeren = 1;
    /**
     * These hold prefill values read from the launching intent in init, and they are used only
     * there.
     */
    private String phones = "";
    private String iskais = "";
    private String shibieshoujis = "";
    private String gongsis = "";
    private String taitous = "";
    private String youxiangs = "";

    /**
     * Sets a white status bar and resets the form to the no-invoice, personal layout. It then
     * reads the extras, and if iskais is not "0" it switches to invoice mode and prefills the
     * personal or company fields, depending on whether gongsis is "1".
     */
    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("开具发票");
        nofapiao.setBackgroundResource(R.drawable.afpiaoxuan);
        fapiao.setBackgroundResource(R.drawable.afpiaoxuane);
        fapiaot.setText("发票抬头");
        phone.setText("手机号");
        edTaitou.setHint("请输入个人发票抬头");
        edPhone.setHint("请输入手机号");
        // Personal mode shows edTaitou. edTaitougonsi is the company title field and is shown only
        // in company mode.
        edTaitougonsi.setVisibility(View.GONE);
        edTaitou.setVisibility(View.VISIBLE);
        //隐藏发票信息，收票信息
        reFpxx.setVisibility(View.GONE);
        reGsgeren.setVisibility(View.GONE);
        reTaitou.setVisibility(View.GONE);
        rePhone.setVisibility(View.GONE);
        reJieshou.setVisibility(View.GONE);
        reYouxiang.setVisibility(View.GONE);

        // The company title is capped at 15 characters, while the personal title field gets no
        // length filter here.
        edTaitougonsi.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        phones = getIntent().getStringExtra("phones");
        iskais = getIntent().getStringExtra("iskais");
        shibieshoujis = getIntent().getStringExtra("shibieshoujis");
        gongsis = getIntent().getStringExtra("gongsis");
        taitous = getIntent().getStringExtra("taitous");
        youxiangs = getIntent().getStringExtra("youxiangs");
        // Any value other than "0" selects invoice mode, for example "1".
        if (iskais.equals("0")) {
            tye = 1;
            //不开发票
            nofapiao.setBackgroundResource(R.drawable.afpiaoxuan);
            fapiao.setBackgroundResource(R.drawable.afpiaoxuane);
            //隐藏发票信息，收票信息
            reFpxx.setVisibility(View.GONE);
            reGsgeren.setVisibility(View.GONE);
            reTaitou.setVisibility(View.GONE);
            rePhone.setVisibility(View.GONE);
            reJieshou.setVisibility(View.GONE);
            reYouxiang.setVisibility(View.GONE);
        } else {
            tye = 2;
//                    打开发票
            nofapiao.setBackgroundResource(R.drawable.afpiaoxuane);
            fapiao.setBackgroundResource(R.drawable.afpiaoxuan);
            //打开发票信息，收票信息
            reFpxx.setVisibility(View.VISIBLE);
            reGsgeren.setVisibility(View.VISIBLE);
            reTaitou.setVisibility(View.VISIBLE);
            rePhone.setVisibility(View.VISIBLE);
            reJieshou.setVisibility(View.VISIBLE);
            reYouxiang.setVisibility(View.VISIBLE);
            // In invoice mode, gongsis "1" restores the personal layout and any other value
            // restores the company layout.
            if (gongsis.equals("1")) {
                gongsigeren = 1;
                gerenimage.setImageResource(R.drawable.xuanzhongla);
                gongsiimage.setImageResource(R.drawable.xuanzhongmei);
                fapiaot.setText("发票抬头");
                phone.setText("手机号");
                edTaitougonsi.setVisibility(View.GONE);
                edTaitou.setVisibility(View.VISIBLE);
                edPhone.setHint("请输入手机号");
                edPhone.setVisibility(View.VISIBLE);
                edshibiephone.setVisibility(View.GONE);
                edEmal.setText(youxiangs);
                // In the personal branch the phones extra fills the phone field. In the company
                // branch the same extra fills the tax number field, which matches submission
                // putting the tax number under the "phone" key.
                edPhone.setText(phones);
                edTaitou.setText(taitous);
            } else {
                gongsigeren = 2;
                gerenimage.setImageResource(R.drawable.xuanzhongmei);
                gongsiimage.setImageResource(R.drawable.xuanzhongla);
                fapiaot.setText("发票抬头");
                phone.setText("识别号");
                edTaitougonsi.setVisibility(View.VISIBLE);
                edTaitou.setVisibility(View.GONE);
                edPhone.setVisibility(View.GONE);
                edshibiephone.setVisibility(View.VISIBLE);
                edEmal.setText(youxiangs);
                edTaitougonsi.setText(taitous);
                edshibiephone.setText(phones);
            }
        }
    }

    // 1 个人发票 2公司
    @OnClick({R.id.iv_back, R.id.nofapiao, R.id.fapiao, R.id.lin_geren, R.id.lin_gongsi,
            R.id.gotozhifu})
    public void onViewClicked(View view) {
        // Each case changes state and layout only. Mode and kind switches never clear typed text,
        // so hidden fields keep their values if the user switches back.
        switch (view.getId()) {
            // Back discards the form and returns iskai "0" with empty values, so the caller
            // receives the same result as a no-invoice submit.
            case R.id.iv_back:
                Intent intent = new Intent();
                intent.putExtra("shibieshouji", "");
                intent.putExtra("gongsi", "");
                intent.putExtra("taitou", "");
                intent.putExtra("gongsi", "");
                intent.putExtra("taitou", "");
                intent.putExtra("iskai", "0");
                intent.putExtra("youxiang", "");
                //调用setResult 返回数据并且关闭当前页面
                setResult(2, intent);
                finish();
                break;
            case R.id.nofapiao:
                // Hides every invoice section but leaves gongsigeren and the field contents
                // unchanged, so choosing fapiao again shows the previous entries.
                tye = 1;
//                不打开发票
                nofapiao.setBackgroundResource(R.drawable.afpiaoxuan);
                fapiao.setBackgroundResource(R.drawable.afpiaoxuane);
                //隐藏发票信息，收票信息
                reFpxx.setVisibility(View.GONE);
                reGsgeren.setVisibility(View.GONE);
                reTaitou.setVisibility(View.GONE);
                rePhone.setVisibility(View.GONE);
                reJieshou.setVisibility(View.GONE);
                reYouxiang.setVisibility(View.GONE);
                break;
            case R.id.fapiao:
                // Shows the sections without touching the personal or company layout, so whichever
                // kind was last set stays in effect.
                tye = 2;
//                    打开发票
                nofapiao.setBackgroundResource(R.drawable.afpiaoxuane);
                fapiao.setBackgroundResource(R.drawable.afpiaoxuan);
                //打开发票信息，收票信息
                reFpxx.setVisibility(View.VISIBLE);
                reGsgeren.setVisibility(View.VISIBLE);
                reTaitou.setVisibility(View.VISIBLE);
                rePhone.setVisibility(View.VISIBLE);
                reJieshou.setVisibility(View.VISIBLE);
                reYouxiang.setVisibility(View.VISIBLE);
                break;
            case R.id.lin_geren:
//                个人发票
                gongsigeren = 1;
                gerenimage.setImageResource(R.drawable.xuanzhongla);
                gongsiimage.setImageResource(R.drawable.xuanzhongmei);
                fapiaot.setText("发票抬头");
                phone.setText("手机号");
                edTaitougonsi.setVisibility(View.GONE);
                edTaitou.setVisibility(View.VISIBLE);
                edPhone.setHint("请输入手机号");
                edPhone.setVisibility(View.VISIBLE);
                edshibiephone.setVisibility(View.GONE);
                break;
            case R.id.lin_gongsi:
//                公司发票
                gongsigeren = 2;
                gerenimage.setImageResource(R.drawable.xuanzhongmei);
                gongsiimage.setImageResource(R.drawable.xuanzhongla);
                fapiaot.setText("发票抬头");
                phone.setText("识别号");
                edTaitougonsi.setVisibility(View.VISIBLE);
                edTaitou.setVisibility(View.GONE);
                edPhone.setVisibility(View.GONE);
                edshibiephone.setVisibility(View.VISIBLE);
                break;
            case R.id.gotozhifu:
                // With tye 1 the result is identical to pressing back. With tye 2 the checks run
                // in order and stop at the first failure, showing a toast and leaving the screen
                // open.
                if (tye == 1) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("shibieshouji", "");
                    intent1.putExtra("gongsi", "");
                    intent1.putExtra("taitou", "");
                    intent1.putExtra("gongsi", "");
                    intent1.putExtra("taitou", "");
                    intent1.putExtra("iskai", "0");
                    intent1.putExtra("youxiang", "");
                    //调用setResult 返回数据并且关闭当前页面
                    setResult(2, intent1);
                    finish();
                } else if (tye == 2) {
                    // Personal checks, in order: title not empty, phone not empty, phone format
                    // through isPhoneNumber, email not empty, then email format through isEmail.
                    if (gongsigeren == 1) {
//                        个人
                        if (TextUtils.isEmpty(edTaitou.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "抬头不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(edPhone.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "手机号不能为空");
                            return;
                        }
                        if (!isPhoneNumber(edPhone.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "手机号格式不正确");
                            return;
                        }
                        if (TextUtils.isEmpty(edEmal.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "邮箱不能为空");
                            return;
                        }

                        if (!isEmail(edEmal.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "邮箱格式不正确");
                            return;
                        }
                        // A personal result sends the phone number under both "shibieshouji" and
                        // "phone", with gongsi "1".
                        Intent intent1 = new Intent();
                        intent1.putExtra("iskai", "1");
                        intent1.putExtra("shibieshouji", edPhone.getText().toString());
                        intent1.putExtra("gongsi", "1");
                        intent1.putExtra("taitou", edTaitou.getText().toString());
                        intent1.putExtra("youxiang", edEmal.getText().toString());
                        intent1.putExtra("phone", edPhone.getText().toString());
                        //调用setResult 返回数据并且关闭当前页面
                        setResult(2, intent1);
                        finish();

                    } else if (gongsigeren == 2) {
//                        公司
                        if (TextUtils.isEmpty(edTaitougonsi.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "抬头不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(edshibiephone.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "识别号不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(edEmal.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "邮箱不能为空");
                            return;
                        }

                        if (!isEmail(edEmal.getText().toString())) {
                            ToastUtil.showS(MyAppliaction.getContext(), "邮箱格式不正确");
                            return;
                        }
                        // A company result leaves shibieshouji empty and carries the tax number
                        // under "phone". For example, title "ABC" and number "123" return iskai
                        // "1", gongsi "2", taitou "ABC", phone "123" and shibieshouji "".
                        Intent intent1 = new Intent();
                        intent1.putExtra("iskai", "1");
                        intent1.putExtra("gongsi", "2");
                        intent1.putExtra("shibieshouji", "");
                        intent1.putExtra("taitou", edTaitougonsi.getText().toString());
                        intent1.putExtra("phone", edshibiephone.getText().toString());
                        intent1.putExtra("youxiang", edEmal.getText().toString());
                        //调用setResult 返回数据并且关闭当前页面
                        setResult(2, intent1);
                        finish();

                    }
                }
                break;
        }
    }


}
