/*
 * Builds one banner page per URL by inflating a single image view and loading the URL into it with
 * Glide.
 */
package com.melletro.www.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melletro.www.R;
import com.melletro.www.basic.MyAppliaction;
import com.ms.banner.holder.BannerViewHolder;

public class GoodinfoBanner implements BannerViewHolder<String> {
    private ImageView image;
    @Override
    public View createView(Context context, int i,String url) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_image, null);
        image  = (ImageView) view.findViewById(R.id.image);
        // Loads with the application context, so Glide ties the request to the application's
        // lifecycle rather than to the context passed in.
        Glide.with(MyAppliaction.getContext()).load(url).into(image);


        return view;
    }
}
