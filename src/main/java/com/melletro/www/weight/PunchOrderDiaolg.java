/*
 * Builds and shows a result dialog whose headline, message and sometimes image and button label
 * are picked by a state string given to the constructor. The constructor only stores the context
 * and state and reads the default display. builder inflates the layout, wires the close actions,
 * creates the Dialog and fills the texts. It must run before setCancelable, the button setters or
 * show, since each of them uses fields that builder assigns. Every setter returns this so calls
 * can chain.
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
import android.widget.TextView;

import com.melletro.www.R;

public class PunchOrderDiaolg {

    private Context context;
    private Dialog dialog;
    /**
     * Read once in the constructor and used by builder to size the dialog to the screen width.
     */
    private Display display;
    private LinearLayout lLayout_bg;
    private ImageView ivClose;
    private TextView neirong;
    private TextView sure;
    private ImageView image;
    private TextView dkcg;
    private ImageView tingdan;

    /**
     * These flags record which setters were called, and setLayout reads them before the dialog
     * appears.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    /**
     * Chooses the content branch in builder, and it must not be null because builder calls equals
     * on it.
     */
    private String states;


    public PunchOrderDiaolg(Context context, String states) {
        this.context = context;
        this.states=states;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PunchOrderDiaolg builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.contacts_service_dialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        image=view.findViewById(R.id.image);

        neirong=view.findViewById(R.id.neirong);
        sure=view.findViewById(R.id.sure);
        dkcg=view.findViewById(R.id.dkcg);
        tingdan=view.findViewById(R.id.tingdan);

        // 定义Dialog布局和参数
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default action only closes the dialog; setPositiveButton or
                // setNegativeButton replaces this listener later.
                dialog.dismiss();
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The Dialog is created after the listeners are attached, which works because those
        // listeners read the dialog field only when clicked.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Back press and outside taps close it unless setCancelable(false) is called afterwards.
        dialog.setCancelable(true);
        // lLayout_bg is then given 85% of the display width and a wrapped height, for example 918
        // px on a 1080 px wide screen.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        // Each state sets its own headline and message, and a state matching no branch keeps
        // whatever the inflated layout holds. Only some branches change the button label or image;
        // for example "44" shows a payment success headline, an administrator activation message
        // and a new button label.
        if(states.equals("")){
            dkcg.setText("提交成功");
            neirong.setText("请及时给用户回复处理结果！");
        }else if(states.equals("1")){
            // States without setImageResource keep the drawable declared in the layout.
            image.setImageResource(R.drawable.dinghcg);
            dkcg.setText("订货成功");
            neirong.setText("请您耐心等待发货！");
        }else if(states.equals("12")){
            dkcg.setText("提交成功");
            neirong.setText("");
        }else if(states.equals("30")){
            dkcg.setText("发布成功");
            neirong.setText("");
        }else if(states.equals("50")){
            dkcg.setText("结算申请已提交，等待平台处理");
            neirong.setText("");
        }else if(states.equals("15")){
            dkcg.setText("今天不是结算日");
            neirong.setText("");
        }else if(states.equals("33")){
            dkcg.setText("金额为0无法结算");
            neirong.setText("");
        }else if(states.equals("44")){
            dkcg.setText("支付成功");
            neirong.setText("恭喜您激活管理员身份！");
            sure.setText("好的");
        } else if(states.equals("89")){
            dkcg.setText("提交成功");
            neirong.setText("请及时给用户回复处理结果！");
            sure.setText("好的");
        }  else if(states.equals("83")){
            dkcg.setText("提交成功");
            neirong.setText("");
            sure.setText("完成");
        } else if(states.equals("url")){
            dkcg.setText("");
            neirong.setText("请更新新的版本！");
            sure.setText("确定");
        }else if(states.equals("buzhu")){
            image.setImageResource(R.drawable.wodetingdan);
            dkcg.setText("提交成功");
            neirong.setText("请尽快将损坏配件交到经销商处");
            sure.setText("完成");
        }
        else if(states.equals("youshenqing")){
            image.setImageResource(R.drawable.wodetingdan);
            dkcg.setText("");
            neirong.setText("提交成功");
            sure.setText("完成");
        }

        else if(states.equals("caoshi")){
            image.setImageResource(R.drawable.wodetingdan);
            dkcg.setText("");
            neirong.setText("提交成功");
            sure.setText("完成");
        }else if(states.equals("jishi")){
            image.setImageResource(R.drawable.fanhuitishi);
            dkcg.setText("");
            neirong.setText("请及时给用户回复处理结果！");
            sure.setText("完成");
        }else if(states.equals("join")){
            image.setImageResource(R.drawable.duihao);
            dkcg.setText("添加成功");
            neirong.setText("可在预订目录中查看");
            sure.setText("我知道了");
        }

        return this;
    }

    public PunchOrderDiaolg setTitle(String title) {
        showTitle = true;
        "".equals(title);
        return this;
    }

    public PunchOrderDiaolg setMsg(String msg) {
        showMsg = true;
        "".equals(msg);
        return this;
    }

    /**
     * Overrides the cancelable setting made in builder.
     */
    public PunchOrderDiaolg setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Wraps the caller's listener so that sure runs it first and then dismisses the dialog,
     * replacing the plain dismiss listener from builder.
     */
    public PunchOrderDiaolg setPositiveButton(final View.OnClickListener listener) {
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
     * This also targets sure, so whichever of this and setPositiveButton runs last decides what
     * sure does.
     */
    public PunchOrderDiaolg setNegativeButton(final View.OnClickListener listener) {
        showNegBtn = true;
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
     * Applies setLayout with the current flags, then shows the dialog that builder created.
     */
    public void show() {
        setLayout();
        dialog.show();
    }
}
