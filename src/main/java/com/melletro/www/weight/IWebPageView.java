package com.melletro.www.weight;

import android.view.View;

/**
 * Callbacks a web page host implements for webview, full-screen video and load progress.
 */
public interface IWebPageView {
    void showWebView();//显示webview
    void hindWebView();//隐藏webview
    void showVideoFullView();//显示视频
    void hindVideoFullView();//隐藏视频
    void fullViewAddView(View view);//视频播放
    void startProgress(int newProgress);//加载进度
    void hindProgressBar();//隐藏加载进度
    void addImageClickListener();//添加图片点击js监听
}
