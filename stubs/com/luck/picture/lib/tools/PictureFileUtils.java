// Stand-in for PictureSelector 2.x: cache clean-up; this stand-in writes no cache files, so there is nothing to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {

    /**
     * 删除选择器的压缩、裁剪缓存。这个替代品不压缩也不裁剪，没有缓存文件
     */
    public static void deleteCacheDirFile(Context context) {
    }
}
