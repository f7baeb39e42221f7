/*
 * Shows one agreement page. It makes the status bar white, puts the intent's title extra in the
 * header and closes on back. It then loads, into the webview container, a page whose address is
 * the app's release base URL plus the intent's id extra.
 */
package com.melletro.www.ui.main;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.melletro.www.R;
import com.melletro.www.basic.BaseActivity;
import com.melletro.www.basic.RetrofitHelper;
import com.melletro.www.basic.StatusUtil;
import com.melletro.www.basic.Viewable;
import com.melletro.www.contract.PhoneContract;
import com.melletro.www.presenter.PhonePresenter;

/**
 * 协议内容：AgreementActivity 传来协议的 id 和 title，按 id 在网页里打开协议。
 */
@Viewable(layout = R.layout.agreement_web, presenter = PhonePresenter.class)
public class AgreementWebActivity extends BaseActivity<PhoneContract.View, PhoneContract.Presenter> implements PhoneContract.View {

    @Override
    public void init() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
        StatusUtil.setSystemStatus(this, false, true);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The web view fills its container, since -1 is MATCH_PARENT for both sides. If the id
        // extra is missing, string concatenation turns the null into the text "null" at the end of
        // the query.
        AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.webview), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(RetrofitHelper.getInstance().releaseUrl + "cs_agent/agent/agreementPage?id=" + getIntent().getStringExtra("id"));
    }
}
