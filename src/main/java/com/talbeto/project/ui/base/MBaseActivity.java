/*
 * Base activity that gives subclasses a shared waiting dialog, navigation helpers, logout,
 * keyboard hiding and permission helpers. The one ProgressDialog is created on first show and
 * reused. hideWaitingDialog is called from LoginOut and onDestroy so the dialog does not outlive
 * the activity. LoginOut and jumpToActivityAndClearTask start their target as a new task that
 * clears the back stack, then finish this activity.
 */
package com.talbeto.project.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talbeto.project.model.cache.UserCache;

/**
 * 所有页面的基类：等待框、页面跳转、退出登录、权限检查
 */
public class MBaseActivity extends AppCompatActivity {

    /**
     * 登录页，按类名启动，基类不依赖具体页面
     */
    public static final String LOGIN_ACTIVITY = "com.talbeto.project.ui.activity.LoginActivity";

    private ProgressDialog mWaitingDialog;

    public void showWaitingDialog() {
        showWaitingDialog("请稍候...");
    }

    public void showWaitingDialog(String tip) {
        // Skipped while finishing, since the dialog would belong to a window that is going away.
        if (isFinishing()) {
            return;
        }
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(this);
            // Only the first call sets up the dialog; later calls reuse it and just change its
            // message.
            mWaitingDialog.setCanceledOnTouchOutside(false);
        }
        mWaitingDialog.setMessage(tip);
        mWaitingDialog.show();
    }

    public void hideWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    public void jumpToActivity(Intent intent) {
        startActivity(intent);
    }

    public void jumpToActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void jumpToActivityAndClearTask(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 登录失效(401)：清除登录信息，回到登录页
     */
    public void LoginOut() {
        hideWaitingDialog();
        UserCache.clear();
        Intent intent = new Intent();
        // The login screen is named by a class string, so a wrong name only fails when
        // startActivity runs, with ActivityNotFoundException.
        intent.setClassName(this, LOGIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void hidekeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 是否缺少其中某个权限
     */
    public boolean lacksPermissions(Context context, String... permissions) {
        // Returns true at the first denied permission; with no permissions passed it returns
        // false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限被拒绝且不再询问时，引导到应用设置页
     */
    public void showToAppSettingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("需要权限")
                .setMessage("请在设置中打开所需权限")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Opens this app's page in the system settings through a package URI built
                    // from the activity's package name.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity.
        hideWaitingDialog();
        super.onDestroy();
    }
}
