/*
 * Shows the details of one manufacturer repair order, handed in as a JSON string under the intent
 * extra "data". init parses that string with Gson into an AppOrdersBean and copies its fields into
 * the views that Butterknife binds; the layout and presenter come from the @Viewable annotation
 * read by BaseActivity. The order state decides whether the technician block is shown. init also
 * stores the user's and technician's phone numbers in fields, and onViewClicked later passes them
 * to call when the matching row is tapped, so those fields hold values only after init has run.
 */
package com.melletro.www.ui.order;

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
import com.melletro.www.bean.RepairOrderBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;

/**
 * 厂家维修单 详情
 */
@Viewable(layout = R.layout.chanjiaxinxilayout, presenter = PhonePresenter.class)
public class ManufacturerRepairOrderAvtivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.bao)
    TextView bao;
    @BindView(R.id.ordercode)
    TextView ordercode;
    @BindView(R.id.imagehangjia)
    ImageView imagehangjia;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.re_sl)
    RelativeLayout reSl;
    @BindView(R.id.qyame)
    TextView qyame;
    @BindView(R.id.re_qiyename)
    RelativeLayout reQiyename;
    @BindView(R.id.xiansi)
    View xiansi;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.re_lx)
    RelativeLayout reLx;
    @BindView(R.id.xianer)
    View xianer;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.gzyy)
    TextView gzyy;
    @BindView(R.id.guzhang_shuoming)
    RelativeLayout guzhangShuoming;
    @BindView(R.id.xianliu)
    View xianliu;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.pinglei)
    TextView pinglei;
    @BindView(R.id.re_pl)
    RelativeLayout rePl;
    @BindView(R.id.xiansan)
    View xiansan;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.shuom)
    TextView shuom;
    @BindView(R.id.baoneiwai)
    TextView baoneiwai;
    @BindView(R.id.xianba)
    View xianba;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.xianyy)
    View xianyy;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.redizhi)
    RelativeLayout redizhi;
    @BindView(R.id.xianloucneng)
    View xianloucneng;
    @BindView(R.id.tv_dianti)
    TextView tvDianti;
    @BindView(R.id.isdianti)
    TextView isdianti;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.xianwu)
    View xianwu;
    @BindView(R.id.tvlou)
    TextView tvlou;
    @BindView(R.id.louceng)
    TextView louceng;
    @BindView(R.id.re_louceng)
    RelativeLayout reLouceng;
    @BindView(R.id.xianqi)
    View xianqi;
    @BindView(R.id.re_chanjiatpe)
    RelativeLayout reChanjiatpe;
    @BindView(R.id.xianjiu)
    View xianjiu;
    @BindView(R.id.re_userinfo)
    RelativeLayout reUserinfo;
    @BindView(R.id.xinxi)
    RelativeLayout xinxi;
    @BindView(R.id.re_shifuinfo)
    RelativeLayout reShifuinfo;
    @BindView(R.id.tv_yikou)
    TextView tvYikou;
    @BindView(R.id.yikoujia)
    TextView yikoujia;
    @BindView(R.id.tv_rq)
    TextView tvRq;
    @BindView(R.id.riqi)
    TextView riqi;
    @BindView(R.id.re_time)
    RelativeLayout reTime;
    @BindView(R.id.xianling)
    View xianling;
    @BindView(R.id.tvshifu)
    TextView tvshifu;
    @BindView(R.id.xianyi)
    View xianyi;
    @BindView(R.id.shidudh)
    ImageView shidudh;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.shiduname)
    TextView shiduname;
    @BindView(R.id.shifuphone)
    TextView shifuphone;
    @BindView(R.id.yonghu)
    TextView yonghu;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.yuyue)
    TextView yuyue;
    @BindView(R.id.shoujiim)
    ImageView shoujiim;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.userphone)
    TextView userphone;
    /**
     * User phone number saved by init and dialled when the user info row is tapped.
     */
    private String phones;
    /**
     * Technician phone number, set only when the order state is not "0"; otherwise it stays null.
     */
    private String shiduphone;
    /**
     * Raw JSON of the order, kept as received from the intent.
     */
    private String data;
    @Override
    public void init() {
        tvTitle.setText("维修单详情");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // The extra must hold the JSON of a single AppOrdersBean; Gson fills the bean's fields by
        // matching their names.
        data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        RepairOrderBean.DataBean.AppOrdersBean bean = gson.fromJson(data, RepairOrderBean.DataBean.AppOrdersBean.class);
        // State "0" shows the weijiedan image and hides the technician block. Any other state
        // shows the yijiedan image, fills in the technician's name and phone, and stores that
        // phone number for dialling.
        if (bean.getOrder_state().equals("0")) {
            imagehangjia.setBackgroundResource(R.drawable.weijiedan);
            reShifuinfo.setVisibility(View.GONE);
        } else {
            imagehangjia.setBackgroundResource(R.drawable.yijiedan);
            reShifuinfo.setVisibility(View.VISIBLE);
            shiduphone = bean.getRepPhone();
            shiduname.setText(bean.getRepName());
            shifuphone.setText(bean.getRepPhone());
        }
        // Order type "1" always gets the 检测单 badge, whatever the warranty flag. For any other
        // type, is_protect "0" gives 保外 and every other value gives 保内.
        if (bean.getOrder_type_id().equals("1")) {
            bao.setText("检测单");
        } else {
            if (bean.getIs_protect().equals("0")) {
                bao.setText("保外");
            } else {
                bao.setText("保内");
            }
        }
        qyame.setText(bean.getCompany_name());
        ordercode.setText("订单编号：" + bean.getId());
        leixing.setText(bean.getService_name());
        pinglei.setText(bean.getFault_name());
        shuliang.setText(bean.getCommon_failures());
        // Concatenating with an empty string turns any value into text before setText.
        shuom.setText("" + bean.getFault_comment());
        adress.setText(bean.getUser_address());
        // Only the exact value "0" shows 无; every other value, including empty, shows 有.
        if (bean.getHas_elevator().equals("0")) {
            isdianti.setText("无");
        } else {
            isdianti.setText("有");
        }
        // Appends the floor suffix, so a floor number of 3 displays as "3楼".
        louceng.setText(bean.getFloorNum() + "楼");
        username.setText("" + bean.getUser_name());
        userphone.setText(bean.getUser_phone());
        phones = bean.getUser_phone();
        // Prefixes the price with the yuan sign; a price of 80 shows as "¥80".
        yikoujia.setText("¥" + bean.getFixed_price());
        // Assumes a date shaped YYYY-MM-DD: characters 0–3 become the year, 5–6 the month and 8 to
        // the end the day. The separators at positions 4 and 7 are dropped and replaced with 年, 月
        // and 日. The string needs at least 8 characters, or substring throws.
        if (!EmptyUtil.isEmpty(bean.getOrder_date())) {
            String chu = bean.getOrder_date().substring(0, 4);
            String zhong = bean.getOrder_date().substring(5, 7);
            String hou = bean.getOrder_date().substring(8, bean.getOrder_date().length());
            csRiqi.setText(chu + "年" + zhong+ "月" +hou +"日");
        }
        // When no time is given, the text from the layout stays unchanged.
        if (!EmptyUtil.isEmpty(bean.getOrder_time())){
            csTime.setText(bean.getOrder_time());
        }

    }
    /**
     * Butterknife binds fields by their annotation, so it does not matter that these are declared
     * after init. csRiqi and csTime are the views that init writes the appointment date and time
     * into.
     */
    @BindView(R.id.cs_riqi)
    TextView csRiqi;
    @BindView(R.id.tv_cs_rq)
    TextView tvCsRq;
    @BindView(R.id.cs_re_yuyue_date)
    RelativeLayout csReYuyueDate;
    @BindView(R.id.cs_time)
    TextView csTime;
    @BindView(R.id.tv_cs_time)
    TextView tvCsTime;
    @BindView(R.id.re_cs_time)
    RelativeLayout reCsTime;
    @BindView(R.id.re_gz)
    RelativeLayout reGz;
    @BindView(R.id.image_dhlx)
    ImageView imageDhlx;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.re_yuyue_date)
    RelativeLayout reYuyueDate;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tishixinxi)
    TextView tishixinxi;
    @BindView(R.id.tv_dwname)
    TextView tvDwname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.xianshi)
    View xianshi;

    /**
     * One handler for the back button and the two contact rows, told apart by the id of the view
     * that was clicked.
     */
    @OnClick({R.id.iv_back, R.id.re_shifuinfo, R.id.re_userinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.re_userinfo:
                // Dials the user phone number that init stored.
                call(phones);
                break;
            case R.id.re_shifuinfo:
                // Dials the technician's number. This row is GONE when the order state is "0", so
                // it cannot be tapped while shiduphone is still unset.
                call(shiduphone);
                break;
        }
    }
}
