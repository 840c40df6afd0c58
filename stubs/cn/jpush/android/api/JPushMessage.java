// Stand-in for the JPush client: the result of a tag, alias or mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {

    /**
     * 0 表示成功
     */
    public int errorCode;
    public String alias;
    public int sequence;

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public String toString() {
        return "JPushMessage{errorCode=" + errorCode + ", alias='" + alias + "', sequence=" + sequence + "}";
    }
}
