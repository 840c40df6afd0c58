// Stand-in for the YunMai VIN OCR SDK: saved camera settings; there is no flash here, so the mode is always "off".
package com.ym.android.base.vin;

import android.content.Context;

public final class Config {

    public static String getFlashMode(Context context) {
        return "off";
    }
}
