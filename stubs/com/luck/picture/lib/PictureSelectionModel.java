// Stand-in for PictureSelector 2.x: opens the external preview of the given pictures.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    public final Activity mActivity;
    public final int mThemeStyleId;

    public PictureSelectionModel(Activity activity, int themeStyleId) {
        mActivity = activity;
        mThemeStyleId = themeStyleId;
    }

    /**
     * 预览 medias，从第 position 张开始；每张显示压缩图，没有时显示原图
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            String compressed = media.getCompressPath();
            paths.add(compressed != null && compressed.length() > 0 ? compressed : media.getPath());
        }
        Intent intent = new Intent(mActivity, PictureExternalPreviewActivity.class);
        intent.putStringArrayListExtra(PictureExternalPreviewActivity.EXTRA_PATHS, paths);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position);
        mActivity.startActivity(intent);
    }
}
