/*
 * Hosts an invitation web page in AgentWeb and lets its JavaScript open native screens or a WeChat
 * share popup. init appends the "id" Intent extra to the page address, loads it into the webview
 * container and exposes storeWebViewJs to the page as "showData". From the page, getshare shows a
 * bottom popup whose buttons call fenxiang with 1 (chat) or 2 (timeline), while LookDetailscode
 * and Joincode start other activities. onResume clears AgentWeb's disk cache and reloads, so the
 * page is fetched again each time the screen returns.
 */
package com.melletro.www.ui.main.invitation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

//邀请大区加入
@Viewable(layout = R.layout.activity_join_privace, presenter = PhonePresenter.class)

public class invitationJoinPrivaceActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View  {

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
    @BindView(R.id.webview)
    LinearLayout webview;
    private AgentWeb agentWeb;
    /**
     * init appends the id extra to this base; a missing extra appends the text "null".
     */
    private String url="https://www.repairplatform.example/html/ProvinceInvite.html?id=";
        private View popupView;
private PopupWindow popupWindow;
private TranslateAnimation animation;
/**
 * The WeChat API object is created with the application context; registerApp in init must run
 * before fenxiang calls sendReq.
 */
private IWXAPI api = WXAPIFactory.createWXAPI(MyAppliaction.getContext(), "YOUR_WECHAT_APP_ID");
private String id;
@Override
public void init() {
        api.registerApp("YOUR_WECHAT_APP_ID");
        tvTitle.setText("邀请加入");
        id = getIntent().getStringExtra("id");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        url = url + id;
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills the
        // container.
        agentWeb = AgentWeb.with(this).setAgentWebParent(webview, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().createAgentWeb().ready().go(url);
        // Page JavaScript reaches the bridge's @JavascriptInterface methods through the name
        // "showData".
        agentWeb.getJsInterfaceHolder().addJavaObject("showData", new storeWebViewJs(agentWeb,this));


        }

@Override
protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
        }

@Override
protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
       Log.e("url", url);
        // Clearing the disk cache before reload makes the page come from the network, not from a
        // stored copy.
        AgentWebConfig.clearDiskCache(getContext());
        agentWeb.getUrlLoader().reload();
        }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    public class storeWebViewJs {
        private AgentWeb agent;
        private Context context;

        public storeWebViewJs(AgentWeb agentWeb, Context context) {
            this.agent = agentWeb;
            this.context = context;
        }


        @JavascriptInterface
        public void getshare() {
            // Called from a JavaScript thread, so the PopupWindow is shown on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopwindowsc(tvTitle, "xiazai");
                }
            });
        }

        /**
         * Opens LookJoinedInfoActivity and passes the id string from the page as its "id" extra.
         */
        @JavascriptInterface
        public void LookDetailscode(String id) {
            Intent intent = new Intent(invitationJoinPrivaceActivity.this, LookJoinedInfoActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }

        /**
         * Opens provinceJoinActivity with no extras.
         */
        @JavascriptInterface
        public void Joincode(String code) {
            Intent intent = new Intent(invitationJoinPrivaceActivity.this, provinceJoinActivity.class);
            startActivity(intent);
        }


    }
    //微信分享弹窗
    private void showPopwindowsc(View tvTitle, String xiazai) {
        // Returns early so a second popup is not stacked over one already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        //加载布局
        popupView = View.inflate(this, R.layout.popwindow, null);
        RelativeLayout rewx = popupView.findViewById(R.id.rewx);
        RelativeLayout re_pyq = popupView.findViewById(R.id.re_pyq);
        RelativeLayout quxiao = popupView.findViewById(R.id.quxiao);
        rewx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both share buttons store "1" under the "fenxiang" preference key before sending.
                SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                fenxiang(1);
                popupWindow.dismiss();
            }
        });
        re_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                fenxiang(2);
                popupWindow.dismiss();
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //(弹出窗的布局,宽,高,)
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//设置点击外部消失
        // Y goes from 1 to 0 relative to the parent, so the content slides up from one parent
        // height below into place over 200 ms.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        //设置弹出窗体的位置(showAtLocation:父视图，显示的位置(底部居中显示)，x,y)偏移量
        popupWindow.showAtLocation(tvTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);//开始动画
    }
    /**
     * Builds a WeChat web-page share and sends it: flag 1 targets a chat, 2 the timeline, and any
     * other value leaves scene unset.
     */
    public void fenxiang(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.repairplatform.example/html/becomeManager.html";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The current local time, to the second, is added to the description, so each send carries
        // a different text.
        String str = formatter.format(curDate);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "小安电器维修服务平台邀您一起赚钱";
        msg.description = "市县管理商端口注册" + str;

        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.iconsj);

        // The app icon is turned into bytes for the share card's thumbnail.
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A unique transaction string lets a WeChat response be matched to this request.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (flag == 1) {
            //好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (flag == 2) {
            //朋友圈

            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }
    private String buildTransaction(final String type) {
        // Prefixes the current milliseconds with the type, giving "webpage" followed by the
        // digits; a null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }



}
