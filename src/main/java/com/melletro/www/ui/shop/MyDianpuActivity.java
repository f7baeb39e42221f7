/*
 * Shows the logged-in user's shop profile and lets them edit and resubmit it. init loads the shop
 * from the server with the stored token and also caches province data, then locks the text fields.
 * The main button first switches to edit mode, then on a second press validates input and submits.
 * It submits through ModifyShop when no new logo was picked, or through modifyTupian, which
 * compresses the picked image and sends a multipart upload. A logo comes from TakePhoto through a
 * bottom popup, and a region comes back from a map picker activity. Both fill shared fields (list,
 * areaCodes, lat, longg, dizhisb) that the submit step reads.
 */
package com.melletro.www.ui.shop;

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
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.MyShopBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.CircleImageView;
import com.melletro.www.weight.adress.PrivicesBean;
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

@Viewable(layout = R.layout.mydianpulayout, presenter = PhonePresenter.class)
public class MyDianpuActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View, TakePhoto.TakeResultListener, InvokeListener {


    /**
     * Request code for the region picker; onActivityResult compares against the literal 1, so
     * changing this value alone would stop region results from being handled.
     */
    private static final int REQUESTCODE = 1;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tubiao)
    ImageView tubiao;
    @BindView(R.id.line_top)
    RelativeLayout lineTop;
    @BindView(R.id.shoplogo)
    CircleImageView shoplogo;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.shopname)
    EditText shopname;
    @BindView(R.id.re_lxr)
    RelativeLayout reLxr;
    @BindView(R.id.shopperson)
    EditText shopperson;
    @BindView(R.id.re_top)
    RelativeLayout reTop;
    @BindView(R.id.lxdh)
    TextView lxdh;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.re_dianhua)
    RelativeLayout reDianhua;
    @BindView(R.id.dpname)
    TextView dpname;
    @BindView(R.id.re_shopn)
    RelativeLayout reShopn;
    @BindView(R.id.tvdq)
    TextView tvdq;
    @BindView(R.id.shopadress)
    TextView shopadress;
    @BindView(R.id.re_diqu)
    RelativeLayout reDiqu;
    @BindView(R.id.zuihou)
    RelativeLayout zuihou;
    @BindView(R.id.tvxiangxi)
    TextView tvxiangxi;
    @BindView(R.id.xiangxidress)
    EditText xiangxidress;
    @BindView(R.id.butts)
    Button butts;
    @BindView(R.id.jiarutime)
    TextView jiarutime;
    @BindView(R.id.xiugai)
    TextView xiugai;

    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    /**
     * Target file for the cropped image, regenerated by getImageCropUri on every camera or gallery
     * pick.
     */
    private Uri imageUri;
    private View popupView;
    private TakePhoto takePhoto;
    /**
     * Saved when the permission check in invoke() must wait for the user, so
     * onRequestPermissionsResult can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private String headImg;
    private DataApi dataApi;
    private String provinceCodes;
    private String cityCodes;
    private String areaCodes;
    /**
     * Latitude, longitude and area code start with the values loaded from the server and are
     * overwritten by the region picker; submit sends them as-is and validates them together.
     */
    private String lat;
    private String longg;
    /**
     * Region text prefix from the picker, prepended to the typed detail address on submit;
     * starting as "" means an untouched region adds nothing to the address.
     */
    private String dizhisb="";
    /**
     * False while fields are read-only, true in edit mode; only a successful submit response sets
     * it back to false, so a failed submit leaves the form editable.
     */
    private boolean editing=false;

    /**
     * Holds at most one local image path, because takeSuccess clears it before adding; when
     * non-empty, submit takes the multipart upload path.
     */
    private List<String> list=new ArrayList<>();

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#83DA35"));
        StatusUtil.setSystemStatus(this, false, true);

        title.setText("店铺管理");

        // Must run before the compression setup below, because it is what assigns the takePhoto
        // field used on the next lines.
        getTakePhoto();

        // Crops to a square, 1:1 aspect ratio.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        //设置压缩质量
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // Compression limits: max size 50 * 1024 = 51200 and max edge 800 pixels.
        takePhoto.onEnableCompress(compressConfig, true);

        //获取用户店铺信息
        getshanpu((String) SPUtils.get(this, "token", ""));

        //获取省份信息
        getProvince();

        // Fields start non-focusable so they only display the loaded data until the button enters
        // edit mode.
        shopname.setFocusable(false);
        shopname.setFocusableInTouchMode(false);
        shopperson.setFocusable(false);
        shopperson.setFocusableInTouchMode(false);
        phone.setFocusable(false);
        phone.setFocusableInTouchMode(false);
        xiangxidress.setFocusable(false);
        xiangxidress.setFocusableInTouchMode(false);

    }

    @OnClick({R.id.reback, R.id.butts, R.id.re_diqu, R.id.shoplogo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:

                finish();

                break;

            case R.id.butts:

                // First press: enables every field; each requestFocus call takes focus from the
                // one before, so the detail address field ends up focused.
                if (!editing){
                    editing=true;
                    butts.setText("提交信息");

                    shopname.setFocusableInTouchMode(true);
                    shopname.setFocusable(true);
                    shopname.requestFocus();

                    shopperson.setFocusableInTouchMode(true);
                    shopperson.setFocusable(true);
                    shopperson.requestFocus();

                    phone.setFocusableInTouchMode(true);
                    phone.setFocusable(true);
                    phone.requestFocus();

                    xiangxidress.setFocusableInTouchMode(true);
                    xiangxidress.setFocusable(true);
                    xiangxidress.requestFocus();
                }else{
                    if (editing){

                        // Second press: checks run in order and the first failing one shows a
                        // toast and aborts without sending anything.
                        if (TextUtils.isEmpty(shopname.getText().toString())){

                            ToastUtil.showS(this,"店铺名称不能为空");

                            return;

                        }

                        if (TextUtils.isEmpty(phone.getText().toString())){

                            ToastUtil.showS(this,"联系电话不能为空");

                            return;
                        }

                        if (!isPhoneNumber(phone.getText().toString())){

                            ToastUtil.showS(this,"联系电话不正确");

                            return;

                        }

                        // Rejects only when area code, latitude and longitude are all empty; any
                        // one of them being set passes, for example after a shop with stored
                        // coordinates is loaded.
                        if (TextUtils.isEmpty(areaCodes)&&TextUtils.isEmpty(lat)&&TextUtils.isEmpty(longg)){
                            ToastUtil.showS(this,"请选择地区");
                            return;
                        }

                        if (TextUtils.isEmpty(xiangxidress.getText().toString())){

                            ToastUtil.showS(this,"详细地址不能为空");
                            return;
                        }

                        // The request is built only when ButtonUtils.isFastClick() returns true;
                        // otherwise the press does nothing.
                        if (ButtonUtils.isFastClick()) {


                           // Non-cancelable dialog handed to the request method, whose onNext or
                           // onError dismisses it.
                           LoadingDailog dailog = new LoadingDailog.Builder(this)
                                    .setMessage("加载中...")
                                    .setCancelable(false)
                                    .setCancelOutside(false)
                                    .create();

                            dailog.show();

                            // A non-empty list means a new logo was picked this session, so the
                            // image goes up with the fields; the address sent is dizhisb plus the
                            // typed text, so prefix "A" and input "B" send "AB".
                            if (list.size()!=0){

                                modifyTupian((String)SPUtils.get(this,"token",""),
                                        shopname.getText().toString(),
                                        dizhisb+xiangxidress.getText().toString(),
                                        areaCodes,
                                        longg,
                                        lat,
                                        phone.getText().toString(),
                                        list,dailog);

                            }else {

                                ModifyShop((String)SPUtils.get(this,"token",""),
                                        shopname.getText().toString(),
                                        dizhisb+xiangxidress.getText().toString(),
                                        areaCodes,
                                        longg,
                                        lat,
                                        phone.getText().toString(),dailog);

                            }


                         }

                    }


                }

                break;
            case R.id.re_diqu:

                // Opens the map picker with "types" set to "5"; its answer arrives in
                // onActivityResult with result code 6.
                Intent diqu=new Intent(MyDianpuActivity.this,DituweizhixuanzeAtivity.class);
                diqu.putExtra("types","5");
                startActivityForResult(diqu,REQUESTCODE);

                break;

            case R.id.shoplogo:

                showPopwindow(view);

                break;
        }
    }

    /**
     * Creates TakePhoto lazily and wraps it in TakePhotoInvocationHandler bound to this
     * InvokeListener, so its pick calls pass through invoke() for a permission check first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void showPopwindow(View view) {
        // A second tap while the popup is open is ignored; otherwise a fresh popup view and window
        // are built on each call.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable plus focusable and outside-touchable lets a tap outside the popup
        // dismiss it, which triggers lighton through the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the popup up from one full parent height below (Y 1) to its resting place (Y 0)
        // over 200 ms, speeding up as it goes.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 1,
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);


        //拍照修改头像
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each option dismisses the popup first and then starts a capture or gallery pick
                // cropped into a new file; results arrive in takeSuccess, takeFail or takeCancel.
                popupWindow.dismiss();

                imageUri = getImageCropUri();
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            }
        });
        //从相册中选择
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
        //判断是否显示
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Anchored to the bottom centre of the window, whichever view was passed in.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 恢复屏幕亮度
     */
    @Override
    public void lighton() {
        // Sets the window alpha back to fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * 裁剪后的图片uri
     */
    private Uri getImageCropUri() {
        // Each call names the file after the current time in milliseconds under a temp folder in
        // external storage, creating that folder if it is missing, so every crop writes a new
        // file.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * 获取店铺信息
     */
    public void getshanpu(String oken) {

        // Results are observed on the main thread because onNext writes straight into views, while
        // the request itself runs on the io scheduler.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        dataApi.MyShop(oken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once into a string; the errorCode field decides the
                            // branch.
                            String json = responseBody.string();

                            Log.e("wodedianpu",json);

                            JSONObject jsonObject = new JSONObject(json);
                            String errorCode = jsonObject.getString("errorCode");

                            // "0" fills the form, "004" calls MyAppliaction.getMytoke(), "003"
                            // logs out, clears the stored token and opens LoginActivity; any other
                            // code leaves the form empty.
                            if (errorCode.equals("0")) {

                                MyShopBean shopBean = new Gson().fromJson(json, MyShopBean.class);

                                //店铺名称
                                shopname.setText(shopBean.getData().getShop_name());
                                //联系人
                                shopperson.setText(shopBean.getData().getPerson());
                                //店铺电话
                                phone.setText(shopBean.getData().getShop_phone());

                                shopadress.setText(shopBean.getData().getAreaAddress());

                                xiangxidress.setText(shopBean.getData().getShop_address());

                                // Stored so that a submit without choosing a region again still
                                // passes the region check and resends the existing location.
                                longg = shopBean.getData().getLon();
                                lat = shopBean.getData().getLat();
                                areaCodes = shopBean.getData().getShop_area();

                                // No logo URL falls back to the bundled default image.
                                if (EmptyUtil.isEmpty(shopBean.getData().getShop_image())){

                                    shoplogo.setImageResource(R.drawable.morenheard);

                                }else {

                                    Glide.with(MyDianpuActivity.this)
                                            .load(shopBean.getData().getShop_image())
                                            .into(shoplogo);

                                }


                            }else if (errorCode.equals("004")){
                                MyAppliaction.getMytoke();
                            }
                            else if (errorCode.equals("003")){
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
                        Log.e("wodedianpuerror",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取省地址
     *
     */

    public void getProvince(){

        // On success the parsed province list is saved in SPUtils under "shenb" as the bean's
        // toString() output; this class itself never reads it back.
        dataApi= RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        dataApi.getProvince((String)SPUtils.get(this,"token",""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json=responseBody.string();
                            Log.e("bodyAdress",json);
                            JSONObject jsonObject=new JSONObject(json);
                            String errorCode=jsonObject.getString("errorCode");

                            if (errorCode.equals("0")){

                                Log.e("logs","走这一步");
                                PrivicesBean privicesBean=new Gson().fromJson(json,PrivicesBean.class);
                                SPUtils.put(MyDianpuActivity.this,"shenb",privicesBean.toString());

                            }else if (errorCode.equals("004")){
                                MyAppliaction.getMytoke();
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {Log.e("bodyAdresserror",String.valueOf(e.getMessage()));

                    }

                    @Override

                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // TakePhoto is given every result first so it can finish its camera, gallery and crop
        // steps, and then the region picker result is checked.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);



        // Result code 6 together with request code 1 identifies the region picker; "code", "lat"
        // and "long" replace the stored location, "xinxi" is shown as the region text and "dizhi"
        // becomes the address prefix.
        if (resultCode == 6) {
            //地区选择页返回的结果
            if (requestCode == 1) {
                String codes = data.getStringExtra("code");
                String lats = data.getStringExtra("lat");
                String longs = data.getStringExtra("long");
                String shu = data.getStringExtra("xinxi");
                dizhisb = data.getStringExtra("dizhi");

                lat=lats;
                longg=longs;
                areaCodes=codes;

                Log.e("fanhui", codes + "  " + lats + "  " + longs + " " + shu);

                shopadress.setText(shu);


            }

        }

    }

    /**
     * 修改店铺信息
     *
     */

    public void ModifyShop(String token,String shop_name, String shop_address, String cityCode, String longitude, String latitude, String shopPhone,LoadingDailog dialog) {

        Log.e("mingzis",shop_name);

        dataApi=RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        // Sends the text fields without an image; the caller passes the combined address and the
        // stored area code and coordinates.
        dataApi.ModyfyShop(token,shop_name,shop_address,cityCode,longitude,latitude,shopPhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // The dialog is dismissed before parsing, so it closes whatever the
                        // outcome.
                        dialog.dismiss();


                        try {
                            String json=responseBody.string();

                            Log.e("xiugaidianpu",json);

                            JSONObject jsonObject=new JSONObject(json);
                            String errorCode=jsonObject.getString("errorCode");
                            // Only errorCode "0" returns the form to read-only mode; with "004" or
                            // "003" editing stays true.
                            if (errorCode.equals("0")){

                                editing=false;
                                butts.setText("修改信息");
                                shopname.setFocusable(false);
                                shopname.setFocusableInTouchMode(false);
                                shopperson.setFocusable(false);
                                shopperson.setFocusableInTouchMode(false);
                                phone.setFocusable(false);
                                phone.setFocusableInTouchMode(false);
                                xiangxidress.setFocusable(false);
                                xiangxidress.setFocusableInTouchMode(false);

                            }else  if (errorCode.equals("004")){

                                MyAppliaction.getMytoke();

                            }else if (errorCode.equals("003")){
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
                        // A network failure only closes the dialog, leaving edit mode on so the
                        // user can press submit again.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改图片
     */

    public void modifyTupian(final String token, final String shop_name, final String shop_address, final String shop_area, final String lon, final String lat, final String shop_phone, List<String> list,LoadingDailog dialogs) {

        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);

        //压缩图片
        CompressPhotoUtils photoUtils = new CompressPhotoUtils();
        // Compression runs first, and the upload is built only inside the success callback with
        // the compressed paths it returns.
        photoUtils.CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> list) {

                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                File file = null;
                // Each compressed file becomes one form part named "files" carrying its file name;
                // for a single picked logo that is one part.
                for (int i = 0; i < list.size(); i++) {
                    file = new File(list.get(i));

                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("files", file.getName(), body);
                }
                List<MultipartBody.Part> parts = builder.build().parts();


                // Sends the same text fields as ModifyShop together with the image parts.
                dataApi.ModyfyShops(token, shop_name, shop_address, shop_area, lon, lat, shop_phone, parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {

                                dialogs.dismiss();

                                try {
                                    String json = responseBody.string();

                                    // Unlike ModifyShop, this resets to read-only as soon as the
                                    // body is read, without checking errorCode.
                                    editing=false;
                                    butts.setText("修改信息");
                                    shopname.setFocusable(false);
                                    shopname.setFocusableInTouchMode(false);
                                    shopperson.setFocusable(false);
                                    shopperson.setFocusableInTouchMode(false);
                                    phone.setFocusable(false);
                                    phone.setFocusableInTouchMode(false);
                                    xiangxidress.setFocusable(false);
                                    xiangxidress.setFocusableInTouchMode(false);

                                    Log.e("xiugai",json);




                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {

                                // On failure the dialog closes and edit mode stays on.
                                dialogs.dismiss();
                                Log.e("xiugaierror",String.valueOf(e.getMessage()));

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });


    }

    @Override
    public void takeSuccess(TResult result) {


        // Uses the original path of the picked image for both the preview and the upload list.
        String image = result.getImage().getOriginalPath();

        List list=new ArrayList<>();
        list.add(image);

        Glide.with(this).load((String) list.get(0)).into(shoplogo);

        Log.e("ijeguoimage",""+(String) list.get(0));

        // Clearing before adding keeps only the most recent pick, so two picks in a row upload
        // just the second image.
        if (this.list!=null){
            this.list.clear();
        }

        ((List) this.list).add(list.get(0));

    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Shows the library's failure message in a toast; the list and preview are left unchanged.
        ToastUtil.showS(this, "Error:" + msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled pick leaves the previously chosen image, if any, in place.
        ToastUtil.showS(this, "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called before each wrapped TakePhoto method; a WAIT result means a system permission
        // request is pending, so the parameters are kept for the result callback.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the stored invokeParam back to PermissionManager, so the library can continue the
        // pending pick once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
