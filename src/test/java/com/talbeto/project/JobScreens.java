package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talbeto.project.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

/**
 * What the job tests of sections G, H and I share: a backend stand-in of each test's own with a
 * login through it, and the user's moves on screens (open, click, read rows, dialogs, toasts).
 */
abstract class JobScreens {

    final List<ActivityController<?>> opened = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        server = BackendServer.start(0);
        Backend.use(server);
        LoginActivity login = open(LoginActivity.class, null);
        login.mEtPhone.setText("13800000000");
        login.mEtPwd.setText("123456");
        click(login.mBtnLogin);
        assertTrue(login.isFinishing());
        next();
    }

    @After
    public void tearDown() throws Exception {
        idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        server.stop();
        Backend.start();
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The next screen started, asserted to be of the given type. */
    Intent opens(Class<? extends Activity> type) {
        Intent intent = next();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Leaves a screen and comes back to it, as after a screen it opened has closed. */
    void resume(Activity activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The last record under a resource: the one the app wrote last (records the test stored come first). */
    JsonObject last(String resource) {
        JsonArray all = stored(resource);
        assertTrue("nothing stored under " + resource, all.size() > 0);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** The record with this id that the stand-in keeps under the resource. */
    JSONObject record(String resource, int id) {
        JSONArray records = JSON.parseArray(server.stored(resource));
        for (int i = 0; i < records.size(); i++) {
            if (records.getJSONObject(i).getIntValue("id") == id) {
                return records.getJSONObject(i);
            }
        }
        throw new AssertionError("no " + resource + " record " + id + " in " + records);
    }

    /** The records the stand-in keeps under a resource. */
    JsonArray stored(String resource) {
        return JsonParser.parseString(server.stored(resource)).getAsJsonArray();
    }

    /** Measures and lays a view out at phone width, tall enough for all the rows of a list. */
    static <V extends View> V laid(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
        return view;
    }

    /** The row's own view (inside the swipe-menu frame where the list has one). */
    static View row(RecyclerView list, int position) {
        View item = laid(list).findViewHolderForAdapterPosition(position).itemView;
        View content = item.findViewById(R.id.swipe_content);
        return content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : item;
    }

    /** The texts of the shown text views under a view, in order, joined by "|". */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row's view, with the whole screen (or dialog) it is on laid out at phone size. */
    static View onScreen(RecyclerView list, int position) {
        return shownHolder(list, position).itemView;
    }

    static RecyclerView.ViewHolder shownHolder(RecyclerView list, int position) {
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder;
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The last shown dialog of the given type that still shows. */
    static <T extends Dialog> T showing(Class<T> type) {
        idle();
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        assertNotNull("no " + type.getSimpleName() + " shows", found);
        return found;
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.tv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Touches the middle of a laid-out view with a finger, through its window, as a user does. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Clicks as a user does, then lets the main looper run what the click posted. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A photo file as the image picker hands it back, in the "selectItems" extra. */
    Intent picked() throws IOException {
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        return new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath())));
    }
}
