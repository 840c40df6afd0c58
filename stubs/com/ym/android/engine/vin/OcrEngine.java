// Stand-in for the YunMai VIN OCR SDK: an OCR engine is a device and isn't here; a VIN handed in with handInResult is "recognised" from the next picture (status 1), otherwise nothing is (status 0).
package com.ym.android.engine.vin;

import android.content.Context;

import com.ym.android.vo.vin.VinInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class OcrEngine {

    public static final int STATUS_RECOGNIZED = 1;
    public static final int STATUS_NONE = 0;

    private static String sHandedIn;

    /**
     * 替代品的入口：测试或运行时交入下一张图片要“识别”出的 VIN
     */
    public static synchronized void handInResult(String vin) {
        sHandedIn = vin;
    }

    private static synchronized String takeHandedIn() {
        String vin = sHandedIn;
        sHandedIn = null;
        return vin;
    }

    public VinInfo recognize(Context context, byte[] picture) {
        String vin = takeHandedIn();
        if (vin == null) {
            return new VinInfo(STATUS_NONE, new byte[0]);
        }
        try {
            return new VinInfo(STATUS_RECOGNIZED, vin.getBytes("gbk"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public VinInfo recognize(Context context, String imagePath) throws IOException {
        if (!new File(imagePath).isFile()) {
            throw new FileNotFoundException(imagePath);
        }
        return recognize(context, (byte[]) null);
    }

    /**
     * 释放引擎；这里没有要释放的
     */
    @Override
    public void finalize() {
    }
}
