/*
 * Runs an identity-card verification screen that gathers three images and the card holder's
 * details, then uploads them with a session token. Tapping a scan view opens the Baidu OCR camera,
 * and onActivityResult passes the shot to recIDCard, which fills the name, number and date fields.
 * A third image comes from ImageSelector or from the TakePhoto crop flow. All three image paths
 * share the three-slot list: slot 0 holds the front, slot 1 the back and slot 2 the third image.
 * Scans are refused until initAccessToken, started in init, reports success through hasGotToken.
 * The next button validates the fields, and UpMyInfo compresses and posts the images, then routes
 * the user according to the server's errorCode and the biaoshi extra.
 */
package com.melletro.www.ui.login;

import android.app.Activity;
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
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.ShangchuanIdCardContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.ShangchuanIdCardPresenter;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.FileUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.utils.ToastUtil;

import io.reactivex.Observable;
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
 * 上传身份证Activity
 */
@Viewable(presenter = ShangchuanIdCardPresenter.class, layout = R.layout.shenfenzhenglayout)
public class UploadIDCardActivity extends BaseActivity<ShangchuanIdCardContract.View, ShangchuanIdCardContract.Presenter> implements ShangchuanIdCardContract.View, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.view)
    View view;
    /**
     * Shows the front image once recognition succeeds, and tapping it starts a new front scan just
     * as ivTake1 does.
     */
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    /**
     * Placeholder for the front side, hidden after the first successful front recognition.
     */
    @BindView(R.id.iv_take1)
    ImageView ivTake1;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.iv_take2)
    ImageView ivTake2;
    @BindView(R.id.tv_idcard_back)
    TextView tvIdcardBack;
    /**
     * Shows the third image from either pick path, and tapping it opens ImageSelector.
     */
    @BindView(R.id.iv_shouchi_back)
    ImageView ivShouchiBack;
    @BindView(R.id.iv_take2_shouchi)
    ImageView ivTake2Shouchi;
    @BindView(R.id.tv_idcard_back_shouchi)
    TextView tvIdcardBackShouchi;
    @BindView(R.id.tv_next)
    Button tvNext;
    @BindView(R.id.mingzi)
    TextView mingzi;
    /**
     * Filled only by front-side OCR and checked first when the next button is pressed.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    /**
     * Receives the back side's sign and expiry dates joined as "sign~expiry".
     */
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdcard;

    /**
     * Sent with the upload and written to SPUtils on success when biaoshi is "1" or "2".
     */
    private String token;
    private String id;
    /**
     * Chooses what happens after a successful upload: "1" and "2" save the token and open
     * MainActivity, and "3" opens MainActivity without saving the token.
     */
    private String biaoshi;
    /**
     * Created lazily by getTakePhoto as a proxy, so every call goes through invoke() for a
     * permission check first.
     */
    private TakePhoto takePhoto;
    /**
     * Holds a TakePhoto call that is waiting for a permission, so onRequestPermissionsResult can
     * resume it.
     */
    private InvokeParam invokeParam;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /**
     * Each pick gets a fresh target from getImageCropUri, so a new result never overwrites an
     * earlier file.
     */
    private Uri imageUri;
    /**
     * Image paths for upload, in a fixed order: 0 for the front, 1 for the back and 2 for the
     * third image.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listfanmian = new ArrayList<>();
    private DataApi dataApi;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;

    @Override
    public void init() {
        // 获取用户信息id
        id = getIntent().getStringExtra("id");
        // Sets a white status bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("\u8eab\u4efd\u8ba4\u8bc1");
        biaoshi = getIntent().getStringExtra("biaoshi");
        // Must run before onEnableCompress, because it is what creates takePhoto.
        getTakePhoto();
        // Requests a 1:1 square crop.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Caps compressed images at 50 * 1024 = 51200 bytes and 800 pixels.
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        takePhoto.onEnableCompress(compressConfig, true);

        // Asynchronous, so hasGotToken stays false until the OCR callback fires, and scan taps
        // made before then only show a toast.
        initAccessToken();

        token = getIntent().getStringExtra("token");
        // Seeds three empty slots because the code later calls list.set(0..2), and set on an empty
        // list throws IndexOutOfBoundsException.
        list.add(0, "");
        list.add(1, "");
        list.add(2, "");
    }

    /**
     * Wraps TakePhotoImpl in a TakePhotoInvocationHandler proxy that calls invoke() before each
     * TakePhoto method. Results come back through takeSuccess, takeFail or takeCancel.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Shows a bottom sheet with capture, gallery and cancel options. Both pick options dismiss the
     * sheet, create a new crop target and start a TakePhoto crop flow whose result reaches
     * takeSuccess.
     */
    private void showPopwindow(View anchor) {
        // Returns early so a second tap while the sheet is open does not stack another popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        //new出一个PopupWindow对象
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });

        // A background drawable is what lets outside touches and the back key dismiss the popup on
        // older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        // 从底部滑入的动画
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 1,
                TranslateAnimation.RELATIVE_TO_PARENT, 0
        );

        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        //拍照
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                imageUri = getImageCropUri();
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
            }
        });
        //相册
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择图片
                popupWindow.dismiss();
                imageUri = getImageCropUri();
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

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Pinned to the bottom centre of the anchor's window.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    @Override
    public void lighton() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    private Uri getImageCropUri() {
        // The name is built from the current millisecond under external storage "/temp/", and the
        // parent folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionManager resume the TakePhoto call saved in
        // invokeParam.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        ivTake2Shouchi.setVisibility(View.GONE);
        String iconPathscb = result.getImage().getOriginalPath();
        Log.e("iconPathscb", iconPathscb);
        String iconPathben = result.getImage().getCompressPath();
        List<String> iconPathBens = new ArrayList<>();
        iconPathBens.add(iconPathscb);

        Glide.with(this).load(iconPathben).into(ivShouchiBack);
        list.set(2, iconPathben);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Shows the library's failure message in a short toast.
        ToastUtil.showS(this, "Error:" + msg);
    }

    @Override
    public void takeCancel() {
        ToastUtil.showS(this, "\u53d6\u6d88");

    }

    @OnClick({R.id.iv_take1, R.id.iv_take2, R.id.tv_next, R.id.iv_back, R.id.iv_idcard, R.id.iv_idcard_back, R.id.iv_shouchi_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_take1:
                if (!checkTokenStatus()) {
                    return;
                }
                // recIDCard's callback reads idType to decide which fields to fill, so it must be
                // set before the camera launches.
                idType = TYPE_FRONT;
                // The path joins the storage root, "images" and the current millisecond, so each
                // scan writes to a new file.
                dirPath = Environment.getExternalStorageDirectory() + "/images" + System.currentTimeMillis() + ".jpg";
                // 跳转到身份证正面拍照界面
                scanFront();
                break;
            case R.id.iv_take2:
                if (!checkTokenStatus()) {
                    return;
                }
                idType = TYPE_BACK;
                dirPath = Environment.getExternalStorageDirectory() + "/images" + System.currentTimeMillis() + ".jpg";
                // 跳转到身份证背面面拍照界面
                scanBack();
                break;
            case R.id.iv_idcard:
                if (!checkTokenStatus()) {
                    return;
                }
                idType = TYPE_FRONT;
                dirPath = Environment.getExternalStorageDirectory() + "/images" + System.currentTimeMillis() + ".jpg";
                // 跳转到身份证正面拍照界面
                scanFront();
                break;
            case R.id.iv_idcard_back:
                if (!checkTokenStatus()) {
                    return;
                }
                idType = TYPE_BACK;
                dirPath = Environment.getExternalStorageDirectory() + "/images" + System.currentTimeMillis() + ".jpg";
                // 跳转到身份证背面面拍照界面
                scanBack();
                break;
            case R.id.iv_shouchi_back:
                // Opens a single-choice picker that also allows taking a photo. Its result returns
                // in onActivityResult under REQUEST_SELECT_IMAGES_CODE.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .setViewImage(true) //是否点击放大图片查看
                        .start(this, REQUEST_SELECT_IMAGES_CODE); // 打开相册
                break;
            case R.id.iv_back:
                // Clears the stored token to an empty string before leaving.
                SPUtils.put(MyAppliaction.getContext(), "token", "");
                finish();
                break;
            case R.id.tv_next:
                // Checks run in order: name, number, number length, date. Each field is also
                // rejected when it equals a fixed escaped marker string. For example, a
                // 17-character number passes the first two checks and stops at the length check.
                // The date only comes from a back scan, so a missing back image fails here.
                if (TextUtils.isEmpty(etName.getText().toString()) || "\u8bc6\u522b\u5931\u8d25".equals(etName.getText().toString())) {
                    ToastUtil.showS(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\uff01");
                    return;
                } else if (TextUtils.isEmpty(etNumber.getText().toString()) || "\u8bc6\u522b\u5931\u8d25".equals(etNumber.getText().toString())) {
                    ToastUtil.showS(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u6b63\u9762\uff01");
                    return;
                } else if (etNumber.getText().toString().length() != 18) {
                    ToastUtil.showS(this, "\u8eab\u4efd\u8bc1\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e\uff01");
                    return;
                } else if (TextUtils.isEmpty(etDate.getText().toString()) || "\u8bc6\u522b\u5931\u8d25".equals(etDate.getText().toString())) {
                    ToastUtil.showS(this, "\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u53cd\u9762\uff01");
                    return;
                }
                Log.e("etNumber", "" + etNumber.getText().toString());
                Log.e("etName", "" + etName.getText().toString());
                for (int i = 0; i < list.size(); i++) {
                    Log.e("listsiza", "" + list.get(i));
                }
                // The list is passed as it stands, so slot 2 may still be "" if no third image was
                // picked.
                UpMyInfo(token, etNumber.getText().toString(), etName.getText().toString(), list);
                break;
        }
    }

    /**
     * Set only by the OCR token callback and read by checkTokenStatus.
     */
    private boolean hasGotToken = false;

    /**
     * 以licence方式获取OCR的token
     */
    private void initAccessToken() {
        // On error the callback only logs, so hasGotToken stays false and every later scan tap
        // shows the toast.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Log.e("IDCARDERROR", "onError:licence\u65b9\u5f0f\u83b7\u53d6token\u5931\u8d25---->" + error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * Starts the OCR camera in front mode, with an output path derived from dirPath. Recognition
     * later reads dirPath itself.
     */
    private void scanFront() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFilezuoyong(dirPath).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Same as scanFront but in back mode. Both use REQUEST_CODE_CAMERA, and onActivityResult tells
     * them apart by the returned content type.
     */
    private void scanBack() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFilezuoyong(dirPath).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Shows a long toast when the token is missing, and returns the flag either way.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token\u8fd8\u672a\u6210\u529f\u83b7\u53d6", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * Shared between a scan tap and onActivityResult, and holds the image file that recIDCard
     * reads.
     */
    private String dirPath;

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Asks OCR to detect orientation and sets image quality 20 on a 0-100 scale. The side
        // string tells the service which face to parse.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Log.i(TAG, "result: " + result.toString());
                    // The branch depends on idType, not on the idCardSide argument. A front result
                    // is used only when the name is non-empty, and a back result only when the
                    // sign date is non-empty; otherwise nothing changes and no message appears.
                    if (idType == TYPE_FRONT) {
                        if (!EmptyUtil.isEmpty(result.getName().toString())) {
                            ivTake1.setVisibility(View.GONE);
                            llName.setVisibility(View.VISIBLE);
                            llNumber.setVisibility(View.VISIBLE);
                            String name = "";
                            String xingbie = "";
                            String number = "";
                            if (!EmptyUtil.isEmpty(result.getName().toString())) {
                                name = result.getName().toString();
                            }
                            if (!EmptyUtil.isEmpty(result.getGender().toString())) {
                                xingbie = result.getGender().toString();
                            }
                            if (!EmptyUtil.isEmpty(result.getIdNumber().toString())) {
                                number = result.getIdNumber().toString();
                                // Only a non-empty number replaces the field's text, while the
                                // name field is always set, even to "".
                                etNumber.setText(number);
                            }
                            etName.setText(name);
                            // Records the scanned file as the front upload image.
                            list.set(0, filePath);
                            Glide.with(UploadIDCardActivity.this).load(filePath).into(ivIdcard);
                        }
                    } else if (!EmptyUtil.isEmpty(result.getSignDate().toString())) {
                        list.set(1, filePath);
                        Glide.with(UploadIDCardActivity.this).load(filePath).into(ivIdcardBack);

                        llDate.setVisibility(View.VISIBLE);
                        String signData = "";
                        String expiryData = "";
                        if (!EmptyUtil.isEmpty(result.getSignDate().toString())) {
                            signData = result.getSignDate().toString();
                        }
                        if (!EmptyUtil.isEmpty(result.getExpiryDate().toString())) {
                            expiryData = result.getExpiryDate().toString();
                        }
                        // A sign date S and an expiry date E produce the text "S~E".
                        String date = signData + "" + "~" + expiryData;
                        etDate.setText(date);

                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition errors are logged and shown as a toast. The fields keep their
                // earlier values.
                Log.i(TAG, "onError: " + error.getMessage());
                ToastUtil.showS(MyAppliaction.getContext(), error.getMessage());
            }
        });
    }


    /**
     * 对于使用内部函数进行拍照或者相册选择、crop时，takePhoto的实例需要调用该方法传递回调事件
     * 具体使用时，请在activity或者fragment的onActivityResult方法内调用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // TakePhoto gets the result first, so its capture and crop results reach takeSuccess, and
        // it sees every request code, including the two handled below.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);

        // The camera branch needs RESULT_OK and a non-null intent. The returned content type
        // decides which side dirPath is sent to.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && intent != null) {
            String contentType = intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath();
            Log.e("filePath", filePath + "kong");
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, dirPath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    String filePathfanmian = FileUtils.getSaveFilefanmian(getApplicationContext()).getAbsolutePath();
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, dirPath);
                }
            }
        }
        // This branch does not check resultCode and relies only on a non-null intent. Single
        // selection means the first path is the chosen image.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && intent != null) {
            //返回List<String>对象
            ArrayList<String> images = intent.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            Glide.with(this).load(images.get(0)).into(ivShouchiBack);
            ivTake2Shouchi.setVisibility(View.GONE);

            list.set(2, images.get(0));
            intent.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);

        }
    }

    /**
     * Compresses the given paths asynchronously, and the upload starts only from the compression
     * success callback. Network work runs on the io scheduler and the response is handled on the
     * main thread.
     */
    public void UpMyInfo(String token, String idNo, String name, List<String> paths) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        CompressPhotoUtils photoUtils = new CompressPhotoUtils();
        photoUtils.CompressPhoto(this, paths, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> paths) {
                List<MultipartBody.Part> parts = null;
                RequestBody requestBody = null;
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                // For three paths this gives parts "files0", "files1" and "files2". A path that is
                // not a file, such as an empty slot 2, becomes a part with a zero-byte body.
                for (int i = 0; i < paths.size(); i++) {
                    File file = new File(paths.get(i));
                    requestBody = file.isFile() ? RequestBody.create(MediaType.parse("multipart/form-data"), file) : RequestBody.create(MediaType.parse("multipart/form-data"), new byte[0]);
                    //参数分别为请求key 文件名称 RequestBody
                    builder.addFormDataPart("files" + i, file.getName(), requestBody);
                }

                // Only the parts are taken from the built form, because UpIdCard receives them as
                // a list next to the token, number and name.
                parts = builder.build().parts();
                Observable<ResponseBody> result = dataApi.UpIdCard(token, idNo, name, parts);
                result.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody requestBody) {
                                try {
                                    String response = requestBody.string();
                                    Log.e("upmyinfo", response);
                                    JSONObject shenfenzzheng = new JSONObject(response);
                                    // getString throws JSONException when errorCode is missing,
                                    // and that exception is caught below and only printed.
                                    if (shenfenzzheng.getString("errorCode").equals("0")) {
                                        ToastUtil.showS(MyAppliaction.getContext(), "\u8eab\u4efd\u4fe1\u606f\u4e0a\u4f20\u6210\u529f");
                                        // "1" and "2" lead to the same result: the token is stored
                                        // and MainActivity replaces this screen.
                                        if (biaoshi.equals("1")) {
                                            SPUtils.put(MyAppliaction.getContext(), "token", token);
                                            Intent intent = new Intent(UploadIDCardActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();

                                        } else if (biaoshi.equals("2")) {
                                            SPUtils.put(MyAppliaction.getContext(), "token", token);
                                            Intent intent = new Intent(UploadIDCardActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        } else if (biaoshi.equals("3")) {
                                            Intent intent = new Intent(UploadIDCardActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    } else if (shenfenzzheng.getString("errorCode").equals("004")) {
                                        MyAppliaction.getMytoke();
                                    } else if (shenfenzzheng.getString("errorCode").equals("003")) {
                                        // Code "003" clears the stored token and opens
                                        // LoginActivity without finishing this screen.
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        Intent intentlogin = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                        startActivity(intentlogin);
                                    } else {
                                        // Any other code clears the stored token and shows the
                                        // server's msg field.
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        ToastUtil.showS(MyAppliaction.getContext(), shenfenzzheng.getString("msg"));
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network failures are only logged, with no message to the user.
                                Log.e("upmyinfoerror", String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 身份证正面扫描
     */
    private static final int TYPE_FRONT = 0;

    /**
     * 身份证反面扫描
     */
    private static final int TYPE_BACK = 1;

    /**
     * 身份证扫描类型
     */
    private int idType;
    /**
     * Both request codes arrive in onActivityResult, which tells the results apart by these
     * values, so they must stay distinct.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_SELECT_IMAGES_CODE = 2000;

    @Override
    protected void onDestroy() {
        // Releases the OCR instance and empties the path list when the screen is destroyed.
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(this).release();
        if (list != null) {
            list.clear();
        }
    }
}
