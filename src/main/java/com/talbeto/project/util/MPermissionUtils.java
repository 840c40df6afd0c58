/*
 * Finds which of a given set of runtime permissions are still missing and reports one of three
 * outcomes through PermissionCheckCallBack, and requests only the missing ones.
 * checkMorePermissions and onRequestMorePermissionsResult both go through dispatch, which re-reads
 * the current grant state instead of using the grant results the system delivers.
 * requestMorePermissions needs an Activity, whose onRequestPermissionsResult should then call
 * onRequestMorePermissionsResult with the same array.
 */
package com.talbeto.project.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限的检查与申请
 * 检查时：全部已授权回调 onHasPermission；有未授权且之前被拒绝过(应向用户说明)回调
 * onUserHasAlreadyTurnedDown；其余情况(第一次申请或已勾选不再询问)回调 onUserHasAlreadyTurnedDownAndDontAsk，
 * 调用方在此发起申请。申请结果同样按这三种情况回调。
 */
public class MPermissionUtils {

    /**
     * 拍照、扫码：相机和读写存储
     */
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 相册选图：读写存储
     */
    public static final String[] PERMISSIONS_TAKE_PHOTO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 启动时需要的权限：读写存储、读取手机状态
     */
    public static final String[] PERMISSIONS_START = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 引导页申请的权限：存储、定位、录音、手机状态
     */
    public static final String[] PERMISSIONS_GUIDE_PAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 发送短信
     */
    public static final String[] PERMISSIONS_SEND_SMS = {
            Manifest.permission.SEND_SMS
    };

    /**
     * dispatch calls exactly one method per check; both failure methods receive only the
     * permissions still missing, in the order they were given.
     */
    public interface PermissionCheckCallBack {
        /**
         * 已拥有全部权限
         */
        void onHasPermission();

        /**
         * 用户之前拒绝过，需要向用户说明
         */
        void onUserHasAlreadyTurnedDown(String... permission);

        /**
         * 第一次申请，或用户已拒绝并勾选不再询问
         */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static void checkMorePermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        dispatch(context, permissions, callBack);
    }

    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        // When nothing is missing, no request is made, so the Activity's result callback is not
        // invoked at all.
        String[] lacked = getLackedPermissions(activity, permissions);
        if (lacked.length > 0) {
            ActivityCompat.requestPermissions(activity, lacked, requestCode);
        }
    }

    /**
     * 在 onRequestPermissionsResult 中调用：按当前授权状态回调
     */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        dispatch(context, permissions, callBack);
    }

    private static void dispatch(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        String[] lacked = getLackedPermissions(context, permissions);
        if (lacked.length == 0) {
            callBack.onHasPermission();
            return;
        }
        // A rationale for any one missing permission is enough to choose the explanation callback.
        boolean shouldExplain = false;
        // shouldShowRequestPermissionRationale needs an Activity; with any other Context
        // shouldExplain stays false. Example: CAMERA denied once before, with storage granted,
        // gives onUserHasAlreadyTurnedDown(CAMERA).
        if (context instanceof Activity) {
            for (String permission : lacked) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    shouldExplain = true;
                    break;
                }
            }
        }
        if (shouldExplain) {
            callBack.onUserHasAlreadyTurnedDown(lacked);
        } else {
            // Both a first-time request and a permanent denial end up here, because the system
            // reports no rationale in either case.
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(lacked);
        }
    }

    private static String[] getLackedPermissions(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            // The input order is kept; an empty input gives an empty array and therefore
            // onHasPermission.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }
}
