// Stand-in for youth banner (com.youth.banner): page click callback; written from the app's calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
