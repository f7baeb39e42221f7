/*
 * Adds no behavior of its own. The one constructor passes span count, orientation and the reverse
 * flag straight to GridLayoutManager.
 */
package com.melletro.www.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里、高度随内容全部展开的网格。support 28 的 GridLayoutManager 默认自动测量
 * (wrap_content 时量出所有行)，所以这里只需沿用它。
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
