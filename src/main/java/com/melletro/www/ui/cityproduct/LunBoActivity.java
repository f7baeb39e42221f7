/*
 * Shows a web page for one item inside an AgentWeb view placed in the webview container, with the
 * "name" extra as the title. The page address is the fixed base plus the "id" extra. The page's
 * JavaScript can reach a storeWebViewJs object under the name showData. Calling its getbuy method
 * opens the product detail screen with the given value as the id and closes this screen.
 */
package com.melletro.www.ui.cityproduct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.melletro.www.ui.cityproduct.book.HouBaoGoodInfo;

@Viewable(layout = R.layout.lunbolayout, presenter = PhonePresenter.class)
public class LunBoActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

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
    @BindView(R.id.re_right)
    RelativeLayout reRight;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.webview)
    LinearLayout webview;
    private AgentWeb agentWeb;
    /**
     * The id extra is appended directly after the trailing "id=", so the base has to keep ending
     * with it.
     */
    private String url = "https://www.shop.example/image_view.html?id=";
    private String id;
    private String name;

    @Override
    public void init() {
        //沉浸式
        StatusUtil.setUseStatusBarColor(LunBoActivity.this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(LunBoActivity.this, false, true);

        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        String pageUrl = url + id;
        tvTitle.setText(name);
        // -1 in both dimensions is MATCH_PARENT, so the web view fills the container.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(webview, new LinearLayout.LayoutParams(-1, -1))//传入LinearLayout
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(pageUrl);
        // Page scripts reach this object under the name showData.
        agentWeb.getJsInterfaceHolder().addJavaObject("showData", new storeWebViewJs(agentWeb, LunBoActivity.this));

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public class storeWebViewJs {
        private AgentWeb agent;
        private Context context;

        public storeWebViewJs(AgentWeb mAgentWeb, Context context) {
            super();
            this.agent = mAgentWeb;
            this.context = context;
        }

        @JavascriptInterface
        public void getbuy(String  url) {
            Intent intent =new Intent(LunBoActivity.this, HouBaoGoodInfo.class);
            intent.putExtra("id",""+url);
            startActivity(intent);
            finish();
        }
    }

}
