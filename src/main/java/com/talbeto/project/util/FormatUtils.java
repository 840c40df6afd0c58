package com.talbeto.project.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 格式化数字
 */

public class FormatUtils {
    public static boolean isNumeric(String str) {
        if (str == null || TextUtils.isEmpty(str)) {
            return false;
        }
        // Allows an optional minus sign and an optional fraction with at least one digit; "1.",
        // ".5", "+1" and exponents do not match.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        return pattern.matcher(str).matches();
    }
    //四舍六入的规则
    public static String FourUpSixInto(String val) {
        // Null or empty input gives "0.0" with one decimal, unlike the two decimals returned
        // otherwise.
        if(val == null || val.equals("")) {
            return "0.0";
        }
        BigDecimal bigDecimal = new BigDecimal(val);
        // Half-even rounding, e.g. 2.345 becomes 2.34 and 2.355 becomes 2.36; non-numeric input
        // throws NumberFormatException.
        BigDecimal b = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        String returnVal = b.toString();
        return returnVal;
    }

    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.###仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    public static String doubleToString1(double num) {
        //使用0.00不足位补0，#.###仅保留有效位
        return new DecimalFormat("0.000").format(num);
    }
}
