/*
 * Restricts an amount field to digits and at most one decimal point. It rejects a leading dot, a
 * digit after a lone leading zero, a third decimal digit typed at the end, and any result above
 * Integer.MAX_VALUE. The framework calls filter for each edit. Returning the dest span unchanged
 * cancels the edit, while returning "" drops the inserted text.
 */
package com.talbeto.project.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入过滤器：只允许输入数字和一个小数点，小数点后最多两位，数值不超过int最大值
 */
public class CashierInputFilter implements InputFilter {

    /**
     * 小数点后只允许两位
     */
    public static final int POINTER_LENGTH = 2;
    /**
     * Max Value
     */
    public static final int MAX_VALUE = Integer.MAX_VALUE;

    public static final String POINTER = ".";

    public static final String ZERO = "0";

    public Pattern mPattern;

    public CashierInputFilter() {
        // Matched against the whole inserted text, so a paste must consist only of digits and
        // dots.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }


    /**
     *
     * @param source 输入框获取到的要增加的字符 比如 n
     * @param start  所增加的字符的开始位置，从0开始
     * @param end  所增加字符结束位置 ,从1开始
     * @param dest  原来输入框中的数据 比如 ""
     * @param dstart 所增加字符开始的位置
     * @param dend   所增加字符结束的位置
     * @return 返回 n 则n保留到输入框  返回“” 或null 则直接过滤  返回其它 则去其它加到输入框
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        /**
         * 小数点后两位
         */
        if (destText.contains(POINTER)) {
            // 已经存在小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) { //只能输入一个小数点
                    return "";
                }
            }

            // 验证小数点精度，保证小数点后不超过两位
            int index = destText.indexOf(POINTER);
            // Distance from the dot to the end of the edit. For example, dest "12.34" with the
            // cursor at 5 gives 5 - 2 = 3, which is more than two, so the insert is rejected.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            // 没有输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    // 第一个数字不能为小数点
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    // 首位为0时后面只能跟小数点
                    return "";
                }
            }
        }

        // 验证输入金额的大小，不能超过int最大值
        Double aa;
        try {
            // Builds the text as it would look after the edit. A paste such as "1..2" passes the
            // pattern but fails to parse, so it is dropped.
            aa = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        } catch (NumberFormatException e) {
            return "";
        }
        // For example, "214748364" plus "8" gives 2147483648 > 2147483647, so the old span is
        // returned and the edit is cancelled.
        if (aa > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
