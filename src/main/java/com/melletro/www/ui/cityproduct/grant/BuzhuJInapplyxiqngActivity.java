/*
 * Shows one grant application fetched by id and draws its progress as a four-step horizontal
 * timeline, and lets a viewer with role "a" approve a pending record or open a rejection screen.
 * init reads the role, id and state from the launching Intent, sets which widgets show, and calls
 * the two-argument appGrantsasd, which loads the record and fills the views. onResume repeats that
 * load. Approving goes through the four-argument appGrantsasd overload, and on success a dialog
 * opens whose buttons both reload the details. The field zhuceid links the two calls: it is filled
 * from a successful detail response and is sent by both approve and reject, while each JSON reply
 * is routed by its errorCode string ("0", "004" or "003").
 */
package com.melletro.www.ui.cityproduct.grant;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.Log;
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
import com.melletro.www.bean.DinggouXiangqingBean;
import com.melletro.www.bean.YuanyinBern;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.PunchOrderDiaolg;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Viewable pairs this screen with the buzhuxiangqinglayout layout and PhonePresenter, yet both
 * requests below skip the presenter and call dataApi directly.
 */
@Viewable(layout = R.layout.buzhuxiangqinglayout, presenter = PhonePresenter.class)
public class BuzhuJInapplyxiqngActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pinglei)
    TextView tvPinglei;
    @BindView(R.id.tv_youxiaodate)
    TextView tvYouxiaodate;
    @BindView(R.id.tv_baozhidate)
    TextView tvBaozhidate;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.anzhuangtime)
    TextView anzhuangtime;
    @BindView(R.id.chuanchantime)
    TextView chuanchantime;
    @BindView(R.id.sunhaitime)
    TextView sunhaitime;
    @BindView(R.id.pinlei)
    TextView pinlei;
    @BindView(R.id.pjname)
    TextView pjname;
    @BindView(R.id.youxiaodate)
    TextView youxiaodate;
    @BindView(R.id.baozhidate)
    TextView baozhidate;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.re_yuanyin)
    RelativeLayout reYuanyin;
    /**
     * Editable note field, prefilled from the record's reason and sent as the note when approving;
     * init caps typed input at 30 characters.
     */
    @BindView(R.id.myyuanyin)
    EditText myyuanyin;
    @BindView(R.id.tvaz)
    TextView tvaz;
    @BindView(R.id.tvcc)
    TextView tvcc;
    @BindView(R.id.tvsh)
    TextView tvsh;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.xian4)
    View xian4;
    @BindView(R.id.tvdl)
    TextView tvdl;
    @BindView(R.id.tvpeifu)
    TextView tvpeifu;
    /**
     * Horizontal list that shows the four-step progress timeline built in the detail response
     * handler.
     */
    @BindView(R.id.gongzuoliu)
    RecyclerView gongzuoliu;
    /**
     * Approve button; it is visible only for role "a" while the state is "1".
     */
    @BindView(R.id.tongguo)
    Button tongguo;
    /**
     * Reject button; like tongguo, it shows only for role "a" with state "1", and it opens
     * ApplyShengqingActivity instead of calling the server.
     */
    @BindView(R.id.butijiao)
    Button butijiao;
    @BindView(R.id.xianzaici)
    View xianzaici;
    /**
     * Panel holding butongguoyin, shown only when the Intent's state is "2" or "4".
     */
    @BindView(R.id.rte_yinsu)
    RelativeLayout rteYinsu;
    @BindView(R.id.butongguoyin)
    EditText butongguoyin;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.xinxi)
    RelativeLayout xinxi;
    /**
     * The area label, divider and area name form a group that only role "a" sees.
     */
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.diquname)
    TextView diquname;
    @BindView(R.id.diquxian)
    View diquxian;
    @BindView(R.id.miaoshuxinxi)
    TextView miaoshuxinxi;
    @BindView(R.id.re_pjxinxi)
    RelativeLayout rePjxinxi;
    @BindView(R.id.xian1)
    View xian1;
    /**
     * Record id from the Intent, used to load the details here, on resume, and from the dialog
     * buttons.
     */
    private String id;
    /**
     * State from the Intent; it sets the initial button visibility and always decides the reason
     * panel, and no response ever updates it.
     */
    private String state;
    /**
     * Retrofit service created in init before the first request; both appGrantsasd overloads need
     * it set.
     */
    private DataApi dataApi;
    /**
     * Replaced by a new adapter on every successful detail load.
     */
    private CommonAdapter<YuanyinBern> mAdapter;
    /**
     * Holds the toString of the last parsed detail bean.
     */
    private String datas;
    /**
     * Record id taken from the server reply; it stays null until a detail load succeeds, and
     * approve and reject both send it.
     */
    private String zhuceid;
    /**
     * Role code from the Intent; only "a" and "b" are handled, and any other value leaves the
     * buttons and area row as the layout sets them.
     */
    private String shenfen;

    /**
     * Order matters here: the extras and dataApi must be set before the detail request at the end,
     * since the request and its handler read them.
     */
    @Override
    public void init() {
        shenfen = getIntent().getStringExtra("shenfen");
        // Sets a white status bar; setSystemStatus then adjusts the system bars with the flags
        // shown.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        tvTitle.setText("查看详情");
        // Role "a" sees the area row, and only state "1" shows both action buttons while states
        // "2" to "5" hide them. A state outside "1" to "5" leaves the buttons untouched.
        if (shenfen.equals("a")) {
            diqu.setVisibility(View.VISIBLE);
            diquxian.setVisibility(View.VISIBLE);
            diquname.setVisibility(View.VISIBLE);
            if (state.equals("1")) {
                butijiao.setVisibility(View.VISIBLE);
                tongguo.setVisibility(View.VISIBLE);
            } else if (state.equals("2")) {
                butijiao.setVisibility(View.GONE);
                tongguo.setVisibility(View.GONE);
            } else if (state.equals("3")) {
                butijiao.setVisibility(View.GONE);
                tongguo.setVisibility(View.GONE);
            } else if (state.equals("4")) {
                butijiao.setVisibility(View.GONE);
                tongguo.setVisibility(View.GONE);
            } else if (state.equals("5")) {
                butijiao.setVisibility(View.GONE);
                tongguo.setVisibility(View.GONE);
            }
        } else if (shenfen.equals("b")) {
            diqu.setVisibility(View.GONE);
            diquxian.setVisibility(View.GONE);
            diquname.setVisibility(View.GONE);
            butijiao.setVisibility(View.GONE);
            tongguo.setVisibility(View.GONE);
        }
        // LengthFilter(30) rejects typed characters past the 30th, so an approval note sent later
        // is at most 30 typed characters.
        myyuanyin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // First detail load; the token comes from SPUtils with "" as the default when none is
        // stored.
        appGrantsasd((String) SPUtils.get(this, "token", ""), id);
    }

    /**
     * Reloading on every resume means that coming back from another screen, such as the rejection
     * screen opened below, shows the record as the server now has it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        appGrantsasd((String) SPUtils.get(this, "token", ""), id);
    }

    @OnClick({R.id.iv_back, R.id.tongguo, R.id.butijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Approve posts zhuceid, the current note text and state "1"; zhuceid is null until a
            // detail load has succeeded.
            case R.id.tongguo:
                appGrantsasd((String) SPUtils.get(this, "token", ""), zhuceid, myyuanyin.getText().toString(), "1");
                break;
            // Reject only forwards zhuceid and the label "不通过" to ApplyShengqingActivity; any
            // server call happens there.
            case R.id.butijiao:
                Intent intent = new Intent(BuzhuJInapplyxiqngActivity.this, ApplyShengqingActivity.class);
                intent.putExtra("name", "不通过");
                intent.putExtra("id", zhuceid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads one record: subscribeOn(io) runs the request off the main thread and
     * observeOn(mainThread) delivers onNext on the UI thread, so the handler can touch views
     * directly.
     */
    public void appGrantsasd(String token, String id) {
        dataApi.grantsInfo(token, id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // IOException can come from reading the body and JSONException from
                        // parsing it or from a missing errorCode; both are printed, and the views
                        // keep their old content.
                        try {
                            // OkHttp's string() reads the whole body once, so this one string is
                            // reused for the log, the JSONObject and Gson.
                            String bzxuiangqing = responseBody.string();
                            Log.e("bzxuiangqing", bzxuiangqing);
                            JSONObject object = new JSONObject(bzxuiangqing);
                            // errorCode is compared as a string. Any code other than "0", "004" or
                            // "003" falls through with no visible change.
                            if (object.getString("errorCode").equals("0")) {
                                Gson gson = new Gson();
                                // Gson maps the full reply onto DinggouXiangqingBean, and every
                                // field below is read through getData().
                                final DinggouXiangqingBean bzxiangqing = gson.fromJson(bzxuiangqing, DinggouXiangqingBean.class);
                                datas = bzxiangqing.toString();
                                name.setText(bzxiangqing.getData().getPersonName());
                                phone.setText(bzxiangqing.getData().getPhone());
                                chuanchantime.setText(bzxiangqing.getData().getProductionDate());
                                anzhuangtime.setText(bzxiangqing.getData().getAnTime());
                                sunhaitime.setText(bzxiangqing.getData().getShTime());
                                // Joins the first, second and type names with single spaces, so
                                // parts A, B, C show as "A B C". String concatenation prints a
                                // null part as "null".
                                pinlei.setText(bzxiangqing.getData().getFirstName() + " " + bzxiangqing.getData().getSecondName() + " " + bzxiangqing.getData().getType_name());
                                pjname.setText(bzxiangqing.getData().getParts_name());
                                // If either the validity end or the production date is empty, the
                                // install value is shown with a months suffix, so 12 gives "12个月".
                                // Otherwise production date P and validity V show as "P至V".
                                if (EmptyUtil.isEmpty(bzxiangqing.getData().getTermValidity()) || EmptyUtil.isEmpty(bzxiangqing.getData().getProductionDate())) {
                                    youxiaodate.setText(bzxiangqing.getData().getInstall()+"个月");
                                } else {
                                    youxiaodate.setText(bzxiangqing.getData().getProductionDate() + "至" + bzxiangqing.getData().getTermValidity());
                                }
                                // Warranty is shown with a months suffix, and the compensation
                                // amount gets a "¥" prefix.
                                baozhidate.setText(bzxiangqing.getData().getWarranty()+"个月");
                                jine.setText("¥" + bzxiangqing.getData().getCompensationPrice());
                                // This is the only place zhuceid is set, which is why approve and
                                // reject depend on a completed load.
                                zhuceid = bzxiangqing.getData().getId();
                                myyuanyin.setText(bzxiangqing.getData().getReason());
                                // Repeats the role logic from init, but now with the server's
                                // state, which also handles "6"; the area name is filled only for
                                // role "a".
                                if (shenfen.equals("a")) {
                                    diqu.setVisibility(View.VISIBLE);
                                    diquxian.setVisibility(View.VISIBLE);
                                    diquname.setVisibility(View.VISIBLE);
                                    diquname.setText(bzxiangqing.getData().getArea_name());
                                    Log.e("dinggous", bzxiangqing.getData().getArea_name() + "");
                                    if (bzxiangqing.getData().getState().equals("1")) {
                                        butijiao.setVisibility(View.VISIBLE);
                                        tongguo.setVisibility(View.VISIBLE);
                                    } else if (bzxiangqing.getData().getState().equals("2")) {
                                        butijiao.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                    } else if (bzxiangqing.getData().getState().equals("3")) {
                                        butijiao.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                    } else if (bzxiangqing.getData().getState().equals("4")) {
                                        butijiao.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                    } else if (bzxiangqing.getData().getState().equals("5")) {
                                        butijiao.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                    } else if (bzxiangqing.getData().getState().equals("6")) {
                                        butijiao.setVisibility(View.GONE);
                                        tongguo.setVisibility(View.GONE);
                                    }
                                } else if (shenfen.equals("b")) {
                                    bzxiangqing.getData().getIsAgentLaunch().equals("1");
                                    // For role "b", the area row and both action buttons are
                                    // hidden whatever the server state is.
                                    diqu.setVisibility(View.GONE);
                                    diquxian.setVisibility(View.GONE);
                                    diquname.setVisibility(View.GONE);
                                    butijiao.setVisibility(View.GONE);
                                    tongguo.setVisibility(View.GONE);
                                }

                                // The reason panel uses the Intent's state field, not the server's
                                // state. With "2" or "4" it shows getReasonContents, and any other
                                // value hides it.
                                if (BuzhuJInapplyxiqngActivity.this.state.equals("2")) {
                                    rteYinsu.setVisibility(View.VISIBLE);
                                    butongguoyin.setText(bzxiangqing.getData().getReasonContents());
                                } else if (BuzhuJInapplyxiqngActivity.this.state.equals("4")) {
                                    rteYinsu.setVisibility(View.VISIBLE);
                                    butongguoyin.setText(bzxiangqing.getData().getReasonContents());
                                } else {
                                    rteYinsu.setVisibility(View.GONE);
                                }
                                // Builds the four steps (submitted, provincial review, platform
                                // review, subsidy credited). All four carry the same server state,
                                // so convert tells them apart only by position.
                                List<YuanyinBern> list = new ArrayList<>();
                                YuanyinBern yuanyinBern = new YuanyinBern();
                                yuanyinBern.setShuoming("申请已提交");
                                yuanyinBern.setState(bzxiangqing.getData().getState() + "");
                                YuanyinBern yuanyinBern1 = new YuanyinBern();
                                yuanyinBern1.setShuoming("省级审核");
                                yuanyinBern1.setState(bzxiangqing.getData().getState() + "");
                                YuanyinBern yuanyinBern2 = new YuanyinBern();
                                yuanyinBern2.setShuoming("平台审核");
                                yuanyinBern2.setState(bzxiangqing.getData().getState() + "");
                                YuanyinBern yuanyinBern3 = new YuanyinBern();
                                yuanyinBern3.setShuoming("补助金到账");
                                yuanyinBern3.setState(bzxiangqing.getData().getState() + "");

                                list.add(yuanyinBern);
                                list.add(yuanyinBern1);
                                list.add(yuanyinBern2);
                                list.add(yuanyinBern3);
                                // The adapter is built on the application context and recreated on
                                // each load, so the timeline always matches the latest reply.
                                mAdapter = new CommonAdapter<YuanyinBern>(MyAppliaction.getContext(), R.layout.item_gongzuoiu, list) {

                                    // Styles each step from the shared state and its position:
                                    // weice marks reached steps, liuchenhui greys out later ones,
                                    // and red marks a rejection. The dadian dot marks the current
                                    // step: state 1 puts it on step 0, 3 on step 1, 5 on step 2
                                    // and 6 on step 3.
                                    @Override
                                    protected void convert(ViewHolder holder, YuanyinBern dinggou, int i) {
                                        holder.setText(R.id.tvyuanyin, dinggou.getShuoming());
                                        // State "1": only step 0 is drawn in weice, with dadian
                                        // and a grey right connector. Every later step is grey
                                        // with xiaodianhui.
                                        if (dinggou.getState().equals("1")) {
                                            if (i == 0) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.dadian);
                                            } else {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodianhui);
                                            }

                                        } else if (dinggou.getState().equals("2")) {
                                            // State "2": step 0 is weice with a red right
                                            // connector. Step 1 is relabelled "省级审核未通过" in red
                                            // with hongdian, and steps 2 and 3 are grey.
                                            if (i == 0) {

                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextSize(14);
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.red));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 1) {
                                                holder.setText(R.id.tvyuanyin, "省级审核未通过");
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextSize(14);
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.red));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.red));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.hongdian);
                                            } else {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodianhui);
                                            }
                                        } else if (dinggou.getState().equals("3")) {
                                            // State "3": step 0 is fully weice. Step 1 is weice
                                            // with dadian and a grey right connector, and the rest
                                            // are grey.
                                            if (i == 0) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 1) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextSize(14);
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.dadian);
                                            } else {

                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodianhui);
                                            }
                                        } else if (dinggou.getState().equals("4")) {
                                            // State "4": steps 0 and 1 are weice, and step 1 has a
                                            // red right connector. Step 2 is relabelled "平台未通过" in
                                            // red with hongdian, and step 3 is grey.
                                            if (i == 0) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 1) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.red));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 2) {
                                                holder.setText(R.id.tvyuanyin, "平台未通过");
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextSize(14);
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.red));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.red));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.hongdian);
                                            } else {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodianhui);
                                            }
                                        } else if (dinggou.getState().equals("5")) {
                                            // State "5": steps 0 to 2 are weice, and step 2 holds
                                            // dadian with a grey right connector. Step 3 is grey.
                                            if (i == 0) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 1) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 2) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.dadian);
                                            } else {

                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.liuchenhui));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodianhui);
                                            }
                                        } else if (dinggou.getState().equals("6")) {
                                            // State "6": all four steps are weice, and step 3
                                            // holds dadian. Any state outside "1" to "6" matches
                                            // no branch and leaves the item layout's defaults.
                                            if (i == 0) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 1) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 2) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.xiaodian);
                                            } else if (i == 3) {
                                                ((TextView) holder.getView(R.id.tvyuanyin)).setTextColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.zuoxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                holder.getView(R.id.youxian).setBackgroundColor(getResources().getColor(R.color.weice));
                                                ((ImageView) holder.getView(R.id.dian)).setImageResource(R.drawable.dadian);
                                            }
                                        }
                                    }
                                };
                                // A horizontal layout manager lays the four steps out in one row,
                                // left to right.
                                LinearLayoutManager manager = new LinearLayoutManager(MyAppliaction.getContext());
                                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                gongzuoliu.setLayoutManager(manager);
                                gongzuoliu.setAdapter(mAdapter);
                            } else if (object.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent1 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK is required because the login screen is
                                // started from the application context rather than an activity,
                                // and EXCLUDE_FROM_RECENTS keeps that task out of the recents
                                // list.
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent1);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures are only logged; String.valueOf turns a null message into
                    // "null" so Log.e still gets a string.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("buzhuerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts an approval with the same threading as the detail load. The parameter state shadows
     * the field here, and the approve button passes "1".
     */
    public void appGrantsasd(String token, String grantId, String note, String state) {
        dataApi.approvalGrants(token, grantId, note, state).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base class's disposeOnDestroy.
                        disposeOnDestroy(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String shengqingyuanyin = responseBody.string();
                            Log.e("shengqingyuanyin", shengqingyuanyin);
                            JSONObject object = new JSONObject(shengqingyuanyin);
                            // On success the dialog opens with the key "youshenqing". The "004"
                            // and "003" codes are handled exactly as in the detail load.
                            if (object.getString("errorCode").equals("0")) {
                                showDialog("youshenqing");
                            } else if (object.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (object.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent1 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent1);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("serror", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The parameter state shadows the field and is only passed to PunchOrderDiaolg. Either dialog
     * button reloads the record with the Intent's id, so the buttons and timeline match the server
     * after approval.
     */
    public void showDialog(String state) {
        new PunchOrderDiaolg(this, state)
                .builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons reload the details through SPUtils with the application context,
                // not this activity.
                appGrantsasd((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), BuzhuJInapplyxiqngActivity.this.id);
            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appGrantsasd((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), BuzhuJInapplyxiqngActivity.this.id);

            }
        }).show();
    }
}
