/*
 * Launch screen that decides whether the user goes to login or to the main screen. It first checks
 * for a relaunch from the launcher icon while this task already has activities, and in that case
 * it closes at once. Otherwise it compares the stored service agreement version with AppConst. If
 * the stored version is older, it shows the agreement dialog. If not, it starts a 3.5 second delay
 * on mHandler. Agreeing saves the version and starts the same delay, while declining closes the
 * screen. When the delay ends, gotoNext routes by the cached token and phone. onDestroy clears the
 * pending delay so that navigation cannot fire after the screen is gone.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.ServiceAgreementDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity2;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.presenter.SplashPresenter;
import com.talbeto.project.ui.view.SplashView;
import com.talbeto.project.util.AppVersionUtil;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import com.jaeger.library.StatusBarUtil;

import java.util.Timer;

import rx.Subscription;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity2<SplashView, SplashPresenter> implements SplashView {
    public static final String TAG = SplashActivity.class.getName();
    /**
     * 总时间
     */
    public int time = 0;
    public Subscription mSubscription;
    public Timer mTimer;
    /**
     * The handler is created with the activity on the main thread, so the delayed runnable also
     * runs on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @BindView(R.id.tv_app_version)
    public TextView mTvAppVersion;

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        super.initView();
        //修复点击icon重新创建一个启动页
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        int versionCode = UserCache.getServiceAgreementVersion();
        // A stored version below the required one shows the dialog. For example, a stored 1
        // against a required 2 asks the user again, and an equal or higher stored version goes
        // straight to the countdown.
        if (versionCode < AppConst.VERSION_SERVICE_AGREEMENT) {
            showServiceAgreementDialog();
        } else {
            CountDown();
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(SplashActivity.this, UIUtils.getColor(R.color.color_1d1d26));
        mTvAppVersion.setText("v " + AppVersionUtil.getVersionName());
    }

    /**
     * 显示服务协议对话框
     */
    private void showServiceAgreementDialog() {
        ServiceAgreementDialog dialog = new ServiceAgreementDialog(this);
        dialog.setOnclickListener(new ServiceAgreementDialog.OnclickListener() {
            @Override
            public void onYesClick() {
                // The accepted version is saved before the countdown starts, so later launches
                // skip the dialog.
                UserCache.setServiceAgreementVersion(AppConst.VERSION_SERVICE_AGREEMENT);
                CountDown();
            }

            @Override
            public void onNoClick() {
                // Declining closes the screen without starting the countdown, so no further
                // navigation happens.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    /**
     * 跳转到下一个页面
     */
    private void gotoNext() {
        LogUtils.d(TAG, "gotoNext: ");
        //拿本地token
        String token = UserCache.getToken();
        //拿手机号
        String phone = UserCache.getPhone();
        //如果token或手机号有一个为空，则去登录页
        if (token.equals("") || phone.equals("")) {
            Intent intent = new Intent(this, LoginActivity.class);
            jumpToActivity(intent);
            finish();
        } else {
            LogUtils.d(TAG, "gotoNext: MainActivity");
            // Registers the cached user id, as a string, as the push alias with sequence 0 before
            // the main screen opens.
            JPushInterface.setAlias(UIUtils.getContext(), 0, String.valueOf(UserCache.getId()));
            Intent intent = new Intent(this, MainActivity.class);
            // Marks the main screen to start as a new task, and the splash screen finishes right
            // after.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

    }

    /**
     * 倒计时
     */
    private void CountDown() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                gotoNext();
            }
        }, 3500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed gotoNext.
        mHandler.removeCallbacksAndMessages(null);
        unsubscribe();
    }

    /**
     * Each reference is nulled after release, so a second call does nothing.
     */
    public void unsubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
