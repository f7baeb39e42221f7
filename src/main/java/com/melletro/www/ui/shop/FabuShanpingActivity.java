/*
 * Screen for publishing a product. It gathers carousel images through PictureSelector, a name
 * counted against 30 characters, a product type ("1" or "2"), a category id and a description with
 * its own images from two child screens, a price, a stock count and a channel ("1" or "2", "1" by
 * default). Child screens report back through onActivityResult: request code 187 carries picker
 * results, and result codes 8 and 18 carry category and description data, which are kept in fields
 * until submit. The publish button checks the inputs in a fixed order, builds a Fabupama and shows
 * a loading dialog that the upload chain then owns. fabugood compresses and uploads the
 * description images with the product data; when the server answers errorCode "0", it passes the
 * returned data value to lunbo, which uploads the carousel images against it and closes the screen
 * on success.
 */
package com.melletro.www.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.melletro.www.R;
import com.melletro.www.adepter.shangpinAdepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.Fabupama;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.FullyGridLayoutManager;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.ButtonUtils;
import com.melletro.www.weight.DecimalInputTextWatcher;
import com.melletro.www.weight.MyEditTextView;
import com.melletro.www.weight.PunchOrderDiaolg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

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

/**
 * 发布商品
 */
@Viewable(layout = R.layout.bianjihangpinlayout, presenter = PhonePresenter.class)
public class FabuShanpingActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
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
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.topubureceyview)
    RecyclerView topubureceyview;
    @BindView(R.id.miaoshu)
    EditText miaoshu;
    @BindView(R.id.tvfenlei)
    TextView tvfenlei;
    @BindView(R.id.releixing)
    RelativeLayout releixing;
    @BindView(R.id.tvleixing)
    TextView tvleixing;
    @BindView(R.id.imagezj)
    ImageView imagezj;
    @BindView(R.id.imagepj)
    ImageView imagepj;
    @BindView(R.id.zhengji)
    RelativeLayout zhengji;
    @BindView(R.id.repj)
    RelativeLayout repj;
    @BindView(R.id.jiantou)
    ImageView jiantou;

    @BindView(R.id.shanpinfenlei)
    TextView shanpinfenlei;
    @BindView(R.id.shanpinqudao)
    TextView shanpinqudao;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.zhigong)
    RelativeLayout zhigong;
    @BindView(R.id.imageone)
    ImageView imageone;
    @BindView(R.id.qita)
    RelativeLayout qita;
    @BindView(R.id.imageywo)
    ImageView imageywo;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.prices)
    MyEditTextView prices;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.stoks)
    MyEditTextView stoks;
    @BindView(R.id.re_fenlei)
    RelativeLayout reFenlei;
    @BindView(R.id.re_miaoshus)
    RelativeLayout reMiaoshus;
    @BindView(R.id.re_jiage)
    RelativeLayout reJiage;
    @BindView(R.id.tomiahsu)
    TextView tomiahsu;
    @BindView(R.id.xianshiimage)
    ImageView xianshiimage;
    @BindView(R.id.re_tupian)
    RelativeLayout reTupian;
    @BindView(R.id.fabu)
    Button fabu;
    /**
     * Picture-source popup. showPopwindow builds a new one on each call, but first checks this
     * field so a second popup is not opened while one is showing.
     */
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private View popupView;
    /**
     * Style resource passed to PictureSelector for the picker and preview screens; init sets it
     * once.
     */
    private int themeId;
    /**
     * Carousel images shown by the grid adapter. Each picker result replaces the whole list and
     * the delete handler shrinks it. At submit its paths are copied into imageselest and later
     * uploaded by lunbo.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private shangpinAdepter adapter;
    /**
     * Limit given both to the adapter and to both picker calls, so neither the add cell nor the
     * picker lets the carousel exceed 9 images.
     */
    private int maxSelectNum = 9;
    /**
     * Local paths of description images returned by the description screen. These are the files
     * fabugood compresses and sends with the product data.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * Description text returned by the description screen; submit is refused while it is empty.
     */
    private String miaoshus = "";
    /**
     * Both child screens are started with this same request code, so onActivityResult tells them
     * apart by their result codes, 8 and 18.
     */
    private static final int REQUESTCODE = 1;
    /**
     * Category id returned by the category screen with result code 8. It stays null until a
     * category is picked, and submit is refused until then.
     */
    private String id;
    /**
     * Channel value sent with the product: "1" for the zhigong row and "2" for the qita row. init
     * sets "1", so it is set from the start.
     */
    private String chancel;
    private List<String> imageselest = new ArrayList<>();
    /**
     * Last description text, passed back to the description screen so it can reopen with the
     * earlier input.
     */
    private String miaoshuxinxi = "";
    /**
     * Whole comma-joined image string from the description screen, including entries that contain
     * "http". It is passed back to that screen as it was received.
     */
    private String imagedatac = "";
    /**
     * Retrofit service shared by fabugood and lunbo; each of them creates it again before use.
     */
    private DataApi dataApi;
    @BindView(R.id.re_three)
    RelativeLayout reThree;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    @BindView(R.id.zishu)
    TextView zishu;
    /**
     * Product type, "1" for repj and "2" for zhengji. It is empty until one row is tapped, and the
     * category row will not open while it is empty because the type is passed to the category
     * screen.
     */
    private String peijiantype = "";
    @BindView(R.id.cbc)
    View cbc;
    @BindView(R.id.cbcd)
    View cbcd;

    /**
     * One-time setup after binding: title bar colours, the decimal price field, the default
     * channel, the picture grid with its delete and preview handlers, the storage permission
     * request and the name length counter.
     */
    @Override
    public void init() {
        tvTitle.setText("商品管理");
        StatusUtil.setUseStatusBarColor(FabuShanpingActivity.this, Color.parseColor("#70BE68"));
        StatusUtil.setSystemStatus(FabuShanpingActivity.this, false, true);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.maincolor));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑说明");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // The right-hand title text opens the explanation editor with a plain start, and no result
        // is read back from it.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FabuShanpingActivity.this, BianjiashuomingActivity.class);
                startActivity(intent);
            }
        });
        //输入小数点输入框
        prices.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        prices.addTextChangedListener(new DecimalInputTextWatcher(prices, 10, 2));
        //初始化选中时默认选职工
        imageone.setImageDrawable(getResources().getDrawable(R.drawable.xz));
        imageywo.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
        // Keeps the field in step with the zhigong image drawn as selected just above, so the
        // screen opens with channel "1".
        chancel = "1";
        //相机/相册样式修改
        themeId = R.style.picture_default_style;

        // Vertical grid with four thumbnails per row for the carousel.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FabuShanpingActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        topubureceyview.setLayoutManager(manager);
        // The adapter calls onAddPicClickListener from its add cell, which opens the source popup
        // and dims the window.
        adapter = new shangpinAdepter(this, onAddPicClickListener);
        // The adapter holds this list reference. When onActivityResult reassigns selectList, it
        // calls setList again so the adapter sees the new list.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        topubureceyview.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new shangpinAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
            }
        });
        // Removes the tapped image and refreshes the grid. When the last image is removed, the
        // grid is hidden and the placeholder image and hint come back. A position of -1 is
        // ignored.
        adapter.setOnItemDeleteClickListener(new shangpinAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
                if (position != -1) {
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    adapter.notifyDataSetChanged();
                    if (selectList.size() != 0) {
                        xianshiimage.setVisibility(View.GONE);
                        tomiahsu.setVisibility(View.GONE);
                        topubureceyview.setVisibility(View.VISIBLE);
                    } else {
                        xianshiimage.setVisibility(View.VISIBLE);
                        tomiahsu.setVisibility(View.VISIBLE);
                        topubureceyview.setVisibility(View.GONE);
                    }

                }
            }
        });
        // Tapping a thumbnail opens a preview chosen by media type: 1 opens the image preview at
        // that position, 2 plays a video and 3 plays audio from the path. Both pickers here ask
        // only for images.
        adapter.setOnItemClickListener(new shangpinAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get(position) call against an empty list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FabuShanpingActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FabuShanpingActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(FabuShanpingActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        //  动态申请SD卡读写权限
        RxPermissions permissions = new RxPermissions(FabuShanpingActivity.this);
        // If permission is granted, the picker's cache of cropped and compressed files is cleared.
        // If it is denied, only a toast is shown and the screen stays usable.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 清空图片缓存，包括裁剪、压缩后的图片
                            PictureFileUtils.deleteCacheDirFile(FabuShanpingActivity.this);
                        } else {
                            Toast.makeText(FabuShanpingActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        //商品描述监听
        miaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above 30 characters only a toast is shown: the text is not cut and the counter
                // keeps its last value. For example, typing a 31st character leaves "30/30" on
                // screen.
                if (s.length() > 30) {
                    ToastUtil.showS(MyAppliaction.getContext(), "字数不能超过30个字");
                } else {
                    zishu.setText(s.length() + "/30");
                }
            }
        });
    }

    /**
     * Called by the adapter's add cell. It shows the popup first and then dims the window; the
     * popup's dismiss listener removes the dimming.
     */
    private shangpinAdepter.onAddPicClickListener onAddPicClickListener = new shangpinAdepter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPopwindow(topubureceyview);
            lightoff();

        }

    };

    /**
     * One click handler for all the bound rows and buttons. The fabu case validates and starts the
     * upload chain; the others change a selection or open a child screen.
     */
    @OnClick({R.id.iv_back, R.id.re_fenlei, R.id.re_miaoshus, R.id.fabu, R.id.zhigong, R.id.qita, R.id.re_jiage, R.id.repj, R.id.zhengji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.re_fenlei:
                // The category list depends on the product type, so a type must be chosen before
                // this screen can open.
                if (EmptyUtil.isEmpty(peijiantype)) {
                    ToastUtil.showS(MyAppliaction.getContext(), "请选择商品类型");
                    break;
                }
                Intent intent = new Intent(FabuShanpingActivity.this, ShangPinFenleiActivity.class);
                intent.putExtra("peijiantype", peijiantype);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.re_miaoshus:
                // The current description text and image string go along so the description screen
                // shows what was entered before. Its answer comes back with result code 18.
                Intent intent1 = new Intent(FabuShanpingActivity.this, FabuMiaoshuActivity.class);
                intent1.putExtra("miaoshuxinxi", miaoshuxinxi);
                intent1.putExtra("imagedatac", imagedatac);
                startActivityForResult(intent1, REQUESTCODE);
                break;
            case R.id.re_tupian:
                showPopwindow(view);
                break;
            case R.id.fabu:
                // Submission goes ahead only when ButtonUtils.isFastClick() returns true;
                // otherwise a toast asks the user not to tap too fast.
                if (ButtonUtils.isFastClick()) {
                    // Checks run in this order, and the first one that fails shows its toast and
                    // returns, so one tap gives one message. For example, with images and a name
                    // but no category, the user sees the category prompt and nothing is sent.
                    if (EmptyUtil.isEmpty(selectList)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请选择图片");
                        return;
                    }
                    if (TextUtils.isEmpty(miaoshu.getText().toString())) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入产品名字");
                        return;
                    }
                    if (TextUtils.isEmpty(id)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请选择产品类型");
                        return;
                    }
                    if (TextUtils.isEmpty(prices.getText().toString())) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入价格");
                        return;
                    }
                    if (TextUtils.isEmpty(stoks.getText().toString())) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入库存");
                        return;
                    }
                    if (EmptyUtil.isEmpty(imagelist)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请选择描述图片");
                        return;
                    }
                    if (TextUtils.isEmpty(miaoshus)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请输入描述信息");
                        return;
                    }
                    if (TextUtils.isEmpty(peijiantype)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请选择商品类型");
                        return;
                    }
                    if (TextUtils.isEmpty(chancel)) {
                        ToastUtil.showS(MyAppliaction.getContext(), "请选择商品渠道");
                        return;
                    }
                    //进行商品数据请求
                    Fabupama fabupama = new Fabupama();
                    // Fabupama holds the text fields. Its toString() form is what fabugood sends
                    // as the product data.
                    fabupama.setProduct_name(miaoshu.getText().toString());
                    fabupama.setProduct_info(miaoshus);
                    fabupama.setProduct_price(prices.getText().toString());
                    fabupama.setProduct_type_id(id);
                    fabupama.setStock(stoks.getText().toString());
                    fabupama.setChannel(chancel);
                    if (!EmptyUtil.isEmpty(selectList)) {
                        imageselest.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            // The imageselest field is refilled from the current selection on
                            // each submit.
                            imageselest.add(selectList.get(i).getPath());
                        }
                        // The dialog cannot be closed with back or an outside touch, so the upload
                        // callbacks must dismiss it.
                        final LoadingDailog dailog = new LoadingDailog.Builder(FabuShanpingActivity.this)
                                .setMessage("加载中...")
                                .setCancelable(false)
                                .setCancelOutside(false)
                                .create();
                        dailog.show();
                        // imagelist (the description images) goes with the product request, and
                        // imageselest (the carousel paths) is kept for lunbo once the product
                        // comes back. The token is "" when none is stored.
                        fabugood((String) SPUtils.get(FabuShanpingActivity.this, "token", ""), fabupama.toString(), imagelist, imageselest, dailog);
                    } else {
                        ToastUtil.showS(MyAppliaction.getContext(), "请上传轮播图片");
                        return;
                    }

                } else {
                    ToastUtil.showS(MyAppliaction.getContext(), "请勿点击过快");
                }
                break;
            // Channel rows: each draws its own row as checked, clears the other row and stores "1"
            // or "2".
            case R.id.zhigong:
                //选择渠道
                imageone.setImageDrawable(getResources().getDrawable(R.drawable.xz));
                imageywo.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
                chancel = "1";
                break;
            case R.id.qita:
                imageone.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
                imageywo.setImageDrawable(getResources().getDrawable(R.drawable.xz));
                chancel = "2";
                break;
            case R.id.re_jiage:
                // Tapping the price row focuses the price field and forces the keyboard open.
                prices.requestFocus();
                showSoftInputFromWindow(FabuShanpingActivity.this, prices);
                break;
            // Type rows: zhengji stores "2" and repj stores "1". Changing the type here does not
            // clear a category id that was already picked.
            case R.id.zhengji:
                //选择商品类型
                imagepj.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
                imagezj.setImageDrawable(getResources().getDrawable(R.drawable.xz));
                peijiantype = "2";
                break;
            case R.id.repj:
                //选择商品类型
                imagezj.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
                imagepj.setImageDrawable(getResources().getDrawable(R.drawable.xz));
                peijiantype = "1";
                break;
        }
    }

    //自动弹出键盘
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The soft input mode is set on the activity's window rather than on the field, so it
        // stays set for this window after the call.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Dims the whole activity window to 30% opacity while the popup is up; lighton sets it back to
     * 1.
     */
    @Override
    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

    }


    /**
     * 选择图片弹窗
     *
     * @param view
     */
    private void showPopwindow(View view) {
        // Returns early if a popup is already showing. Otherwise it inflates a new popup view,
        // wires its three actions and slides it up at the bottom of the anchor's window.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Any dismissal (a button, an outside touch or back) restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable together with focus and outside touch lets a tap outside the
        // popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //底部弹出
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
                , Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);

        // 加速插值
        animation.setInterpolator(new AccelerateInterpolator());
        // The animation moves from one full parent height below to the resting place (y from 1 to
        // 0 in parent-relative units) over 200 ms, speeding up as it goes.
        animation.setDuration(200);

        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the camera or gallery opens, which also restores
                // the window's opacity.
                popupWindow.dismiss();
                takePhoto();
            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                selectPhoto();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Shown bottom-centred on the anchor's window with no offset, then the slide-in animation
        // starts on its content.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    @Override
    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * 使用原生相机拍摄
     */
    private void takePhoto() {
        // Opens the camera for images only. The result comes back with request code 187, the same
        // as the gallery, so both paths are handled by the same branch of onActivityResult.
        // selectionMedia passes in the current carousel.
        PictureSelector.create(FabuShanpingActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// 长宽
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)
                // 小于100kb的图片不压缩
                .forResult(187);
        //结果回调onActivityResult code
    }

    /**
     * 相册选择
     */
    private void selectPhoto() {
        // Gallery version of takePhoto: images only, no camera cell, four per row, with the same
        // limits, compression settings, current selection and request code.
        PictureSelector.create(FabuShanpingActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)// 主题样式
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// 长宽
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(187);//结果回调onActivityResult code
    }

    /**
     * Picker results are matched by request code, and only under RESULT_OK. The two child screens
     * return their own result codes, 8 for the category and 18 for the description, and are
     * handled whatever request code they came back with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 187:
                    //图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Log.e("selectsize", selectList.size() + "");
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    if (selectList.size() != 0) {
                        xianshiimage.setVisibility(View.GONE);
                        tomiahsu.setVisibility(View.GONE);
                        topubureceyview.setVisibility(View.VISIBLE);
                        // Stores "1" under the key "ah" in shared preferences whenever the result
                        // holds at least one image.
                        SPUtils.put(MyAppliaction.getContext(), "ah","1");
                    } else {
                        xianshiimage.setVisibility(View.VISIBLE);
                        tomiahsu.setVisibility(View.VISIBLE);
                        topubureceyview.setVisibility(View.GONE);
                    }
                    break;
            }
        } else if (resultCode == 8) {
            // The category screen returns the id that is sent with the product and the name shown
            // in the category row.
            id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvfenlei.setText(name);
            Log.e("idfanhui", id);
        } else if (resultCode == 18) {
            // The description screen returns its images as one comma-joined string, plus the text
            // under "miaoshus".
            String imagelistsb = data.getStringExtra("imagelist");
            String imagelistj = imagelistsb.substring(0, imagelistsb.length());
            imagedatac = imagelistj;
            Log.e("imagelistsb", imagelistj);
            // For example, a string with two local paths and one entry containing "http" splits
            // into three entries, and only the two local paths end up in imagelist.
            String[] strings = imagelistj.split(",");
            imagelist.clear();
            for (int i = 0; i < strings.length; i++) {
                if (!strings[i].contains("http")) {
                    // Local entries are collected afresh on each return from the description
                    // screen.
                    imagelist.add(strings[i]);
                }
                Log.e("dangeshuzu", strings[i]);
            }
            // Both fields get the same text: miaoshus is sent with the product, and miaoshuxinxi
            // is passed back when the description screen is opened again.
            miaoshus = data.getStringExtra("miaoshus");
            miaoshuxinxi = miaoshus;
            Log.e("miaoshus", miaoshus);
        }
    }

    /**
     * Compresses the description images in list and sends them as multipart parts, with the token
     * and product data, through addgood. On errorCode "0" it passes the returned data value and
     * the carousel paths to lunbo. The dialog passed in is dismissed here on the other replies and
     * on errors, or later by lunbo after a "0".
     */
    public void fabugood(final String token, final String data, final List<String> list, final List<String> imagelists, final LoadingDailog dailog) {
        for (int i = 0; i < list.size(); i++) {
            Log.e("listsize", list.get(i) + "");
        }


        // Created again on each call; lunbo does the same before its own request.
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // The upload starts only inside the compression callback, so the request waits until
        // compression reports the finished file list.
        new CompressPhotoUtils().CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> files) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i));
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Each part uses the file's name both as the form field name and as the file
                    // name, so each image is sent as its own field.
                    builder.addFormDataPart(file.getName(), file.getName(), body);
                }
                List<MultipartBody.Part> parts = builder.build().parts();
                // The request runs on an IO thread and the callbacks arrive on the main thread,
                // where the dialog can be dismissed and activities started.
                dataApi.addgood(token, data, parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            // A new Observer is created for each upload, so this flag starts false
                            // on every submit.
                            private boolean handedOver;

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = null;
                                try {
                                    json = responseBody.string();
                                    Log.e("jiancebaogao", json);
                                    JSONObject jsonObject = new JSONObject(json);
                                    // errorCode is compared as a string: "0" continues to lunbo,
                                    // "004" calls getMytoke, and "003" clears the stored token and
                                    // opens login. Any other code does nothing here and is handled
                                    // by onComplete.
                                    if (jsonObject.getString("errorCode").equals("0")) {
                                        // The reply's data value becomes the id that lunbo posts
                                        // the carousel against. The token is read again from
                                        // storage and the type argument is passed as "".
                                        lunbo((String) SPUtils.get(MyAppliaction.getContext(), "token", ""), jsonObject.getString("data"), "", imagelists, dailog);
                                        handedOver = true;
                                    } else if (jsonObject.getString("errorCode").equals("004")) {
                                        dailog.dismiss();
                                        //生成新token
                                        MyAppliaction.getMytoke();
                                    } else if (jsonObject.getString("errorCode").equals("003")) {
                                        dailog.dismiss();
                                        // Because the stored token is cleared before login opens,
                                        // a later submit sends "" until the user logs in again.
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
                                // Failures of the call end here. The dialog is dismissed and the
                                // screen stays open with all its inputs, so the user can tap
                                // publish again.
                                Log.e("jiancebaogaoerror", String.valueOf(e.getMessage()));
                                dailog.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                // onComplete also fires after a "0" reply; the dialog passed to
                                // lunbo is then left for lunbo to dismiss.
                                if (!handedOver) {
                                    dailog.dismiss();
                                }
                            }
                        });
            }
        });

    }

    //提示弹框
    public void showDialog(String s) {
        // Both buttons of this prompt close the screen.
        new PunchOrderDiaolg(FabuShanpingActivity.this, s).builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    /**
     * Clears the list of description image paths when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imagelist != null) {
            imagelist.clear();
        }
    }

    /**
     * Second step of publishing: compresses the carousel images and posts them, with the product
     * id from addgood, through the lunbo call. On "0" the screen finishes. Every other reply,
     * error or parse failure dismisses the dialog and leaves the screen open; "003" also logs out
     * and opens login.
     */
    public void lunbo(final String token, final String id, final String type, final List<String> list, final LoadingDailog dailog) {
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        new CompressPhotoUtils().CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> files) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i));
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart(file.getName(), file.getName(), body);
                }
                List<MultipartBody.Part> parts = builder.build().parts();
                dataApi.lunbo(token, id, parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = null;
                                try {
                                    json = responseBody.string();
                                    Log.e("fabulunbo", json);
                                    JSONObject jsonObject = new JSONObject(json);
                                    if (jsonObject.getString("errorCode").equals("0")) {
                                        // finish() is called before dismiss(), and the dialog is
                                        // still dismissed in the same callback.
                                        finish();
                                        dailog.dismiss();
                                    } else if (jsonObject.getString("errorCode").equals("004")) {
                                        dailog.dismiss();
                                        //生成新token
                                        MyAppliaction.getMytoke();
                                    } else if (jsonObject.getString("errorCode").equals("003")) {
                                        dailog.dismiss();
                                        // Unlike the "003" branch in fabugood, this one also calls
                                        // MyAppliaction.logouts() before clearing the stored
                                        // token.
                                        MyAppliaction.logouts();
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        Intent intent = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        dailog.dismiss();
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dailog.dismiss();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    dailog.dismiss();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("fabulunboerror", String.valueOf(e.getMessage()));
                                dailog.dismiss();
                            }

                            // Nothing is needed on completion because every onNext branch, and
                            // onError, has already dismissed the dialog.
                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

    }

}
