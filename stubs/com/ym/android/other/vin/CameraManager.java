// Stand-in for the YunMai VIN OCR SDK: a camera is a device and isn't here; a shot always "succeeds" with a blank picture (message 1, the file name in obj, empty bytes under "picData"), and only the flash mode "off" exists.
package com.ym.android.other.vin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    public static final int MSG_PICTURE_TAKEN = 1;

    public final Context mContext;
    public final Handler mHandler;
    public SurfaceHolder mHolder;
    public String mFlashMode = "off";
    public int mPreviewWidth;
    public int mPreviewHeight;

    public CameraManager(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    public void openCamera(SurfaceHolder holder) throws IOException {
        mHolder = holder;
    }

    public void closeCamera() {
        mHolder = null;
    }

    public void setPreviewSize(int width, int height) {
        mPreviewWidth = width;
        mPreviewHeight = height;
    }

    public void initDisplay() {
    }

    public boolean isSupportFlash(String flashMode) {
        return "off".equals(flashMode);
    }

    public String getDefaultFlashMode() {
        return "off";
    }

    public void setCameraFlashMode(String flashMode) {
        mFlashMode = flashMode;
    }

    /**
     * 对焦后拍照：交出一张空白图片
     */
    public void requestFocuse() {
        Message message = mHandler.obtainMessage(MSG_PICTURE_TAKEN, System.currentTimeMillis() + ".jpg");
        Bundle data = new Bundle();
        data.putByteArray("picData", new byte[0]);
        message.setData(data);
        message.sendToTarget();
    }
}
