// Stand-in for the lcw ImagePicker: the settings of the next pick and start(), which opens the picker activity; the chosen paths come back in the "selectItems" extra.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.manager.SelectionManager;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public final class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    public String mTitle;
    /**
     * 拍照入口需要相机，这个替代品不提供，只保存设置
     */
    public boolean mShowCamera;
    public boolean mShowImage = true;
    public boolean mShowVideo = true;
    /**
     * 图片和视频不能同时选（只保存设置）
     */
    public boolean mSingleType;
    public int mMaxCount = 1;
    public ArrayList<String> mImagePaths;
    public ImageLoader mImageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        mShowCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        mShowImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        mShowVideo = showVideo;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        mSingleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    /**
     * 之前选过的图片，打开时显示为已选
     */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        mImagePaths = imagePaths;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        SelectionManager.getInstance().setMaxCount(mMaxCount);
        SelectionManager.getInstance().addImagePathsToSelectList(mImagePaths);
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
