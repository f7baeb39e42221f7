// Stand-in for AlphaTabsIndicator (com.yinglan.alphatabs): tab selection callback; written from the app's calls.
package com.yinglan.alphatabs;

public interface OnTabChangedListner {
    void onTabSelected(int position);
}
