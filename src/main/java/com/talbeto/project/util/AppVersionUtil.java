/*
 * Reads the installed package's versionName through BaseApp's context.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talbeto.project.app.base.BaseApp;

/**
 * 应用版本信息
 */
public class AppVersionUtil {

    /**
     * 当前安装包的版本名(versionName)，取不到时返回空字符串
     */
    public static String getVersionName() {
        Context context = BaseApp.getContext();
        try {
            // Flag 0 asks for no extra package details; only versionName is needed.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none, hence the fallback.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("AppVersionUtil", "getVersionName: " + e.getMessage());
            return "";
        }
    }
}
