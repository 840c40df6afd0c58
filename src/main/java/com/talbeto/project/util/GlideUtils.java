/*
 * Loads image URLs into ImageViews through Glide. Each call builds its own RequestOptions with the
 * shared placeholder and error drawable and no transition animation. loadImage and loadImage2 are
 * identical, loadImage3 adds a fixed decode size, and loadCircleImage crops to a circle with
 * automatic disk caching.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talbeto.project.R;

public class GlideUtils {
    /**
     * The same drawable serves as both error image and placeholder, so a failed load looks like a
     * load still pending.
     */
    public static final int errorSoWhite = R.drawable.img;

    public static final int placeholderSoWhite = R.drawable.img;

    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(context) ties the request to that context's lifecycle; into() then starts the
        // load into the view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    public static void loadImage2(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    //设置大小
    public static void loadImage3(Context context, String url, ImageView imageView) {
        // override(300,150) makes Glide decode the image at 300 by 150 pixels instead of at the
        // view's size.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .override(300,150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // circleCrop yields a circular bitmap; AUTOMATIC lets Glide choose what to keep on disk,
        // whereas ALL in the other methods keeps both the source and the result.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .circleCrop()
                .placeholder(placeholderSoWhite)
                .error(errorSoWhite)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }
}
