package com.talbeto.project.myprinter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.util.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 打印服务：蓝牙打开时由 MApp / BluetoothStateBroadcastReceive 启动，持有唯一的 WorkThread，
 * 把工作线程的结果转发给各页面用 addHandler 注册的 Handler。启动时重连上次保存的打印机。
 */
public class WorkService extends Service {

    public static final String TAG = WorkService.class.getName();
    public static final String CHANNEL_ID = "print_service";
    public static final int NOTIFICATION_ID = 1001;

    /** 服务运行期间不为 null */
    public static WorkThread workThread = null;

    private static final List<Handler> targetsHandler = new CopyOnWriteArrayList<>();

    public MHandler mHandler;

    public static void addHandler(Handler handler) {
        if (handler != null && !targetsHandler.contains(handler)) {
            targetsHandler.add(handler);
        }
    }

    public static void delHandler(Handler handler) {
        if (handler != null) {
            targetsHandler.remove(handler);
        }
    }

    /**
     * 每个注册的 Handler 收到一份消息副本。
     */
    public static void notifyHandlers(Message msg) {
        for (Handler handler : targetsHandler) {
            Message copy = handler.obtainMessage(msg.what, msg.arg1, msg.arg2, msg.obj);
            copy.setData(msg.getData());
            copy.sendToTarget();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate: ");
        // 以 startForegroundService 启动时须尽快进入前台
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "打印服务", NotificationManager.IMPORTANCE_LOW));
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("打印服务")
                    .setContentText("蓝牙打印机服务运行中")
                    .build());
        }
        mHandler = new MHandler();
        workThread = new WorkThread(this, mHandler);
        workThread.start();
        String address = UserCache.getConnectAddress();
        if (address != null && !address.isEmpty()) {
            workThread.connectBt(address);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy: ");
        if (workThread != null) {
            workThread.disconnectBt();
            workThread.disconnectBle();
            workThread.disconnectNet();
            workThread.disconnectUsb();
            workThread.quitSafely();
            workThread = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * 在主线程接收工作线程的结果并转发。
     */
    public static class MHandler extends Handler {
        public MHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(TAG, "handleMessage: what: " + msg.what + ", arg1: " + msg.arg1);
            notifyHandlers(msg);
        }
    }
}
