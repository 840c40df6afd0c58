/*
 * Application subclass that runs app-wide setup. attachBaseContext installs MultiDex first.
 * onCreate then, in order, sets the printer toast strings in Global, configures and initializes
 * Bugly's upgrade module, registers the WeChat app ID, starts WorkService when Bluetooth is on,
 * and creates the SoundUtil instance.
 */
package com.talbeto.project.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talbeto.project.R;
import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.myprinter.Global;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.util.SoundUtil;

/**
 * description：用于全局配置和初始化
 */
public class MApp extends BaseApp {

    public static final String TEST_APP_ID = "YOUR_BUGLY_TEST_APP_ID";
    public static final String RELEASE_APP_ID = "YOUR_BUGLY_APP_ID";
    /**
     * Bugly.init receives APP_ID, which is fixed at compile time to RELEASE_APP_ID.
     */
    public static final String APP_ID = RELEASE_APP_ID;//记得切换APPID

    /**
     * The same appID is passed to both createWXAPI and registerApp.
     */
    public String appID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before startPrintService, so the Global toast texts are set by the time the
        // service is started.
        InitGlobalString();  // 初始化提示文字
        initBugly();
        regToWeiXin();
        startPrintService();
        SoundUtil.getInstance(this);
    }

    /**
     * 注册微信 APP ID
     */
    public void regToWeiXin() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, appID, true);
        // 将应用的appId注册到微信
        api.registerApp(appID);
    }

    /**
     * Bugly初始化
     */
    private void initBugly() {
        // true设置app启动时自动初始化升级模块; false不会自动初始化;开发者如果担心sdk初始化影响app启动速度，可以设置为false，在后面某个时刻手动调用Beta.init(getApplicationContext(),false);
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;    // true表示初始化时自动检查升级; false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
        // 1 * 1000 = 1000 ms, the delay after launch before Beta initializes.
        Beta.initDelay = 1 * 1000;// 设置启动延时为1s，APP启动1s后初始化SDK，避免影响APP启动速度;
        // 设置通知栏大图标，largeIconId为项目中的图片资源;
        Beta.largeIconId = R.drawable.ic_launcher;
        // 设置状态栏小图标，smallIconId为项目中的图片资源id;
        Beta.smallIconId = R.drawable.ic_launcher;
        // 设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;
        // 当后台配置的banner拉取失败时显示此banner，默认不设置则展示“loading“;
        Beta.defaultBannerId = R.drawable.ic_launcher;
        Beta.showInterruptedStrategy = true;
        // Adds MainActivity to the activities on which Beta may show its upgrade prompt.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.canShowApkInfo = false;
        /***** 统一初始化Bugly产品,包含Beta *****/
        Bugly.init(this, APP_ID, false);
    }

    /**
     * 启动打印服务
     */
    private void startPrintService() {
        BluetoothAdapter BLAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no Bluetooth adapter, or with Bluetooth off, the method returns without starting
        // the service, and nothing here retries later.
        if (BLAdapter == null) {
            return;
        }
        if (!BLAdapter.isEnabled()) {
            return;
        }

        final Intent startserviceintent = new Intent(this, WorkService.class);
        // From Android 8.0 (O), startForegroundService is used, which requires the started service
        // to call startForeground shortly afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startserviceintent);
        } else {
            startService(startserviceintent);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before onCreate, so classes in secondary dex files can
        // be loaded before the startup code runs.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 初始化应用程序消息用字符串（Toast）
     */
    public void InitGlobalString() {
        Global.toast_success = "成功";
        Global.toast_fail = "失败";
        Global.toast_notconnect = "请先连接打印机";
        Global.toast_usbpermit = "请允许程序使用USB设备，并再次点击此按钮";
    }
}
