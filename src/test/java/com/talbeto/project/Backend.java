package com.talbeto.project;

import com.talbeto.project.api.ApiRetrofit;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.BackendServer;

/**
 * For tests that run screens: the backend stand-in on 127.0.0.1, the app pointed at it by the
 * server setting, and RxJava's io and main-thread schedulers run in place so that an answer has
 * reached the screen when a click returns.
 */
public final class Backend {

    private static BackendServer server;

    private Backend() {
    }

    public static BackendServer start() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty(ApiRetrofit.SERVER_SETTING, server.url());
        ApiRetrofit.mInstance = null;
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        return server;
    }
}
