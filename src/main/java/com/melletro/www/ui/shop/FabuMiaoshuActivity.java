/*
 * Edits a product description made of text, whose counter stops at 300 characters, and up to nine
 * images chosen with PictureSelector. init pre-fills both from the intent and wires the grid
 * adapter. onActivityResult swaps in the picker's new selection, and the save button joins the
 * image paths and returns them with the text. selectList is the one piece of state shared by the
 * adapter, the picker and the save step, and a picker result can replace it wholesale.
 */
package com.melletro.www.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melletro.www.R;
import com.melletro.www.adepter.MiaoShuAdepter;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.FullyGridLayoutManager;
import com.melletro.www.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布商品的产品描述：写描述文字（"miaoshuxinxi" 预填），选描述图片（"imagedatac"，逗号分隔的路径，预填），
 * 保存后以结果码 18 带回 "miaoshus" 和 "imagelist"。
 */
@Viewable(layout = R.layout.fabu_miaoshu, presenter = PhonePresenter.class)
public class FabuMiaoshuActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.miaoshu)
    EditText miaoshu;
    @BindView(R.id.zishu)
    TextView zishu;
    @BindView(R.id.receyview)
    RecyclerView receyview;
    @BindView(R.id.baocun)
    Button baocun;
    /**
     * The current images. The adapter, the delete handler and save all read this field, so any
     * replacement must be handed to the adapter again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private MiaoShuAdepter adapter;

    @Override
    public void init() {
        tvTitle.setText("产品描述");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        miaoshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 300 characters only a toast appears. The text is kept and the counter stays
                // at its last value within the limit.
                if (s.length() > 300) {
                    ToastUtil.showS(MyAppliaction.getContext(), "字数不能超过300个字");
                } else {
                    zishu.setText(s.length() + "/300");
                }
            }
        });
        // Set after the watcher is added, so the counter is also filled for pre-filled text.
        miaoshu.setText(getIntent().getStringExtra("miaoshuxinxi"));
        String imagedatac = getIntent().getStringExtra("imagedatac");
        if (!TextUtils.isEmpty(imagedatac)) {
            // Empty pieces are skipped, so the trailing comma written on save, as in
            // "a.jpg,b.jpg,", yields two images and no blank entry.
            for (String path : imagedatac.split(",")) {
                if (!TextUtils.isEmpty(path)) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    selectList.add(media);
                }
            }
        }
        // Four columns per row.
        receyview.setLayoutManager(new FullyGridLayoutManager(this, 4, 1, false));
        adapter = new MiaoShuAdepter(this, new MiaoShuAdepter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Passes the current list so already chosen images show as selected. Request code
                // 188 is matched again in onActivityResult.
                PictureSelector.create(FabuMiaoshuActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .selectionMedia(selectList)
                        .forResult(188);
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        adapter.setOnItemDeleteClickListener(new MiaoShuAdepter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, View v) {
                // -1 is skipped, since remove(-1) would throw.
                if (position != -1) {
                    selectList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        receyview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // The picker result replaces the list object, so setList is called again to point the
            // adapter at it.
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.baocun:
                // 路径以逗号连接，如 "a.jpg,b.jpg,"
                String patch = "";
                // Each path is followed by a comma, so two images give "a.jpg,b.jpg," and no
                // images give "".
                for (int i = 0; i < selectList.size(); i++) {
                    patch = patch + selectList.get(i).getPath() + ",";
                }
                Intent intent = new Intent();
                // The text goes back as typed, even past 300 characters.
                intent.putExtra("miaoshus", miaoshu.getText().toString());
                intent.putExtra("imagelist", patch);
                setResult(18, intent);
                finish();
                break;
        }
    }
}
