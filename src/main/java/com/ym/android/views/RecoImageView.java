/*
 * Turns an image file into JPEG bytes of a shrunken copy. getIconByte reads the file's pixel size
 * once, then uses computeSampleSize and computeInitialSampleSize to pick a sample factor. It
 * decodes at that reduced size, compresses to JPEG and recycles the bitmap. The cached size fields
 * persist between calls, so a later file is sized by the first file's dimensions unless both
 * fields are reset to zero.
 */
package com.ym.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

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
		// The bounds pass runs only while either cached size is zero; with inJustDecodeBounds set,
		// decodeFile fills outWidth and outHeight without allocating pixels.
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

		// For a 1600x1200 image both limits give a raw factor of 20, which rounds to 24, so the
		// decode keeps every 24th pixel.
		int h = computeSampleSize(bitmapOptions, 60, 4800);
		int w = computeSampleSize(bitmapOptions, 80, 4800);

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
			// This runs after toByteArray has built the result, so recycling the bitmap does not
			// affect the returned bytes.
			this.bitmapTemp.get().recycle();
			this.bitmapTemp = null;
		}
	}

	// Rounds up to a power of two up to 8, beyond that to a multiple of 8.
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);

		if (initialSize <= 8) {
			int roundedSize;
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

		// lowerBound is the smallest factor that keeps the pixel count within maxNumOfPixels,
		// upperBound the largest that keeps both sides at least minSideLength, and -1 disables
		// either limit.
		int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math
				.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upperBound = minSideLength == -1 ? 512 : (int) Math.min(Math
				.floor(w / minSideLength), Math.floor(h / minSideLength));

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
