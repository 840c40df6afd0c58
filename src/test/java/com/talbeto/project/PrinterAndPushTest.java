/*
 * Tests the receipt printer service and the push receiver under Robolectric without the shared
 * screen base. setUp starts Backend, open builds and records each activity, and idle runs the main
 * looper for 100 ms. The service tests either watch WorkService being started and stopped, or poll
 * its worker thread until a paired printer connects. The push tests hand MyJPushMessageReceiver a
 * CustomMessage built by push and check the notification, event or floating ball that follows.
 * tearDown idles, then takes every opened activity down, newest first.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.activity.ConnectBTPairedActivity;
import com.talbeto.project.myprinter.activity.PrintActivity;
import com.talbeto.project.receiver.MyJPushMessageReceiver;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.LoginActivity;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.main.FloatingBallManager;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.main.MainTab1;
import com.talbeto.project.util.SoundUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.CustomMessage;

/**
 * The Bluetooth receipt printer (jobs.md §5 A11) and push messages (A10): the print service started
 * by the app and by the Bluetooth switch, a paired printer connected through it, and the push
 * receiver driven with JPush messages as the JPush client hands them in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterAndPushTest {

    /**
     * Controllers of every activity a test opened, kept so tearDown can destroy them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        idle();
        // Reverse order takes later screens down before the screens that started them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void thePrintServiceStartsWithTheAppWhenBluetoothIsOnAndFollowsTheBluetoothSwitch() {
        // Bluetooth is enabled before onCreate is run again, so the app sees it on at start.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // 蓝牙开着时进程启动
        app.onCreate();
        assertEquals(WorkService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Turning Bluetooth off must stop the service, and turning it on must start it again; each
        // getNext call consumes one recorded start or stop.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        idle();
        assertEquals(WorkService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        assertEquals(WorkService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tappingAPairedPrinterConnectsItThroughThePrintService() throws Exception {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("票据打印机");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        PrintActivity print = open(PrintActivity.class, null);
        print.findViewById(R.id.oiv_connect).performClick();
        idle();
        ConnectBTPairedActivity paired = open(ConnectBTPairedActivity.class, shadowOf(print).getNextStartedActivity());
        // Each paired device is listed as its name, a newline, then its address.
        assertEquals("票据打印机\n00:11:22:33:44:55", paired.mAdapter.getItem(0));

        paired.mLvPaired.performItemClick(paired.mAdapter.getView(0, null, paired.mLvPaired), 0, 0);
        // The tap only requests the service; the test builds it from that intent so it receives
        // the same extras.
        Intent start = shadowOf(paired).getNextStartedService();
        assertEquals(WorkService.class.getName(), start.getComponent().getClassName());
        ServiceController<WorkService> service = Robolectric.buildService(WorkService.class, start).create();
        try {
            // 工作线程连上后把结果经服务转给页面
            for (int i = 0; i < 100 && !paired.isFinishing(); i++) {
                // Sleeping lets the worker thread connect, and idling delivers its result to the
                // page on the main looper; the loop gives up after 100 rounds, about two seconds.
                Thread.sleep(20);
                idle();
            }
            assertTrue(WorkService.workThread.isConnected());
            assertTrue(paired.isFinishing());
            // The success toast uses a custom view, so its text is read from R.id.tv.
            assertEquals("成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv)).getText().toString());
        } finally {
            service.destroy();
        }
    }

    @Test
    public void aBidPushGivesANotificationThatOpensTheOfferScreenOfItsOrder() throws Exception {
        // Content type "1" carries the quote text and order id 42 in the message body.
        new MyJPushMessageReceiver().onMessage(app, push("1", "{\"content\":\"您的询价单有新报价\",\"oid\":42}"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(MyJPushMessageReceiver.NotificationId_3);
        assertEquals("您的询价单有新报价", shadowOf(notification).getContentText().toString());

        // Firing the notification's pending intent must start the offer screen with that oid.
        notification.contentIntent.send();
        idle();
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(MerchantOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(42, offer.getIntExtra("oid", 0));
        open(MerchantOfferActivity.class, offer);
    }

    @Test
    public void aRefreshPushReloadsTheTechniciansTasksAndPlaysTheMessageSound() throws Exception {
        logIn();
        // Role "3" is set after login and before the main screen opens.
        UserCache.setCurrentRole("3");
        open(MainActivity.class, null);
        // Waits until the sound pool exists, then marks the audio as loaded so that a play call is
        // recorded by the shadow.
        while (SoundUtil.soundPool == null) {
            Thread.sleep(10);
        }
        shadowOf(SoundUtil.soundPool).notifyResourceLoaded(R.raw.audio, true);
        Reloads reloads = new Reloads();
        // Registered only around the push and unregistered in finally, so it counts only what this
        // push causes.
        EventBus.getDefault().register(reloads);
        try {
            new MyJPushMessageReceiver().onMessage(app, push("7", "{}"));
            idle();
        } finally {
            EventBus.getDefault().unregister(reloads);
        }
        // Exactly one task-list success event is expected from the push.
        assertEquals(1, reloads.count);
        assertTrue(shadowOf(SoundUtil.soundPool).wasResourcePlayed(R.raw.audio));
    }

    @Test
    public void aTakePhotoPushShowsItsCountsOnTheHomeFloatingBall() {
        logIn();
        MainActivity main = open(MainActivity.class, null);
        FloatingBallManager ball = ((MainTab1) main.mFragmentList.get(0)).mFloatingBallManager;

        // Content type "10" carries two counts, which the floating ball shows in separate fields.
        new MyJPushMessageReceiver().onMessage(app, push("10", "{\"count\":4,\"unCounts\":7}"));
        idle();
        assertEquals(View.VISIBLE, ball.mFloatLayout.getVisibility());
        assertEquals("4", ball.mTvCount.getText().toString());
        assertEquals("7", ball.mTvUnCount.getText().toString());
    }

    /** Counts the technician's task lists arriving. */
    public static class Reloads {
        public int count;

        @Subscribe
        public void onSuccessEven(SuccessEven event) {
            if ("getConstructionListSuccess".equals(event.getStatus())) {
                count++;
            }
        }
    }

    /**
     * Builds a push the way the receiver is handed it: the body goes in message, and a JSON extra
     * whose contentType selects the branch each test expects.
     */
    private static CustomMessage push(String contentType, String message) {
        CustomMessage push = new CustomMessage();
        push.title = "消息";
        push.message = message;
        push.extra = "{\"contentType\":\"" + contentType + "\"}";
        return push;
    }

    private void logIn() {
        // Fills in phone and password on the real login screen and submits; idle runs the work the
        // login posts before the caller opens the next screen.
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPwd)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        idle();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the views are ready on
        // return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within the next 100 ms, covering posted work
        // and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
