/*
 * Backs the personal "mine" screen of a city-level account as a fragment. Each time it resumes, it
 * sends two requests with the stored token: getMyinfo fills the header and caches level, phone,
 * user id and the power flag in fields, and tousunumber fills the handled and unhandled counts.
 * The click handler then routes twelve rows to other screens. Most rows first check the stored
 * "token" preference and open login if it is empty, and several rows also require ispower to equal
 * "1". The cached fields stay null until the first successful profile response, so clicks that
 * arrive earlier see null values.
 */
package com.melletro.www.mainfragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.BaseFragment;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.bean.CHuliBean;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.data.DataApi;
import com.melletro.www.ui.cityproduct.order.CityMineOrderActivity;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.CHaKanFaHuoDanAc;
import com.melletro.www.ui.main.ChaoshiActivity;
import com.melletro.www.ui.main.JieSuanjiluActivity;
import com.melletro.www.ui.main.MyCountActivity;
import com.melletro.www.ui.main.MyZhanghuActivity;
import com.melletro.www.ui.main.TousuGuanliActivity;
import com.melletro.www.ui.main.YiJIanFankuiActivity;
import com.melletro.www.ui.main.customermanagement.CityPreservationManagementActivity;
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

public class CityMineActivity extends BaseFragment {
    Unbinder unbinder, unbinder1, unbinder2;
    @BindView(R.id.heard)
    CircleImageView heard;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.chulinumber)
    TextView chulinumber;
    @BindView(R.id.chuli)
    TextView chuli;
    @BindView(R.id.weichulinumber)
    TextView weichulinumber;
    @BindView(R.id.weichuli)
    TextView weichuli;
    @BindView(R.id.namelevel)
    TextView namelevel;
    /**
     * Filled from the profile response's id and passed as the "id" extra to MyCountActivity; null
     * until getMyinfo succeeds.
     */
    private String Userid;
    private String id;
    /**
     * Holds the profile's is_power value; gated rows act on "1", show a toast on "0", and most of
     * them do nothing for any other value, including null.
     */
    private String ispower;
    private DataApi dataApi;
    @BindView(R.id.tv_ordddder)
    TextView tvOrdddder;
    @BindView(R.id.teacher_manager)
    TextView teacherManager;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.image_ydgl)
    ImageView imageYdgl;
    @BindView(R.id.image_cs)
    ImageView imageCs;
    @BindView(R.id.image_yd)
    ImageView imageYd;
    @BindView(R.id.huiyuan)
    ImageView huiyuan;
    @BindView(R.id.re_chaoshi)
    RelativeLayout reChaoshi;
    @BindView(R.id.re_chili)
    RelativeLayout reChili;
    @BindView(R.id.re_ckfhd)
    RelativeLayout reCkfhd;
    @BindView(R.id.re_jsjl)
    RelativeLayout reJsjl;
    @BindView(R.id.re_myyuding)
    RelativeLayout reMyyuding;
    @BindView(R.id.re_tob)
    RelativeLayout reTob;
    @BindView(R.id.re_tsgl)
    RelativeLayout reTsgl;
    @BindView(R.id.re_wdzh)
    RelativeLayout reWdzh;
    @BindView(R.id.re_weichili)
    RelativeLayout reWeichili;
    @BindView(R.id.re_yijian)
    RelativeLayout reYijian;
    @BindView(R.id.re_yqjr)
    RelativeLayout reYqjr;
    @BindView(R.id.re_yudingguanli)
    RelativeLayout reYudingguanli;
    @BindView(R.id.re_zhongbu)
    RelativeLayout reZhongbu;
    @BindView(R.id.togeren)
    RelativeLayout togeren;
    /**
     * Both are set from the profile response; myphone is also saved to preferences and passed to
     * the account screen and the popup's negative button.
     */
    private String lievel,myphone;

    @Override
    protected void initView(View view) {
        // Builds the Retrofit interface that both network methods call through.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

    }

    @Override
    public void initData() {

        // Rebuilds the same interface, then hides and relabels rows of the shared citymain layout
        // for the city variant.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        // A view with GONE visibility takes no clicks, so the re_ckfhd case below runs only if
        // this row is made visible again.
        reCkfhd.setVisibility(View.GONE);
        tvOrdddder.setText("候保预订单");
        teacherManager.setText("师傅预订管理");
        tvJoin.setText("邀请加入");

    }



    @Override
    protected int initLayout() {
        // Layout resource that BaseFragment inflates for this fragment.
        return R.layout.citymain;
    }

    /**
     * Dispatches on the clicked view id; every case ends with break or an early return, so at most
     * one screen opens per click.
     */
    @OnClick({R.id.re_myyuding, R.id.re_chili, R.id.re_ckfhd, R.id.re_yudingguanli, R.id.re_chaoshi,R.id.re_weichili,R.id.re_jsjl,
            R.id.re_wdzh, R.id.re_tsgl, R.id.re_yijian, R.id.re_yqjr,R.id.togeren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.togeren:
                // SPUtils.get with a "" default is cast to String; a missing or empty token opens
                // LoginActivity and the return skips the target screen.
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                Intent intent1 = new Intent(getActivity(), MyInfoActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.id.re_yqjr:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(getActivity(), MyCountActivity.class);
                // Passes Userid, which is still null if the profile request has not yet succeeded.
                intent2.putExtra("id", Userid);
                startActivity(intent2);
                break;
            case R.id.re_myyuding:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                startActivity(new Intent(getActivity(), CityMineOrderActivity.class));
                break;
            case R.id.re_chili:
                // Only "1" reaches the token check and the complaint screen; "0" shows a toast,
                // and null or any other value leaves the click silent.
                if ("1".equals(ispower)) {
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TousuGuanliActivity.class);
                    // The three complaint rows share TousuGuanliActivity and differ only in this
                    // extra: re_tsgl sends "0", re_weichili sends "1" and re_chili sends "2".
                    intent.putExtra("leixing", "2");
                    getActivity().startActivity(intent);
                } else if ("0".equals(ispower)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                }
                break;
            case R.id.re_ckfhd:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                startActivity(new Intent(getActivity(), CHaKanFaHuoDanAc.class));
                break;
            case R.id.re_yudingguanli:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                Intent intent3 = new Intent(getActivity(), CityPreservationManagementActivity.class);
                // Opens the preservation screen with level fixed to "1", not the lievel value read
                // from the profile.
                intent3.putExtra("level","1");
                startActivity(intent3);
                break;
            case R.id.re_jsjl:
                // Unlike the other gated rows, this one skips the token check, and its else covers
                // every value other than "1", so the toast also shows while ispower is still null.
                if ("1".equals(ispower)){
                    startActivity(new Intent(getActivity(), JieSuanjiluActivity.class));
                }else {
                    ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                }
                break;
            case R.id.re_chaoshi:
                if ("1".equals(ispower)){
                    Intent intent5 = new Intent(getActivity(), ChaoshiActivity.class);
                    // Opens the ChaoshiActivity screen with shenfen set to "b", and only when the
                    // power flag is "1".
                    intent5.putExtra("shenfen","b");
                    startActivity(intent5);
                }else  if ("0".equals(ispower)){
                    ToastUtil.showS(MyAppliaction.getContext(),"请到个人信息激活管理员身份");
                }

                break;
            case R.id.re_wdzh:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                Intent intent4 = new Intent(getActivity(), MyZhanghuActivity.class);
                // Forwards the phone cached from the last profile response, or null if none has
                // arrived.
                intent4.putExtra("myphone",myphone);
                startActivity(intent4);
                break;
            case R.id.re_tsgl:
                if ("1".equals(ispower)){
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TousuGuanliActivity.class);
                    intent.putExtra("leixing", "0");
                    getActivity().startActivity(intent);
                }else if ("0".equals(ispower)){
                    ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                }

                break;
            case R.id.re_weichili:
                if ("1".equals(ispower)){
                    if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TousuGuanliActivity.class);
                    intent.putExtra("leixing", "1");
                    getActivity().startActivity(intent);
                }else if ("0".equals(ispower)){
                    ToastUtil.showS(MyAppliaction.getContext(), "请到个人信息激活管理员身份");
                }

                break;

            case R.id.re_yijian:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                startActivity(new Intent(getActivity(), YiJIanFankuiActivity.class));
                break;
        }
    }


    /**
     * Shows a loading dialog that cannot be cancelled, then requests the profile; the dialog is
     * closed on every path through onNext and onError.
     */
    public void getMyinfo(final String kouct) {

        final LoadingDailog dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false).create();
        dialog.show();

        // subscribeOn runs the request on the io scheduler and observeOn delivers results on the
        // main thread, so onNext may touch views directly.
        dataApi.GetMyInfo(kouct).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {

                    // The body can be read only once, so the string is kept and parsed twice: by
                    // JSONObject for errorCode and by Gson for the typed bean.
                    String string = responseBody.string();
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(string);
                    Log.e("gerenxinxi", string);
                    // Response codes handled here: "0" means success, "004" means refresh the
                    // token, "003" means go back to login, and anything else only closes the
                    // dialog. An IOException or JSONException is caught and also dismisses the
                    // non-cancelable dialog.
                    if (jsonObject.getString("errorCode").equals("0")) {

                        GeRenBean geRenBean = gson.fromJson(string, GeRenBean.class);
                        // When data is empty, no fields or views change and the flow falls through
                        // to dismissing the dialog.
                        if (!EmptyUtil.isEmpty(geRenBean.getData())) {
                            lievel = geRenBean.getData().getLevel();
                            myphone = geRenBean.getData().getPhone();
                            Userid = geRenBean.getData().getId();
                            ispower=geRenBean.getData().getIs_power();
                            nickname.setText(geRenBean.getData().getName());
                            // The count is inserted between fixed text; a repairUserCount of 12
                            // gives "管辖区域共有师傅 12 人".
                            namelevel.setText("管辖区域共有师傅" + " " + geRenBean.getData().getRepairUserCount()+ " 人");
                            // Saves the phone under "myphone" so it remains available outside this
                            // fragment.
                            SPUtils.put(getContext(), "myphone", myphone);
                            // The popup opens only when openid and alipay_userid are both empty;
                            // if either is present, it is skipped.
                            if (TextUtils.isEmpty(geRenBean.getData().getOpenid()) && TextUtils.isEmpty(geRenBean.getData().getAlipay_userid())) {
                                tanchuan();
                            }
                            // An empty URL shows the default drawable; otherwise Glide loads the
                            // URL through the application context, so the load follows the app
                            // lifecycle rather than this fragment's.
                            if (EmptyUtil.isEmpty(geRenBean.getData().getImage_url())) {
                                heard.setImageResource(R.drawable.morenheard);
                            } else {
                                if (!TextUtils.isEmpty(geRenBean.getData().getImage_url())) {
                                    if (heard != null) {
                                        Glide.with(MyAppliaction.getContext()).load(geRenBean.getData().getImage_url()).into(heard);
                                    }

                                }

                            }
                        }
                        dialog.dismiss();
                    } else if (jsonObject.getString("errorCode").equals("004")) {
                        dialog.dismiss();
                        // The request is not retried here; the next onResume sends whatever token
                        // is stored at that time.
                        MyAppliaction.getMytoke();
                    } else if (jsonObject.getString("errorCode").equals("003")) {
                        dialog.dismiss();
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        // Opens login without clearing anything, unlike the same code in
                        // tousunumber, which calls logouts first.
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
                // String.valueOf turns a null message into "null" so Log.e receives a non-null
                // string.
                Log.e("gerenxinxierror", String.valueOf(e.getMessage()));
                dialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows a JIeDanDialog built with type "3"; the positive listener has an empty body, and the
     * negative one opens the account screen with the cached phone.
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
                intent.putExtra("myphone",myphone);
                startActivity(intent);
            }
        }).show();
    }


    /**
     * Requests the handled and unhandled counts without a loading dialog; countNo goes into
     * weichuli and countYes into chuli.
     */
    public void tousunumber(String token) {
        dataApi.Tousunumber(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Gson gson = new Gson();

                    JSONObject jsonObject = new JSONObject(string);
                    Log.e("tousunumber", string);
                    if (jsonObject.getString("errorCode").equals("0")) {
                        CHuliBean couponBean = gson.fromJson(string, CHuliBean.class);

                        // Each count is written only when it is non-empty and its view is still
                        // bound, so a late response cannot write into a released view.
                        if (!EmptyUtil.isEmpty(couponBean.getData().getCountNo()) && weichuli != null) {
                            // Concatenating with "" converts the count to text, so a countNo of 5
                            // becomes "5".
                            weichuli.setText("" + couponBean.getData().getCountNo());
                        }
                        if (!EmptyUtil.isEmpty(couponBean.getData().getCountYes()) && chuli != null) {
                            chuli.setText("" + couponBean.getData().getCountYes());
                        }
                    } else if (jsonObject.getString("errorCode").equals("004")) {
                        // Same response code as in getMyinfo: it calls getMytoke and does not
                        // resend this count request.
                        MyAppliaction.getMytoke();

                    } else if (jsonObject.getString("errorCode").equals("003")) {
                        // Calls logouts before opening login, a step that getMyinfo does not take
                        // for the same code.
                        MyAppliaction.logouts();
                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                } catch (IOException e) {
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

    @Override
    public void onResume() {
        super.onResume();
        // Both requests read the token separately and run at the same time, so their responses can
        // arrive in either order; each writes only to its own views and fields.
        getMyinfo((String) SPUtils.get(getActivity(), "token", ""));
        tousunumber((String) SPUtils.get(getActivity(), "token", ""));
    }
}
