// Stand-in for the JPush client: a local notification; it holds what it is given.
package cn.jpush.android.data;

public class JPushLocalNotification {

    public long builderId;
    public String content;
    public String title;
    public long notificationId;
    public long broadcastTime;
    public String extras;

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Only stored: addLocalNotification here posts at once, while JPush shows it at this time.
     */
    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
