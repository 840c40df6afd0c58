// Stand-in for PictureSelector 2.x: the media type numbers (1 image, 2 video, 3 audio).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    /**
     * MIME 类型转媒体类型：video/* 为 2，audio/* 为 3，其余（含 null）为图片 1
     */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return ofImage();
    }
}
