package com.talbeto.project.audio.record;

import com.talbeto.project.util.UIUtils;

import java.io.File;

/**
 * 录音文件的位置：应用的外部文件目录下的 record 目录，不可用时用内部文件目录。
 */
public class AudioFileUtils {

    public static final String RECORD_DIR = "record";

    public static String getRecordDir() {
        File root = UIUtils.getContext().getExternalFilesDir(RECORD_DIR);
        if (root == null) {
            root = new File(UIUtils.getContext().getFilesDir(), RECORD_DIR);
        }
        if (!root.exists()) {
            root.mkdirs();
        }
        return root.getAbsolutePath();
    }

    public static String getPcmFileAbsolutePath(String fileName) {
        return new File(getRecordDir(), fileName + ".pcm").getAbsolutePath();
    }

    public static String getWavFileAbsolutePath(String fileName) {
        return new File(getRecordDir(), fileName + ".wav").getAbsolutePath();
    }
}
