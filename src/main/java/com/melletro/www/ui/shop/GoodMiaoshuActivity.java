/*
 * Edits a product's description text and image list, then hands the result back to the calling
 * screen. init parses the product JSON from the "info" extra, fills the text box and a four-column
 * image grid, and wires the grid's add, delete and preview actions. The add tile dims the window
 * and opens a bottom popup, which launches either the camera or the gallery picker with request
 * code 188. onActivityResult merges the camera result into selectList or replaces selectList with
 * the gallery result. Deleting an image that came with a server id records that id in list. The
 * save button returns the text, the comma-joined paths and the comma-joined deleted ids with
 * result code 9.
 */
package com.melletro.www.ui.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melletro.www.R;
import com.melletro.www.adepter.MiaoShuAdepter;
import com.melletro.www.adepter.PhotoAdapter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.bean.GoodlirbiaoBean;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.data.DataApi;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.EmptyUtil;
import com.melletro.www.utils.FullyGridLayoutManager;
import com.melletro.www.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Viewable(presenter = PhonePresenter.class, layout = R.layout.chanpinmiaoshulayout)
public class GoodMiaoshuActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.xians)
    View xians;
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.miaoshu)
    EditText miaoshu;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.baocun)
    Button baocun;


    //主题样式
    private int themeId;
    /**
     * Images shown in the grid, in display order. It starts as the product's existing images (URL
     * plus id), and a gallery result replaces the whole list object, so other holders of the old
     * reference go stale.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * True when the last picker launch was the camera, whose result may hold only the new photo.
     */
    private boolean cameraPick;
    private PopupWindow popupWindow;
    //最大可选数
    private int maxSelectNum = 9;
    private MiaoShuAdepter adapter;
    private List<File> listfile = new ArrayList<>();
    private TranslateAnimation animation;
    private final static int REQUESTCODE = 1;
    private DataApi dataApi;
    private String id;
    private String ercis = "0";
    /**
     * Ids of existing images the user deleted, cleared at the start of init and returned to the
     * caller as "idlist".
     */
    private List<String> list = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private String info;
    /**
     * Built in init as the incoming image URLs joined by commas, e.g. "u1,u2" for two images.
     */
    private String imageStr = "";

    @Override
    public void init() {
        if (list != null) {
            list.clear();
        }
        // The caller must put a JSON product object under "info"; Gson maps it to a DataBean, and
        // the loops below call getImgs without a null check.
        info = getIntent().getStringExtra("info");
        Log.e("info",info);
        final GoodlirbiaoBean.DataBean dataBean = new Gson().fromJson(info, GoodlirbiaoBean.DataBean.class);
        // Each URL is followed by a comma, so images u1 and u2 give "u1,u2,", and the last comma
        // is cut below.
        for (int i = 0; i < dataBean.getImgs().size(); i++) {
            imageStr = imageStr +dataBean.getImgs().get(i).getProduct_img_url()+",";
        }
        // Only runs when at least one URL was appended; dropping the final character removes the
        // trailing comma.
        if (!TextUtils.isEmpty(imageStr)) {
            imageStr = imageStr.substring(0, imageStr.length() - 1);
            String[] split = imageStr.split(",");
            for (int i = 0; i < split.length; i++) {

            }
        }
        Log.e("imageStrceshi",imageStr);
        miaoshu.setText(dataBean.getProduct_info());
        // Shows the starting length against the 300 limit, e.g. a 12-character description reads
        // "12/300"; the TextWatcher below keeps it current.
        zishu.setText(miaoshu.getText().toString().length() + "/300");
        // 图片、视频、音频选择
        selectList.clear();
        themeId = R.style.picture_default_style;
        tvTitle.setText("产品描述");
        StatusUtil.setUseStatusBarColor(GoodMiaoshuActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(GoodMiaoshuActivity.this, false, true);
        // Existing images become LocalMedia entries that carry both the URL and the server id; the
        // delete handler later records only entries that have that id.
        if (!EmptyUtil.isEmpty(dataBean.getImgs())) {
            for (int i = 0; i < dataBean.getImgs().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dataBean.getImgs().get(i).getProduct_img_url());
                localMedia.setId(dataBean.getImgs().get(i).getId());
                selectList.add(localMedia);
            }
        }
        int spanCount = 4;
        // Four columns per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, spanCount, 1, false);
        receyview.setLayoutManager(manager);
        // The adapter holds the add-tile listener and the same selectList object, and it is given
        // maxSelectNum (9) as its limit.
        adapter = new MiaoShuAdepter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        receyview.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new MiaoShuAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {



            }
        });
        // Position -1 means there is no valid row and is ignored. Removing an entry that has a
        // server id queues the id in list for the caller, while newly picked images have no id and
        // are simply dropped.
        adapter.setOnItemDeleteClickListener(new MiaoShuAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
                if (position != -1) {
                    if (!EmptyUtil.isEmpty(selectList.get(position).getId())) {
                        list.add(selectList.get(position).getId());
                    }
                    selectList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, selectList.size());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Previews the tapped entry according to its media type: 1 opens the whole list at that
        // position, 2 plays a video, 3 plays audio. With an empty list nothing happens.
        adapter.setOnItemClickListener(new MiaoShuAdepter.OnItemClickListener() {


            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(GoodMiaoshuActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(GoodMiaoshuActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(GoodMiaoshuActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Asks for storage write permission. If it is granted, the picker's cache directory is
        // cleared; if not, a toast tells the user. The other subscriber callbacks do nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(GoodMiaoshuActivity.this);
                        } else {
                            Toast.makeText(GoodMiaoshuActivity.this, GoodMiaoshuActivity.this.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        miaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Above 300 characters only a warning toast shows, and the counter keeps its last
                // value; this code does not trim the text.
                if (s.length() > 300) {
                    ToastUtil.showS(MyAppliaction.getContext(), "字数不能超过300个字");
                } else {
                    zishu.setText(s.length() + "/300");
                }
            }
        });


    }

    /**
     * 加号点击
     */
    private MiaoShuAdepter.onAddPicClickListener onAddPicClickListener = new MiaoShuAdepter.onAddPicClickListener() {
        @SuppressLint("NewApi")
        @Override
        public void onAddPicClick() {
            // Opens the picker popup anchored to the grid and dims the window; lighton restores
            // the brightness when the popup is dismissed.
            showPopwindow(receyview);
            lightoff();
        }
    };

    /**
     * 压暗屏幕
     */
    @Override
    public void lightoff() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Alpha 0.3 dims the whole activity window behind the popup; lighton sets it back to 1.
        layoutParams.alpha = 0.3f;
        getWindow().setAttributes(layoutParams);
    }


    private View popupView;

    /**
     * 弹出popowindow
     */
    private void showPopwindow(View view) {
        // A popup already on screen is left as it is, so repeated taps do not stack popups or dim
        // the window twice.
        if (popupWindow != null && popupWindow.isShowing()) {

            return;
        }

        popupView = View.inflate(GoodMiaoshuActivity.this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every dismissal, whether from a button, an outside tap or back, goes through this
        // listener and restores full brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置背景透明

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Slides the content up from one parent height below (Y goes from 1.0 to 0.0 of the
        // parent) over 200 ms, speeding up as it moves.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // Dismissing first re-lights the window through the dismiss listener before the
                // camera opens.
                popupWindow.dismiss();
                takePhoto();

            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {

                // Same order as the camera option: dismiss, which re-lights the window, then open
                // the gallery.
                popupWindow.dismiss();
                selectPhoto();
            }
        });

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Shown full width at the bottom centre of the screen, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);


    }

    /**
     * 点亮屏幕
     */
    @Override
    public void lighton() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);

    }

    /**
     * 拍摄图片
     */
    private void takePhoto() {
        // 打开相机拍照
        cameraPick = true;
        // The camera result is merged into selectList, not swapped in (see onActivityResult), and
        // request code 188 routes it there.
        PictureSelector.create(GoodMiaoshuActivity.this)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)//主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)//多选or单选
                .previewImage(true)// 是否可预览图片
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    /**
     * 选择相册
     */
    private void selectPhoto() {
        // 进入相册
        cameraPick = false;
        // The gallery is given the current selection, and its result replaces selectList as a
        // whole in onActivityResult.
        PictureSelector.create(GoodMiaoshuActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)//主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    /**
     * 取出数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other result codes leave selectList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // For a camera result, only paths not yet present are added, so list [a,b]
                    // plus result [b,c] becomes [a,b,c]. For a gallery result, the returned list
                    // object becomes selectList.
                    if (cameraPick) {
                        for (LocalMedia media : result) {
                            if (!hasPath(media.getPath())) {
                                selectList.add(media);
                            }
                        }
                    } else {
                        selectList = result;
                    }
                    // The adapter must get the current list object, since the field may now point
                    // to a different list.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Linear scan by path; TextUtils.equals counts two null paths as equal.
     */
    private boolean hasPath(String path) {
        for (LocalMedia media : selectList) {
            if (TextUtils.equals(media.getPath(), path)) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.baocun:
                String patch = "";
                String ids = "";
                // Every path keeps its trailing comma, so two images give "p1,p2," and an empty
                // grid gives "".
                if (!EmptyUtil.isEmpty(selectList)) {
                    for (int i = 0; i < selectList.size(); i++) {
                        patch = patch + selectList.get(i).getPath() + ",";
                        Log.e("patch", selectList.get(i).getPath());
                    }
                }
                if (!EmptyUtil.isEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        ids = ids + list.get(i) + ",";
                    }
                    // Unlike the paths, the ids lose their final comma, so ids 7 and 9 become
                    // "7,9".
                    ids = ids.substring(0, ids.length() - 1);
                }


                Intent intent = new Intent();
                intent.putExtra("miaoshus", miaoshu.getText().toString());
                intent.putExtra("imagelist", patch);
                intent.putExtra("idlist", ids);
                // Result code 9, not RESULT_OK, carries the text, paths and removed ids back, so
                // the caller must check for 9.
                setResult(9, intent);
                finish();
                break;
        }
    }
}
