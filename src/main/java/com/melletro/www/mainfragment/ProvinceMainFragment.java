/*
 * Shows the logged-in user's profile header and two complaint counts, and routes taps on its rows
 * to other screens. Each time the fragment resumes, it reads the stored token and sends two
 * independent requests. getMyinfo fills the name, avatar and the lievel, myphone and Userid
 * fields. tousunumber fills the weichuli and chuli count views. The click handler reads the token
 * again on each tap, and some of its extras come from fields that stay null until getMyinfo has
 * succeeded once.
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
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.ui.main.CHaKanFaHuoDanAc;
import com.melletro.www.ui.main.ChaoshiActivity;
import com.melletro.www.ui.main.JieSuanjiluActivity;
import com.melletro.www.ui.main.MyZhanghuActivity;
import com.melletro.www.ui.main.TousuGuanliActivity;
import com.melletro.www.ui.main.YiJIanFankuiActivity;
import com.melletro.www.ui.main.customermanagement.ReservationManagementActivity;
import com.melletro.www.ui.main.invitation.invitationJoinPrivaceActivity;
import com.melletro.www.ui.main.personinfo.MyInfoActivity;
import com.melletro.www.ui.main.purchaseorder.WodeYUDing;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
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

public class ProvinceMainFragment extends BaseFragment {


    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.togeren)
    RelativeLayout togeren;
    @BindView(R.id.weichuli)
    TextView weichuli;
    @BindView(R.id.weichulinumber)
    TextView weichulinumber;
    @BindView(R.id.chuli)
    TextView chuli;
    @BindView(R.id.chulinumber)
    TextView chulinumber;
    @BindView(R.id.re_weichili)
    RelativeLayout reWeichili;
    @BindView(R.id.re_chili)
    RelativeLayout reChili;
    @BindView(R.id.re_zhongbu)
    RelativeLayout reZhongbu;

    @BindView(R.id.re_tob)
    RelativeLayout reTob;
    @BindView(R.id.re_yijian)
    RelativeLayout reYijian;
    @BindView(R.id.re_yudingguanli)
    RelativeLayout reYudingguanli;
    @BindView(R.id.re_wdzh)
    RelativeLayout reWdzh;
    @BindView(R.id.re_yqjr)
    RelativeLayout reYqjr;
    @BindView(R.id.re_tsgl)
    RelativeLayout reTsgl;
    @BindView(R.id.huiyuan)
    ImageView huiyuan;
    @BindView(R.id.image_cs)
    ImageView imageCs;
    @BindView(R.id.re_chaoshi)
    RelativeLayout reChaoshi;
    @BindView(R.id.image_yd)
    ImageView imageYd;
    @BindView(R.id.re_myyuding)
    RelativeLayout reMyyuding;
    @BindView(R.id.image_ydgl)
    ImageView imageYdgl;
    @BindView(R.id.re_ckfhd)
    RelativeLayout reCkfhd;
    @BindView(R.id.re_jsjl)
    RelativeLayout reJsjl;

    @BindView(R.id.heard)
    CircleImageView heard;
    Unbinder unbinder;
    private String id;
    /**
     * Set only on getMyinfo's success path, from the data's level; the shown code never reads it
     * afterwards.
     */
    private String lievel;
    /**
     * Null until a successful profile response arrives; re_wdzh and the tanchuan dialog both pass
     * it on as the "myphone" extra.
     */
    private String myphone;
    /**
     * Filled from the profile data's id; re_yqjr sends it as an extra and also stores it under
     * "Userid".
     */
    private String Userid;
    private String ispower;


    @Override
    protected int initLayout() {
        return R.layout.shengjimain;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both requests run again on every resume, including after returning from any screen this
     * fragment opened. Each one reads the token itself, and an empty token is sent as-is; the
     * server's errorCode decides the outcome. The two responses can arrive in either order,
     * because they share no state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The token is read from SPUtils with "" as the default, so a missing token is passed as
        // an empty string rather than null.
        getMyinfo((String) SPUtils.get(getActivity(), "token", ""));
        tousunumber((String) SPUtils.get(getActivity(), "token", ""));
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Every case repeats the same guard: an empty token opens LoginActivity, and otherwise the
     * target screen opens. The token is read at tap time, so a token cleared after the last resume
     * still sends the user to login.
     */
    @OnClick({R.id.togeren, R.id.re_wdzh, R.id.re_chili, R.id.re_tsgl, R.id.re_weichili,
            R.id.re_yijian, R.id.re_yudingguanli, R.id.re_yqjr, R.id.re_chaoshi, R.id.re_myyuding,
            R.id.re_ckfhd, R.id.re_jsjl
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.togeren:
                // togeren has no extras; it only chooses between login and MyInfoActivity based on
                // the token.
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.re_chili:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TousuGuanliActivity.class);
                    // re_chili, re_weichili and re_tsgl all open TousuGuanliActivity and differ
                    // only in this extra: "2", "1" and "0" respectively.
                    intent.putExtra("leixing", "2");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.re_tsgl:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TousuGuanliActivity.class);
                    intent.putExtra("leixing", "0");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.re_weichili:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TousuGuanliActivity.class);
                    intent.putExtra("leixing", "1");
                    getActivity().startActivity(intent);
                }
                break;

            case R.id.re_yijian:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), YiJIanFankuiActivity.class);
                    // The non-login branches call the fragment's own startActivity, while the
                    // login branches go through getActivity(); both open the same target class
                    // from this fragment.
                    startActivity(intent);
                }
                break;
            case R.id.re_yudingguanli:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ReservationManagementActivity.class);
                    // The extra is the constant "1", not the lievel value loaded by getMyinfo.
                    intent.putExtra("level", "1");
                    startActivity(intent);
                }

                break;
            case R.id.re_wdzh:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyZhanghuActivity.class);
                    // If getMyinfo has not yet succeeded, myphone is still null and the extra is
                    // sent as null.
                    intent.putExtra("myphone", myphone);
                    startActivity(intent);
                }
                break;
            case R.id.re_ckfhd:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CHaKanFaHuoDanAc.class);
                    startActivity(intent);
                }
                break;
            case R.id.re_yqjr:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), invitationJoinPrivaceActivity.class);
                    intent.putExtra("id", Userid);
                    // Userid is persisted through the application context as well as passed in the
                    // intent, so it can be read later without this fragment; a null Userid is
                    // handed to SPUtils unchanged.
                    SPUtils.put(MyAppliaction.getContext(), "Userid", Userid);
                    startActivity(intent);
                }
                break;
            case R.id.re_jsjl:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), JieSuanjiluActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.re_myyuding:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WodeYUDing.class);
                    startActivity(intent);
                }
                break;
            case R.id.re_chaoshi:
                if (TextUtils.isEmpty((String) SPUtils.get(getActivity(), "token", ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ChaoshiActivity.class);
                    // ChaoshiActivity receives the fixed value "a" under "shenfen".
                    intent.putExtra("shenfen", "a");
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * A new loading dialog is built and shown on every call, and it cannot be cancelled by the
     * user. Each errorCode branch, both caught exception types and onError dismiss it. Repeated
     * resumes therefore create a fresh dialog each time.
     */
    public void getMyinfo( String token) {
        LoadingDailog mLoadingDialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

        mLoadingDialog.show();
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // delivers onNext and onError on the main thread. That is why the callbacks can set text
        // and images on views directly.
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).GetMyInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        // If reading the body or parsing the JSON throws, the catch blocks below
                        // print the stack trace and dismiss the dialog.
                        try {
                            // The body can be read only once, so the text is kept in response and
                            // parsed twice: by JSONObject to check errorCode, and by Gson into the
                            // bean.
                            String response = o.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(response);
                            Log.e("gerenxinxi", response);
                            // errorCode is compared as a string. "0" is success, "004" calls
                            // MyAppliaction.getMytoke(), "003" opens the login screen, and any
                            // other code only dismisses the dialog.
                            if (jsonObject.getString("errorCode").equals("0")) {
                                GeRenBean geRenBean = gson.fromJson(response, GeRenBean.class);
                                // When data is empty, lievel, myphone, Userid, the name and the
                                // avatar all keep whatever an earlier response set.
                                if (EmptyUtil.isEmpty(geRenBean.getData())) {
                                } else {
                                    lievel = geRenBean.getData().getLevel();
                                    myphone = geRenBean.getData().getPhone();
                                    Userid = geRenBean.getData().getId();
                                    // An empty name leaves the nickname view's current text as it
                                    // is.
                                    if (EmptyUtil.isEmpty(geRenBean.getData().getName())) {

                                    } else {
                                        // The bound view is null-checked before use, so a response
                                        // that arrives while nickname is null skips the update
                                        // instead of throwing.
                                        if (nickname != null) {
                                            nickname.setText(geRenBean.getData().getName());
                                        }

                                    }
                                    // The phone is stored under "myphone" on every successful
                                    // response, even when the value is null or empty.
                                    SPUtils.put(getContext(), "myphone", myphone);
                                    // The prompt appears only when both openid and alipay_userid
                                    // are empty. Because getMyinfo runs on every resume, it is
                                    // shown again each time the fragment returns while both are
                                    // still empty. myphone is assigned above, so the dialog's
                                    // button already has the current phone.
                                    if (TextUtils.isEmpty(geRenBean.getData().getOpenid()) && TextUtils.isEmpty(geRenBean.getData().getAlipay_userid())) {
                                        tanchuan();
                                    }


                                    // An empty URL shows the bundled default drawable. A non-empty
                                    // URL is loaded with Glide using the application context. The
                                    // final empty branch is reached only when the URL is non-empty
                                    // and heard is null.
                                    if (EmptyUtil.isEmpty(geRenBean.getData().getImage_url())) {
                                        heard.setImageResource(R.drawable.morenheard);
                                    } else if (!TextUtils.isEmpty(geRenBean.getData().getImage_url()) && heard!=null) {
                                        Glide.with(MyAppliaction.getContext()).load(geRenBean.getData().getImage_url()).into(heard);
                                    } else {

                                    }

                                }
                                // On success, the dialog is dismissed only after all views and
                                // fields have been updated.
                                mLoadingDialog.dismiss();

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                mLoadingDialog.dismiss();
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                mLoadingDialog.dismiss();
                                // Unlike tousunumber's "003" branch, this one opens LoginActivity
                                // without calling MyAppliaction.logouts().
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                mLoadingDialog.dismiss();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            mLoadingDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mLoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so it is passed through String.valueOf
                        // before logging.
                        Log.e("gerenxinxierror", String.valueOf(e.getMessage()));
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike getMyinfo, this request shows no loading dialog. Its failures are not surfaced:
     * onError is empty, and unknown errorCodes fall through without any action.
     */
    public void tousunumber(String token) {
        RetrofitHelper.getInstance().getRetrofit().create(DataApi.class).Tousunumber(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            String response = o.string();
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(response);
                            Log.e("tousunumber", response);
                            if (jsonObject.getString("errorCode").equals("0")) {
                                CHuliBean cHuliBean = gson.fromJson(response, CHuliBean.class);
                                // getData() is dereferenced without a check, and an empty count
                                // leaves weichuli's existing text. Appending "" turns the count
                                // into a String whatever its declared type.
                                if (EmptyUtil.isEmpty(cHuliBean.getData().getCountNo()))
                                {} else {
                                    if (weichuli != null) {
                                        weichuli.setText(cHuliBean.getData().getCountNo() + "");
                                    }
                                }
                                // chuli follows the same rule: it is updated only when getCountYes
                                // is not empty and the view is non-null, and otherwise shows the
                                // previous value.
                                if (EmptyUtil.isEmpty(cHuliBean.getData().getCountYes()))
                                {

                                } else {
                                    if (chuli != null) {
                                        chuli.setText(cHuliBean.getData().getCountYes() + "");
                                    }
                                }

                            } else if (jsonObject.getString("errorCode").equals("004")) {
                                // "004" triggers the same MyAppliaction.getMytoke() call as in
                                // getMyinfo, and leaves the counts untouched.
                                MyAppliaction.getMytoke();
                            } else if (jsonObject.getString("errorCode").equals("003")) {
                                // "003" first calls MyAppliaction.logouts() and then opens
                                // LoginActivity. When both requests return "003", two login
                                // screens can be started, one from each handler.
                                MyAppliaction.logouts();
                                Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            // Read and parse failures are only printed, and the count views keep
                            // their previous text.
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

    public void tanchuan() {
        // JIeDanDialog is built with the fixed argument "3". Only the negative button's listener
        // acts: it opens the account screen with the current myphone, the same target and extra as
        // the re_wdzh row.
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
}
