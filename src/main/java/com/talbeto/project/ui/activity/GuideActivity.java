/*
 * Entry screen that requests runtime permissions and then routes to login or to the main screen.
 * initView installs the main-thread handler for double-back exit and hides the toolbar navigation.
 * It then starts a PermissionGen request with code 100 and immediately calls queryLoanAmount,
 * which finishes this activity. Denials are handled by two paths. The PermissionGen fail callback
 * and each onResume rerun requestMorePermissions. Its MPermissionUtils callbacks either show the
 * app-settings dialog or request again with code 2, which onRequestPermissionsResult answers.
 */
package com.talbeto.project.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.util.DoubleClickUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class GuideActivity extends BaseActivity {

    public View mApplyButton;
    public static int APP_REQUEST_CODE = 99;
    @BindView(R.id.ivToolbarNavigation)
    public LinearLayout mIvToolbarNavigation;
    public static final String TAG = GuideActivity.class.getName();

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_guide1;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen; its logic stays in the activity.
        return null;
    }

    /**
     * Runs on every resume, including the return from the settings screen that the dialogs lead
     * to.
     */
    @Override
    public void onResume() {
        super.onResume();
        //这里判断如果权限还未给全，再次跳转权限申请
        requestMorePermissions();
    }

    @Override
    public void initView() {
        super.initView();
        // Gives DoubleClickUtil a main-thread handler before any back press reaches onKeyDown.
        DoubleClickUtil.getInstance().initHandler(new Handler(Looper.getMainLooper()));
        mIvToolbarNavigation.setVisibility(View.GONE);
        //通过这种方式申请权限
        PermissionGen bk = PermissionGen.with(this);
        // Code 100 ties this request to the MSuccess and MFail callbacks.
        bk.addRequestCode(100);
        bk.permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,//读写内存卡权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,//获取定位权限
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO,//获取录音权限
                Manifest.permission.READ_PHONE_STATE //读取手机状态
        );
        bk.request();

        queryLoanAmount();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * 移动端获取权限
     */
    private void requestMorePermissions() {
        // When every permission is held, nothing happens. The already-turned-down branch shows the
        // settings dialog. The don't-ask branch requests the guide-page permissions again with
        // code 2.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_GUIDE_PAGE, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                MBaseActivity activity = GuideActivity.this;
                activity.showToAppSettingDialog(activity);

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(GuideActivity.this, MPermissionUtils.PERMISSIONS_GUIDE_PAGE, 2);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. The process exits only when backExit returns true;
        // otherwise nothing else happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //调用双击退出函数
            if (DoubleClickUtil.getInstance().backExit(this)) {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取权限回调
     *
     * @param requestCode  请求编码
     * @param permissions  权限
     * @param grantResults 授予结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded first so PermissionGen can dispatch code 100 results to MSuccess or MFail.
        // Code 2 results then go to MPermissionUtils, where both denial branches show the settings
        // dialog.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        if (requestCode == 2) {
            MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_GUIDE_PAGE, new MPermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    MBaseActivity activity = GuideActivity.this;
                    activity.showToAppSettingDialog(activity);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    MBaseActivity activity = GuideActivity.this;
                    activity.showToAppSettingDialog(activity);
                }
            });
        }
    }

    /**
     * 权限申请-成功回调
     */
    @PermissionSuccess(requestCode = 100)
    public void MSuccess() {
    }

    /**
     * 权限申请-失败回调
     */
    @PermissionFail(requestCode = 100)
    private void MFail() {
        // A failed request 100 falls back to the MPermissionUtils check.
        requestMorePermissions();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void queryLoanAmount() {
        // A token equal to the empty string routes to LoginActivity through jumpToActivity, and
        // any other token starts MainActivity. Both branches finish this screen. getToken must not
        // return null, because equals is called on its result.
        if (UserCache.getToken().equals("")) {
            Intent intent1 = new Intent(GuideActivity.this, LoginActivity.class);
            jumpToActivity(intent1);
            finish();
        } else {
            Intent intent1 = new Intent(GuideActivity.this, MainActivity.class);
            startActivity(intent1);
            finish();
        }
    }

}
