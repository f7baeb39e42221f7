/*
 * Shows and edits the signed-in user's profile screen. On each resume it fetches the profile with
 * the stored token, fills the views, and uses the "level" stored in preferences to decide which
 * rows are visible. It also caches in fields the values that later row clicks pass on to other
 * screens or use to choose a target. The avatar row opens a bottom popup whose choices start a
 * TakePhoto capture or gallery pick with a square crop; permission checks route through invoke and
 * onRequestPermissionsResult. The picked image arrives in takeSuccess, which previews it,
 * compresses and uploads it through upheard, then reloads the profile; network calls run on the io
 * scheduler and deliver on the main thread, so their callbacks can touch views directly.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.BthreeInfoBean;
import com.melletro.www.bean.GeRenBean;
import com.melletro.www.contract.MyInfoContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.MyinfoPresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.JIeDanDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Viewable annotation names the layout and MyinfoPresenter as the presenter class, and the
 * activity implements TakePhoto's result and permission callbacks itself, which getTakePhoto hands
 * to the library.
 */
@Viewable(layout = R.layout.myinfolayout, presenter = MyinfoPresenter.class)
public class MyInfoActivity extends BaseActivity<MyInfoContract.View, MyInfoContract.Presenter> implements MyInfoContract.View, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Views injected by ButterKnife.bind in onCreate; getMyinfo shows or hides the row layouts and
     * their divider views according to the stored level.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.re_heard)
    RelativeLayout reHeard;
    @BindView(R.id.re_nicheng)
    RelativeLayout reNicheng;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.re_yuchu)
    RelativeLayout reYuchu;
    @BindView(R.id.re_manage_dist)
    RelativeLayout reManageDist;
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.heard)
    CircleImageView heard;
    @BindView(R.id.nicheng)
    TextView nicheng;
    @BindView(R.id.tv_dianhua)
    ImageView tvDianhua;
    @BindView(R.id.dianhua)
    TextView dianhua;
    @BindView(R.id.guanlijihuo)
    TextView guanlijihuo;
    @BindView(R.id.jian)
    ImageView jian;
    @BindView(R.id.jiantou5)
    ImageView jiantou5;
    @BindView(R.id.nichengjiantou)
    ImageView nichengjiantou;
    @BindView(R.id.xian_manage)
    View xianManage;
    @BindView(R.id.myxian)
    View myxian;
    @BindView(R.id.shenfenrenzheng)
    RelativeLayout shenfenrenzheng;
    @BindView(R.id.relianxiwomwn)
    RelativeLayout relianxiwomwn;
    @BindView(R.id.reyonghuxieyi)
    RelativeLayout reyonghuxieyi;
    @BindView(R.id.re_shouhuodizhi)
    RelativeLayout reShouhuodizhi;
    @BindView(R.id.shouhuoxian)
    View shouhuoxian;
    @BindView(R.id.rezhizhao)
    RelativeLayout rezhizhao;
    @BindView(R.id.zhizhaoxian)
    View zhizhaoxian;
    @BindView(R.id.zhizhaoxianc)
    View zhizhaoxianc;
    /**
     * Created anew on each showPopwindow call unless one is already showing.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * File URI the crop is written to; replaced with a fresh timestamped file before every capture
     * or gallery pick.
     */
    private Uri imageUri;
    private TranslateAnimation animation;
    /**
     * Built once in init with a 1:1 aspect, using the system crop rather than TakePhoto's own
     * cropper.
     */
    private CropOptions cropOptions;
    /**
     * Created lazily by getTakePhoto; init calls it first, so the popup handlers use the field
     * directly.
     */
    private TakePhoto takePhoto;
    private CompressConfig compressConfig;
    /**
     * Holds a TakePhoto call that is waiting for a permission answer; set in invoke and handed
     * back to the library in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Name from the last profile load, passed to NickNameActivity under the key "nache"; null
     * until a level 1 or 2 load finishes.
     */
    private String nache;
    /**
     * mingzi and idcard come from the profile and go to ShenfenxixiActivity; for level 3, idcard
     * is read from BthreeInfoBean instead of GeRenBean.
     */
    private String mingzi;
    private String idcard;
    private String adressname;
    private String adressdetli;
    private String adressphone;
    /**
     * Retrofit service shared by all three network methods; upheard does not create it, so it uses
     * the instance getMyinfo or Loginout last created.
     */
    private DataApi dataApi;
    /**
     * Set only in the level 2 branch of getMyinfo; "1" and "0" choose where the shenfenrenzheng
     * row leads.
     */
    private String ispower;
    /**
     * Refusal reason from the profile, passed to WeitongguoActivity when yyzz is "-1".
     */
    private String yuanyin = "";
    /**
     * Copy of the profile's license state, taken only when it is "-1", "0", "1" or "2"; otherwise
     * it keeps its previous value, which starts empty, and while empty the rezhizhao click opens
     * nothing.
     */
    private String yyzz = "";
    /**
     * Image URL handed to Chakanzhizhao when yyzz is "2".
     */
    private String imageurl = "";

    /**
     * Sets a white status bar and the title, then prepares TakePhoto with a square crop and
     * compression to at most 50 * 1024 = 51200 bytes and 800 pixels.
     */
    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("个人信息");
        getTakePhoto();
        cropOptions = new CropOptions
                .Builder()
                .setAspectX(1)
                .setAspectY(1)
                .setWithOwnCrop(false).create();
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // Turns compression on for every later capture or pick made through this TakePhoto
        // instance.
        takePhoto.onEnableCompress(compressConfig, true);
    }

    /**
     * Wraps TakePhotoImpl with TakePhotoInvocationHandler so each call first passes through this
     * activity's invoke for a permission check; results come back to this activity as the
     * TakeResultListener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Shows the bottom sheet for choosing camera or gallery; it returns early if a popup is
     * already showing, otherwise inflates a new view and window each time.
     */
    private void showPopwindow(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // However the popup is dismissed, outside touch included, lighton restores the window
        // alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A non-null background drawable lets outside touches dismiss the popup on platform
        // versions that need one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the content up from one parent height below its resting place (Y from 1 to 0)
        // over 200 ms, speeding up as it moves.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        //拍照
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Each pick gets its own timestamped crop file before the capture starts.
                imageUri = getImageCropUri();
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            }
        });
        //相册
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                imageUri = getImageCropUri();
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });
        //取消
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Anchored to the bottom of the window, centred horizontally, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    @Override
    public void lighton() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * Builds a file URI for temp/<current millis>.jpg under external storage, creating the temp
     * folder first so the crop output has somewhere to be written.
     */
    private Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EmptyUtil.isEmpty((String) SPUtils.get(MyInfoActivity.this, "token", ""))) {
            getMyinfo((String) SPUtils.get(MyInfoActivity.this, "token", ""));
        }

    }

    @OnClick({R.id.iv_back, R.id.re_nicheng, R.id.re_heard, R.id.re_phone, R.id.re_adress, R.id.re_yuchu, R.id.re_shouhuodizhi, R.id.shenfenrenzheng, R.id.relianxiwomwn, R.id.reyonghuxieyi, R.id.rezhizhao, R.id.re_manage_dist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_nicheng:
                Intent nichengintent = new Intent(this, NickNameActivity.class);
                nichengintent.putExtra("nache", nache);
                startActivity(nichengintent);
                break;
            case R.id.re_heard:
                showPopwindow(view);
                break;
            case R.id.re_shouhuodizhi:
                Intent intent = new Intent(this, AdressActivity.class);
                intent.putExtra("tp", "0");
                startActivity(intent);
                break;
            case R.id.re_manage_dist:
                Intent manageintent = new Intent(this, ManageAreaActivity.class);
                startActivity(manageintent);
                break;
            case R.id.re_phone:
                Intent phoneintent = new Intent(this, PhoneActivity.class);
                startActivity(phoneintent);
                break;
            case R.id.re_adress:
                Intent addressintent = new Intent(this, ShenfenxixiActivity.class);
                addressintent.putExtra("mingzi", mingzi);
                addressintent.putExtra("idcard", idcard);
                startActivity(addressintent);
                break;
            case R.id.re_yuchu:
                // Logs out with whatever token is stored, even an empty one; Loginout handles the
                // outcome.
                Loginout((String) SPUtils.get(MyInfoActivity.this, "token", ""));
                break;
            case R.id.relianxiwomwn:
                // The positive button's listener is empty; only the negative button acts, through
                // the inherited call method.
                new JIeDanDialog(this, "19")
                        .builder()
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call("400-555-0100");
                    }
                }).show();
                break;
            case R.id.reyonghuxieyi:
                Intent intent1 = new Intent(this, AgreementActivity.class);
                intent1.putExtra("level","");
                startActivity(intent1);
                break;
            case R.id.shenfenrenzheng:
                // ispower is null until a level 2 profile load sets it; "1" opens SeekFapiaoinfo,
                // "0" opens JiHuoIDCardActivity and closes this screen, and any other value does
                // nothing.
                if (ispower.equals("1")) {
                    Intent hebingintent = new Intent(MyAppliaction.getContext(), SeekFapiaoinfo.class);
                    startActivity(hebingintent);
                } else if (ispower.equals("0")) {
                    startActivity(new Intent(MyAppliaction.getContext(), JiHuoIDCardActivity.class));
                    finish();
                }
                break;
            case R.id.rezhizhao:
                // The four license states lead to four screens: "-1" passes the refusal reason,
                // "0" opens the upload screen, "1" opens ShengheIngActivity and "2" passes the
                // image URL; an empty yyzz opens nothing.
                if (yyzz.equals("-1")) {
                    Intent yyzzintent = new Intent(this, WeitongguoActivity.class);
                    yyzzintent.putExtra("intenterwei", yuanyin);
                    startActivity(yyzzintent);
                } else if (yyzz.equals("0")) {
                    startActivity(new Intent(this, UpLoadeYingYezhizhaoActivity.class));
                } else if (yyzz.equals("1")) {
                    startActivity(new Intent(this, ShengheIngActivity.class));
                } else if (yyzz.equals("2")) {
                    Intent yyzzyingyezhizori = new Intent(this, Chakanzhizhao.class);
                    yyzzyingyezhizori.putExtra("imageurl", imageurl);
                    startActivity(yyzzyingyezhizori);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Posts a logout and acts on the JSON errorCode: "0" clears the token, removes the push alias
     * and goes to login; "004" calls MyAppliaction.getMytoke; "003" clears the token and opens
     * login without closing this screen. Other codes are ignored, and parse errors are only
     * printed.
     */
    public void Loginout(String token) {
        // Creates the service and stores it in the shared field, which upheard later reuses.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
        // onNext there, so the callback may start activities and finish this one.
        dataApi.Loginout(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String bodys = null;
                        try {
                            JSONObject jsonobj;
                            // string() reads the whole response body and can be read only once, so
                            // the text is kept in bodys for both logging and parsing.
                            bodys = body.string();
                            Log.e("mybodys", bodys);
                            jsonobj = new JSONObject(bodys);
                            if (jsonobj.getString("errorCode").equals("0")) {
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                // The alias is removed only when a "jiguang" value was stored;
                                // that value is parsed as an int and passed to JPush as the
                                // sequence number of the delete request.
                                if (!EmptyUtil.isEmpty(SPUtils.get(MyAppliaction.getContext(), "jiguang", ""))) {
                                    int panduan = Integer.valueOf((String) SPUtils.get(MyAppliaction.getContext(), "jiguang", ""));
                                    JPushInterface.deleteAlias(MyInfoActivity.this, panduan);
                                }

                                Intent intentlogin = new Intent(MyInfoActivity.this, LoginActivity.class);
                                startActivity(intentlogin);
                                // Finishing removes this screen, so Back from login does not
                                // return to the signed-out profile.
                                finish();
                            } else if (jsonobj.getString("errorCode").equals("004")) {
                                MyAppliaction.getMytoke();
                            }else if(jsonobj.getString("errorCode").equals("003")){
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intentlogin = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intentlogin);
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

    /**
     * Fetches the profile with the token and, when errorCode is "0", fills views and fields
     * according to the level stored in preferences rather than the level in the response; "004"
     * and "003" are handled as in Loginout.
     */
    public void getMyinfo(String token) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        dataApi.GetMyInfo(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String body = responseBody.string();

                            // The body is parsed twice: JSONObject reads errorCode, and Gson maps
                            // the same text into GeRenBean for the data.
                            Gson gson = new Gson();
                            JSONObject jsonobj = new JSONObject(body);
                            Log.e("gerenxinxi", "" + body);
                            if (jsonobj.getString("errorCode").equals("0")) {
                                String level = (String) SPUtils.get(MyAppliaction.getContext(), "level", "");
                                Log.e("levelbiaoshi",""+level);
                                GeRenBean bean = gson.fromJson(body, GeRenBean.class);
                                // Saves the phone in preferences under "myphone", concatenated
                                // into a string.
                                SPUtils.put(MyAppliaction.getContext(), "myphone", "" + bean.getData().getPhone());

                                // mingzi is set before the level branches, so level 3, which skips
                                // the later assignments, still has it.
                                mingzi = bean.getData().getPerson();
                                // Level 1 hides the license and area management rows, shows the
                                // address row, and fills name, phone and id card.
                                if (level.equals("1")) {
                                    zhizhaoxian.setVisibility(View.GONE);
                                    rezhizhao.setVisibility(View.GONE);
                                    dianhua.setText(bean.getData().getPhone());
                                    reShouhuodizhi.setVisibility(View.VISIBLE);
                                    shouhuoxian.setVisibility(View.VISIBLE);
                                    shenfenrenzheng.setVisibility(View.GONE);
                                    reManageDist.setVisibility(View.GONE);
                                    xianManage.setVisibility(View.GONE);
                                    nache = bean.getData().getName();
                                    nicheng.setText(bean.getData().getName());
                                    mingzi = bean.getData().getPerson();
                                    idcard = bean.getData().getId_card();
                                    adressname = bean.getData().getName();
                                    adressdetli = bean.getData().getAddress();
                                    adressphone = bean.getData().getPhone();
                                    // With no image URL, the default avatar is shown and the
                                    // response's own level adjusts rows, where "3" hides the
                                    // nickname and avatar rows; with a URL, Glide loads it into
                                    // the circle view.
                                    if (EmptyUtil.isEmpty(bean.getData().getImage_url())) {
                                        heard.setImageResource(R.drawable.morenheard);
                                        if (bean.getData().getLevel().equals("1")) {
                                            reShouhuodizhi.setVisibility(View.VISIBLE);
                                        } else if (bean.getData().getLevel().equals("2")) {
                                            reShouhuodizhi.setVisibility(View.VISIBLE);
                                        } else if (bean.getData().getLevel().equals("3")) {
                                            reNicheng.setVisibility(View.GONE);
                                            reHeard.setVisibility(View.GONE);
                                            reShouhuodizhi.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Glide.with(MyAppliaction.getContext()).load(bean.getData().getImage_url()).into(heard);
                                    }
                                } else if (level.equals("2")) {
                                    zhizhaoxianc.setVisibility(View.GONE);
                                    rezhizhao.setVisibility(View.GONE);
                                    zhizhaoxian.setVisibility(View.VISIBLE);
                                    shenfenrenzheng.setVisibility(View.VISIBLE);
                                    reShouhuodizhi.setVisibility(View.VISIBLE);
                                    myxian.setVisibility(View.VISIBLE);
                                    reManageDist.setVisibility(View.VISIBLE);
                                    xianManage.setVisibility(View.VISIBLE);
                                    nache = bean.getData().getName();
                                    nicheng.setText(bean.getData().getName());
                                    mingzi = bean.getData().getPerson();
                                    idcard = bean.getData().getId_card();
                                    adressname = bean.getData().getName();
                                    adressdetli = bean.getData().getAddress();
                                    adressphone = bean.getData().getPhone();
                                    dianhua.setText(bean.getData().getPhone());
                                    ispower = bean.getData().getIs_power();
                                    // "1" means activated. The end time is cut to its first 10
                                    // characters (a shorter one is shown as it is), and an empty
                                    // end time clears the label. "0" shows the prompt to activate.
                                    if (ispower.equals("1")) {
                                        if (!EmptyUtil.isEmpty(bean.getData().getEnd_time())) {
                                            String time = bean.getData().getEnd_time().length() >= 10 ? bean.getData().getEnd_time().substring(0, 10) : bean.getData().getEnd_time();
                                            guanlijihuo.setText("管理员(有效期至" + time + ")");

                                        } else {
                                            guanlijihuo.setText("");
                                        }

                                    } else if (ispower.equals("0")) {
                                        guanlijihuo.setText("管理员(去激活)");

                                    }
                                    if (EmptyUtil.isEmpty(bean.getData().getImage_url())) {
                                        heard.setImageResource(R.drawable.morenheard);
                                        if (bean.getData().getLevel().equals("1")) {
                                            reShouhuodizhi.setVisibility(View.VISIBLE);
                                        } else if (bean.getData().getLevel().equals("2")) {
                                            reShouhuodizhi.setVisibility(View.VISIBLE);
                                        } else if (bean.getData().getLevel().equals("3")) {
                                            reNicheng.setVisibility(View.GONE);
                                            reHeard.setVisibility(View.GONE);
                                            reShouhuodizhi.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Glide.with(MyAppliaction.getContext()).load(bean.getData().getImage_url()).into(heard);
                                    }


                                } else if (level.equals("3")) {
                                    zhizhaoxian.setVisibility(View.VISIBLE);
                                    rezhizhao.setVisibility(View.VISIBLE);
                                    shenfenrenzheng.setVisibility(View.GONE);
                                    reNicheng.setVisibility(View.GONE);
                                    reHeard.setVisibility(View.GONE);

                                    reShouhuodizhi.setVisibility(View.VISIBLE);
                                    //反馈状态 -1 被拒绝 0 待上传 1 提交审核 2 审核通过
                                    BthreeInfoBean bthreeInfoBean = gson.fromJson(body, BthreeInfoBean.class);
                                    idcard = bthreeInfoBean.getData().getId_card();


                                }
                                // These run for every level: imageurl and yuanyin are overwritten
                                // on each load, while yyzz changes only for the four known states.
                                imageurl = bean.getData().getBusinessImg();
                                yuanyin = bean.getData().getRefusalReasons();
                                if (!EmptyUtil.isEmpty(bean.getData().getLicenseState())) {
                                    if (bean.getData().getLicenseState().equals("-1")) {
                                        yyzz = "-1";
                                    } else if (bean.getData().getLicenseState().equals("0")) {
                                        yyzz = "0";
                                    } else if (bean.getData().getLicenseState().equals("1")) {
                                        yyzz = "1";
                                    } else if (bean.getData().getLicenseState().equals("2")) {
                                        yyzz = "2";
                                    }
                                }

                            } else if (jsonobj.getString("errorCode").equals("004")) {
                                // Code "004" is handed to MyAppliaction.getMytoke, and the views
                                // are left as they were.
                                MyAppliaction.getMytoke();
                            }else if(jsonobj.getString("errorCode").equals("003")){
                                // Code "003" clears the stored token and opens login, but this
                                // activity stays in the back stack.
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                Intent intentlogin = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intentlogin);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged, and the views keep their previous
                        // contents.
                        Log.e("gerenxinxierror",""+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        List<String> stringList = new ArrayList<>();
        stringList.add(path);
        Glide.with(this).load(stringList.get(0)).into(heard);
        Log.e("ijeguoimage", "" + stringList.get(0));
        new File(path);
        upheard((String) SPUtils.get(MyInfoActivity.this, "token", ""),
                "", "", "", "", "",
                "", "", "", stringList);

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Shows the library's failure message in a short toast.
        ToastUtil.showS(this, "Error:" + msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled capture or pick only shows a toast, and the avatar is left unchanged.
        ToastUtil.showS(this, "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto receives the result first, so it can finish its capture, pick or crop flow and
        // then call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Passes the saved invokeParam back, so the TakePhoto action that was waiting on
        // permissions can continue or fail.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Compresses the given files with CompressPhotoUtils, then sends each compressed file as a
     * "files" form part along with the text fields to UoHeards, and reloads the profile on any
     * reply. It relies on the dataApi field already created by getMyinfo or Loginout.
     */
    public void upheard(String token, String contact, String address, String area, String city,
                        String province, String name, String phone, String negCode, List<String> fileurl) {
        CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
        compressPhotoUtils.CompressPhoto(this, fileurl, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                // A FORM multipart body is built only to collect the parts, and parts() hands that
                // list to the Retrofit method.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i));
                    // 创建RequestBody，用于封装 文件
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // MultipartBody.Part用于封装RequestBody作为的表单信息
                    builder.addFormDataPart("files", file.getName(), requestBody);
                }

                List<MultipartBody.Part> parts = builder.build().parts();
                dataApi.UoHeards(token, contact, address, area, city, province, name, phone, negCode, parts).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String body = null;
                                try {
                                    body = responseBody.string();
                                    Log.e("uploade", "" + body);
                                    // The reply is only logged, not checked; the profile is
                                    // reloaded so the displayed data comes from the server again.
                                    getMyinfo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""));


                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Upload errors are only logged, so the locally previewed avatar
                                // stays on screen.
                                Log.e("uploadeerror", "" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
