/*
 * Decodes an image at a reduced size, scales and rotates it in one matrix pass, and writes it as a
 * JPEG under the app cache. Callers get back either the new file or the untouched source.
 */
package com.talbeto.project.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片：长边缩到不超过 MAX_SIZE，按拍摄方向转正，以 JPEG 存到缓存目录。
 * 不是图片或压缩失败时返回原文件。
 */
public class CompressHelper {

    public static final String TAG = CompressHelper.class.getName();
    public static final int MAX_SIZE = 1280;
    public static final int QUALITY = 80;
    public static final String DIR = "compress";

    /**
     * fileName names the output inside the cache subdirectory, so reusing a name overwrites the
     * earlier result.
     */
    public static File compressImage(String filePath, String fileName) {
        File source = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the dimensions and allocates no pixels; zero or negative
        // sizes mean the file could not be read as an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return source;
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved result would still reach MAX_SIZE: a 4000-pixel
        // long side gives 2 (4000/4 = 1000 is below 1280), while a 2000-pixel side stays at 1.
        while (longSide / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return source;
        }
        // Brings the decoded long side down to MAX_SIZE: about 2000 pixels after sampling gives
        // 0.64, and bitmaps already smaller are never enlarged.
        float scale = (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(filePath);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same bitmap, which is still in use and must not be
            // recycled here.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        File dir = new File(UIUtils.getContext().getCacheDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return target;
        } catch (IOException e) {
            LogUtils.e(TAG, "compressImage: " + e.getMessage());
            return source;
        } finally {
            // Runs after both a written JPEG and a failed write, releasing the bitmap either way.
            bitmap.recycle();
        }
    }

    /**
     * 照片 EXIF 里记录的旋转角度
     */
    public static int readDegree(String filePath) {
        try {
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped or transposed orientations, and files without the tag, count as no
                // rotation.
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
