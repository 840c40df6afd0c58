// Stand-in for the JPush client: a push service can't be had here; the calls are accepted and do nothing.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushLocalNotification;

public final class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
    }
}
