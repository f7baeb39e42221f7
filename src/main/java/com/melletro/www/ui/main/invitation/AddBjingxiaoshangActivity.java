/*
 * Collects a store's logo, name, contact person, phone, map-picked area and main product,
 * validates them, and uploads them as one multipart request. init configures a TakePhoto instance
 * for 1:1 cropping and compression. Tapping the logo row opens a bottom popup whose choices launch
 * TakePhoto, and takeSuccess stores the picked path in logo and list. onActivityResult first
 * forwards every result to TakePhoto, then tells the map picker and product picker apart by result
 * code, because both use REQUESTCODE. The submit text runs a chain of checks and calls AddShop,
 * which compresses the image, posts it with Retrofit and RxJava, and branches on the server's
 * errorCode.
 */
package com.melletro.www.ui.main.invitation;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.AddShopbean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.ditu.DituweizhixuanzeAtivity;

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
 * The activity is itself TakePhoto's result listener and its permission InvokeListener, so pick
 * results and permission checks come back to the methods below.
 */
@Viewable(presenter = PhonePresenter.class, layout = R.layout.addblayout)
public class AddBjingxiaoshangActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created lazily by getTakePhoto. init calls that before configuring compression, so later
     * code assumes this is non-null.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when invoke() gets WAIT, so onRequestPermissionsResult can resume the pick that was
     * waiting on a permission.
     */
    private InvokeParam invokeParam;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    /**
     * Target file for the cropped image; a new file is made on every pick.
     */
    private Uri imageUri;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.mylogo)
    CircleImageView mylogo;
    @BindView(R.id.qiyelogo)
    TextView qiyelogo;
    @BindView(R.id.re_logo)
    RelativeLayout reLogo;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.stopename)
    TextView stopename;
    @BindView(R.id.shuruname)
    EditText shuruname;
    @BindView(R.id.qiyename)
    RelativeLayout qiyename;
    @BindView(R.id.xian4)
    View xian4;
    @BindView(R.id.lianxirentv)
    TextView lianxirentv;
    @BindView(R.id.lianxiren)
    EditText lianxiren;
    @BindView(R.id.re_lianxiren)
    RelativeLayout reLianxiren;
    @BindView(R.id.xian5)
    View xian5;
    @BindView(R.id.lianxiphone)
    TextView lianxiphone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.xian6)
    View xian6;
    @BindView(R.id.tvadress)
    TextView tvadress;
    @BindView(R.id.quyus)
    TextView quyus;
    @BindView(R.id.image_daress)
    ImageView imageDaress;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.tvxxadress)
    TextView tvxxadress;
    @BindView(R.id.xiangxiadress)
    EditText xiangxiadress;
    @BindView(R.id.re_xiangxiadress)
    RelativeLayout reXiangxiadress;
    @BindView(R.id.tvzy)
    TextView tvzy;
    @BindView(R.id.zhuyincp)
    EditText zhuyincp;
    @BindView(R.id.re_zhuying)
    RelativeLayout reZhuying;
    @BindView(R.id.xianyi)
    View xianyi;

    /**
     * Holds at most one path: takeSuccess clears it and then adds the new one. AddShop uploads
     * these paths.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The map picker and the product picker share this code, so onActivityResult tells them apart
     * by result code (3 or 19).
     */
    private static final int REQUESTCODE = 1;
    /**
     * provinceCodes and cityCodes are never assigned here. areaCodes comes from the map picker,
     * and submission checks it to require an address.
     */
    private String provinceCodes;
    private String cityCodes;
    private String areaCodes;
    /**
     * Path of the last picked image; submission is blocked while it is null or empty.
     */
    private String logo;
    /**
     * lat and longg are kept as the strings the map picker returns and go unchanged into the bean.
     */
    private String lat;
    private String longg;
    private DataApi dataApi;
    /**
     * Address text from the map picker, put in front of the detailed address on submit.
     */
    private String dizhisb;
    /**
     * Starts empty, so the main-product check fails until the product picker returns result code
     * 19.
     */
    private String zhuyingid ="";
    @Override
    public void init() {
        tvTitle.setText("电器店信息");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);

        getTakePhoto();
        // A 1:1 aspect ratio makes every picked logo square.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Compression targets at most 50 * 1024 = 51,200 bytes and 800 pixels on the longest side.
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        takePhoto.onEnableCompress(compressConfig, true);

        //右侧文字
        tvRight.setVisibility(View.VISIBLE);
        // This text acts as the submit button; onViewClicked handles its tap.
        tvRight.setText("确定");
        tvRight.setTextColor(getResources().getColor(R.color.maincolor));
    }


    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Binding through TakePhotoInvocationHandler with this activity as the listener routes
        // each pick through invoke() before TakePhotoImpl runs.
        if (takePhoto == null) {
            //通过 TakePhotoInvocationHandler 的代理来实现的调用方法，不影响activity 生命周期
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /*
     * 显示底部弹出窗
     */
    private void showPopwindow(View v) {
        //如果不为空而且正在显示
        if (popupWindow != null && popupWindow.isShowing()) {
            // Returning early stops a second tap from stacking another popup over the one already
            // showing.
            return;
        }
        // Each call inflates a new view and PopupWindow, so the listeners below bind to the new
        // instance.
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        // Full screen width, as tall as its content.
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        // Any dismissal (a button, an outside tap or back) restores the window alpha through
        // lighton.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        //设置背景，使点击其他空白区域时可关闭popupwindow
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable, focus and outside touch let a tap outside the
        // popup or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //动画
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0f);
        // The popup slides up from one parent height below (Y 1.0 to 0) over 200 ms, speeding up
        // as it goes.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //直接拍摄
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // A new timestamped file for each pick keeps earlier crops from being overwritten.
                imageUri = getImageCropUri();
                // The outcome arrives in takeSuccess, takeFail or takeCancel.
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            }
        });
        //从相册选取
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                imageUri = getImageCropUri();
                // Same as capture, but the source is the gallery; the crop still goes to a new
                // file.
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });

        //取消
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //若已在显示则先关闭
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }

        //父View是activity中任意一个View
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //播放弹出动画
        popupView.startAnimation(animation);
    }

    /**
     * 恢复屏幕背景亮度
     */
    @Override
    public void lighton() {
        // Sets window alpha back to 1.0, fully opaque.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    /**
     * 返回裁切图片的Uri
     */
    private Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @OnClick({R.id.iv_back, R.id.re_logo, R.id.re_adress, R.id.tv_right, R.id.re_zhuying, R.id.zhuyincp})
    public void onViewClicked(View v) {
        // One handler covers back, logo, address, product row, product field and submit.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_logo:
                showPopwindow(v);
                break;
            case R.id.re_adress:
                // Sends extra "types" = "2" to the map picker; its reply is handled under result
                // code 3.
                Intent intent = new Intent(AddBjingxiaoshangActivity.this, DituweizhixuanzeAtivity.class);
                intent.putExtra("types", "2");
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.zhuyincp:
                // The product field and its row open the same picker; its reply is handled under
                // result code 19.
                intent = new Intent(AddBjingxiaoshangActivity.this, ZhuYingChanpin.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.re_zhuying:
                intent = new Intent(AddBjingxiaoshangActivity.this, ZhuYingChanpin.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            // Checks run in order: logo, shop name, contact person, phone present, phone format,
            // area code, detailed address, product id. The first failure shows a toast and stops;
            // nothing is sent unless every check passes.
            case R.id.tv_right:
                if (TextUtils.isEmpty(logo)) {
                    ToastUtil.showS(this, "请上传logo");
                } else {
                    if (TextUtils.isEmpty(shuruname.getText().toString())) {
                        ToastUtil.showS(this, "商铺名字不能为空");
                    } else {
                        if (TextUtils.isEmpty(lianxiren.getText().toString())) {
                            ToastUtil.showS(this, "联系人不能为空");
                        } else {
                            if (TextUtils.isEmpty(phone.getText().toString())) {
                                ToastUtil.showS(this, "联系电话不能为空");
                            } else {
                                if (isPhoneNumber(phone.getText().toString())) {
                                    if (TextUtils.isEmpty(lianxiren.getText().toString())) {
                                        ToastUtil.showS(this, "联系人不能为空");
                                    } else {
                                        if (TextUtils.isEmpty(areaCodes)) {
                                            ToastUtil.showS(this, "地址不能为空");
                                        } else {
                                            if (TextUtils.isEmpty(xiangxiadress.getText().toString())) {
                                                ToastUtil.showS(this, "详细地址不能为空");
                                            } else {
                                                if (TextUtils.isEmpty(zhuyingid)) {
                                                    ToastUtil.showS(this, "主营产品不能为空");
                                                }else {
                                                    // Sends only when ButtonUtils.isFastClick() returns
                                                    // true; otherwise a toast asks the user not to click
                                                    // repeatedly.
                                                    if (ButtonUtils.isFastClick()) {

                                                        // A dialog that cannot be cancelled blocks input;
                                                        // AddShop dismisses it on every server branch, on
                                                        // parse errors and on network error.
                                                        final LoadingDailog dailog =  new LoadingDailog.Builder(this).setMessage("加载中...")
                                                                .setCancelable(false)
                                                                .setCancelOutside(false).create();
                                                        dailog.show();
                                                        AddShopbean shopbean =new AddShopbean();
                                                        shopbean.setName(shuruname.getText().toString());
                                                        shopbean.setTelephone(phone.getText().toString());
                                                        // The address is the map text joined directly to the
                                                        // typed detail, e.g. "A" + "B2" gives "AB2".
                                                        shopbean.setAddress(dizhisb+xiangxiadress.getText().toString());
                                                        shopbean.setPerson(lianxiren.getText().toString());
                                                        shopbean.setLat(lat);
                                                        shopbean.setLon(longg);
                                                        shopbean.setArea(areaCodes);
                                                        shopbean.setProduct(zhuyingid);
                                                        Log.e("pama",shopbean.toString());
                                                        // The token comes from SPUtils with "" as default.
                                                        // Whatever AddShopbean.toString() returns is sent as
                                                        // the data field, with list as the files.
                                                        AddShop((String)SPUtils.get(this,"token",""),shopbean.toString(),list,dailog);
                                                    }else {
                                                        ToastUtil.showS(MyAppliaction.getContext(),"请不要连续点击");
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    ToastUtil.showS(this, "联系电话不正确");
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取图片成功
     */
    @Override
    public void takeSuccess(TResult result) {
        // Uses the image's original path. Glide shows it in the round logo view, and setting logo
        // makes the logo check pass.
        String originalPath = result.getImage().getOriginalPath();
        List<String> arrayList = new ArrayList<>();
        arrayList.add(originalPath);
        Glide.with(this)
                .load(arrayList.get(0))
                .into(mylogo);
        logo =arrayList.get(0);
        Log.e("ijeguoimage", arrayList.get(0) + "");
        if (list != null) {
            list.clear();
        }
        list.add(arrayList.get(0));

    }

    /**
     * 获取图片失败
     */
    @Override
    public void takeFail(TResult result, String msg) {
        // Shows the library's message; logo and list stay unchanged, so an earlier pick still
        // counts.
        ToastUtil.showS(this, "Error:" + msg);
    }

    /**
     * 取消获取图片
     */
    @Override
    public void takeCancel() {
        // Cancelling keeps any earlier pick.
        ToastUtil.showS(this, "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions needed by the TakePhoto method about to run. The returned type
        // tells the proxy whether to go on, and a WAIT result is stored for resumption.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * 地图选址和主营产品选择的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets every result first so it can finish capture, gallery and crop flows. Only
        // results with REQUESTCODE and result code 3 or 19 are then read as picker replies.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            if (requestCode == REQUESTCODE) {
                // Map picker extras: "code" becomes areaCodes, "lat" and "long" the coordinates,
                // "xinxi" is shown in quyus, and "dizhi" becomes the address prefix. The arrow
                // icon is hidden after a pick.
                String code = data.getStringExtra("code");
                String laat = data.getStringExtra("lat");
                String longd = data.getStringExtra("long");
                String xiad = data.getStringExtra("xinxi");
                String dizhi = data.getStringExtra("dizhi");
                dizhisb =dizhi;
                lat = laat;
                this.longg = longd;
                areaCodes = code;
                Log.e("fanhui", code + "  " + laat + "  " + longd + " " + xiad);
                quyus.setText(xiad);
                imageDaress.setVisibility(View.GONE);

            }
        }else if (resultCode == 19){
            if (requestCode == REQUESTCODE) {
                // Product picker extras: "mingzi" fills the product field and "xulieid" becomes
                // zhuyingid, which satisfies the main-product check.
                String mingzi = data.getStringExtra("mingzi");
                String xulieid = data.getStringExtra("xulieid");
                zhuyincp.setText(mingzi);
                zhuyingid =xulieid;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Turns the raw grant result into a TPermissionType. handlePermissionsResult then resumes
        // or drops the waiting invokeParam.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Builds the DataApi service, compresses the listed images with CompressPhotoUtils, and only
     * inside its success callback builds the form and posts it. Nothing is sent unless compression
     * reports success.
     */
    public void AddShop(String token, String data, List<String> list, LoadingDailog dailog) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        new CompressPhotoUtils().CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Each compressed file becomes a part named "files" carrying its file name, so one
                // image gives one part.
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i));
                    // Every file gets the generic multipart/form-data type, whatever its
                    // extension.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    //TODO 根据文件的后缀名，获得文件类型
                    builder.addFormDataPart(
                            "files",//请求的名字
                            file.getName(), //文件的文字，服务器端用来解析的
                            requestBody //请求体
                    );
                }
                // Only the parts are taken from the built body; the Retrofit call supplies its own
                // multipart body around them.
                List<MultipartBody.Part> parts = builder.build().parts();

                // subscribeOn(io) keeps the network call off the main thread; observeOn(main) lets
                // the dialog, toasts and finish touch the UI.
                dataApi.AddShop(token,data,parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {

                                try {
                                    // The body can be read only once, so it is kept in s for
                                    // logging and parsing. A read failure lands in the IOException
                                    // catch.
                                    String s = responseBody.string();
                                    Log.e("shitidian",s);
                                    JSONObject jsonObject = new JSONObject(s);
                                    // errorCode "0" closes the screen after a success toast. "004"
                                    // calls getMytoke and keeps the screen open. "003" logs out,
                                    // clears the token and opens LoginActivity. Any other code
                                    // only closes the dialog.
                                    if (jsonObject.getString("errorCode").equals("0")) {
                                        dailog.dismiss();
                                        ToastUtil.showS(MyAppliaction.getContext(), "邀请成功");
                                        finish();
                                    }else if (jsonObject.getString("errorCode").equals("004")){
                                        dailog.dismiss();
                                        MyAppliaction.getMytoke();

                                    }else if(jsonObject.getString("errorCode").equals("003")){
                                        // The activity is not finished here, so it stays under
                                        // LoginActivity on the back stack.
                                        MyAppliaction.logouts();

                                        dailog.dismiss();
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                    else {
                                        dailog.dismiss();

                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dailog.dismiss();
                                } catch (JSONException e) {
                                    // A missing errorCode key makes getString throw JSONException,
                                    // which ends here and closes the dialog.
                                    e.printStackTrace();
                                    dailog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // String.valueOf turns a null message into "null", so the log call
                                // always gets a string.
                                Log.e("uploadeerror",String.valueOf(throwable.getMessage()));
                                dailog.dismiss();
                            }
                        });
            }
        });
    }
}
