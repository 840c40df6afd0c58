/*
 * Saves bitmaps as JPEG files under the picture directory and stamps text onto a copy of a bitmap
 * at a dp offset from its top-left corner.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talbeto.project.app.AppConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片加水印与保存
 */
public class ImageUtil {

    /**
     * 把图片以 JPEG 存到 AppConst.PIC_SAVE_DIR/fileName，返回保存路径；失败返回null
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // The directory is not created here; if it is missing, the stream constructor throws and
        // null is returned.
        File file = new File(AppConst.PIC_SAVE_DIR, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 is on a 0 to 100 scale; a false result from compress also yields null.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("ImageUtil", "saveBitmap: " + e.getMessage());
            return null;
        }
    }

    /**
     * 在图片左上角绘制文字，返回新图片
     *
     * @param size        文字大小(dp)
     * @param color       文字颜色
     * @param paddingLeft 左边距(dp)
     * @param paddingTop  上边距(dp)
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color,
                                           int paddingLeft, int paddingTop) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Size and paddings are in dp and are multiplied by density: size 12 at density 3 gives
        // 36px text.
        paint.setTextSize(size * density);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        // A Canvas needs a mutable bitmap, so a mutable copy is drawn on and the input bitmap is
        // left unchanged; getConfig can return null, hence the ARGB_8888 default.
        Bitmap result = bitmap.copy(config, true);
        Canvas canvas = new Canvas(result);
        // drawText takes the baseline as y, so adding the text bounds height places the top of the
        // glyphs about paddingTop below the top edge.
        canvas.drawText(text, paddingLeft * density, paddingTop * density + bounds.height(), paint);
        return result;
    }
}
