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

    /**
     * A count without a fraction shows as a whole number, e.g. 2.0 as "2"; 1.5 stays "1.5".
     */
    public static String countToString(double count) {
        return count == (long) count ? String.valueOf((long) count) : String.valueOf(count);
    }

    /**
     * A ratio shown as a percent without float noise or trailing zeros, e.g. 0.15 as "15%".
     */
    public static String ratioToPercent(double ratio) {
        return new BigDecimal(String.valueOf(ratio)).movePointRight(2).stripTrailingZeros().toPlainString() + "%";
    }
}
