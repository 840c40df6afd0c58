// Stand-in for the JPush client: a notification as the receiver gets it when it arrives or is opened.
package cn.jpush.android.api;

public class NotificationMessage {

    public int notificationId;
    /**
     * 附加字段，JSON 文本
     */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationExtras='" + notificationExtras + "'}";
    }
}
