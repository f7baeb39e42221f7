/*
 * Shows one repair order that arrives as JSON in the launching intent, and lets the user start a
 * call to the customer or the assigned master by tapping their rows. init parses the extra with
 * Gson, fills the text views, and hides sections depending on the order state and on whether the
 * common failures value is empty. The two phone numbers read in init are stored in fields, and
 * onViewClicked later passes them to call, so the click handling depends on init having run first.
 */
package com.melletro.www.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.RepairOrderBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;

import java.util.Arrays;

/**
 * The annotation names PhonePresenter and the gerendan layout for this screen.
 */
@Viewable(presenter = PhonePresenter.class, layout = R.layout.gerendan)
public class PersonalRepairOrder  extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View{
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
    @BindView(R.id.ordercode)
    TextView ordercode;
    @BindView(R.id.imagehangjia)
    ImageView imagehangjia;
    @BindView(R.id.tv_dwname)
    TextView tvDwname;
    @BindView(R.id.qyame)
    TextView qyame;
    @BindView(R.id.re_qiyename)
    RelativeLayout reQiyename;
    @BindView(R.id.xianling)
    View xianling;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.baoneiwai)
    TextView baoneiwai;
    @BindView(R.id.re_lx)
    RelativeLayout reLx;
    @BindView(R.id.xianyi)
    View xianyi;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.pinglei)
    TextView pinglei;
    @BindView(R.id.re_pl)
    RelativeLayout rePl;
    @BindView(R.id.xianyy)
    View xianyy;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.re_sl)
    RelativeLayout reSl;
    @BindView(R.id.xianjiu)
    View xianjiu;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.gzyy)
    TextView gzyy;
    @BindView(R.id.re_gz)
    RelativeLayout reGz;
    @BindView(R.id.xianer)
    View xianer;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.shuom)
    TextView shuom;
    @BindView(R.id.guzhang_shuoming)
    RelativeLayout guzhangShuoming;
    @BindView(R.id.xiansi)
    View xiansi;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.image_dhlx)
    ImageView imageDhlx;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.yonghu)
    TextView yonghu;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.shoujiim)
    ImageView shoujiim;
    @BindView(R.id.re_userinfo)
    RelativeLayout reUserinfo;
    @BindView(R.id.tvshifu)
    TextView tvshifu;
    @BindView(R.id.shiduname)
    TextView shiduname;
    @BindView(R.id.shifuphone)
    TextView shifuphone;
    @BindView(R.id.shidudh)
    ImageView shidudh;
    @BindView(R.id.re_shifuinfo)
    RelativeLayout reShifuinfo;
    /**
     * data holds the raw JSON extra. masterphone is filled only for orders whose state is not "0",
     * and phones always takes the user's phone.
     */
    private String data,masterphone,phones;

    @Override
    public void init() {
             tvTitle.setText("订单详情");
             StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The "data" extra is expected to be JSON for a single AppOrdersBean.
        data=getIntent().getStringExtra("data");
        Gson gson=new Gson();
        RepairOrderBean.DataBean.AppOrdersBean appOrdersBean=gson.fromJson(data, RepairOrderBean.DataBean.AppOrdersBean.class);
        // State "0" gets the weijiedan image and hides the master row. Any other value, for
        // example "1", gets the yijiedan image, shows the row, and fills in the master's name and
        // phone.
        if (appOrdersBean.getOrder_state().equals("0")){
            imagehangjia.setBackgroundResource(R.drawable.weijiedan);
            reShifuinfo.setVisibility(View.GONE);
        }else {
            imagehangjia.setBackgroundResource(R.drawable.yijiedan);
            reShifuinfo.setVisibility(View.VISIBLE);
            masterphone=appOrdersBean.getRepPhone();
            shiduname.setText(appOrdersBean.getRepName());
            shifuphone.setText(appOrdersBean.getRepPhone());
        }
        // The order id follows a fixed text prefix.
        ordercode.setText("订单编号："+appOrdersBean.getId());
        leixing.setText(appOrdersBean.getService_name());
        pinglei.setText(appOrdersBean.getFault_name());
        // A non-empty common_failures value is shown in shuliang. When it is empty, both reSl and
        // xianjiu are hidden so that no blank row is left.
        if (!EmptyUtil.isEmpty(appOrdersBean.getCommon_failures())){
            shuliang.setText(appOrdersBean.getCommon_failures());
        }else {
            reSl.setVisibility(View.GONE);
            xianjiu.setVisibility(View.GONE);
        }

        // The repair count gets a unit suffix appended, so a count of 2 is shown as "2台".
        gzyy.setText(appOrdersBean.getRepair_number()+"台");
        // Concatenating with an empty string turns the getter's value into a String before it is
        // passed to setText.
        shuom.setText(appOrdersBean.getFault_comment()+"");
        adress.setText(appOrdersBean.getUser_address());
        username.setText(appOrdersBean.getUser_name()+"");
        userphone.setText(appOrdersBean.getUser_phone());
        // Kept for the re_userinfo tap handler.
        phones=appOrdersBean.getUser_phone();

    }

    /**
     * Wraps the array as a list and does a linear equals-based search. For example, {"a","b"} with
     * "b" returns true.
     */
    public static boolean useList(String[] arr, String targetValue) {
        return Arrays.asList(arr).contains(targetValue);
    }


    /**
     * Sends each tap to its action by view id. The master's number is set only when the master row
     * is shown, so the row can be tapped only after masterphone has a value.
     */
    @OnClick({R.id.iv_back, R.id.re_userinfo, R.id.re_shifuinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_userinfo:
                call(phones);
                break;
            case R.id.re_shifuinfo:
                call(masterphone);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



}
