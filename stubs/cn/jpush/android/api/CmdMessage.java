// Stand-in for the JPush client: the result of a push-service command.
package cn.jpush.android.api;

public class CmdMessage {
}
