// Stand-in for the YunMai plate OCR SDK: a camera is a device and isn't here; "opening" always works, there is no flash, and each preview request hands a blank frame to the handler (message 200).
package com.ym.cc.plate.controler;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.SurfaceHolder;

public class CameraManager {

    public static final int MSG_PREVIEW_FRAME = 200;
    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;

    public final Context mContext;
    public final Handler mHandler;
    public boolean mOpened;
    public String mFlashMode;
    public SurfaceHolder mHolder;
    /**
     * NV21 格式的空白帧，每次预览回调都交出它
     */
    public byte[] mFrame;

    public CameraManager(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    public void openCamera() {
        mOpened = true;
    }

    public boolean cameraOpened() {
        return mOpened;
    }

    public void closeCamera() {
        mOpened = false;
    }

    public void setCameraFlashModel(String flashMode) {
        mFlashMode = flashMode;
    }

    /**
     * 预览尺寸固定为 640×480
     */
    public void setPreviewSize() {
    }

    public int getPreviewWidth() {
        return PREVIEW_WIDTH;
    }

    public int getPreviewHeight() {
        return PREVIEW_HEIGHT;
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        mHolder = holder;
    }

    public void initDisplay() {
    }

    /**
     * 没有闪光灯，开关都失败
     */
    public boolean openFlashlight() {
        return false;
    }

    public boolean closeFlashlight() {
        return false;
    }

    public void autoFoucs() {
    }

    public void autoFocusAndPreviewCallback() {
        if (!mOpened) {
            return;
        }
        if (mFrame == null) {
            mFrame = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
        }
        mHandler.obtainMessage(MSG_PREVIEW_FRAME, mFrame).sendToTarget();
    }

    /**
     * 取景框在预览图中的位置；没有真实预览，原样返回
     */
    public Rect getViewfinderP(Rect finder) {
        return new Rect(finder);
    }
}
