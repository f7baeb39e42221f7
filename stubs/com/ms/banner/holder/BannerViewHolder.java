// Stand-in for ms banner (com.ms.banner): the app's holder builds the view of one page from its item.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
