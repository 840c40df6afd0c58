/*
 * Normalizes a decimal entry in afterTextChanged by cutting extra fraction digits, adding a
 * leading zero and stripping surplus leading zeros, then writes the result back and moves the
 * cursor to the end.
 */
package com.talbeto.project.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 小数输入：最多两位小数，以小数点开头时补 0，整数部分去掉多余的前导 0。
 */
public class DecimalsTextWatcher implements TextWatcher {

    public static final int DECIMAL_DIGITS = 2;

    public ClearEditText mEditText;

    public DecimalsTextWatcher(ClearEditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        int point = fixed.indexOf('.');
        if (point >= 0 && fixed.length() - point - 1 > DECIMAL_DIGITS) {
            fixed = fixed.substring(0, point + DECIMAL_DIGITS + 1);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // Stops before a zero followed by '.', or when one character is left: "007.456" becomes
        // "007.45" then "7.45", "00" becomes "0", and "0.5" is kept.
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // replace 会再次触发本监听，此时文字已合规，不再修改
            s.replace(0, s.length(), fixed);
            mEditText.setSelection(s.length());
        }
    }
}
