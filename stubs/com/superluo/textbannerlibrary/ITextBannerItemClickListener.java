// Stand-in for TextBannerView (com.superluo.textbannerlibrary): click on the shown line; written from the app's calls.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
