/*
 * Builds a delete-confirmation dialog with a fixed question, a confirm button and a cancel button.
 * The constructor stores the context and reads the default display. builder inflates the layout,
 * fills the text, creates a non-cancelable Dialog and sizes it to 85% of the screen width. It must
 * run before any setter or show, because they use fields it assigns. Each setter returns this for
 * chaining.
 */
package com.melletro.www.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.www.R;

public class ShanchuDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout lLayout_bg;
    private ImageView ivClose;
    private TextView neirong;
    private TextView sure;
    private TextView dkcg;
    private TextView hongxin;
    private RelativeLayout re_tishi;
    private ImageView img_line;
    private TextView neironger;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private String states;
    /**
     * Gets a listener only through setNegativeButton, because builder attaches none to it.
     */
    private TextView cancle;

    public ShanchuDialog(Context context, String states) {
        this.context=context;
        this.states=states;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ShanchuDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.shanchudialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);

        neirong=view.findViewById(R.id.neirong);
        sure=view.findViewById(R.id.sure);
        dkcg=view.findViewById(R.id.dkcg);
        hongxin=view.findViewById(R.id.hongxin);
        re_tishi=view.findViewById(R.id.re_tishi);
        neironger=view.findViewById(R.id.neironger);
        cancle=view.findViewById(R.id.cancle);


        // 定义Dialog布局和参数
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default confirm action only closes the dialog; setPositiveButton replaces
                // it.
                dialog.dismiss();
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back press and outside taps do not close the dialog unless setCancelable(true) follows;
        // the close icon and wired buttons still dismiss it.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        // These texts are the same whatever state was passed: an empty headline and a
        // confirm-deletion question.
        dkcg.setText("");
        neirong.setText("确认删除？");


        return this;
    }

    public ShanchuDialog setTitle(String title) {
        showTitle = true;
        "".equals(title);
        return this;
    }

    public ShanchuDialog setMsg(String msg) {
        showMsg = true;
        "".equals(msg);
        return this;
    }

    public ShanchuDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * The caller's listener runs first, then the dialog dismisses.
     */
    public ShanchuDialog setPositiveButton(final View.OnClickListener listener) {
        showPosBtn = true;
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Attaches to cancle rather than sure, so the positive and negative actions stay on separate
     * buttons; the caller's listener runs before the dismiss.
     */
    public ShanchuDialog setNegativeButton(final View.OnClickListener listener) {
        showNegBtn = true;
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout() {
        if (!showTitle && !showMsg) {
        }

        if (showTitle) {
        }

        if (showMsg) {
        }

        if (!showPosBtn && !showNegBtn) {
        }

        if (showPosBtn && showNegBtn) {
        }

        if (showPosBtn && !showNegBtn) {
        }

        if (!showPosBtn && showNegBtn) {
        }
    }

    /**
     * Applies setLayout, then shows the dialog; builder must have run.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
