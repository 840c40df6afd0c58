// Stand-in for the YunMai plate OCR SDK: a recognition result, its character data as GBK-encoded JSON text.
package com.ym.cc.plate.vo;

public class PlateInfo {

    public byte[] charInfo;

    public PlateInfo(byte[] charInfo) {
        this.charInfo = charInfo;
    }

    public byte[] getCharInfo() {
        return charInfo;
    }
}
