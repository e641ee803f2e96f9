/*
 * Plugs Glide into the banner library's ImageLoader, so each banner page's path is loaded into the
 * ImageView that the banner supplies.
 */
package com.example.minong.hzh.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows each banner picture (its url) with Glide.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path arrives as an Object and goes straight to load, so its type is left for Glide to
        // handle.
        Glide.with(context).load(path).into(imageView);
    }
}
