/*
 * Converts dp to pixels with the app's display density, dropping any fraction: 10 dp at density
 * 1.5 gives 15.
 */
package com.talbeto.project.util;

import android.util.TypedValue;

public class ScreenUtils {

    public static int dp2px(int value){
        //获取当前屏幕密度对应的px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , value
                , UIUtils.getContext().getResources().getDisplayMetrics());
        return  px;
    }
}
