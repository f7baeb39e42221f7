/*
 * Drives a personal-center screen whose tiles and labels change with the user's level, which is
 * read first from SPUtils and then from the server. init lays out the screen from the cached
 * "level". Each onResume reads the cached token and fires two Retrofit calls, getMyinfo and
 * tousunumber; they run on an io thread and deliver on the main thread. getMyinfo fills lievel,
 * ispower, myphone and Userid and redraws the tiles, and onViewClicked reads those fields to
 * choose which activity to start or whether to show a toast. Both calls react to errorCode 004 by
 * calling MyAppliaction.getMytoke() and to 003 by opening LoginActivity.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseFragment;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.CHuliBean;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.contract.MineContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.MinePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.CHaKanFaHuoDanAc;
import com.melletro.www.ui.main.ChaoshiActivity;
import com.melletro.www.ui.main.JieSuanjiluActivity;
import com.melletro.www.ui.main.MyCountActivity;
import com.melletro.www.ui.main.MyZhanghuActivity;
import com.melletro.www.ui.main.TousuGuanliActivity;
import com.melletro.www.ui.main.personinfo.MyInfoActivity;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.JIeDanDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.minelayout, presenter = MinePresenter.class)
public class CityMainFragment extends BaseFragment<MineContract.View, MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.weichuli)
    TextView weichuli;
    /**
     * Receives the countNo value written by tousunumber.
     */
    @BindView(R.id.weichulinumber)
    TextView weichulinumber;
    @BindView(R.id.chulizhong)
    TextView chulizhong;
    /**
     * Receives the countYes value written by tousunumber.
     */
    @BindView(R.id.chulizhongnumber)
    TextView chulizhongnumber;
    @BindView(R.id.re_one)
    RelativeLayout reOne;
    @BindView(R.id.re_yichuli)
    RelativeLayout reYichuli;
    Unbinder unbinder;
    @BindView(R.id.line_one)
    LinearLayout lineOne;
    @BindView(R.id.re_tousuguanli)
    RelativeLayout reTousuguanli;
    @BindView(R.id.re_weichili)
    RelativeLayout reWeichili;
    @BindView(R.id.line_two)
    LinearLayout lineTwo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.daibiaoquyu)
    TextView daibiaoquyu;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.xianb)
    View xianb;
    @BindView(R.id.yqma)
    TextView yqma;
    @BindView(R.id.image_js)
    ImageView imageJs;
    @BindView(R.id.tvtwo)
    TextView tvtwo;
    @BindView(R.id.re_buzhu)
    RelativeLayout reBuzhu;
    @BindView(R.id.re_four)
    RelativeLayout reFour;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.image_zh)
    ImageView imageZh;
    @BindView(R.id.image_ts)
    ImageView imageTs;
    @BindView(R.id.shixianbg)
    TextView shixianbg;
    @BindView(R.id.tvthree)
    TextView tvthree;
    Unbinder unbinder1;
    @BindView(R.id.re_jiesuanjilu)
    RelativeLayout reJiesuanjilu;
    @BindView(R.id.re_azhanghu)
    RelativeLayout reAzhanghu;
    @BindView(R.id.heard)
    CircleImageView heard;
    Unbinder unbinder2;
    @BindView(R.id.re_gete)
    RelativeLayout reGete;
    @BindView(R.id.tvfour)
    TextView tvfour;
    Unbinder unbinder3;
    @BindView(R.id.line_three)
    LinearLayout lineThree;
    @BindView(R.id.image_qd)
    ImageView imageQd;
    @BindView(R.id.tvsix)
    TextView tvsix;
    @BindView(R.id.tvdailishang)
    TextView tvdailishang;
    @BindView(R.id.re_yaoqingjiaru)
    RelativeLayout reYaoqingjiaru;
    @BindView(R.id.image_yq)
    ImageView imageYq;
    @BindView(R.id.image_wzh)
    ImageView imageWzh;
    @BindView(R.id.azhanghu)
    TextView azhanghu;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    /**
     * Retrofit service, created again from RetrofitHelper on every getMyinfo and tousunumber call.
     */
    private DataApi dataApi;
    /**
     * Level string taken from the last successful GetMyInfo response with data; the tile handlers
     * compare it against "2".
     */
    private String lievel;
    /**
     * Assigned only in the level "2" branch of getMyinfo; onViewClicked treats "1" as permission
     * to proceed and "0" as a reason to show the activation toast.
     */
    private String ispower;
    /**
     * Phone from GetMyInfo; it is also saved to SPUtils and passed as the "myphone" extra to
     * MyZhanghuActivity.
     */
    private String myphone;
    /**
     * User id from GetMyInfo, passed as the "id" extra to MyCountActivity.
     */
    private String Userid;
    private String id;

    /**
     * Sets a fully transparent status bar and lays out the tiles from the level cached in SPUtils,
     * so the screen looks level-specific before getMyinfo answers. getMyinfo later overwrites the
     * same views; for level 1 it replaces the dinghuo icon on imageJs with yqjr.
     */
    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(getActivity(), true, true);

        // If the "" default comes back because no level is stored, none of the branches match and
        // the layout stays as inflated.
        String level = (String) SPUtils.get(getActivity(), "level", "");
        if (level.equals("1")) {
            daibiaoquyu.setText("");
            lineThree.setVisibility(View.VISIBLE);
            tvdailishang.setText("我是省级会长");
            imageJs.setImageResource(R.drawable.dinghuo);
            tvtwo.setText("我要订货");
            xian.setVisibility(View.GONE);
            yqma.setVisibility(View.GONE);
            imageZh.setImageResource(R.drawable.jiesuanjiulu);//结算记录
            tvfour.setText("结算记录");
            imageQd.setVisibility(View.VISIBLE);
            imageQd.setBackgroundResource(R.drawable.chakanfahuo);
            tvsix.setVisibility(View.VISIBLE);
            tvsix.setText("查看发货单");
            reBuzhu.setVisibility(View.VISIBLE);
        } else if (level.equals("2")) {
            daibiaoquyu.setVisibility(View.VISIBLE);
            tvdailishang.setText("我是市县级经理");
            imageJs.setImageResource(R.drawable.sjjl);
            tvtwo.setText("我的账户");
            imageZh.setImageResource(R.drawable.jiesuanjiulu);
        } else if (level.equals("3")) {
            tvdailishang.setText("我是市县级经理");
        }
    }

    /**
     * Runs both requests on every resume, so returning from any activity started here refreshes
     * the profile and the complaint counts. An empty token is still sent, and the errorCode
     * handling in each observer decides what follows.
     */
    @Override
    public void onResume() {
        super.onResume();
        String token = (String) SPUtils.get(getActivity(), "token", "");
        getMyinfo(token);
        tousunumber(token);
    }

    /**
     * Routes taps on nine tiles. For most tiles, lievel "2" adds a gate on ispower: "1" proceeds
     * and "0" shows the activation toast, while every other level skips that gate. Where a token
     * check is present, an empty cached token sends the user to LoginActivity instead.
     */
    @OnClick({R.id.re_yichuli, R.id.re_weichili, R.id.re_azhanghu, R.id.re_four, R.id.re_gete, R.id.re_jiesuanjilu, R.id.re_buzhu, R.id.re_yaoqingjiaru, R.id.re_tousuguanli})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Example: lievel "2" with ispower "1" opens ChaoshiActivity with shenfen "b", and
            // lievel "2" with ispower "0" shows the toast. Any other lievel opens it with shenfen
            // "a", and no token is checked on either path.
            case R.id.re_azhanghu:
                if (lievel.equals("2")) {
                    if (ispower.equals("1")) {
                        intent = new Intent(getActivity(), ChaoshiActivity.class);
                        intent.putExtra("shenfen", "b");
                        startActivity(intent);
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    intent = new Intent(getActivity(), ChaoshiActivity.class);
                    intent.putExtra("shenfen", "a");
                    startActivity(intent);
                }
                break;
            // Profile tile: only the cached token matters here, not the level or ispower.
            case R.id.re_gete:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyInfoActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            // Opens CHaKanFaHuoDanAc with no level, power or token check; init and getMyinfo make
            // re_buzhu visible in their level 1 branches.
            case R.id.re_buzhu:
                //补助
                startActivity(new Intent(getActivity(), CHaKanFaHuoDanAc.class));
                break;
            // Both branches end in the same token check and MyZhanghuActivity launch carrying
            // myphone; level "2" just requires ispower "1" first.
            case R.id.re_yaoqingjiaru:
                if (lievel.equals("2")) {
                    if (ispower.equals("1")) {
                        if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                            intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), MyZhanghuActivity.class);
                            intent.putExtra("myphone", myphone);
                            startActivity(intent);
                        }
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }

                } else {
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        intent = new Intent(getActivity(), MyZhanghuActivity.class);
                        intent.putExtra("myphone", myphone);
                        startActivity(intent);
                    }
                }
                break;
            // Unlike most tiles, this reads the level from SPUtils rather than lievel. Level 1
            // checks the token; level 2 needs ispower "1" and shows the toast for any other value;
            // level 3 or an unknown level does nothing. A launch passes Userid as "id".
            case R.id.re_jiesuanjilu:
                String level = (String) SPUtils.get(getActivity(), "level", "");
                Log.e("levelbiaoshi", level + "");
                if (level.equals("1")) {
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        intent = new Intent(getActivity(), MyCountActivity.class);
                        intent.putExtra("id", Userid);
                        startActivity(intent);
                    }
                } else if (level.equals("2")) {
                    if (ispower.equals("1")) {
                        intent = new Intent(getActivity(), MyCountActivity.class);
                        intent.putExtra("id", Userid);
                        startActivity(intent);
                    } else {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else if (level.equals("3")) {

                }
                break;
            // The three complaint tiles share one flow and differ only in the "leixing" extra sent
            // to TousuGuanliActivity: re_tousuguanli sends "0", re_weichili "1" and re_yichuli
            // "2".
            case R.id.re_tousuguanli:
                if (lievel.equals("2")) {
                    if (ispower.equals("1")) {
                        if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                            intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), TousuGuanliActivity.class);
                            intent.putExtra("leixing", "0");
                            getActivity().startActivity(intent);
                        }
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        intent = new Intent(getActivity(), TousuGuanliActivity.class);
                        intent.putExtra("leixing", "0");
                        getActivity().startActivity(intent);
                    }
                }
                break;
            // Same flow as re_tousuguanli, with leixing "1".
            case R.id.re_weichili:

                if (lievel.equals("2")) {
                    if (ispower.equals("1")) {
                        if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                            intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), TousuGuanliActivity.class);
                            intent.putExtra("leixing", "1");
                            getActivity().startActivity(intent);
                        }
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        intent = new Intent(getActivity(), TousuGuanliActivity.class);
                        intent.putExtra("leixing", "1");
                        getActivity().startActivity(intent);
                    }
                }
                break;
            // Same flow again, with leixing "2".
            case R.id.re_yichuli:
                if (lievel.equals("2")) {
                    if (ispower.equals("1")) {
                        if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                            intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), TousuGuanliActivity.class);
                            intent.putExtra("leixing", "2");
                            getActivity().startActivity(intent);
                        }
                    } else if (ispower.equals("0")) {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }
                } else {
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        intent = new Intent(getActivity(), TousuGuanliActivity.class);
                        intent.putExtra("leixing", "2");
                        getActivity().startActivity(intent);
                    }
                }
                break;
            // Like re_jiesuanjilu, this uses the cached level. It opens JieSuanjiluActivity with
            // no token check, and level 2 shows the toast for any ispower other than "1".
            case R.id.re_four:
                //结算记录
                String level1 = (String) SPUtils.get(getActivity(), "level", "");
                Log.e("levelbiaoshi1", level1 + "");
                if (level1.equals("1")) {
                    startActivity(new Intent(getActivity(), JieSuanjiluActivity.class));
                } else if (level1.equals("2")) {
                    if (ispower.equals("1")) {
                        startActivity(new Intent(getActivity(), JieSuanjiluActivity.class));
                    } else {
                        ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                    }

                } else if (level1.equals("3")) {

                }
                break;
            default:
                break;
        }
    }

    //个人信息
    public void getMyinfo(String token) {
        // Modal loading dialog that neither back nor an outside tap can close. Every errorCode
        // branch of onNext, both catch blocks and onError dismiss it, so a new path through the
        // handler needs its own dismiss.
        final LoadingDailog dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        dialog.show();
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // subscribeOn moves the request onto an io thread, and observeOn delivers onNext and
        // onError on the main thread, which the view updates below need.
        dataApi.GetMyInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once. The same text feeds the
                            // JSONObject, used only to read errorCode, and Gson, which maps it to
                            // GeRenBean.
                            String s = responseBody.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(s);
                            Log.e("gerenxinxi", s);
                            // getString throws JSONException when errorCode is absent; that lands
                            // in the catch below, which only prints the trace and dismisses the
                            // dialog.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                GeRenBean geRenBean = gson.fromJson(s, GeRenBean.class);
                                // When data is empty, the fields keep their earlier values and
                                // only the dialog is dismissed.
                                if (!EmptyUtil.isEmpty(geRenBean.getData())) {
                                    lievel = geRenBean.getData().getLevel();
                                    myphone = geRenBean.getData().getPhone();
                                    Userid = geRenBean.getData().getId();
                                    // Persists the fetched phone under the "myphone" key.
                                    SPUtils.put(getContext(),"myphone",myphone);
                                    //弹出相关的提示店家微信或者支付宝信息
                                    if (TextUtils.isEmpty(geRenBean.getData().getOpenid()) && TextUtils.isEmpty(geRenBean.getData().getAlipay_userid())) {
                                        // TextUtils.isEmpty treats null and "" alike, so this
                                        // dialog shows only when both openid and alipay_userid are
                                        // null or empty. Since getMyinfo runs on each resume, it
                                        // can appear every time while both stay empty.
                                        tanchuan();
                                    }

                                    // With no image URL the header falls back to the morenheard
                                    // drawable. Otherwise Glide loads the URL with the application
                                    // context, but only while heard is non-null.
                                    if (EmptyUtil.isEmpty(geRenBean.getData().getImage_url())) {
                                        heard.setImageResource(R.drawable.morenheard);
                                    } else if (!TextUtils.isEmpty(geRenBean.getData().getImage_url())) {
                                        if (heard != null) {
                                            Glide.with(MyAppliaction.getContext())
                                                    .load(geRenBean.getData().getImage_url())
                                                    .into(heard);
                                        }
                                    }
                                    // The xian null check guards this whole block; yqma gets the
                                    // invitation code text while it stays hidden.
                                    if (xian != null) {
                                        xian.setVisibility(View.GONE);
                                        yqma.setVisibility(View.GONE);
                                        name.setText(geRenBean.getData().getName());
                                        yqma.setText("我的邀请码：" + geRenBean.getData().getInvitation_code());
                                    }
                                    // Level 1 sets the icons and labels of the tiles, shows
                                    // tvdailishang and hides shixianbg, and makes imageQd, tvsix
                                    // and re_buzhu visible. Each level branch is skipped when the
                                    // view it checks is null.
                                    if (geRenBean.getData().getLevel().equals("1")) {
                                        if (daibiaoquyu != null) {
                                            daibiaoquyu.setText("");
                                            lineThree.setVisibility(View.VISIBLE);
                                            tvdailishang.setText("我是省级会长");
                                            tvdailishang.setVisibility(View.VISIBLE);
                                            shixianbg.setVisibility(View.GONE);
                                            imageJs.setImageResource(R.drawable.yqjr);
                                            tvtwo.setText("邀请加入");
                                            xian.setVisibility(View.GONE);
                                            yqma.setVisibility(View.GONE);
                                            imageYq.setImageResource(R.drawable.zhanghu);//我的账户
                                            tvthree.setText("我的账户");
                                            imageZh.setImageResource(R.drawable.jiesuanjiulu);//结算记录
                                            tvfour.setText("结算记录");
                                            imageWzh.setImageResource(R.drawable.chaoshi);
                                            azhanghu.setText("超时未接单");
                                            imageQd.setVisibility(View.VISIBLE);
                                            imageQd.setBackgroundResource(R.drawable.chakanfahuo);
                                            tvsix.setVisibility(View.VISIBLE);
                                            tvsix.setText("查看发货单");
                                            reBuzhu.setVisibility(View.VISIBLE);
                                        }
                                    } else if (geRenBean.getData().getLevel().equals("2")) {
                                        // Level 2 shows the area name and the shixianbg label in
                                        // place of tvdailishang. It is the only place ispower is
                                        // assigned, so ispower keeps its earlier value when
                                        // daibiaoquyu is null or the level differs.
                                        if (daibiaoquyu !=null) {
                                            daibiaoquyu.setVisibility(View.VISIBLE);
                                            daibiaoquyu.setText(geRenBean.getData().getArea_name());
                                            tvdailishang.setVisibility(View.GONE);
                                            shixianbg.setVisibility(View.VISIBLE);
                                            shixianbg.setText("我是市县级经理");
                                            imageJs.setImageResource(R.drawable.yqjr);
                                            tvtwo.setText("邀请加入");
                                            xian.setVisibility(View.GONE);
                                            yqma.setVisibility(View.GONE);
                                            imageYq.setImageResource(R.drawable.zhanghu);//我的账户
                                            tvthree.setText("我的账户");
                                            imageZh.setImageResource(R.drawable.jiesuanjiulu);//结算记录
                                            tvfour.setText("结算记录");
                                            imageWzh.setImageResource(R.drawable.chaoshi);
                                            azhanghu.setText("超时未接单");
                                            imageQd.setImageResource(R.drawable.buzhu);//补助
                                            tvsix.setText("补助金审核");
                                            ispower = geRenBean.getData().getIs_power();
                                        }
                                    } else if (geRenBean.getData().getLevel().equals("3")) {
                                        if (tvdailishang != null) {
                                            tvdailishang.setText("我是市县级经理");
                                        }
                                    }
                                }
                                // Reached for both empty and filled data, after the view updates.
                                dialog.dismiss();
                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                dialog.dismiss();
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                dialog.dismiss();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                dialog.dismiss();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Log.e needs a non-null message, so a null getMessage() is logged as
                        // the text "null" and the dismiss below still runs.
                        Log.e("gerenxinxierror", String.valueOf(e.getMessage()));
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * Shows JIeDanDialog with the argument "3". The positive listener is empty, and the negative
     * one opens MyZhanghuActivity with the current myphone.
     */
    public void tanchuan() {
        new JIeDanDialog(getActivity(), "3").builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyZhanghuActivity.class);
                intent.putExtra("myphone", myphone);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * 投诉管理
     *
     * @param token
     */
    public void tousunumber(String token) {
        // Uses the same io and main-thread scheduling as getMyinfo but has no loading dialog.
        // onError is empty, so a failed request leaves the counts as they were.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.Tousunumber(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(s);
                            Log.e("tousunumber", s);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                CHuliBean cHuliBean = gson.fromJson(s, CHuliBean.class);
                                // Each count is written only when EmptyUtil reports it non-empty,
                                // so a missing count keeps the previous text. The "" + turns the
                                // value into a String, so setText shows it as text.
                                if (!EmptyUtil.isEmpty(cHuliBean.getData().getCountNo())) {
                                    if (weichulinumber != null) {
                                        weichulinumber.setText("" + cHuliBean.getData().getCountNo());
                                    }
                                }
                                if (!EmptyUtil.isEmpty(cHuliBean.getData().getCountYes())) {
                                    if (chulizhongnumber != null) {
                                        chulizhongnumber.setText("" + cHuliBean.getData().getCountYes());
                                    }
                                }

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                MyAppliaction.logouts();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            // Read and parse failures are only printed, and there is no dialog to
                            // dismiss on this path.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
