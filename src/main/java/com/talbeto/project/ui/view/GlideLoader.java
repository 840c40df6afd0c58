/*
 * Implements the image picker's ImageLoader with Glide. loadImage draws thumbnails with mOptions,
 * loadPreImage draws previews with mPreOptions, and clearMemoryCache empties Glide's memory cache
 * through the app context. Both option sets are built once per loader and reused for every
 * request.
 */
package com.talbeto.project.ui.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.talbeto.project.R;
import com.talbeto.project.util.UIUtils;

/**
 * 图片选择器的图片加载器，用 Glide 加载本地图片。
 */
public class GlideLoader implements ImageLoader {

    /**
     * 缩略图：居中裁剪，不做渐显
     */
    public RequestOptions mOptions = new RequestOptions()
            .centerCrop()
            .dontAnimate()
            .placeholder(R.drawable.img)
            .error(R.drawable.img);

    /**
     * 预览大图：保持原比例
     */
    public RequestOptions mPreOptions = new RequestOptions()
            .dontAnimate()
            .error(R.drawable.img);

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // Glide.with on the view's context ties the request to that context's lifecycle, so the
        // request is cancelled when that screen is destroyed.
        Glide.with(imageView.getContext()).load(imagePath).apply(mOptions).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mPreOptions).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Glide 只能在主线程清内存缓存
        Glide.get(UIUtils.getContext()).clearMemory();
    }
}
