/*
 * Lets the user pick one picture, preview it and upload it. Tapping the placeholder opens
 * ImageSelector with request code 2000. onActivityResult then stores the returned path in
 * imagesurl, loads it into the placeholder with Glide and shows the remove icon. The submit button
 * compresses the file with CompressPhotoUtils and sends it as multipart parts through
 * DataApi.uploadLicense with the saved token. The screen closes when the JSON reply's errorCode is
 * "0". imagesurl is the shared state: an empty string means no picture, and every click branch
 * tests or resets it.
 */
package com.melletro.www.ui.main.personinfo;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.utils.ToastUtil;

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

import org.json.JSONException;
import org.json.JSONObject;

@Viewable(layout = R.layout.shangchuanyingyezhizhaolayout , presenter = PhonePresenter.class)
public class UpLoadeYingYezhizhaoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View{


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
    @BindView(R.id.tyupiao)
    ImageView tyupiao;
    @BindView(R.id.zhizhao)
    RelativeLayout zhizhao;
    @BindView( R.id.gaokongzuoye)
    ImageView gaokongzuoye;
    @BindView(R.id.quxiaoimage)
    ImageView quxiaoimage;
    @BindView(R.id.shanchuan)
    RelativeLayout shanchuan;
    @BindView(R.id.hongxing)
    TextView hongxing;
    @BindView(R.id.wenzi)
    TextView wenzi;
    @BindView(R.id.tuisongorder)
    Button tuisongorder;
    /**
     * Local path of the chosen picture, where "" means none. The equals("") checks call a method
     * on it, so it must always hold a string.
     */
    private  String imagesurl = "";

    @Override
    public void init() {
        tvTitle.setText("上传营业执照");
        StatusUtil.setUseStatusBarColor(UpLoadeYingYezhizhaoActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(UpLoadeYingYezhizhaoActivity.this, false, true);

        // On a fresh instance imagesurl still holds its initial "", so the remove icon starts out
        // hidden.
        if(imagesurl.equals("")){
            quxiaoimage.setVisibility(View.GONE);
        }else {
            quxiaoimage.setVisibility(View.VISIBLE);
        }
    }




    /**
     * One handler serves all four clickable views and picks a branch by view id.
     */
    @OnClick({R.id.iv_back, R.id.gaokongzuoye, R.id.quxiaoimage, R.id.tuisongorder})
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.gaokongzuoye:
                // The picker opens only while no picture is held, so the user must tap remove
                // before choosing another one.
                if (imagesurl.equals("")) {
                        // Request code 2000 must match the check in onActivityResult, or the
                        // selection is ignored.
                        ImageSelector
                                .builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .setViewImage(true) //是否点击放大图片查看
                                .start(this, 2000); // 打开相册
                    }

                break;

                case R.id.quxiaoimage:
                // Restores the placeholder drawable, clears the path and hides the remove icon,
                // returning to the state init sets up.
                gaokongzuoye.setImageResource( R.drawable.imagegaokong );
                    imagesurl = "";
                quxiaoimage.setVisibility(View.GONE);

                break;
            case R.id.tuisongorder:
                // With nothing picked, only a toast is shown and no upload starts.
                if (imagesurl.equals("")){
                    ToastUtil.showS( MyAppliaction.getContext(), "请上传图片");
                } else {
                    // The single path is wrapped in a list because UpMyInfo and the compressor
                    // both take a list.
                    List<String> list = new ArrayList<>();
                    list.add( imagesurl );
                    // The token is read through SPUtils under the key "token", with "" passed as
                    // the fallback argument.
                    UpMyInfo((String) SPUtils.get( UpLoadeYingYezhizhaoActivity.this,"token",""),list);
                }

                break;
    }
    }

    @Override
    protected void onActivityResult( int requestCode,  int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's reply is handled. A null Intent leaves the preview and imagesurl
        // unchanged.
        if (requestCode == 2000 && data != null) {
            //返回已选择的图片数据
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // The picker was opened single-select, so the first entry of "select_result" drives
            // both the preview and the stored path.
            Glide.with( UpLoadeYingYezhizhaoActivity.this).load(images.get(0)).into (gaokongzuoye);
            quxiaoimage.setVisibility(View.VISIBLE);
            imagesurl = images.get(0);
            data.getBooleanExtra("is_camera_image", false);
        }
    }


    /**
     * Shows a non-cancelable loading dialog, then compresses the given files and uploads the
     * results. The dialog is dismissed on every path through onNext and in onError. Only a reply
     * with errorCode "0" finishes the activity.
     */
    public void UpMyInfo(String token, List<String> list) {
        //创建加载Dialog
        LoadingDailog dialog = new LoadingDailog.Builder( UpLoadeYingYezhizhaoActivity.this)
                .setMessage( "加载中...")
                .setCancelable( false)
                .setCancelOutside( false)
                .create();
        dialog.show();

        new CompressPhotoUtils().CompressPhoto(UpLoadeYingYezhizhaoActivity.this,list, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success( List<String> list) {
                // Each compressed path becomes one form part named "files" plus its index. For
                // example, one picture a.jpg gives a single part "files0" with file name a.jpg.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType( MultipartBody.FORM);
                for (int i = 0; i < list.size(); i++) {
                    File file = new File (list.get(i));
                    RequestBody requestFile = RequestBody.create( MediaType.parse( "multipart/form-data"), file);
                    builder.addFormDataPart("files" + i, file.getName(), requestFile);
                }
                // The Retrofit service is created on each call from the shared RetrofitHelper
                // instance.
                final DataApi dataApi = RetrofitHelper.getInstance().getRetrofit().create( DataApi.class);
                List<MultipartBody.Part> parts = builder.build().parts();
                // subscribeOn(io) runs the request off the UI thread, and observeOn(mainThread)
                // delivers the callbacks below on the UI thread. Dismissing the dialog, showing
                // toasts and calling finish need that thread.
                dataApi.uploadLicense(token,parts)
                        .observeOn( AndroidSchedulers.mainThread())
                        .subscribeOn( Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe( Disposable d) {

                            }

                            @Override
                            public void onNext( ResponseBody responseBody) {
                                try {
                                    // string reads the whole body and may throw IOException. That
                                    // case, like a reply that is not valid JSON, only dismisses
                                    // the dialog and prints the stack trace.
                                    String json = responseBody.string();
                                    Log.e("upmyinfo",json);
                                    JSONObject object = new JSONObject(json);
                                    // errorCode is compared as a string. "0" closes the screen,
                                    // while any other value shows the reply's msg in a toast and
                                    // keeps the screen open.
                                    if (object.getString("errorCode").equals("0")){
                                        dialog.dismiss();
                                        finish();
                                    }else {
                                        dialog.dismiss();
                                        ToastUtil.showS(MyAppliaction.getContext(),object.getString("msg"));
                                    }
                                } catch (IOException e) {
                                    dialog.dismiss();
                                    e.printStackTrace();
                                } catch ( JSONException e) {
                                    dialog.dismiss();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError( Throwable e) {
                                // On a request failure the dialog is closed so the screen becomes
                                // usable again. The user sees no message; only a log entry is
                                // written.
                                dialog.dismiss();
                                // getMessage may be null, so it is passed through String.valueOf
                                // before logging.
                                Log.e("upmyinfoerror",String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });

    }

}
