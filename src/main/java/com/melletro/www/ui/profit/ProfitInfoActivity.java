/*
 * Shows the details of one service order's earning, fetched by an id passed in the intent. init()
 * sets the title, reads the "ID" and "area" extras, and calls ProfitInfo with the stored token.
 * ProfitInfo requests the order detail on an io thread and fills the views on the main thread.
 * Which rows are visible depends on the stored level, the order's user_type and its service_name.
 * The Butter Knife binding in onCreate fills the @BindView fields that the callback writes to.
 */
package com.melletro.www.ui.profit;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.ShouYiInfoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.MyObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Viewable(layout = R.layout.shouyiinfilayout, presenter = PhonePresenter.class)
public class ProfitInfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.dztime)
    TextView dztime;
    @BindView(R.id.tv_dztime)
    TextView tvDztime;
    @BindView(R.id.xianer)
    View xianer;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.xianwu)
    View xianwu;
    @BindView(R.id.re_lx)
    RelativeLayout reLx;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.pinglei)
    TextView pinglei;
    @BindView(R.id.xianliu)
    View xianliu;
    @BindView(R.id.re_pl)
    RelativeLayout rePl;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.shuom)
    TextView shuom;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.guzhang_shuoming)
    RelativeLayout guzhangShuoming;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.danwei)
    TextView danwei;
    @BindView(R.id.xianyuanyi)
    View xianyuanyi;
    @BindView(R.id.yuanyin)
    TextView yuanyin;
    @BindView(R.id.xiandanwei)
    View xiandanwei;
    @BindView(R.id.re_dw)
    RelativeLayout reDw;
    @BindView(R.id.choucheng)
    RelativeLayout choucheng;
    @BindView(R.id.chouchengoney)
    TextView chouchengoney;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.yuyue)
    LinearLayout yuyue;
    @BindView(R.id.tv_sjdp)
    TextView tvSjdp;
    @BindView(R.id.sjdp)
    TextView sjdp;
    @BindView(R.id.re_yuanyin)
    RelativeLayout reYuanyin;
    @BindView(R.id.xiannumber)
    View xiannumber;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.re_shuliang)
    RelativeLayout reShuliang;
    @BindView(R.id.baoneiwai)
    TextView baoneiwai;
    @BindView(R.id.re_suosuoquyu)
    RelativeLayout reSuosuoquyu;

    /**
     * Recreated on every ProfitInfo call, not reused between calls.
     */
    private DataApi dataApi;
    private String ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views. Every view write in onSuccess
        // depends on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("服务单");
        // The order id comes only from the "ID" extra and is sent as the second request argument.
        // If the extra is absent it is null.
        ID = getIntent().getStringExtra("ID");
        Log.e("getRepOrderDetail", "" + ID);
        // The area is not part of the response. It is kept from the intent until onSuccess writes
        // it into sjdp.
        area = getIntent().getStringExtra("area");
        ProfitInfo((String) SPUtils.get(ProfitInfoActivity.this, "token", ""), ID);
    }

    private String area;

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The first argument is the token and the second is the order id, passed in that order to
     * getRepOrderDetail.
     */
    public void ProfitInfo(String yhm, String yhmm) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.getRepOrderDetail(yhm, yhmm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(ProfitInfoActivity.this, true) {

                    @Override
                    protected void onError(String error) {
                        Log.e("shouyixingqingerrorr", "" + error);

                    }

                    @Override
                    protected void onSuccess(String jsonStr) {
                        Log.e("shouyixingqingJsonStr", "" + jsonStr);
                        ShouYiInfoBean bean = new Gson().fromJson(jsonStr, ShouYiInfoBean.class);
                        // Level "1" shows the reSuosuoquyu row and "2" hides it. Any other value
                        // leaves that row's visibility as the layout set it.
                        String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                        if (level.equals("1")) {
                            reSuosuoquyu.setVisibility(View.VISIBLE);
                        } else if (level.equals("2")) {
                            reSuosuoquyu.setVisibility(View.GONE);
                        }
                        // The earning is shown with a leading "+" prefixed to the server value.
                        chouchengoney.setText("+" + bean.getData().getEarning());
                        sjdp.setText(area);
                        // Reformats pay_time by fixed positions. For a "YYYY-MM-DD hh:mm:ss"
                        // value, characters 5–6 give MM and 8–9 give DD. Characters 10 up to
                        // length-3 give " hh:mm", which drops the trailing ":ss". So the value
                        // must have at least this layout.
                        String ssss = bean.getData().getPay_time().substring(5, 7) + "月" + bean.getData().getPay_time().substring(8, 10) + "日" + bean.getData().getPay_time().substring(10, bean.getData().getPay_time().length() - 3);
                        dztime.setText(ssss);
                        leixing.setText(bean.getData().getService_name() + "");
                        pinglei.setText(bean.getData().getFault_name() + "");
                        shuom.setText(bean.getData().getFault_comment() + "");
                        adress.setText(bean.getData().getUser_address() + "");
                        name.setText(bean.getData().getUser_name());
                        phone.setText(bean.getData().getUser_phone() + "");
                        // A user_type of "0" hides the unit and count rows with their dividers.
                        // "1" and "2" each set up the unit row. Any other value leaves those four
                        // views untouched.
                        if (bean.getData().getUser_type().equals("0")) {
                            reDw.setVisibility(View.GONE);
                            xiandanwei.setVisibility(View.GONE);
                            reShuliang.setVisibility(View.GONE);
                            xiannumber.setVisibility(View.GONE);
                        } else {
                            if (bean.getData().getUser_type().equals("1")) {
                                reDw.setVisibility(View.VISIBLE);
                                xiannumber.setVisibility(View.VISIBLE);
                                xiandanwei.setVisibility(View.VISIBLE);
                                reShuliang.setVisibility(View.VISIBLE);
                                // Type "1" shows the unit row and the count row. The count is
                                // repair_number followed by a unit literal.
                                tvDanwei.setText("单位名称");
                                danwei.setText(bean.getData().getCompany_name());
                                shuliang.setText(bean.getData().getRepair_number() + "台");

                            } else if (bean.getData().getUser_type().equals("2")) {
                                // Type "2" shows the company row but hides the count row and its
                                // divider. It also colors the name with R.color.changshang.
                                reDw.setVisibility(View.VISIBLE);
                                xiannumber.setVisibility(View.GONE);
                                xiandanwei.setVisibility(View.VISIBLE);
                                reShuliang.setVisibility(View.GONE);
                                tvDanwei.setText("厂家名称");
                                danwei.setTextColor(getResources().getColor(R.color.changshang));
                                danwei.setText(bean.getData().getCompany_name());
                                // Only an is_protect value of exactly "1" selects the first label;
                                // any other value selects the second.
                                if (bean.getData().getIs_protect().equals("1")) {
                                    baoneiwai.setText("保内");
                                } else {
                                    baoneiwai.setText("保外");

                                }
                            }
                        }
                        // The reason row and its divider appear only when service_name equals this
                        // exact literal. In that case common_failures fills the row; otherwise
                        // both are hidden.
                        if (bean.getData().getService_name().equals("电器维修")) {
                            reYuanyin.setVisibility(View.VISIBLE);
                            xianyuanyi.setVisibility(View.VISIBLE);
                            yuanyin.setText(bean.getData().getCommon_failures());
                        } else {
                            reYuanyin.setVisibility(View.GONE);
                            xianyuanyi.setVisibility(View.GONE);
                        }
                    }

                });
    }

}
