// Stand-in for the YunMai plate OCR SDK: an OCR engine is a device and isn't here; a plate handed in with handInResult is "recognised" in the next frame (message 201), no plate otherwise.
package com.ym.cc.plate.controler;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import com.ym.cc.plate.vo.PlateInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public class OcrManager {

    /**
     * 识别成功时发给 handler 的消息
     */
    public static final int MSG_RECOGNIZED = 201;

    private static String sHandedIn;

    public final Handler mHandler;
    public final Context mContext;
    public PlateInfo mResult;

    public OcrManager(Handler handler, Context context) {
        mHandler = handler;
        mContext = context;
    }

    /**
     * 替代品的入口：测试或运行时交入下一帧要“识别”出的车牌号
     */
    public static synchronized void handInResult(String plateNumber) {
        sHandedIn = plateNumber;
    }

    private static synchronized String takeHandedIn() {
        String plate = sHandedIn;
        sHandedIn = null;
        return plate;
    }

    /**
     * 识别一帧预览；有交入的车牌时生成结果（JSON 的 "Num" 字段，GBK 编码）并发 201
     */
    public void recognBC(byte[] data, int width, int height, Rect rect, int rotation) {
        String plate = takeHandedIn();
        if (plate == null) {
            return;
        }
        try {
            mResult = new PlateInfo(new JSONObject().put("Num", plate).toString().getBytes("gbk"));
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        mHandler.sendEmptyMessage(MSG_RECOGNIZED);
    }

    /**
     * 最近一次的结果；没有车牌图像可存，imagePath 不写文件
     */
    public PlateInfo getResult(String imagePath) {
        return mResult;
    }
}
