package com.talbeto.project.myprinter;

/**
 * 打印服务的全局常量：提示文字（MApp.InitGlobalString 设置）、WorkThread 的命令号、
 * 发给已注册 Handler 的消息号，以及 handleCmd 的 Bundle 键名。
 */
public class Global {

    // 提示文字
    public static String toast_success = "成功";
    public static String toast_fail = "失败";
    public static String toast_notconnect = "请先连接打印机";
    public static String toast_usbpermit = "请允许程序使用USB设备，并再次点击此按钮";

    /**
     * 写数据：bytespara1 为数据，intpara1 为起始位置，intpara2 为长度。
     * 结果以 CMD_POS_WRITERESULT 回报，arg1 为 1 表示全部写出，0 表示失败。
     */
    public static final int CMD_POS_WRITE = 100100;
    public static final int CMD_POS_WRITERESULT = 100101;

    /** 连接蓝牙（SPP）打印机：strpara1 为蓝牙地址，WorkThread.connectBt 发出 */
    public static final int CMD_CONNECT_BT = 100105;
    /** 连接 BLE 打印机：strpara1 为蓝牙地址 */
    public static final int CMD_CONNECT_BLE = 100102;
    /** 打开 USB 打印机：parcelablepara1 为 UsbDevice */
    public static final int CMD_CONNECT_USB = 100103;
    /** 连接网络打印机：strpara1 为地址，intpara1 为端口 */
    public static final int CMD_CONNECT_NET = 100104;

    /** 连接结果，arg1 为 1 表示成功，0 表示失败，obj 为地址 */
    public static final int MSG_WORKTHREAD_SEND_CONNECTBTRESULT = 100110;
    public static final int MSG_WORKTHREAD_SEND_CONNECTBLERESULT = 100111;
    public static final int MSG_WORKTHREAD_SEND_CONNECTUSBRESULT = 100112;
    public static final int MSG_WORKTHREAD_SEND_CONNECTNETRESULT = 100113;

    public static final String BYTESPARA1 = "bytespara1";
    public static final String INTPARA1 = "intpara1";
    public static final String INTPARA2 = "intpara2";
    public static final String STRPARA1 = "strpara1";
    public static final String PARCEL_PARA1 = "parcelablepara1";
}
