// Stand-in for the parkingwang plate keyboard: told each time the plate number changes and when it is completed.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    /**
     * 每次输入或删除后；isCompleted 表示每一位都已填写
     */
    void onChanged(String number, boolean isCompleted);

    /**
     * 按下确定键（isAutoCompleted 为 false），或填满最后一位（为 true）
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
