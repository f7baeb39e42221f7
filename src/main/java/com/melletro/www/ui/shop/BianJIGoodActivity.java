/*
 * Edits an existing product. init parses the JSON passed in the "info" extra and fills the name,
 * stock, price, channel, category and carousel grid from it. The user can then change the channel,
 * the category (a result coming back with code 8), the detail text and images (code 9), and the
 * carousel images through PictureSelector. On fabu the fields are packed into a ModifyGood and
 * sent by wutu, or by xiugaigood when local detail images exist. When errorCode is "0", newly
 * picked local carousel images are uploaded through lunbo, and showDialog finally closes the
 * screen. selectList, linbolist, imagelist, detliid, chancel and id are shared between these
 * steps.
 */
package com.melletro.www.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.ShouyintaiGridAdepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GoodlirbiaoBean;
import com.melletro.www.bean.ModifyGood;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.login.LoginActivity;
import com.melletro.www.utils.CompressPhotoUtils;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.FullyGridLayoutManager;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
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
 * The annotation ties this screen to the bianjihangpinlayout layout and to PhonePresenter, which
 * matches the PhoneContract.View this class implements.
 */
@Viewable(layout = R.layout.bianjihangpinlayout, presenter = PhonePresenter.class)
public class BianJIGoodActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View  {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Grid of carousel images backed by selectList; it is shown only while selectList is
     * non-empty, and xianshiimage replaces it when the list is empty.
     */
    @BindView(R.id.topubureceyview)
    RecyclerView topubureceyview;
    /**
     * Character counter in the form "n/30". init fills it from the length of the product_info
     * text, but the name field's watcher then rewrites it with the name's length.
     */
    @BindView(R.id.zishu)
    TextView zishu;
    /**
     * imageone and imageywo are swapped between the xz and nxzhong drawables so that they mirror
     * chancel: "1" puts xz on imageone, and "2" puts xz on imageywo.
     */
    @BindView(R.id.imageone)
    ImageView imageone;
    @BindView(R.id.imageywo)
    ImageView imageywo;
    @BindView(R.id.shanpinfenlei)
    TextView shanpinfenlei;
    @BindView(R.id.tvfenlei)
    TextView tvfenlei;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.jiage)
    TextView jiage;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.kucun)
    TextView kucun;
    @BindView(R.id.fabu)
    Button fabu;
    @BindView(R.id.xianshiimage)
    ImageView xianshiimage;
    /**
     * Holds the product name. init fills it from getProduct_name, fabu sends its text as
     * product_name, and its watcher measures it against 30 characters.
     */
    @BindView(R.id.miaoshu)
    EditText miaoshu;
    @BindView(R.id.re_tupian)
    RelativeLayout reTupian;
    @BindView(R.id.re_miaoshus)
    RelativeLayout reMiaoshus;
    @BindView(R.id.re_fenlei)
    RelativeLayout reFenlei;
    @BindView(R.id.re_three)
    RelativeLayout reThree;
    @BindView(R.id.re_jiage)
    RelativeLayout reJiage;
    @BindView(R.id.re_two)
    RelativeLayout reTwo;
    /**
     * Stock field; its text is sent unchanged as stock by fabu.
     */
    @BindView(R.id.stoks)
    MyEditTextView stoks;
    /**
     * Price field; re_jiage focuses it and raises the keyboard, and fabu sends its text as
     * product_price.
     */
    @BindView(R.id.prices)
    MyEditTextView prices;
    /**
     * Tapping qita sets chancel to "2"; tapping zhigong sets it to "1".
     */
    @BindView(R.id.qita)
    RelativeLayout qita;
    @BindView(R.id.zhigong)
    RelativeLayout zhigong;

    /**
     * The grid adapter gets selectList by reference in init, and again after each picker result,
     * so changes to the list show up once the adapter is notified.
     */
    private ShouyintaiGridAdepter adapter;
    /**
     * Set in init to picture_default_style and passed to the preview and to both pickers.
     */
    private int themeId;
    /**
     * Shared by the category and description screens. Their results come back with resultCode 8 or
     * 9, and onActivityResult tells them apart by that code, not by this request code.
     */
    private static final int REQUESTCODE = 1;
    /**
     * Product type id sent as product_type_id. It starts from the parsed data and is replaced by
     * the id returned with resultCode 8.
     */
    private String id;
    /**
     * The raw JSON from the launching intent, also forwarded to GoodMiaoshuActivity.
     */
    private String info;  //获取的商品详情的数据回填
    /**
     * Re-created from RetrofitHelper at the start of each network method.
     */
    private DataApi dataApi;
    /**
     * Sales channel sent to the server, kept as "1" or "2" after init.
     */
    private String chancel;  //是自提构分销
    /**
     * Carousel entries. Entries loaded from getLbImgs carry a remote URL path and a server id.
     * Entries whose path lacks "http" count as newly picked local files, which lunbo uploads.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Selection limit of 9, given both to the adapter and to the pickers.
     */
    private int maxSelectNum = 9;
    private List<File> listfile = new ArrayList<>();  //上传图片的file文件的数组
    /**
     * Popup state is rebuilt on each showPopwindow call unless a popup is already showing.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private String ercis = "0";
    /**
     * Local detail image paths taken from resultCode 9 results, keeping only entries without
     * "http". Whether this list is empty decides between wutu and xiugaigood.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * Detail text sent as product_info. It starts from the parsed data and is replaced by the
     * "miaoshus" extra of a resultCode 9 result.
     */
    private String miaoshus = "";  //存储详情信息的
    /**
     * Comma-joined detail image ids from the "idlist" extra, sent as delIds; an empty value is
     * sent as "".
     */
    private String detliid; //单个删除的商品的图片id
    /**
     * Listing state copied from the parsed data and sent back unchanged.
     */
    private String state = "";  //商品的上下架状态
    /**
     * Comma-joined URLs of getImgs, built in init and only logged.
     */
    private String imageStr = "";  //存储图片的
    private String shangpiniaoshu;  //商品描述

    /**
     * Fills every field from the "info" JSON, then sets up the title bar, the carousel grid and
     * its listeners, the storage permission request and the name watcher. The getImgs, getLbImgs
     * handling and getProduct_info calls expect those values to be present in the JSON.
     */
    @Override
    public void init() {
        info = getIntent().getStringExtra("info");
        Log.e("info",info);
        GoodlirbiaoBean.DataBean dataBean = new Gson().fromJson(info, GoodlirbiaoBean.DataBean.class);
        // Joins the detail image URLs with commas. For URLs a and b the loop gives "a,b,", and the
        // next step trims it to "a,b".
        for (int i = 0; i < dataBean.getImgs().size(); i++) {
            imageStr = imageStr + dataBean.getImgs().get(i).getProduct_img_url() + ",";
        }
        // The guard keeps substring from failing when getImgs is empty and imageStr is still
        // empty.
        if(!TextUtils.isEmpty(imageStr)){
            imageStr= imageStr.substring(0, imageStr.length() - 1);
        }
        Log.e("imageStr", imageStr);
        // Appending "" turns the channel into a String for the comparisons below. The block at 207
        // later sets the icons again and normalises chancel.
        chancel = dataBean.getChannel()+"";
        if (chancel.equals("1")) {
            imageone.setImageDrawable(getResources().getDrawable(R.drawable.xz));
            imageywo.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
        } else if (chancel.equals("2")) {
            imageone.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
            imageywo.setImageDrawable(getResources().getDrawable(R.drawable.xz));
        }
        Log.e("chancel",chancel);
        miaoshus = dataBean.getProduct_info();
        zishu.setText(miaoshus.length() + "/30");
        state = dataBean.getProduct_state();
        // ids and goodid both take the product id: ids goes into ModifyGood, and goodid is the id
        // passed to lunbo.
        ids = dataBean.getId();
        id = dataBean.getProduct_type_id();
        goodid = dataBean.getId();
        // Each existing carousel image becomes a LocalMedia holding its URL as path and its server
        // id. The id is what the delete handler records in linbolist.
        if (!EmptyUtil.isEmpty(dataBean.getLbImgs())) {
            xianshiimage.setVisibility(View.GONE);
            topubureceyview.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getLbImgs().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dataBean.getLbImgs().get(i).getProduct_img_url());
                localMedia.setId(dataBean.getLbImgs().get(i).getId());
                selectList.add(localMedia);
            }
        } else {
            xianshiimage.setVisibility(View.VISIBLE);
            topubureceyview.setVisibility(View.GONE);
        }
        tvfenlei.setText(dataBean.getType_name());
        // Any channel other than "1" is treated as "2", so chancel only ever holds those two
        // values afterwards.
        if(dataBean.getChannel().equals("1")){
            imageone.setImageDrawable(getResources().getDrawable(R.drawable.xz));
            imageywo.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
            chancel = "1";
        }else {
            imageone.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
            imageywo.setImageDrawable(getResources().getDrawable(R.drawable.xz));
            chancel = "2";
        }
        miaoshu.setText(dataBean.getProduct_name());
        stoks.setText(dataBean.getStock());
        // Concatenating "" makes the price text whatever its string form is.
        prices.setText(dataBean.getProduct_price() + "");
        themeId = R.style.picture_default_style;
        tvTitle.setText("商品管理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("编辑说明");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // Opens BianjiashuomingActivity without waiting for a result; nothing comes back into this
        // screen.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BianJIGoodActivity.this,BianjiashuomingActivity.class);
                startActivity(intent);
            }
        });
        StatusUtil.setUseStatusBarColor(BianJIGoodActivity.this, Color.parseColor("#70BE68"));
        StatusUtil.setSystemStatus(BianJIGoodActivity.this, false, true);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.maincolor));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        // Four columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(BianJIGoodActivity.this, 4, GridLayoutManager.VERTICAL, false);
        topubureceyview.setLayoutManager(manager);
        // onAddPicClickListener is a field initialiser, so it is already assigned by the time init
        // runs.
        adapter = new ShouyintaiGridAdepter(BianJIGoodActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        topubureceyview.setAdapter(adapter);

        adapter.setOnItemDeleteClickListener(new ShouyintaiGridAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {

            }
        });


        // On delete, a server-backed entry has its id added to linbolist so that fabu can send it
        // in delLbIds. A local pick has no id and is just dropped. The placeholder and grid are
        // then swapped to match the new list size.
        adapter.setOnItemDeleteClickListener(new ShouyintaiGridAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {

                // -1 is treated as "no position", and nothing is removed in that case.
                if (position != -1) {

                    if (!EmptyUtil.isEmpty(selectList.get(position).getId())) {
                        linbolist.add(selectList.get(position).getId());
                    }
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // After removal, the positions from the removed index onward are rebound,
                    // followed by a full refresh.
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    adapter.notifyDataSetChanged();
                    if (selectList.size() != 0) {
                        xianshiimage.setVisibility(View.GONE);
                        topubureceyview.setVisibility(View.VISIBLE);
                    } else {
                        xianshiimage.setVisibility(View.VISIBLE);
                        topubureceyview.setVisibility(View.GONE);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new ShouyintaiGridAdepter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {

                // Empty-list guard. The media type picks the viewer: 1 opens the image preview
                // over the whole list at this position, 2 plays the path as video, 3 plays it as
                // audio, and any other value does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(BianJIGoodActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(BianJIGoodActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(BianJIGoodActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Asks for storage write permission. If it is granted, PictureSelector's cache directory
        // is cleared; if it is refused, a toast is shown. onError and onComplete take no action.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean)
                            PictureFileUtils.deleteCacheDirFile(BianJIGoodActivity.this);
                        else
                            Toast.makeText(BianJIGoodActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Watcher on the product name field.
        miaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Over 30 characters, the text is kept and only a toast is shown, so 31 characters
                // shows the toast and "31/30".
                if (s.length() > 30) {
                    ToastUtil.showS(MyAppliaction.getContext(), "字数不能超过30个字");
                } else {
                    // The listener is removed before setText and added back afterwards. Without
                    // this, setText would call afterTextChanged again and loop. The cursor is then
                    // moved to the end.
                    miaoshu.removeTextChangedListener(this);
                    miaoshu.setText(s);
                    miaoshu.setSelection(miaoshu.length());
                    miaoshu.addTextChangedListener(this);
                }
                // The counter is updated whether or not the limit was exceeded.
                zishu.setText(s.length() + "/30");
            }
        });
    }

    /**
     * Tapping the adapter's add tile opens the photo popup anchored on the grid and then dims the
     * window; dismissing the popup restores the brightness.
     */
    private ShouyintaiGridAdepter.onAddPicClickListener onAddPicClickListener = new ShouyintaiGridAdepter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPopwindow(topubureceyview);
            lightoff();
        }
    };


    /**
     * Handles the channel choices, saving, back, the image popup, the description and category
     * screens, and focusing the price field.
     */
    @OnClick({R.id.fabu, R.id.iv_back, R.id.qita,R.id.re_fenlei, R.id.re_jiage, R.id.re_miaoshus, R.id.re_tupian,R.id.zhigong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qita:
                imageone.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
                imageywo.setImageDrawable(getResources().getDrawable(R.drawable.xz));
                chancel = "2";
                break;
            case R.id.zhigong:
                imageone.setImageDrawable(getResources().getDrawable(R.drawable.xz));
                imageywo.setImageDrawable(getResources().getDrawable(R.drawable.nxzhong));
                chancel = "1";
                break;
            // Save: this call sends the product fields, and a later lunbo call uploads any newly
            // picked carousel images.
            case R.id.fabu:
                //先调用下修改商品列表接口在调用修改商品轮播图接口
                ModifyGood modifyGood = new ModifyGood();
                modifyGood.setProduct_name(miaoshu.getText().toString()); //商品名称
                modifyGood.setId(ids);  //商品id
                modifyGood.setProduct_info(miaoshus);  //商品描述
                modifyGood.setStock(stoks.getText().toString());  //库存
                modifyGood.setProduct_price(prices.getText().toString());  //价格
                modifyGood.setProduct_state(state);  //上下架状态
                modifyGood.setProduct_type_id(id); //分类的经id
                modifyGood.setChannel(chancel);  //自己选的销售渠道
                // Deleted carousel ids are joined with commas. With lunoid starting empty and
                // linbolist holding 5 and 8, the loop gives "5,8,", and substring sends "5,8".
                // ceshi records whether any deletions were sent.
                if (!EmptyUtil.isEmpty(linbolist)) {
                    for (int i = 0; i < linbolist.size(); i++) {
                        lunoid = lunoid + linbolist.get(i) + ",";

                    }
                    modifyGood.setDelLbIds(lunoid.substring(0, lunoid.length() - 1));
                    ceshi = true;
                } else {
                    modifyGood.setDelLbIds("");
                    ceshi = false;
                }

                if (!EmptyUtil.isEmpty(detliid)) {

                    modifyGood.setDelIds(detliid);
                } else {
                    modifyGood.setDelIds("");
                }
                // The whole ModifyGood is sent as the string returned by its toString, so that
                // method defines what the server receives.
                Log.e("pamas", modifyGood.toString());
                // With no local detail images, only the fields go through wutu. Otherwise
                // xiugaigood uploads imagelist as well. The token read from SPUtils defaults to ""
                // when none is stored.
                if (EmptyUtil.isEmpty(imagelist)) {
                    wutu((String) SPUtils.get(BianJIGoodActivity.this, "token", ""), modifyGood.toString(), ceshi);
                } else {
                    xiugaigood((String) SPUtils.get(BianJIGoodActivity.this, "token", ""), modifyGood.toString(), imagelist, ceshi);
                }
                break;
            case R.id.iv_back:
                finish();
                break;

            // Shows the same photo popup as the add tile, anchored on this row, but without
            // calling lightoff first.
            case R.id.re_tupian:  //点击弹出弹窗添加图片

                showPopwindow(view);

                break;
            // The description screen gets the original JSON and answers with resultCode 9,
            // carrying "imagelist", "miaoshus" and "idlist".
            case R.id.re_miaoshus:  //点击上传商品详情的描述

                Intent intent = new Intent(this, GoodMiaoshuActivity.class);
                intent.putExtra("info", info);
                startActivityForResult(intent, REQUESTCODE);
                break;
            // The category screen answers with resultCode 8, carrying "id" and "name".
            case R.id.re_fenlei: //商品分类

                Intent intent1 = new Intent(this, ShangPinFenleiActivity.class);
                startActivityForResult(intent1, REQUESTCODE);
                break;

            // Moves focus to the price field and asks the window to show the keyboard.
            case R.id.re_jiage: //价格

                prices.requestFocus();
                showSoftInputFromWindow(this, prices);

                break;
        }
    }

    /**
     * 价格显示弹出软键盘
     *
     * @param activity
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable, focuses it, and sets the window's soft input mode to always
        // visible. That mode stays set on the window after this call.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /***
     * 弹出PopupWindow的时候背景变暗
     */
    @Override
    public void lightoff() {
        // Dims the whole activity window to 30% alpha while the popup is open.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }

    /***
     * 使背部背景明亮
     */
    @Override
    public void lighton() {
        // Restores full window alpha; the popup's dismiss listener calls this.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
    }

    /***
     * 商品图片的PopupWindow点击的弹窗
     */
    private void showPopwindow(View view) {
        // Returns early so a second tap cannot stack another popup over the one already showing.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        //设置popupWindow的宽和高
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //setFocusable(true)之后back键能起作用
        popupWindow.setFocusable(true);
        //设置popupWindow点击外侧可取消，如果不设置没有这个效果。
        popupWindow.setOutsideTouchable(true);
        // Slides the popup content up from one parent height below its place to its final
        // position, accelerating over 200 ms.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // Each option dismisses the popup first, which restores brightness through the dismiss
        // listener, and then opens the camera or the gallery.
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                takePhoto();
            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                selectPhoto();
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
        // 显示窗口
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        // The animation runs on the popup's content view after the window is shown.
        popupView.startAnimation(animation);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // 单独拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /***
     * 从相册选取图片
     */
    private void selectPhoto() {

        // Multi-select gallery limited to images, up to maxSelectNum, with compression.
        // selectionMedia passes the current selectList, and the result comes back under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * With RESULT_OK, only picker results do any work. The two screens started with REQUESTCODE
     * answer with resultCode 8 or 9, so those results are handled in the branches below instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // The picker returns a new list, which replaces selectList. The adapter is
                    // then given the new reference, and the placeholder and grid are swapped to
                    // match its size.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    if (selectList.size() != 0) {
                        xianshiimage.setVisibility(View.GONE);
                        topubureceyview.setVisibility(View.VISIBLE);
                    } else {
                        xianshiimage.setVisibility(View.VISIBLE);
                        topubureceyview.setVisibility(View.GONE);
                    }
                    break;
                case REQUESTCODE:
                    break;
            }
        }else if (resultCode == 8) {
            // Category result: the new type id is sent on the next save, and its name is shown in
            // tvfenlei.
            id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvfenlei.setText(name);
            Log.e("idfanhui",id);
        }else if(resultCode == 9){
            // "imagelist" is a comma-joined string with a trailing separator. Its last character
            // is dropped before splitting, and only entries without "http" are added to imagelist.
            // For example, "remote,/sd/b.jpg," where remote contains http adds only "/sd/b.jpg".
            String images = data.getStringExtra("imagelist");
            if(!TextUtils.isEmpty(images)){
                String image = images.substring(0,images.length()-1);
                Log.e("imagelistsb",image);
                String[] split = image.split(",");
                for (int i = 0; i <split.length ; i++) {
                    if(!split[i].contains("http")){
                        imagelist.add(split[i]);
                    }
                    Log.e("dangeshuzu",split[i]);
                }
            }
            // The detail text and the detail-image delete ids are replaced by the values from the
            // description screen.
            miaoshus = data.getStringExtra("miaoshus");
            detliid = data.getStringExtra("idlist");
            Log.e("detliid",detliid);
            Log.e("miaoshus",miaoshus);


        }
    }

    /***
     * 修改商品的详情接口
     */
    public void xiugaigood(String toke, String pramas, List<String> mPaths, boolean goodimages) {
        //商品的信息，用实体类进行参数封装
        final LoadingDailog loadingDailog = new LoadingDailog.Builder(this).setMessage("加载中...").setCancelable(false).setCancelOutside(false).create();
        // Shows a modal, non-cancellable loading dialog; it is dismissed in both onNext and
        // onError.
        loadingDailog.show();

        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
        // Compresses the given paths, then builds the multipart body inside the success callback,
        // so the request is sent only after compression reports success.
        compressPhotoUtils.CompressPhoto(BianJIGoodActivity.this, mPaths, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> files) {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Each compressed file becomes one form part, with the file's own name used as
                    // both the field name and the filename.
                    builder.addFormDataPart(file.getName(), file.getName(), requestBody);
                    Log.e("filenames", file.getName());
                }
                List<MultipartBody.Part> parts = builder.build().parts();


                // subscribeOn puts the request on the io scheduler, and observeOn delivers the
                // response on the main thread, so the callbacks below can touch views.
                dataApi.xiugaigood(toke, pramas, parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                // The dialog is dismissed before parsing, so it closes even if
                                // reading or parsing the body fails.
                                loadingDailog.dismiss();
                                try {
                                    String result = responseBody.string();
                                    Log.e("jiancebaogao", result);
                                    JSONObject js = new JSONObject(result);
                                    // On errorCode "0", the paths of selectList entries without
                                    // "http" (newly picked local images) are uploaded to the
                                    // carousel through lunbo under goodid. If there are none, the
                                    // done dialog opens directly.
                                    if (js.getString("errorCode").equals("0")) {
                                        List<String> lists = new ArrayList<>();
                                        for (int i =0; i <selectList.size(); i++) {
                                            if(!selectList.get(i).getPath().contains("http")){
                                                lists.add(selectList.get(i).getPath());
                                            }
                                        }
                                        if (!EmptyUtil.isEmpty(lists)) {
                                            /**
                                             * 调轮播图的接口
                                             */
                                            lunbo(toke,goodid,"",lists);

                                        } else {
                                            showDialog("30");
                                        }
                                    } else if (js.getString("errorCode").equals("004")) {
                                        /***
                                         * 刷新下toke
                                         */
                                        MyAppliaction.getMytoke();
                                    } else if (js.getString("errorCode").equals("003")) {

                                        /**
                                         * toke验证失败请重新登录
                                         */
                                        ToastUtil.showS(MyAppliaction.getContext(), js.getString("msg"));
                                        // On "003", the stored token is cleared and the login
                                        // screen opens, after a toast with the server message.
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        Intent intent1 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                        startActivity(intent1);
                                    } else {
                                        // Any other errorCode only shows the server's msg.
                                        ToastUtil.showS(MyAppliaction.getContext(), js.getString("msg"));
                                    }


                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network failure only dismisses the dialog and logs, with no user
                                // message.
                                loadingDailog.dismiss();
                                Log.e("jiancebaogaoerror", String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /***
     * 无图片的时候修改商品信息
     */
    public void wutu(String toke, String pramas, boolean goodimages) {
        //商品的信息，用实体类进行参数封装
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        // Same flow as xiugaigood for the case with no detail images, and without a loading
        // dialog.
        dataApi.xiugaigoodwutu(toke, pramas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Log.e("jiancebaogaowutu", result);
                            JSONObject js = new JSONObject(result);
                            // On "0", only newly picked local carousel images (paths without
                            // "http") go to lunbo; if there are none, the done dialog opens
                            // straight away.
                            if (js.getString("errorCode").equals("0")) {
                                List<String> lists1 = new ArrayList<>();
                                for (int i =0; i <selectList.size(); i++) {
                                    if(!selectList.get(i).getPath().contains("http")){
                                        lists1.add(selectList.get(i).getPath());
                                    }
                                }
                                if (!EmptyUtil.isEmpty(lists1)) {
                                    /**
                                     * 调轮播图的接口
                                     */
                                    lunbo(toke,goodid,"",lists1);

                                } else {
                                    showDialog("30");
                                }
                            } else if (js.getString("errorCode").equals("004")) {
                                /***
                                 * 刷新下toke
                                 */
                                MyAppliaction.getMytoke();
                            } else if (js.getString("errorCode").equals("003")) {

                                /**
                                 * toke验证失败请重新登录
                                 */
                                SPUtils.put(MyAppliaction.getContext(), "token", "");
                                // On "003", the token is cleared and login opens, with no toast on
                                // this path.
                                Intent intent1 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                startActivity(intent1);
                            } else {
                                ToastUtil.showS(MyAppliaction.getContext(), js.getString("msg"));
                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is only logged.
                        Log.e("jiancebaogaowutuerror", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the done dialog with the given string; both buttons close this screen.
     */
    public void showDialog(String zhangdanhao) {
        new PunchOrderDiaolg(this, zhangdanhao).builder().setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        }).show();
    }

    /***
     * 关于商品轮播图的修改以及添加
     */
    private List<String> linbolist = new ArrayList<>();  //用来保存已经删除图片
    /**
     * Product id used as the target of carousel uploads.
     */
    private String goodid;
    /**
     * Built during a save from linbolist; see the example at the fabu case.
     */
    private String lunoid = "";    //轮播图的要删除图片的id字符串
    private String ids; //商品的id
    /**
     * Set on each save to true when carousel deletions are being sent, and passed along as
     * goodimages.
     */
    private boolean ceshi;

    /**
     * Uploads the given local carousel image paths for product id after compressing them. Carousel
     * deletions are not sent here; they travel in delLbIds of the earlier request.
     */
    public void lunbo(String toke, String id, String ids, List<String> mPaths) {
        //商品的信息，用实体类进行参数封装
        dataApi = RetrofitHelper.getInstance().getRetrofit().create(DataApi.class);
        CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
        compressPhotoUtils.CompressPhoto(BianJIGoodActivity.this, mPaths, new CompressPhotoUtils.CompressCallBack() {
            @Override
            public void success(List<String> files) {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(files.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    Log.e("filename", file.getName());
                    builder.addFormDataPart(file.getName(), file.getName(), requestBody);
                }
                List<MultipartBody.Part> parts = builder.build().parts();


                // Same threading as xiugaigood: the request runs on io, and results arrive on the
                // main thread.
                dataApi.lunbo(toke, id, parts)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String result = responseBody.string();
                                    Log.e("fabulunbo", result);
                                    JSONObject js = new JSONObject(result);
                                    // On "0", the done dialog closes the screen.
                                    if (js.getString("errorCode").equals("0")) {
                                        /**
                                         * 开始返回
                                         */
                                        showDialog("30");
                                    } else if (js.getString("errorCode").equals("004")) {
                                        /***
                                         * 刷新下toke
                                         */
                                        MyAppliaction.getMytoke();
                                    } else if (js.getString("errorCode").equals("003")) {

                                        /**
                                         * toke验证失败请重新登录
                                         */
                                        MyAppliaction.logouts();
                                        // On "003", the shown code calls MyAppliaction.logouts,
                                        // clears the stored token and opens login. No errorCode
                                        // besides "0", "004" and "003" has a branch here.
                                        SPUtils.put(MyAppliaction.getContext(), "token", "");
                                        Intent intent1 = new Intent(MyAppliaction.getContext(), LoginActivity.class);
                                        startActivity(intent1);
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failure is only logged.
                                Log.e("fabulunboerror", String.valueOf(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
