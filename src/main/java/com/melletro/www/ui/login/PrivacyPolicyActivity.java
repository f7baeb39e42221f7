/*
 * Shows the privacy policy page in an AgentWeb browser placed inside a layout container, under a
 * title bar. The back icon is the screen's only handler and closes it.
 */
package com.melletro.www.ui.login;

import android.graphics.Color;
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

/**
 * The annotation supplies the layout and a presenter type; nothing in this class calls the
 * presenter.
 */
@Viewable(layout = R.layout.xieilayout, presenter = PhonePresenter.class)
public class PrivacyPolicyActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {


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
    /**
     * Despite its name, this field is a LinearLayout container; AgentWeb adds its own web view
     * inside it.
     */
    @BindView(R.id.webview)
    LinearLayout webview;

    private AgentWeb agentWeb;
    private String url;

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));//状态栏白色
        StatusUtil.setSystemStatus(this, false, true);
        tvTitle.setText("隐私政策");
        // The page address is fixed; nothing on this screen changes it.
        url = "https://www.app-site.example/privacy.html";

        // Adds AgentWeb's view to the container at -1 by -1, which is MATCH_PARENT in both
        // dimensions. It then shows the default progress indicator and loads url.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Closes the screen; the back icon has no other action.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
