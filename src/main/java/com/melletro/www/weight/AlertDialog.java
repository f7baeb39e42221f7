/*
 * Wraps one Dialog built from weight_alert_dialog and lets callers fill in a message and up to two
 * buttons with chained calls. builder creates the views and the dialog, so every other method
 * depends on it having run first. The same instance can be shown again after calling setGone and
 * the setters once more.
 */
package com.melletro.www.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melletro.www.R;

/**
 * 可复用的确认弹窗：先 builder()，每次用时 setGone() 清掉上次的内容，再设内容和按钮后 show()。
 * 点按钮先执行监听再关闭。
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated with no parent; its layout params are set after setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.weight_alert_dialog, null);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** 隐藏内容和两个按钮 */
    public AlertDialog setGone() {
        // On reuse, text and listeners from the last show remain on the hidden views until the
        // setters make them visible again.
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        // Uses the app's main color for the positive button's text.
        return setButton(btnPos, text, R.color.maincolor, listener);
    }

    public AlertDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        return setButton(btnPos, text, color, listener);
    }

    public AlertDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        return setButton(btnNeg, text, color, listener);
    }

    private AlertDialog setButton(TextView button, String text, int color, final View.OnClickListener listener) {
        button.setText(text);
        // color is a color resource id, not an ARGB value.
        button.setTextColor(context.getResources().getColor(color));
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs before the dialog closes, so a listener that throws
                // leaves the dialog open.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
