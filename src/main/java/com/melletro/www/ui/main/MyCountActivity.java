/*
 * Shows an invitation screen whose web page and button targets depend on the user's stored level,
 * and lets that page drive the app through a JavaScript bridge. init reads the intent's id and the
 * saved level, derives type and url from the level, loads url into an AgentWeb view inside the
 * webview container and registers storeWebViewJs under the name showData. The native buttons and
 * the bridge methods open further activities, chosen by type or by fixed ttp extras. Share
 * requests from the page open a bottom popup whose two choices build a WeChat webpage message for
 * a chat (1) or the timeline (2) and send it through api.
 */
package com.melletro.www.ui.main;

import android.content.ClipboardManager;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.MyAppliaction;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.ui.main.invitation.AddBjingxiaoshangActivity;
import com.melletro.www.ui.main.invitation.AyaoqingEnjoyListActivity;
import com.melletro.www.ui.main.invitation.BStopActivity;
import com.melletro.www.ui.main.invitation.ByaoqingBjiaruActivity;
import com.melletro.www.ui.main.invitation.yaoqingJoinActivity;
import com.melletro.www.utils.SPUtils;
import com.melletro.www.utils.ToastUtil;
import com.melletro.www.weight.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Passes itself to BaseActivity as the PhoneContract view, with PhonePresenter named in Viewable
 * next to the layout.
 */
@Viewable(layout = R.layout.jiarulayout, presenter = PhonePresenter.class)
public class MyCountActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    /**
     * The invite button, bound by MyCountActivity_ViewBinding; which activity it opens depends on
     * type.
     */
    @BindView(R.id.yqjr)
    Button yqjr;
    /**
     * The view button, bound like yqjr and handled by the same onViewClicked, also chosen by type.
     */
    @BindView(R.id.chakan)
    Button chakan;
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
    /**
     * A LinearLayout, not a WebView: it only serves as the parent AgentWeb inserts its own web
     * view into.
     */
    @BindView(R.id.webview)
    LinearLayout webview;
    /**
     * Recreated each time a popup is built; it slides the popup content up from one parent height
     * below its final place.
     */
    private TranslateAnimation animation;

    /**
     * Shared by both popup builders; while it is showing, further share requests from the page do
     * nothing.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private String id;
    /**
     * 1 for level "1", 2 for level "2"; it stays 0 for any other level, and then both buttons do
     * nothing.
     */
    private int type;
    private AgentWeb agentWeb;
    private String url;
    /**
     * Read once in init and reused by fenxiangc, so a later change to the stored level does not
     * affect sharing on this screen.
     */
    private String level;
    /**
     * Built at field initialisation from the application context; fenxiang and fenxiangc each
     * register the app again before sending.
     */
    private IWXAPI api = WXAPIFactory.createWXAPI(MyAppliaction.getContext(), "YOUR_WECHAT_APP_ID");

    @Override
    public void init() {
        // With no id extra this is null, and string concatenation then puts the text null into
        // url.
        id = getIntent().getStringExtra("id");
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("邀请加入");
        Log.e("id", id + "kong");
        level = (String) SPUtils.get(MyCountActivity.this, "level", "");
        Log.e("levelbiaoshi", level + "");
        // Example: level "2" gives type 2 and the b.html page with ?id= and the id appended; level
        // "3" or any other value leaves type 0 and url null.
        if (level.equals("1")) {//市级管理商
            type = 1;
            url = "https://www.invite-platform.example/a.html?id=" + id;
        } else if (level.equals("2")) {
            type = 2;//b
            url = "https://www.invite-platform.example/b.html?id=" + id;
        } else if (level.equals("3")) {//c没有获取不到
        }
        // AgentWeb inserts its web view into webview at full width and height, adds its default
        // loading indicator and loads url.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // From here the page's script reaches the methods of storeWebViewJs through the object
        // named showData.
        agentWeb.getJsInterfaceHolder().addJavaObject("showData", new storeWebViewJs(agentWeb, this));
    }

    // 构造一个唯一标识
    private String buildTransaction(final String type) {
        // Example: "webpage" at 1234 ms since the epoch gives "webpage1234", null gives "1234";
        // two calls in the same millisecond give the same value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Both buttons share this handler; the target comes from type as set in init, so with type 0 a
     * tap does nothing.
     */
    @OnClick({R.id.yqjr, R.id.chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yqjr://市级加入
                if (type == 1) {
                    startActivity(new Intent(MyCountActivity.this, yaoqingJoinActivity.class));
                } else if (type == 2) {
                    startActivity(new Intent(MyCountActivity.this, AddBjingxiaoshangActivity.class));
                }
                break;
            case R.id.chakan://查看
                if (type == 1) {
                    startActivity(new Intent(MyCountActivity.this, AyaoqingEnjoyListActivity.class));
                } else if (type == 2) {
                    // The ttp extra picks what BStopActivity shows; the bridge sends "1", "2" and
                    // "3" for its own entry points, and "2" here matches Seedetails2.
                    startActivity(new Intent(MyCountActivity.this, BStopActivity.class).putExtra("ttp", "2"));
                }
                break;

        }
    }

    /**
     * Each JavascriptInterface method can be called by the loaded page through showData.
     * startActivity and finish are called directly from the bridge thread, while toasts and popups
     * are posted to the main thread with runOnUiThread.
     */
    public class storeWebViewJs {
        private Context context;
        private AgentWeb agent;

        public storeWebViewJs(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        @JavascriptInterface //分享
        public void getshare() {
            // Goes through the level-based share, so yaoqingma is ignored when level is "1". The
            // page calls in on the web view's bridge thread, so the popup is shown on the main one.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopwindowsc(tvTitle, "xiazai");
                }
            });
        }

        @JavascriptInterface //维修商 邀请市级
        public void jsGyaoqing() {
            Intent intent = new Intent(MyCountActivity.this, ByaoqingBjiaruActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface //查看详情
        public void jsGlook() {
            // ttp "3" is used only by this bridge entry point.
            Intent intent = new Intent(MyCountActivity.this, BStopActivity.class);
            intent.putExtra("ttp", "3");
            startActivity(intent);
        }


        @JavascriptInterface //市级加入
        public void jsCallOCYMD() {
            Intent intent = new Intent(MyCountActivity.this, yaoqingJoinActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface //维修商加入
        public void jsCallOCYMDb() {
            // The toast is only posted; the activity below starts without waiting for it to
            // appear.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showS(MyAppliaction.getContext(), "師傅");
                }
            });
            Intent intent = new Intent(MyCountActivity.this, AddBjingxiaoshangActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface  //根据邀请码分享
        public void jsLook(String yaqingma) {
            // Unlike getshare, the code sent by the page is used: showPopwindows passes it to
            // fenxiang, which puts it into the B_joining link whatever the level.
            Log.e("yaoqingma", yaqingma);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopwindows(tvTitle, yaqingma);
                }
            });
        }

        //复制
        @JavascriptInterface  //复制 分享码
        public void coopcode(String emp) {
            // The clipboard is written directly on the bridge thread; only the confirmation toast
            // is posted to the main thread.
            ClipboardManager cmb = (ClipboardManager) MyCountActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(emp);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyAppliaction.getContext(), "复制成功", Toast.LENGTH_LONG).show();
                }
            });
        }

        @JavascriptInterface  //查看订单
        public void Seedetails() {
            // Opens the same list as the view button does for type 1, but without checking type.
            Intent intent = new Intent(MyCountActivity.this, AyaoqingEnjoyListActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface  //a看订单
        public void Seedetails1() {
            Intent intent = new Intent(MyCountActivity.this, BStopActivity.class);
            intent.putExtra("ttp", "1");
            startActivity(intent);
        }

        @JavascriptInterface  //A 看b订单
        public void Seedetails2() {
            Intent intent = new Intent(MyCountActivity.this, BStopActivity.class);
            intent.putExtra("ttp", "2");
            startActivity(intent);
        }

        @JavascriptInterface  //关闭
        public void ClosePage() {
            // Closes this activity at the page's request, the same as the back icon.
            finish();
        }

        @JavascriptInterface
        public void changeScreenOrientation(int orientation) {
            // The page's number is passed on unchanged, so it has to be one of the ActivityInfo
            // SCREEN_ORIENTATION values.
            setRequestedOrientation(orientation);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The no-argument overload, reached only from the back icon.
        finish();
    }

    /**
     * If a popup is already showing, the call does nothing; otherwise a new popup view and
     * PopupWindow replace the previous ones. Both share rows store fenxiang as "1" in preferences,
     * send through fenxiang with this yaoqingma, then dismiss.
     */
    private void showPopwindows(View v, String yaoqingma) { //分享弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
        } else {
            popupView = View.inflate(MyCountActivity.this, R.layout.popwindow, null);//设置布局文件
            RelativeLayout rewx = (RelativeLayout) popupView.findViewById(R.id.rewx);
            RelativeLayout re_pyq = (RelativeLayout) popupView.findViewById(R.id.re_pyq);
            RelativeLayout quxiao = (RelativeLayout) popupView.findViewById(R.id.quxiao);
            rewx.setOnClickListener(new View.OnClickListener() { //微信分享
                @Override
                public void onClick(View view) {
                    SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                    fenxiang(1, yaoqingma);
                    popupWindow.dismiss();
                }
            });
            re_pyq.setOnClickListener(new View.OnClickListener() { //朋友圈分享
                @Override
                public void onClick(View view) {
                    SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                    fenxiang(2, yaoqingma);
                    popupWindow.dismiss();
                }
            });
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // Full screen width and only as tall as its content.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            // A background drawable, focus and outside touches together let a tap outside or the
            // back key close the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // From y = 1 parent height down to 0 over 200 ms, speeding up, so the panel rises into
            // place from the bottom edge.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                lighton();
            }
            // v only gives the window to attach to; the popup sits at the bottom centre of that
            // window with no offset.
            popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(animation);
        }
    }

    /**
     * Same flow as showPopwindows, but both share rows call fenxiangc, which picks the link, text
     * and thumbnail by level rather than by invitation code.
     */
    private void showPopwindowsc(View v, String yaoqingma) { //分享弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
        } else {
            popupView = View.inflate(MyCountActivity.this, R.layout.popwindow, null);//设置布局文件
            RelativeLayout rewx = (RelativeLayout) popupView.findViewById(R.id.rewx);
            RelativeLayout re_pyq = (RelativeLayout) popupView.findViewById(R.id.re_pyq);
            RelativeLayout quxiao = (RelativeLayout) popupView.findViewById(R.id.quxiao);
            rewx.setOnClickListener(new View.OnClickListener() { //微信分享
                @Override
                public void onClick(View view) {
                    SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                    fenxiangc(1, yaoqingma);
                    popupWindow.dismiss();
                }
            });
            re_pyq.setOnClickListener(new View.OnClickListener() { //朋友圈分享
                @Override
                public void onClick(View view) {
                    SPUtils.put(MyAppliaction.getContext(), "fenxiang", "1");
                    fenxiangc(2, yaoqingma);
                    popupWindow.dismiss();
                }
            });
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                lighton();
            }
            popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(animation);
        }
    }

    //邀请码分享
    public void fenxiang(int i, String yaoqingma) {//1为微信好友  2朋友圈
        // Builds a webpage message whose link carries yaoqingma as invitationCode and sends it; i
        // 1 targets a chat, 2 the timeline, and any other i leaves scene unset.
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://www.invite-platform.example/index.html#/B_joining?invitationCode=" + yaoqingma;
        // The description ends with the current local time in the pattern yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(new Date());
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "安家帮电器维修服务平台邀您一起赚钱";
        msg.description = "安修师傅接单APP注册" + date;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.iconshifu);
        msg.thumbData = Util.bmpToByteArray(thumb, true);  // 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adds a millisecond stamp after "webpage" to make a transaction id for this request.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (i == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//分享到聊天界面
        } else if (i == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
        }
        api.sendReq(req);
    }

    //按级别分享
    public void fenxiangc(int i, String yaoqingma) {//1为微信好友  2朋友圈
        // Link, title, description and thumbnail depend on level: "1" gives the A_Joining link
        // with no code and the iconsj image, "2" gives the B_joining link with yaoqingma and the
        // iconshifu image, and for any other level none of these fields are set.
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(new Date());
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (level.equals("1")) {//市级管理商
            webpage.webpageUrl = "https://www.invite-platform.example/index.html#/A_Joining";
            msg.title = "安家帮电器维修服务平台邀您一起赚钱";
            msg.description = "市县管理商端口注册" + date;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.iconsj);
            msg.thumbData = Util.bmpToByteArray(thumb, true);  // 设置缩略图

        } else if (level.equals("2")) {
            webpage.webpageUrl = "https://www.invite-platform.example/index.html#/B_joining?invitationCode=" + yaoqingma;
            msg.title = "安家帮电器维修服务平台邀您一起赚钱";
            msg.description = "安修师傅接单APP注册" + date;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.iconshifu);
            msg.thumbData = Util.bmpToByteArray(thumb, true);  // 设置缩略图
        } else if (level.equals("3")) {//c没有获取不到

        }
        // The request is sent with the same scene choice as in fenxiang.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (i == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//分享到聊天界面
        } else if (i == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//分享到朋友圈
        }
        api.sendReq(req);
    }
}
