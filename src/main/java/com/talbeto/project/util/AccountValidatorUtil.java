/*
 * Tells whether a string is a mobile number as REGEX_MOBILE defines it.
 */
package com.talbeto.project.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 账号校验
 */
public class AccountValidatorUtil {
    /**
     * 手机号：1开头，第二位3-9，共11位数字
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Trims first, so " 13812345678 " passes; null or empty input was already rejected above.
        return Pattern.matches(REGEX_MOBILE, mobile.trim());
    }
}
