// Stand-in for the JPush client: a custom (in-app) push message as the receiver gets it.
package cn.jpush.android.api;

public class CustomMessage {

    public String title;
    public String message;
    /**
     * 附加字段，JSON 文本
     */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
