/*
 * Shows the details of one timed-out repair order and lets one kind of user submit it for
 * handling. init parses the order from the JSON "data" extra, fills the text views, and sets which
 * rows show from the order state, the "shenfen" extra and the user type. A tap on the submit
 * button sends the token and order id through DataApi.delOvertime. On a success code it opens
 * ChuliActivity with that id and closes this screen; other codes refresh the token or log the user
 * out. The views come from ButterKnife, bound in onCreate, and the fields id, agentBPhone and
 * shenfen are set in init before any click uses them.
 */
package com.melletro.www.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.melletro.www.bean.ChaoShiBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(presenter = PhonePresenter.class, layout = R.layout.repairorderinfolayout)
public class ChaoshiinfoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xianbf)
    View xianbf;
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
    @BindView(R.id.tijiao)
    Button tijiao;
    @BindView(R.id.yonghu)
    TextView yonghu;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.re_userinfo)
    RelativeLayout reUserinfo;
    @BindView(R.id.xianqingphone)
    ImageView xianqingphone;
    @BindView(R.id.xianbala)
    View xianbala;
    @BindView(R.id.tvshifuphone)
    TextView tvshifuphone;
    @BindView(R.id.shifuphone)
    TextView shifuphone;
    @BindView(R.id.re_shifuphone)
    RelativeLayout reShifuphone;
    @BindView(R.id.tvshifuname)
    TextView tvshifuname;
    @BindView(R.id.shifuname)
    TextView shifuname;
    @BindView(R.id.re_shifu)
    RelativeLayout reShifu;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.xians)
    View xians;
    @BindView(R.id.tv_dwname)
    TextView tvDwname;
    @BindView(R.id.qyame)
    TextView qyame;
    @BindView(R.id.re_qiyename)
    RelativeLayout reQiyename;
    @BindView(R.id.xianer)
    View xianer;
    @BindView(R.id.pinglei)
    TextView pinglei;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.xianyi)
    View xianyi;
    @BindView(R.id.yuanyin)
    TextView yuanyin;
    @BindView(R.id.shuliuang)
    TextView shuliuang;
    @BindView(R.id.shuom)
    TextView shuom;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.re_pl)
    RelativeLayout rePl;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.re_lx)
    RelativeLayout reLx;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.re_gz)
    RelativeLayout reGz;
    @BindView(R.id.tv_bx)
    TextView tvBx;
    @BindView(R.id.re_bjichuli)
    RelativeLayout reBjichuli;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.re_chulireson)
    RelativeLayout reChulireson;
    @BindView(R.id.xianshi)
    View xianshi;
    @BindView(R.id.tvchuli)
    TextView tvchuli;
    @BindView(R.id.re_zhuangtai)
    RelativeLayout reZhuangtai;
    @BindView(R.id.neirong)
    TextView neirong;
    @BindView(R.id.re_shulian)
    RelativeLayout reShulian;
    @BindView(R.id.xianyixiu)
    View xianyixiu;
    @BindView(R.id.yuname)
    TextView yuname;
    @BindView(R.id.yuanyinphone)
    TextView yuanyinphone;
    @BindView(R.id.reision)
    TextView reision;
    @BindView(R.id.xianyidc)
    View xianyidc;
    @BindView(R.id.guzhang_shuoming)
    RelativeLayout guzhangShuoming;
    @BindView(R.id.tv_xidantime)
    TextView tvXidantime;
    @BindView(R.id.xiadantime)
    TextView xiadantime;
    @BindView(R.id.rexiadantime)
    RelativeLayout rexiadantime;
    @BindView(R.id.xianshifu)
    View xianshifu;
    @BindView(R.id.bao)
    ImageView bao;
    @BindView(R.id.baoneiwai)
    TextView baoneiwai;
    @BindView(R.id.imagehangjia)
    ImageView imagehangjia;
    @BindView(R.id.xianling)
    View xianling;
    @BindView(R.id.weixiunumber)
    TextView weixiunumber;
    @BindView(R.id.chulixian)
    View chulixian;
    /**
     * Raw JSON of one ChaoShiBean.DataBean, passed in as the "data" extra and parsed once in init.
     */
    private String data;
    /**
     * Retrofit service built in init; appGrantsasd uses it, so init must have run before the
     * submit button is tapped.
     */
    private DataApi dataApi;
    @Override
    public void init() {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        data = getIntent().getStringExtra("data");
        shenfen = getIntent().getStringExtra("shenfen");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Gson returns null for a null string, so without a "data" extra the next getter call
        // throws a NullPointerException.
        ChaoShiBean.DataBean hsbean = new Gson().fromJson(data, ChaoShiBean.DataBean.class);
        // The company row appears only when a company name is present; otherwise the whole row is
        // removed from the layout.
        if (!EmptyUtil.isEmpty(hsbean.getCompany_name())) {
            qyame.setText(hsbean.getCompany_name());
            reQiyename.setVisibility(View.VISIBLE);
        } else {
            reQiyename.setVisibility(View.GONE);
        }
        leixing.setText(hsbean.getService_name());
        // The two category names are joined with no separator, so "A" and "B" give "AB". A null
        // part appears as the text "null".
        pinglei.setText(hsbean.getFirstName() + hsbean.getSecondName());
        yuanyin.setText(hsbean.getCommon_failures());
        // The count gets the unit suffix 台, so 3 is shown as "3台".
        shuliuang.setText(hsbean.getRepair_number() + "台");
        // Adding "" turns a null comment into the text "null" rather than passing null to setText.
        shuom.setText(hsbean.getFault_comment() + "");

        // Kept for the submit request and for the id extra sent to ChuliActivity.
        id = hsbean.getId();
        adress.setText(hsbean.getUser_address());
        // The phone icon dials this number from onViewClicked.
        agentBPhone=hsbean.getAgentBPhone();
        shifuname.setText(hsbean.getRepair_user_name());
        shifuphone.setText(hsbean.getRepair_user_phone());
        neirong.setText(hsbean.getDelcontent());
        yuname.setText("师傅姓名：" + hsbean.getRepair_user_name());
        yuanyinphone.setText("联系电话：" + hsbean.getRepair_user_phone());
        reision.setText(hsbean.getDelcontent());

        // Delstate "0", "1" and "2" each set the title and the rows shown; any other value leaves
        // the title and these rows as the layout has them. Delstate and shenfen must not be null
        // here, because equals is called on them.
        if (hsbean.getDelstate().equals("0")) {
            tvTitle.setText("未处理");
            reBjichuli.setVisibility(View.GONE);
            // Only a user of kind "b" sees the submit button, and only while the order is still
            // untreated; other users see a status row instead.
            if (shenfen.equals("b")) {
                reZhuangtai.setVisibility(View.GONE);
                tijiao.setVisibility(View.VISIBLE);
                reChulireson.setVisibility(View.GONE);
            } else {
                reZhuangtai.setVisibility(View.VISIBLE);
                tijiao.setVisibility(View.GONE);
                reChulireson.setVisibility(View.GONE);
                reBjichuli.setVisibility(View.GONE);
                tvchuli.setText("未处理");
            }
        } else if (hsbean.getDelstate().equals("1")) {
            tijiao.setVisibility(View.GONE);
            reBjichuli.setVisibility(View.GONE);
            tvTitle.setText("处理中");
            if (shenfen.equals("b")) {
                reZhuangtai.setVisibility(View.GONE);
                reChulireson.setVisibility(View.GONE);
            } else {
                reChulireson.setVisibility(View.GONE);
                reZhuangtai.setVisibility(View.VISIBLE);
                // Other users also lose the phone icon once the order is in progress, so the call
                // to agentBPhone is only possible while the order is untreated.
                xianqingphone.setVisibility(View.GONE);
                reBjichuli.setVisibility(View.GONE);
                tvchuli.setText("处理中");
            }
        } else if (hsbean.getDelstate().equals("2")) {
            // Shown here for every user, then hidden again in the other-user branch, so in the end
            // only kind "b" sees this row.
            reBjichuli.setVisibility(View.VISIBLE);
            tijiao.setVisibility(View.GONE);
            if (shenfen.equals("b")) {
                reZhuangtai.setVisibility(View.GONE);
                reChulireson.setVisibility(View.GONE);
            } else {
                // Only other users see the row with the reason for handling, and only after the
                // order has been handled.
                reChulireson.setVisibility(View.VISIBLE);
                reZhuangtai.setVisibility(View.VISIBLE);
                xianqingphone.setVisibility(View.GONE);
                reBjichuli.setVisibility(View.GONE);
                tvchuli.setText("已处理");
            }
            tvTitle.setText("已处理");
        }
        xiadantime.setText(hsbean.getCreate_time());
        // User types "0" and "1" give the same look. Type "2" shows the extra badge, hides the
        // divider, and may show the warranty icon.
        if (hsbean.getUser_type().equals("0")) {
            bao.setVisibility(View.GONE);
            imagehangjia.setVisibility(View.GONE);
            xianbala.setVisibility(View.VISIBLE);
        } else if (hsbean.getUser_type().equals("1")) {
            bao.setVisibility(View.GONE);
            imagehangjia.setVisibility(View.GONE);
            xianbala.setVisibility(View.VISIBLE);
        } else if (hsbean.getUser_type().equals("2")) {
            imagehangjia.setVisibility(View.VISIBLE);
            xianbala.setVisibility(View.GONE);
            // The warranty icon applies only to the service named "电器维修". Is_protect "0" picks the
            // baowai drawable and "1" picks baonei. Any other value, or an empty one, leaves bao
            // as the layout has it.
            if (hsbean.getService_name().equals("电器维修")) {
                if (!EmptyUtil.isEmpty(hsbean.getIs_protect())) {
                    if (hsbean.getIs_protect().equals("0")) {
                        bao.setVisibility(View.VISIBLE);
                        bao.setImageResource(R.drawable.baowai);
                        baoneiwai.setText("");
                    } else if (hsbean.getIs_protect().equals("1")) {
                        bao.setVisibility(View.VISIBLE);
                        bao.setImageResource(R.drawable.baonei);
                        baoneiwai.setText("");
                    }
                }
            }
        }

    }
    /**
     * Set from the "shenfen" extra in init and compared with "b" to choose the rows and the submit
     * button.
     */
    private String shenfen;
    private String id;
    private String agentBPhone;

    /**
     * Tests membership with equals through a list view of the array; for example, {"0","2"} with
     * "2" gives true.
     */
    public static boolean useList(String[] arr, String targetValue) {
        return Arrays.asList(arr).contains(targetValue);
    }

    /**
     * Handles the three bound ids. The phone icon dials agentBPhone, the back arrow closes the
     * screen, and the submit button starts the request.
     */
    @OnClick({R.id.iv_back, R.id.tijiao,R.id.xianqingphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xianqingphone:
                call(agentBPhone);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tijiao:
                // A true result lets the request go. False shows a toast telling the user not to
                // tap too fast, so repeated taps do not send duplicate requests.
                if (ButtonUtils.isFastClick()) {
                    // Uses the saved "token" preference, or "" if none is stored, with the order
                    // id set in init.
                    appGrantsasd((String) SPUtils.get(this, "token", ""), id);
                } else {
                    ToastUtil.showS(MyAppliaction.getContext(), "请勿点击过快");
                }
                break;
        }

    }

    /**
     * Sends the timed-out order for handling and acts on the errorCode field of the JSON reply.
     * Errors are logged only, and no progress or failure is shown to the user.
     */
    public void appGrantsasd(String token, String id) {
        // The request runs on an IO thread and its result comes back on the main thread, so onNext
        // can safely start activities.
        dataApi.delOvertime(token, id)
                .observeOn(AndroidSchedulers.mainThread())
                // 指定事件消费线程
                .subscribeOn(Schedulers.io())
                // 指定事件产生线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody string) {
                        try {
                            // The body can be read only once, so the text is kept in a local and
                            // used for both the log and the parse.
                            String string1 = string.string();
                            Log.e("quchuyli", string1);
                            JSONObject jsonObject = new JSONObject(string1);
                            // Code "0" opens ChuliActivity with this order's id and closes this
                            // screen. Codes other than "0", "004" and "003" do nothing visible.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                Intent intent = new Intent(ChaoshiinfoActivity.this, ChuliActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                                finish();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // Code "004" only asks the application for a token; the order is
                                // not sent again, so the user has to tap once more.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // Code "003" logs out, clears the saved token and opens the login
                                // screen.
                                MyAppliaction.logouts();
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                // NEW_TASK is needed because the start goes through the
                                // application context, not an activity. EXCLUDE_FROM_RECENTS keeps
                                // the login screen out of the recent-apps list.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                MyAppliaction.getContext().startActivity(intent);

                            }
                        } catch (IOException e) {
                            // Thrown when reading the body fails.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            // Thrown when the reply is not JSON or has no errorCode key, since
                            // getString throws on a missing key.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf keeps the log call working when the error has no message,
                        // logging "null" instead.
                        Log.e("chaoshierror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and connects onViewClicked to its three ids; until this
        // runs, those fields are null.
        ButterKnife.bind(this);
    }

}
