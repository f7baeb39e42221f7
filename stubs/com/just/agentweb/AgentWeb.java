/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by Maven Central): a WebView (JavaScript on,
 * links open inside it) put in the app's container with the app's layout params, loading the URL
 * the app gives (none when it is null). The app's builder chain, JS interface, life cycle and
 * reload calls all land on this one object; no progress indicator is drawn.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private Activity activity;
    private WebView webView;

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, lp);
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        return this;
    }

    public AgentWeb createAgentWeb() {
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void reload() {
        webView.reload();
    }
}
