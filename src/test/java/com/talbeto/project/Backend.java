package com.talbeto.project;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.util.SPUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.BackendServer;

/**
 * For tests that run screens: the backend stand-in on 127.0.0.1 and the app pointed at it by the
 * server setting. RxJava's io scheduler runs in place, so a request is answered when the call that
 * sends it returns; the answer reaches the screen through the main looper, as on a device, when the
 * test lets the looper run.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() throws Exception {
        // Each test is a fresh install: the cached preferences belong to this test's application,
        // not to the first one that touched them.
        SPUtils.instance = null;
        if (server == null) {
            server = BackendServer.start(0);
        }
        use(server);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // AndroidSchedulers keeps the main-thread scheduler of its first use: made again for this
        // test's main looper.
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
        // ButterKnife takes a click only after the main looper has run the re-enable that the click
        // before posted; a test that ended right after a click would leave clicks off for the next.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return server;
    }

    /** Points the app at the given stand-in. */
    public static void use(BackendServer backend) {
        System.setProperty(ApiRetrofit.SERVER_SETTING, backend.url());
        ApiRetrofit.mInstance = null;
    }
}
