// Stand-in for the lcw ImagePicker: the image loader that the app hands in (its GlideLoader); the picker shows thumbnails with it.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    /**
     * 网格里的缩略图
     */
    void loadImage(ImageView imageView, String imagePath);

    /**
     * 大图预览
     */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
