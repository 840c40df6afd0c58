// Stand-in for the parkingwang plate keyboard: which keys the keyboard offers for each position of the plate.
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {

    public static final String KEY_DELETE = "删除";
    public static final String KEY_OK = "确定";
    public static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /**
     * 车牌不用 I 和 O
     */
    public static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    public static final String DIGITS = "0123456789";
    public static final String SPECIAL_SUFFIXES = "学警港澳";
    public static final int KEYS_PER_ROW = 10;

    public boolean mHideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        mHideOKKey = hideOKKey;
    }

    /**
     * 车牌第 index 位（共 length 位）可按的键，每行最多 10 个；最后一行是删除和确定。
     * 第 1 位省份简称，第 2 位字母，其余数字和字母，普通车牌末位还可以是学、警、港、澳
     */
    public KeyboardEntry keysFor(int index, int length) {
        // Each position gets one fixed key set here, unlike the library's engine, which also picks
        // layouts for special plates such as military, embassy and civil-aviation ones.
        String chars;
        if (index == 0) {
            chars = PROVINCES;
        } else if (index == 1) {
            chars = LETTERS;
        } else if (index == length - 1 && length == 7) {
            chars = DIGITS + LETTERS + SPECIAL_SUFFIXES;
        } else {
            chars = DIGITS + LETTERS;
        }
        List<String[]> rows = new ArrayList<>();
        for (int start = 0; start < chars.length(); start += KEYS_PER_ROW) {
            int end = Math.min(chars.length(), start + KEYS_PER_ROW);
            String[] row = new String[end - start];
            for (int i = start; i < end; i++) {
                row[i - start] = String.valueOf(chars.charAt(i));
            }
            rows.add(row);
        }
        rows.add(mHideOKKey ? new String[]{KEY_DELETE} : new String[]{KEY_DELETE, KEY_OK});
        return new KeyboardEntry(rows);
    }
}
