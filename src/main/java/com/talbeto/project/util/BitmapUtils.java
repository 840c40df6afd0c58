/*
 * Shrinks images while decoding them and writes bitmaps out as JPEG files.
 */
package com.talbeto.project.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩与保存
 */
public class BitmapUtils {
    /**
     * 保存为 JPEG 时的质量
     */
    public static final int JPEG_QUALITY = 80;

    /**
     * 按采样率缩小图片，使长边不超过 maxLong、短边不超过 maxShort(像素)；读不出图片返回null
     */
    public static Bitmap compressImage(String filePath, float maxLong, float maxShort) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, so no pixel memory is used before the sample size is
        // chosen.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int w = Math.max(options.outWidth, options.outHeight);
        int h = Math.min(options.outWidth, options.outHeight);
        // An unreadable file gives no positive size and is reported as null.
        if (w <= 0 || h <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles until both sides fit, using integer division; for example, 4000x3000 with limits
        // 1280 and 720 stops at 8, about 500x375.
        while (w / sampleSize > maxLong || h / sampleSize > maxShort) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Powers of two match how the decoder applies inSampleSize.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 以 JPEG 写入 filePath 并返回该路径；图片为空或写入失败时原样返回路径
     */
    public static String savePicture(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return filePath;
        }
        try (OutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            LogUtils.e("BitmapUtils", "savePicture: " + e.getMessage());
        }
        return filePath;
    }
}
