// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the layout handed to the app's listeners; written from the app's calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
