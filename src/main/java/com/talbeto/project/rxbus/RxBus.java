/*
 * Carries integer-coded events from any sender to Activity-scoped listeners through one shared
 * subject. send wraps a code and a payload in Events and pushes them into bus on the caller's
 * thread. SubscriberBuilder, reached through with(activity), collects a code, callbacks and an end
 * event, and create() subscribes a filter on that code to the singleton's bus. create() also
 * registers Application lifecycle callbacks that unsubscribe once the bound Activity reaches the
 * end event or is destroyed. The filter and callbacks read the builder's fields on each event, so
 * changing the builder after create() changes the live subscription.
 */
package com.talbeto.project.rxbus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：send(code, content) 发出事件，订阅者只收到指定 code 的事件；
 * 订阅随页面生命周期(setEndEvent 指定的事件)自动取消
 */
public class RxBus {
    public static RxBus instance;
    /**
     * PublishSubject replays nothing, so events sent before a subscription exists are lost; the
     * SerializedSubject wrapper lets send be called from several threads without overlapping
     * onNext calls.
     */
    public final Subject<Events<?>, Events<?>> bus = new SerializedSubject<>(PublishSubject.<Events<?>>create());

    /**
     * Synchronized so that two threads racing on the first call still end up sharing one bus.
     */
    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public static SubscriberBuilder with(Activity activity) {
        return new SubscriberBuilder(activity);
    }

    /**
     * Subscribers run synchronously inside this call on the sender's thread. Example: send(3,
     * user) reaches only subscriptions whose builder event is 3.
     */
    public void send(int code, Object content) {
        bus.onNext(new Events<>(code, content));
    }

    public Observable<Events<?>> toObservable() {
        return bus;
    }

    /**
     * 总线上传递的事件
     */
    public static class Events<T> {
        public int code;
        public T content;

        public Events(int code, T content) {
            this.code = code;
            this.content = content;
        }

        public int getCode() {
            return code;
        }

        public T getContent() {
            return content;
        }
    }

    /**
     * 订阅构造器：with(activity).setEvent(code).setEndEvent(event).onNext(...).onError(...).create()
     */
    public static class SubscriberBuilder {
        public Activity mActivity;
        /**
         * Left at 0 when setEvent is never called, which subscribes to code 0.
         */
        public int event;
        public ActivityEvent mEndEvent = ActivityEvent.DESTROY;
        public Action1<Events<?>> onNext;
        public Action1<Throwable> onError;

        public SubscriberBuilder(Activity activity) {
            mActivity = activity;
        }

        public SubscriberBuilder setEvent(int event) {
            this.event = event;
            return this;
        }

        public SubscriberBuilder setEndEvent(ActivityEvent endEvent) {
            this.mEndEvent = endEvent;
            return this;
        }

        public SubscriberBuilder onNext(Action1<Events<?>> action) {
            this.onNext = action;
            return this;
        }

        public SubscriberBuilder onError(Action1<Throwable> action) {
            this.onError = action;
            return this;
        }

        public Subscription create() {
            final Subscription subscription = RxBus.getInstance().toObservable()
                    .filter(events -> events.getCode() == event)
                    .subscribe(events -> {
                        // onNext and onError may be left null; matching events or errors then pass
                        // without effect.
                        if (onNext != null) {
                            onNext.call(events);
                        }
                    }, throwable -> {
                        if (onError != null) {
                            onError.call(throwable);
                        }
                    });
            // Registered after subscribing. The caller can still cancel the returned Subscription
            // earlier, but the lifecycle callback stays registered until the end event or destroy.
            unsubscribeOn(subscription);
            return subscription;
        }

        /**
         * 页面到达 mEndEvent 时取消订阅
         */
        private void unsubscribeOn(final Subscription subscription) {
            final Application application = mActivity.getApplication();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private void reached(Activity activity, ActivityEvent lifecycleEvent) {
                    // Matches by identity, so lifecycle events of other Activities are ignored.
                    // DESTROY ends the subscription even when mEndEvent is never reached, e.g.
                    // mEndEvent RESUME on an Activity finished before it resumed.
                    if (activity == mActivity && (lifecycleEvent == mEndEvent || lifecycleEvent == ActivityEvent.DESTROY)) {
                        subscription.unsubscribe();
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    reached(activity, ActivityEvent.CREATE);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    reached(activity, ActivityEvent.START);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    reached(activity, ActivityEvent.RESUME);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    reached(activity, ActivityEvent.PAUSE);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    reached(activity, ActivityEvent.STOP);
                }

                // No ActivityEvent corresponds to saving state, so nothing is checked here.
                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    reached(activity, ActivityEvent.DESTROY);
                }
            });
        }
    }
}
