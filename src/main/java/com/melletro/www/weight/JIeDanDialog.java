/*
 * Builds and shows a confirmation pop-up whose prompt text is chosen from a status string given at
 * construction. The constructor only stores the context and the status, and gets the default
 * display. builder() inflates the dialogtankuan layout, finds its views, wires the close controls,
 * creates the Dialog, sizes the card and fills in the text. builder() must run first, because
 * setCancelable, setPositiveButton, setNegativeButton and show all use dialog and button fields
 * that only builder() assigns, and they throw NullPointerException otherwise. builder() and every
 * public setter return this, so calls can be chained.
 */
package com.melletro.www.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletro.www.R;

/**
 * 描述：自定义对话框
 */

public class JIeDanDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private ImageView ivClose;
    private TextView neirong;
    private ImageView imagetixing;
    private Button queding;
    private Button fanhui;
    private TextView sure;
    private TextView dkcg;
    private String states;
    public JIeDanDialog(Context context,String states) {
        this.context = context;
        this.states = states;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept for builder(), which sizes the card from its width.
        display = windowManager.getDefaultDisplay();
    }

    public JIeDanDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialogtankuan, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        neirong = (TextView) view.findViewById(R.id.neirong);
        imagetixing = (ImageView) view.findViewById(R.id.imagetixing);
        fanhui = (Button) view.findViewById(R.id.fanhui);
        queding = (Button) view.findViewById(R.id.queding);
        sure = (TextView) view.findViewById(R.id.sure);
        dkcg = (TextView) view.findViewById(R.id.dkcg);
        // The sure text and the close icon only dismiss the dialog; neither calls a listener
        // passed in through the setters.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The content view is set before the card's layout params are replaced. The card gets 85%
        // of the display width, truncated to an int (for example 1080 px gives 918), and its
        // height wraps its content.
        dialog.setContentView(view);


        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display
                .getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));


        // Exact matches are tried first and the suffix test last, so a status ending in Update
        // reaches that branch only if it is none of the listed codes. Any other value leaves the
        // layout's own texts and the reminder image as inflated. A null states throws
        // NullPointerException here. Branches that set imagetixing to GONE also free its space.
        if (states.equals("10")){
            dkcg.setText("确定升级管理员？");
            neirong.setText("");
        }else if (states.equals("3")){
            imagetixing.setVisibility(View.GONE);
            dkcg.setText("请及时绑定您的个人账户!");
            neirong.setText("以便平台定期给您结算。");
        }else if (states.equals("20")) {
            dkcg.setText("确定发货？");
            neirong.setText("");
        }else if (states.equals("19")) {
            imagetixing.setVisibility(View.GONE);
            dkcg.setText("确定拨打电话400-000-0000?");
            neirong.setText("");
        }else if (states.equals("82")) {
            dkcg.setText("确定删除地址？");
            neirong.setText("");
        }else if (states.endsWith("Update")) {
            dkcg.setText("检测到当前不是最新版本，请及时更新");
            neirong.setText("");
            imagetixing.setVisibility(View.GONE);
        }

        return this;
    }

    public JIeDanDialog setTitle(String title) {
        showTitle = true;
        if ("".equals(title)) {

        } else {

        }
        return this;
    }

    public JIeDanDialog setMsg(String msg) {
        showMsg = true;

        if ("".equals(msg)) {

        } else {

        }



        return this;
    }

    public JIeDanDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * Attaches to the fanhui button. The caller's listener runs before dismiss, so if it throws,
     * the dialog stays open; a null listener makes the click throw.
     */
    public JIeDanDialog setPositiveButton(
            final View.OnClickListener listener) {
        showPosBtn = true;

        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Same pattern as setPositiveButton but on the queding button; calling either setter again
     * replaces the earlier handler.
     */
    public JIeDanDialog setNegativeButton(
            final View.OnClickListener listener) {

        showNegBtn = true;

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);

                dialog.dismiss();
            }
        });
        return this;
    }



    private void setLayout() {
        if (!showTitle) {
            if (!showMsg) {
            }
        }


        // 判断按钮存在情况

        if (!showPosBtn && !showNegBtn) {
            if (showPosBtn && showNegBtn) {
            }

            if (!showPosBtn && showNegBtn) {
            }

            if (showPosBtn && !showNegBtn) {
            }
        }
    }

    /**
     * setLayout only reads the flags set by the setters; then the dialog built in builder() is
     * displayed.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
