/*
 * Collects a shop's registration details and uploads them with a logo image. A logo is taken with
 * the camera or picked from the gallery through TakePhoto, cropped square and compressed. The area
 * code and coordinates come back from the map picker through onActivityResult, and the rest is
 * read from the EditTexts. The finish button checks every field, builds a zhuceShopBean and hands
 * it with the token and the logo path list to getZhuceShop. getZhuceShop compresses the photos
 * again, posts them as multipart parts and routes the user by the returned errorCode. The id and
 * token come from the launching Intent in init and must be present before submitting.
 */
package com.melletro.www.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.zhuceShopBean;
import com.melletro.www.contract.TxianStoreInfoContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.TxianStoreInfoPresenter;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.utils.ToastUtil;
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

@Viewable(layout = R.layout.dianpuxinxi,presenter = TxianStoreInfoPresenter.class)
public class TxianStoreInfoactivity extends BaseActivity<TxianStoreInfoContract.View,TxianStoreInfoContract.Presenter> implements TxianStoreInfoContract.View, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.re_back)
    RelativeLayout reBack;
    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.te_top)
    RelativeLayout teTop;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.qiyelogo)
    TextView qiyelogo;
    @BindView(R.id.mylogo)
    CircleImageView mylogo;
    @BindView(R.id.re_logo)
    RelativeLayout reLogo;
    @BindView(R.id.stopename)
    TextView stopename;
    @BindView(R.id.shuruname)
    EditText shuruname;
    @BindView(R.id.xian3)
    View xian3;
    @BindView(R.id.qiyename)
    RelativeLayout qiyename;
    @BindView(R.id.lianxirentv)
    TextView lianxirentv;
    @BindView(R.id.lianxiren)
    EditText lianxiren;
    @BindView(R.id.xian4)
    View xian4;
    @BindView(R.id.re_lianxiren)
    RelativeLayout reLianxiren;
    @BindView(R.id.lianxiphone)
    TextView lianxiphone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.xian5)
    View xian5;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.dianpuinfo)
    TextView dianpuinfo;
    @BindView(R.id.xian6)
    View xian6;
    @BindView(R.id.tvadress)
    TextView tvadress;
    @BindView(R.id.re_adress)
    RelativeLayout reAdress;
    @BindView(R.id.tvxxadress)
    TextView tvxxadress;
    @BindView(R.id.xiangxiadress)
    EditText xiangxiadress;
    @BindView(R.id.xianyi)
    View xianyi;
    @BindView(R.id.re_xiangxiadress)
    RelativeLayout reXiangxiadress;
    @BindView(R.id.wancheng)
    Button wancheng;
    @BindView(R.id.quyus)
    TextView quyus;
    @BindView(R.id.image_daress)
    ImageView imageDaress;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    /**
     * Created lazily by getTakePhoto and first made in init, so the photo callbacks and
     * onActivityResult always find a non-null instance.
     */
    private TakePhoto takePhoto;
    /**
     * Held only while TakePhoto waits for a runtime permission, so onRequestPermissionsResult can
     * resume the pending pick.
     */
    private InvokeParam invokeParam;
    /**
     * A new file URI is made for each pick, so a later crop never overwrites an earlier one.
     */
    private Uri imageUri;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private View popupView;
    private static final int REQUESTCODE = 1;
    /**
     * Upload paths for the logo; takeSuccess clears it before adding, so it holds at most the
     * latest image.
     */
    private List<String> list = new ArrayList<>();
    private DataApi dataApi;
    /**
     * Filled only by the map picker result; an empty value blocks submission with the address
     * toast.
     */
    private String areaCodes;
    /**
     * Local path of the chosen logo, also used by the finish button to require an image.
     */
    private String logo;
    private String cityCodes;
    private String provinceCodes;
    /**
     * The coordinates arrive as strings from the picker and are passed into the bean unchanged.
     */
    private String lat;
    private String longg;
    private String dizhisb;
    /**
     * Agent id from the launching Intent, sent as the bean's agent_id.
     */
    private String id;
    /**
     * Token from the launching Intent, sent with the upload and saved to SPUtils only after a
     * successful registration.
     */
    private String token;

    @Override
    public void init() {
        // A missing extra leaves id null, which then goes into the bean as is.
        id = getIntent().getStringExtra("id");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        getTakePhoto();
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // setMaxSize receives 50 * 1024 = 51200, so by the 1024-bytes-per-KB note the size target
        // is 50 KB, and 800 caps the pixel size.
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();//1024=1kb
        // Compression is enabled on the shared instance here, so every later capture or gallery
        // pick is compressed without further setup.
        takePhoto.onEnableCompress(compressConfig, true);
        token = getIntent().getStringExtra("token");
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes TakePhoto calls through invoke() below for a permission check
            // before the real TakePhotoImpl runs, so callers must use this returned instance and
            // not a bare TakePhotoImpl.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void showPopwindow(View view) {
        // A second tap while the sheet is open does nothing, so no second window stacks on top.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A non-null background is what lets setOutsideTouchable dismiss the window on an outside
        // tap on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The Y offset starts at 1 (one parent height below) and ends at 0, so over the 200 ms set
        // below the sheet slides up from the bottom edge.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //激活相机
                popupWindow.dismiss();
                // Each choice dismisses the sheet first, then asks for a fresh target URI so the
                // crop result lands in its own file.
                imageUri = getImageCropUri();
                // Crops with the 1:1 options from init, and the result returns through
                // takeSuccess, takeFail or takeCancel.
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开图库
                popupWindow.dismiss();
                imageUri = getImageCropUri();
                takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
            }
        });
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
        //点击弹出pop从底部升入 ; 第一个参数 ： 展示在哪个View 容器下。
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    //恢复背景透明度
    @Override
    public void lighton() {
        // Sets the window alpha back to 1.0 so the activity is fully opaque again once the sheet
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    //裁剪图片的保存路径
    private Uri getImageCropUri() {
        // The leading slash is kept inside the child path, giving for example <external
        // root>/temp/1700000000000.jpg with the current millisecond time as the name.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            //创建文件夹
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @OnClick({R.id.re_back, R.id.re_logo, R.id.re_adress, R.id.wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_back:
                // Leaving this screen clears the stored token, so an unfinished registration is
                // not kept as logged in.
                SPUtils.put(MyAppliaction.getContext(),"token","");
                finish();
                break;
            case R.id.re_logo:
                showPopwindow(view);
                break;
            //选择地址
            case R.id.re_adress:
                Intent intent = new Intent(TxianStoreInfoactivity.this, DituweizhixuanzeAtivity.class);
                // The picker's reply is read in onActivityResult, where both REQUESTCODE and
                // result code 4 must match.
                intent.putExtra("types", "1");
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.wancheng:
                //logo为空
                if (TextUtils.isEmpty(logo)) {
                    ToastUtil.showS(this, "请上传logo");
                    return;
                }
                if (TextUtils.isEmpty(shuruname.getText().toString())) {
                    ToastUtil.showS(this, "商铺名字不能为空");
                    return;
                }
                if (TextUtils.isEmpty(lianxiren.getText().toString())) {
                    ToastUtil.showS(this, "联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtil.showS(this, "联系电话不能为空");
                    return;
                }
                // isPhoneNumber is not defined in this class, so its format rule comes from the
                // parent class.
                if(!isPhoneNumber(phone.getText().toString())){
                    ToastUtil.showS(this, "联系电话不正确");
                    return;
                }
                if (TextUtils.isEmpty(lianxiren.getText().toString())) {
                    ToastUtil.showS(this, "联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(areaCodes)) {
                    ToastUtil.showS(this, "地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(xiangxiadress.getText().toString())) {
                    ToastUtil.showS(this, "详细地址不能为空");
                    return;
                }
                // Not cancelable and not closed by outside taps, so only onNext or onError in
                // getZhuceShop can dismiss it.
                final LoadingDailog dialog = new LoadingDailog.Builder(this)
                        .setMessage("加载中...")
                        .setCancelable(false)
                        .setCancelOutside(false)
                        .create();
                dialog.show();
                zhuceShopBean bean = new zhuceShopBean();
                bean.setAgent_id(id);
                bean.setShop_name(shuruname.getText().toString());
                bean.setShop_phone(phone.getText().toString());
                bean.setLat(lat);
                bean.setLon(longg);
                bean.setShop_area(areaCodes);
                bean.setShop_address(xiangxiadress.getText().toString());
                // The bean is sent as bean.toString(), so the request's data field has whatever
                // format zhuceShopBean.toString produces.
                getZhuceShop(token,bean.toString(), list,dialog);
                break;
        }
    }

    /*
        商铺提交注册信息
     */
    public void getZhuceShop(final String token, final String data,List<String> list, final LoadingDailog dialog) {
        // A new DataApi client is created on each submission from the shared Retrofit instance.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Only the success callback is overridden, so the request is sent only after
        // CompressPhotoUtils reports the compressed paths.
        new CompressPhotoUtils().CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> compressPhotoList) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
//创建RequestBody，用于封装 参数
                for (int i = 0; i < compressPhotoList.size(); i++) {
                    File file = new File(compressPhotoList.get(i));
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("files", file.getName(), body);
                }
                // Only the parts are kept; RigstShop receives them as a list together with token
                // and data.
                List<MultipartBody.Part> parts = builder.build().parts();
//发送请求
                dataApi.RigstShop(token,data,parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // Dismissed before parsing, so the dialog closes on every code,
                                // including a failure in the body read or JSON parse.
                                dialog.dismiss();
                                try {
                                    String s = responseBody.string();
                                    Log.e("zhuceshangpu",s);
                                    JSONObject object = new JSONObject(s);
                                    // getString throws JSONException when errorCode is missing,
                                    // and that is caught below with only a stack trace printed.
                                    if(object.getString("errorCode").equals("0")){
                                        // "0" saves the token, opens MainActivity and finishes
                                        // this screen, so Back does not return to the form.
                                        SPUtils.put(MyAppliaction.getContext(), "token", token);
                                        Intent intent = new Intent(TxianStoreInfoactivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }else if(object.getString("errorCode").equals("004")){
                                        // For "004" only MyAppliaction.getMytoke() is called and
                                        // the user stays on the form.
                                        MyAppliaction.getMytoke();
                                    }else if(object.getString("errorCode").equals("003")){
                                        // For "003" the session is logged out, the token cleared
                                        // and LoginActivity opened, while this activity stays in
                                        // the back stack.
                                        MyAppliaction.logouts();
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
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
                                // getMessage() can be null, and Log.e would then throw, so the
                                // dialog would stay open. Keep dismiss() reachable if this is changed.
                                Log.e("uploadeerror", String.valueOf(e.getMessage()));
                                dialog.dismiss();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets every result first, so its camera and gallery request codes are handled
        // before the address check below.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        //选择地址返回
        if (resultCode == 4 && requestCode == REQUESTCODE) {
            String code = data.getStringExtra("code");
            String lat = data.getStringExtra("lat");
            String longg = data.getStringExtra("long");
            String xinxi = data.getStringExtra("xinxi");
            dizhisb = data.getStringExtra("dizhi");
            // The fields are set from the local values so a later submit sends the newly chosen
            // coordinates and area code.
            this.lat=lat;
            this.longg=longg;
            areaCodes = code;
            Log.e("fanhui",code+"  "+lat+"  "+longg+" "+xinxi);
            quyus.setText(xinxi);
            // The placeholder icon is hidden once a readable address text is shown in quyus.
            imageDaress.setVisibility(View.GONE);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is used rather than a compressed one, since getZhuceShop compresses
        // again before upload.
        String originalPath = result.getImage().getOriginalPath();
        List<String> s = new ArrayList<>();
        s.add(originalPath);
        Glide.with(this).load(s.get(0)).into(mylogo);
        // Setting logo is what lets the finish button pass its first check.
        logo=originalPath;
        Log.e("ijeguoimage",""+s.get(0));
        // list is created at its declaration and never set to null, so it is always cleared here
        // and the new logo replaces any earlier one.
        if(list!=null){
            list.clear();
        }
        list.add(logo);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showS(this, "Error:" + msg);
    }

    @Override
    public void takeCancel() {
        ToastUtil.showS(this, "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Returns WAIT when permissions still have to be granted; the proxy then holds the call
        // until onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // Only a waiting call is stored, so invokeParam keeps the last call that was waiting
            // on permission.
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored invokeParam is passed in so an approved request can run the photo action that
        // was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }



}
