// Stand-in for PictureSelector 2.x: the entry point; only the external preview is used.
package com.luck.picture.lib;

import android.app.Activity;
import android.support.v4.app.Fragment;

public final class PictureSelector {

    public final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity());
    }

    /**
     * themeStyleId 只被保存，预览界面用自己的样式
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(mActivity, themeStyleId);
    }
}
