/*
 * Opens a full-screen dialog holding a ViewPager with one page per url, always starting at the
 * first one.
 */
package com.melletro.www.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 查看大图：全屏对话框里按页显示图片地址（Glide 加载），点图片关闭。
 */
public class BitImageutil {
    public void ShowImage(Context context, final List<String> urls, ImageView imageView) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        // Pages are built on demand as the user swipes and removed when they leave the pager's
        // kept range, so only a few ImageViews exist at once.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty list gives a black dialog with no pages, which only the back key can
                // close.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(container.getContext()).load(urls.get(position)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any page closes the whole viewer.
                        dialog.dismiss();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object here is the view that instantiateItem returned.
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
