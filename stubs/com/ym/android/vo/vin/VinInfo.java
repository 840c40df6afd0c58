// Stand-in for the YunMai VIN OCR SDK: a VIN recognition result, its status (1 = recognised) and its text as GBK bytes.
package com.ym.android.vo.vin;

import java.io.UnsupportedEncodingException;

public class VinInfo {

    public int recogStatus;
    public byte[] charInfo = new byte[0];

    public VinInfo() {
    }

    public VinInfo(int recogStatus, byte[] charInfo) {
        this.recogStatus = recogStatus;
        this.charInfo = charInfo;
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public byte[] getCharInfo() {
        return charInfo;
    }

    @Override
    public String toString() {
        try {
            return new String(charInfo, "gbk");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
