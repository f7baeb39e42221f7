/*
 * Shows a web page inside an AgentWeb view embedded in a LinearLayout. The title bar has a back
 * button that finishes the screen. init sets up the status bar and title, then reads the "level"
 * value through SPUtils. That value picks the address, which is loaded in one AgentWeb builder
 * chain. The url must be chosen before the chain runs, because go(url) starts loading immediately.
 * XieyiActivity_ViewBinding fills the view fields and wires the back button before init reads
 * them.
 */
package com.melletro.www.ui.main.personinfo;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;
import com.melletro.www.utils.SPUtils;

/**
 * The annotation names xieilayout as the layout and PhonePresenter as the presenter class for this
 * screen.
 */
@Viewable(layout = R.layout.xieilayout,
        presenter = PhonePresenter.class)
public class XieyiActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    /**
     * Each bound id must be present in xieilayout, or XieyiActivity_ViewBinding throws while
     * binding.
     */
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
     * Despite its name this is a LinearLayout container, not a web view; AgentWeb adds its own web
     * view into it as a child.
     */
    @BindView(R.id.webview)
    LinearLayout webview;

    /**
     * Address chosen in init from the stored level and passed to go; it stays null until init
     * runs.
     */
    private String url;
    /**
     * Holds the AgentWeb instance built in init, which owns the embedded web view and its loading
     * of url.
     */
    private AgentWeb agentWeb;
    private String datas = "<html>\n    <head>\n        <meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\">\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n        <style>\nimg {width:100%;}\n</style>\n    </head>\n    <body>\n        <p style=\"white-space: normal; text-align: center;\">\n            <iframe style=\"height: 200px;background-color: #000;\" src=\"https://v.qq.com/txp/iframe/player.html?vid=y30030x1nrf\" frameborder=\"0\"></iframe>\n        </p >\n        <p style=\"white-space: normal; text-align: center;\">\n            <iframe style=\"height: 200px;background-color: #000;\" src=\"https://v.qq.com/txp/iframe/player.html?vid=n300160iudv\" frameborder=\"0\"></iframe>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556630890693465.jpg\" title=\"1556630890693465.jpg\" alt=\"01.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556625432513705.jpg\" title=\"1556625432513705.jpg\" alt=\"O1CN01TTxL3E2L2sZrbD7Go_!!89289635.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556626172716622.jpg\" title=\"1556626172716622.jpg\" alt=\"O1CN01nY9B772L2sZqLKK3o_!!89289635.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556626047242268.jpg\" title=\"1556626047242268.jpg\" alt=\"\u82af\u7247.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            <br/>\n        </p >\n        <p>\n            <strong>\u767e\u79d1\u5c0f\u77e5\u8bc6</strong>\uff1a\n        </p >\n        <p>\n            <span style=\"font-size: 14px;\">&nbsp; &nbsp;\n                <span style=\"font-size: 12px;\">\u7ea2\u8c46\u6749\uff0c\u53c8\u540d\u7d2b\u6749\uff0c1994\u5e74\u7ea2\u8c46\u6749\u88ab\u6211\u56fd\u5b9a\u4e3a\u4e00\u7ea7\u73cd\u7a00\u6fd2\u5371\u4fdd\u62a4\u690d\u7269\uff0c\u540c\u65f6\u88ab\u5168\u4e16\u754c42\u4e2a\u6709\u7ea2\u8c46\u6749\u7684\u56fd\u5bb6\u79f0\u4e3a\u201c\u56fd\u5b9d\u201d\uff0c\u662f\u540d\u7b26\u5176\u5b9e\u7684\u201c\u690d\u7269\u5927\u718a\u732b\u201d\u3002\u4ece\u7ea2\u8c46\u6749\u7684\u6811\u76ae\u548c\u6811\u53f6\u4e2d\u63d0\u70bc\u51fa\u6765\u7684\u7d2b\u6749\u9187\u5bf9\u591a\u79cd\u665a\u671f\u764c\u75c7\u7597\u6548\u7a81\u51fa\uff0c\u88ab\u79f0\u4e3a\u201c\u6cbb\u7597\u764c\u75c7\u7684\u6700\u540e\u4e00\u9053\u9632\u7ebf\u201d\u3002</span>\n            </span>\n        </p >\n        <p>\n            <span style=\"font-size: 12px;\">&nbsp; &nbsp;1\u3001\u9632\u764c\u529f\u6548\uff1a\u7ea2\u8c46\u6749\u63d0\u53d6\u7684\u7d2b\u6749\u9187\uff0c\u4e3b\u8981\u7528\u4e8e\u665a\u671f\u4e73\u817a\u764c\u3001\u665a\u671f\u5375\u5de2\u764c\u3001\u98df\u9053\u764c\u3001\u9f3b\u54bd\u764c\u3001\u8180\u80f1\u764c\u3001\u6dcb\u5df4\u764c\u3001\u524d\u5217\u817a\u764c\u3001\u6076\u6027\u9ed1\u8272\u7d20\u7624\u548c\u5934\u9888\u90e8\u80bf\u7624\u3001\u4e0a\u80c3\u80a0\u9053\u764c\u3001\u5c0f\u7ec6\u80de\u6027\u548c\u975e\u5c0f\u7ec6\u80de\u6027\u80ba\u764c\u7684\u6cbb\u7597\u3002\u7ecf\u9a8c\u8bc1\u660e\uff0c\u7d2b\u6749\u9187\u5177\u6709\u72ec\u7279\u7684\u6297\u80bf\u7624\u673a\u5236\u548c\u663e\u8457\u7684\u6291\u5236\u80bf\u7624\u7684\u4f5c\u7528\u3002</span>\n        </p >\n        <p>\n            <span style=\"font-size: 12px;\">&nbsp; &nbsp;2\u3001\u6d88\u708e\u529f\u6548\uff1a\u7ea2\u8c46\u6749\u4e2d\u542b\u6709\u5927\u91cf\u7684\u97a3\u8d28\uff0c\u8be5\u7c7b\u7269\u8d28\u5177\u6709\u6291\u83cc\u3001\u6d88\u708e\u4f5c\u7528\uff0c\u5bf9\u80be\u708e\u3001\u809d\u708e\u3001\u80c3\u708e\u3001\u54bd\u5589\u708e\u3001\u5987\u79d1\u708e\u75c7\u3001\u524d\u5217\u817a\u708e\u3001\u75d4\u75ae\u3001\u7c7b\u98ce\u6e7f\u7b49\u6709\u975e\u5e38\u663e\u8457\u7684\u6cbb\u7597\u4f5c\u7528\u3002</span>\n        </p >\n        <p>\n            <span style=\"font-size: 12px;\">&nbsp; &nbsp;3\u3001\u6297\u6c27\u5316\u4f5c\u7528\uff1a\u7ea2\u8c46\u6749\u4e2d\u542b\u6709\u751f\u7269\u7c7b\u9ec4\u916e\uff0c\u5177\u6709\u5f88\u597d\u7684\u6297\u6c27\u5316\u4f5c\u7528\uff0c\u4e0e\u7ef4\u751f\u7d20E\u3001\u82b1\u9752\u7d20\u4e00\u672b\u7aef\uff0c\u53ef\u6709\u6548\u4fdd\u6301\u5668\u5b98\u529f\u80fd\uff0c\u5ef6\u7f13\u8eab\u4f53\u8870\u8001\u3002</span>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556626116344476.jpg\" title=\"1556626116344476.jpg\" alt=\"O1CN01BFE4Ct2L2sZqLLrg4_!!89289635.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556626138264580.jpg\" title=\"1556626138264580.jpg\" alt=\"O1CN01bSBDkY2L2sZky3tdt_!!89289635.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            <br/>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556626311731227.jpg\" title=\"1556626311731227.jpg\" alt=\"O1CN011mM6dEqEIjwKUaN_!!2167094939.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            < img src=\"http://www.media-host.example/ueditor/php/upload/image/20190430/1556626339457886.jpg\" title=\"1556626339457886.jpg\" alt=\"0.jpg\"/>\n        </p >\n        <p style=\"white-space: normal;\">\n            <br/>\n        </p >\n        <p>\n            <br/>\n        </p >\n    </body>\n</html>";
    private String uua = "<p><img src=\\\"http://shop-oss.example/demo/56B81FAE21C64F17ACF41B9C20A8203A.jpg\\\" title=\\\"show.jpg\\\" alt=\\\"show.jpg\\\"><img src=\\\"http://shop-oss.example/demo/F81D00348B2441F6BFDE11FCC37E051E.jpg\\\" title=\\\"show.jpg\\\" alt=\\\"show.jpg\\\"><img src=\\\"http://shop-oss.example/demo/F81D00348B2441F6BFDE11FCC37E051E.jpg\\\" title=\\\"show.jpg\\\" alt=\\\"show.jpg\\\"><img src=\\\"http://shop-oss.example/demo/37AEAE9020E1440FA9A40D4B04BFDD03.jpg\\\" title=\\\"show.jpg\\\" alt=\\\"show.jpg\\\"><img src=\\\"http://shop-oss.example/demo/F46B202291F84FCFA6DA33F42FB09FDD.jpg\\\" title=\\\"show.jpg\\\" alt=\\\"show.jpg\\\"></p>";

    @Override
    public void init() {
        // Color.parseColor turns the hex string into an opaque white colour int, which is passed
        // to StatusUtil.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        // Only the title text is set on the title bar.
        tvTitle.setText("用户协议");
        // Level is read as a String with "" as default, so before any login it is "".
        String level = (String) SPUtils.get(this, "level", "");
        // Logged at error level under a fixed tag; the "" + level concatenation prints "null"
        // instead of throwing if level is null.
        Log.e("levelbiaoshi",""+level);
        // Only "1" gets its own agreement page; every other level, or none yet, gets the other one.
        if (level.equals("1")){
            url = "https://www.agreement-host.example/index.html#/a_agreement";
        }else if(level.equals("2")){
            url = "https://www.agreement-host.example/index.html#/b_agreement";
        }else {
            url = "https://www.agreement-host.example/index.html#/b_agreement";
        }
          // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the page fills the
          // webview container. createAgentWeb builds the instance, ready finishes setup, and go
          // then starts loading url, which is why url is assigned first.
          agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(webview, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                    .useDefaultIndicator()// 使用默认进度条
                    .createAgentWeb()
                    .ready()
                    .go(url);

    }

    /**
     * Takes no View argument, because the binding calls it only for iv_back; finish closes this
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
