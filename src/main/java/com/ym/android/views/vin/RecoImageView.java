/*
 * Encodes a downsampled copy of an image file as JPEG bytes for recognition photos. getIconByte
 * caches the original width and height in public fields, computes two sample factors from a 4800
 * pixel budget with minimum sides of 60 and 80, decodes with the larger factor, and compresses at
 * quality 100. computeInitialSampleSize derives a raw factor that computeSampleSize rounds to a
 * value the decoder accepts. bitmapTemp holds the decoded bitmap only for the duration of one
 * call.
 */
package com.ym.android.views.vin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

/**
 *
 * 识别证件照片处理请使用此类(因为使用图片压缩算法来处理识别照片)
 */
public class RecoImageView extends ImageView {

    public SoftReference<Bitmap> bitmapTemp;

    public int widthOrg = 0;

    public int heightOrg = 0;

    public RecoImageView(Context context) {
        super(context);
    }

    public RecoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImagePath(String imagePath, int width, int height) {
    }

    public byte[] getIconByte(String imgePath) {
        // Both cached sizes must be nonzero to skip the bounds-only decode; otherwise the file
        // header is read once and the results are stored.
        if ((this.widthOrg == 0) || (this.heightOrg == 0)) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(imgePath, bitmapOptions);
            this.widthOrg = bitmapOptions.outWidth;
            this.heightOrg = bitmapOptions.outHeight;
        }
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.outWidth = this.widthOrg;
        bitmapOptions.outHeight = this.heightOrg;

        int h = computeSampleSize(bitmapOptions, 60, 4800);
        int w = computeSampleSize(bitmapOptions, 80, 4800);

        // The larger factor wins, since it satisfies the tighter of the two side limits and the
        // pixel budget at once.
        bitmapOptions.inSampleSize = (h > w ? h : w);
        bitmapOptions.inJustDecodeBounds = false;
        this.bitmapTemp = new SoftReference<>(BitmapFactory.decodeFile(imgePath, bitmapOptions));
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            this.bitmapTemp.get().compress(Bitmap.CompressFormat.JPEG, 100, baos);

            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is recycled and the field cleared on every exit from the try, including
            // after the return value has been computed.
            this.bitmapTemp.get().recycle();
            this.bitmapTemp = null;
        }
    }

    // Rounds up to a power of two up to 8, beyond that to a multiple of 8.
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);

        if (initialSize <= 8) {
            int roundedSize;
            // Doubling from 1 stops at the first power of two not below initialSize, so 5 gives 8,
            // 3 gives 4, and 1 or less gives 1.
            for (roundedSize = 1; roundedSize < initialSize; roundedSize <<= 1) {
                ;
            }
            return roundedSize;
        }
        int roundedSize = (initialSize + 7) / 8 * 8;
        return roundedSize;
    }

    public static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // With 1600x1200 and 4800 pixels, 1,920,000 / 4800 = 400, whose square root is 20.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math
            .ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 512 : (int) Math.min(Math
            .floor(w / minSideLength), Math.floor(h / minSideLength));

        // If the side limit allows less reduction than the pixel budget needs, the budget wins;
        // 1600x1200 with side 80 gives 15 against 20, so 20 is returned.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        }
        if (minSideLength == -1) {
            return lowerBound;
        }
        return upperBound;
    }
}
