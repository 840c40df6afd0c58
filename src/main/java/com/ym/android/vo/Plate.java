/*
 * Plain holder for a recognized plate's fields, status and recognition time, plus toJson, which
 * turns an engine JSON string into display text. toJson reads only the JSON keys Color, Layer and
 * Num and the rt field, not the ym fields.
 */
package com.ym.android.vo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车牌信息类
 */
public class Plate {

    public String ymNumber;// 车牌号码
    public String ymColor;// 车牌颜色
    public String ymStyle;// 车牌样式
    public String ymMemo;// 反馈信息
    public byte[] charInfo;// 文字信息
    /**
     * Stays -2 until setRecogStatus is called.
     */
    public int recogStatus = -2;
    public long rt = 0;

    public long getRt() {
        return rt;
    }

    public void setRt(long rt) {
        this.rt = rt;
    }

    /**
     * 车牌的文字信息
     *
     * @return 返回文字信息
     */
    public byte[] getCharInfo() {
        return charInfo;
    }

    /**
     * 设置车牌的文字信息
     *
     * @param charInfo 文字信息
     */
    public void setCharInfo(byte[] charInfo) {
        this.charInfo = charInfo;
    }

    /**
     * 获得Recog_status
     *
     * @return 识别状态标识
     */
    public int getRecogStatus() {
        return recogStatus;
    }

    /**
     * 设置Recog_status
     *
     * @param recog_status 识别状态标识
     */
    public void setRecogStatus(int recog_status) {
        this.recogStatus = recog_status;
    }

    /**
     * <pre>
     * 转换JSON,将Json转成文本,并附上识别时间rt
     * </pre>
     *
     * @param json 识别后的json
     * @return String
     */
    public String toJson(String json) {
        StringBuffer temp = new StringBuffer("");
        try {
            // All three keys are read before anything is appended, so one missing key makes the
            // JSONException leave the buffer empty and the result is "". For example,
            // {"Color":"blue","Num":"A1"} has no Layer and gives "".
            JSONObject jsonObject = new JSONObject(json);
            String Color = jsonObject.getString("Color");
            String Layer = jsonObject.getString("Layer");
            String Num = jsonObject.getString("Num");
            temp.append("Color：" + Color);
            temp.append("\r\nLayer：" + Layer);
            temp.append("\r\nNum：" + Num);
            // rt must be set with setRt before this call, or the time line reads 0.
            temp.append("\r\nTime(ms)：" + this.rt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp.toString();
    }


}
