/*
 * Builds a fixed-style confirmation dialog whose heading and body text are chosen by a status
 * string given to the constructor. The constructor stores the context and reads the default
 * display. builder() then inflates the layout, wires the close controls and fills the text for the
 * matching status. The optional setters adjust that dialog, and show() displays it. builder()
 * creates the dialog and its views, so it must run before any setter or show(); otherwise those
 * calls dereference null fields.
 */
package com.melletro.www.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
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

public class DingGouDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private ImageView img_line;
    private ImageView ivClose;
    private TextView neirong,neironger;
    private TextView sure;
    private TextView dkcg,hongxin;
    private RelativeLayout re_tishi;
    /**
     * Read in builder() to size the card relative to the screen width.
     */
    private Display display;
    private ImageView tingdan;
    /**
     * These four flags are set by the setters and read only in setLayout().
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    /**
     * Picks which text branch builder() applies; it is compared with equals, so a null value
     * throws NullPointerException in builder().
     */
    private String states;

    public DingGouDialog(Context context,String states) {
        this.context = context;
        this.states=states;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("CutPasteId")
    public DingGouDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dinggoudialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        neirong = (TextView) view.findViewById(R.id.neirong);
        sure = (TextView) view.findViewById(R.id.sure);
        dkcg=(TextView) view.findViewById(R.id.dkcg);
        tingdan=(ImageView) view.findViewById(R.id.tingdan);
        hongxin=(TextView) view.findViewById(R.id.hongxin);
        re_tishi=(RelativeLayout) view.findViewById(R.id.re_tishi);
        neironger=(TextView) view.findViewById(R.id.neirongerc);
        // Default behaviour: both the sure text and the close icon only dismiss. setPositiveButton
        // or setNegativeButton later replaces the sure listener.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        /**
         * 定义Dialog布局和参数，调用dialog.show()才显示弹出框
         */
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Back-key and outside-touch dismissal are turned off, so the dialog closes only through
        // sure or ivClose unless setCancelable is called afterwards.
        dialog.setCancelable(false);

        // The card takes 85% of the display width, truncated to int; for example, a 1080 px wide
        // display gives 918 px, with the height wrapping its content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // Every literal compared here is distinct, so at most one branch runs even though "13" and
        // "14" start separate if statements. An unmatched status keeps whatever text the layout
        // file provides.
        if(states.equals("0")){
            dkcg.setText("结束接单");
            neirong.setText("明天继续努力");
        }else if(states.equals("1")){
            dkcg.setText("打卡成功");
            neirong.setText("请注意查看订单信息");

        }else if(states.equals("3")){
            dkcg.setText("报告发送成功");
            neirong.setText("");

        }else if(states.equals("5")){
            dkcg.setText("账单推送成功");
            neirong.setText("");

        }
        else if(states.equals("11")){
            dkcg.setText("账单支付完成");
            neirong.setText("");
            // Only this branch and "url" relabel the sure button.
            sure.setText("结束订单");

        }else if(states.equals("12")){
            dkcg.setText("发送成功");
            neirong.setText("请准时上门处理！");
        }
        if(states.equals("13")){
            dkcg.setText("处理成功");
            neirong.setText("提醒客户下单给我！");
        }
        if(states.equals("14")){
            dkcg.setText("处理成功，结束售后");
            neirong.setText("");
        }else if(states.equals("18")){
            dkcg.setText("评价成功");
            neirong.setText("");
        }else if(states.equals("99")){
            dkcg.setText("发布成功");
            neirong.setText("");
        }
        else if(states.equals("98")){
            // The "98" and "changjia" branches hide hongxin and instead build a red asterisk
            // prefix into neirong through Html.fromHtml.
            hongxin.setVisibility(View.GONE);
            dkcg.setText("接单成功");
            neirong.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+"可在我的订单查看此单"));
        }
        else if(states.equals("1001")){
            dkcg.setText("提交成功");
            neirong.setText("");
        }else if(states.equals("50")){
            dkcg.setText("申请结算已提交");
            neirong.setText("");
        }else if(states.equals("33")){
            dkcg.setText("金额为0无法结算");
            neirong.setText("");
        }else if(states.equals("199")){
            dkcg.setText("检测费支付完成");
            neirong.setText("");
        }
        else if(states.equals("97")){
            dkcg.setText("提交成功");
            neirong.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+"可在我的订单查看此单"));
        }
        else if(states.equals("balabala")){
            dkcg.setText("账单推送成功");
            neirong.setText("");
        }
        else if(states.equals("creatorder")){
            dkcg.setText("账单推送成功");
            neirong.setText("");
            // Only this status reveals the re_tishi hint block.
            re_tishi.setVisibility(View.VISIBLE);
        }
        else if(states.equals("changjia")){
            hongxin.setVisibility(View.GONE);
            dkcg.setText("接单成功");
            neirong.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+"请滑动至底部联系用户并填写预约信息"));
            neironger.setText("如暂不填写之后请在我的订单处查看填写");
        }
        else if(states.equals("123")){
            dkcg.setText("信息已提交\n可在我的订单或候保产品订单页面中\n查看配件详情");
            neirong.setText("");
        }
        else if(states.equals("tijiao")){
            dkcg.setText("订单已提交");
            neirong.setText(" 可在我的订单或候保产品处理页面中\n查看该订单");
        }
        else if(states.equals("url")){
            dkcg.setText("");
            neirong.setText("请更新新的版本！");
            sure.setText("确定");
        }
        else if(states.equals("maidians")){
            // Only this status swaps the tingdan image.
            tingdan.setImageResource(R.drawable.dinghuob);
            dkcg.setText("预订成功");
            neirong.setText("可在候保预订单中查看");
        }

        return this;
    }

    public DingGouDialog setTitle(String title) {
        // Only records the flag; the title argument is not placed in any view.
        showTitle = true;
        if ("".equals(title)) {
        }
        return this;
    }

    public DingGouDialog setMsg(String msg) {
        // Only records the flag; the msg argument is not placed in any view.
        showMsg = true;
        if ("".equals(msg)) {
        }
        return this;
    }
    public DingGouDialog setCancelable(boolean cancel) {
        // Overrides the setCancelable(false) applied in builder(), so it must be called after
        // builder().
        dialog.setCancelable(cancel);
        return this;
    }
    public DingGouDialog setPositiveButton(final View.OnClickListener listener) {
        // 执行确定事件，并且dismiss弹出框
        showPosBtn=true;
        // Replaces the default dismiss-only listener; the caller's listener runs first, then the
        // dialog closes, so a null listener throws on click.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public DingGouDialog setNegativeButton( final View.OnClickListener listener) {
        // 执行取消事件，并且dismiss弹出框
        showNegBtn=true;
        // This installs on the same sure view as setPositiveButton, so whichever of the two is
        // called last decides what a click does.
        sure.setOnClickListener(new View.OnClickListener() {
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
        if (showTitle && showMsg) {
        }
        if (showTitle && !showMsg) {
        }
        if (!showTitle && showMsg) {
        }
        if ((showPosBtn && showNegBtn)||(showPosBtn && !showNegBtn)||(!showPosBtn && showNegBtn)) {
        }

    }
    public void show() {
        // setLayout() reads the flags left by the setters, then dialog.show() displays the dialog
        // built in builder().
        setLayout();
        dialog.show();
    }
}
