/*
 * Runs the app end to end under Robolectric with real waits, printing each screen's visible texts
 * and saving a numbered PNG of it. The test starts a local BackendServer and points ApiRetrofit at
 * it through a system property. It then launches SplashActivity, accepts the agreement dialog and
 * signs in. Finally it captures the main screen and each dialog still showing. Each step builds
 * the activity from the Intent the current one last started, and runFor advances background
 * threads and the main looper together.
 */
package com.talbeto.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The start command (README): the app under Robolectric as Android would run it. The backend
 * stand-in runs on 127.0.0.1, MApp comes from the manifest, the launcher SplashActivity starts and
 * the main looper runs forward as time passes. Each screen reached has its texts printed and a
 * screenshot saved under target/screens. On a fresh install: the agreement dialog, accepted; the
 * login screen, signed in with the stand-in's account; the main screen, behind the licence gate.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private final File screens = new File("target/screens");
    /**
     * File counter, pre-incremented, so the first file is named 01-….
     */
    private int shot;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApiRetrofit.SERVER_SETTING, server.url());
        screens.mkdirs();

        // Same action and category a home-screen launch carries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Gives the splash 500ms of clock before the latest dialog is taken to be the agreement.
        runFor(500);
        show(screen);
        Dialog agreement = ShadowDialog.getLatestDialog();
        show(agreement);
        agreement.findViewById(R.id.mBtYes).performClick();
        // Four seconds of clock for the splash to start its next screen after the accept; next
        // fails with an AssertionError if none was started.
        runFor(4000);

        screen = next(screen);
        show(screen);
        ((EditText) screen.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.etPwd)).setText("123456");
        screen.findViewById(R.id.btnLogin).performClick();
        runFor(3000);

        screen = next(screen);
        runFor(3000);
        show(screen);
        // getShownDialogs also lists dialogs already dismissed, so only those still showing are
        // captured.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                show(dialog);
            }
        }
        server.stop();
    }

    /** Starts the activity that the given one started last. */
    private Activity next(Activity from) {
        // Reads from the shadow of this activity only, so an Intent started by another activity is
        // not seen here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the screen is fully up
            // when returned.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets time pass: background work runs on its threads, the main looper follows the clock. */
    private static void runFor(long millis) throws InterruptedException {
        // Alternates 50ms of real sleep with 50ms of looper time, so 3000ms is 60 rounds. The
        // sleep lets work on other threads finish, and the looper time runs messages whose delay
        // has come due.
        for (long passed = 0; passed < millis; passed += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void show(Activity activity) throws Exception {
        save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(Dialog dialog) throws Exception {
        save(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
    }

    private void save(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // A window not laid out yet has zero size; it is laid out 1080px wide exactly and at most
        // 1920px high.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Math.max keeps both sizes at least 1, since createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Gives names such as 03-LoginActivity.png, in the order screens were reached.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped with its whole subtree, so hidden texts are not
        // listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Newlines become spaces so each screen's texts print on one line.
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
