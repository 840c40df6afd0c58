/*
 * Runs every printer connect and write on one background looper, so they happen one at a time and
 * in the order they were posted. Callers queue a command with handleCmd or connectBt. handleWork
 * then sends it to the connect helper for classic Bluetooth, BLE, USB or TCP, or to write. Each
 * outcome goes to targetHandler with arg1 set to 1 on success and 0 otherwise. The connection
 * fields are shared with other threads and guarded by this object's monitor. The thread must be
 * started before the first command, because getLooper is needed to build the work handler.
 */
package com.talbeto.project.myprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.talbeto.project.util.LogUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.UUID;

import usb.serial.BlePrinterConnection;
import usb.serial.UsbSerialPort;

/**
 * 打印工作线程。连接和写数据都在本线程排队执行，结果以消息发给 WorkService 的 Handler，
 * 再由它转给各页面注册的 Handler。蓝牙打印机走 RFCOMM（SPP），BLE 与 USB 打印机用
 * usb.serial 下的 BlePrinterConnection / UsbSerialPort，网络打印机用 TCP。
 * disconnectXxx 在调用者线程直接关闭连接，正在进行的连接也会因此中断。
 */
public class WorkThread extends HandlerThread {

    public static final String TAG = WorkThread.class.getName();

    /** 串口服务（SPP）的标准 UUID */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Milliseconds given to Socket.connect for network printers, so a TCP attempt gives up after
     * five seconds.
     */
    public static final int NET_CONNECT_TIMEOUT = 5000;

    /**
     * Receives every result message; when it is null, sendResult drops results silently.
     */
    public final Handler targetHandler;
    /**
     * Application context, so the thread holds no Activity; it is used only to reach the USB
     * system service.
     */
    public final Context mContext;
    /**
     * Built lazily by getWorkHandler on this thread's looper and read under the monitor.
     */
    public Handler workHandler;

    /**
     * Set before the blocking connect so disconnectBt can close it mid-connect; btOut is filled
     * only after connect returns, so a non-null btOut is what counts as connected.
     */
    public BluetoothSocket btSocket;
    public OutputStream btOut;
    /**
     * The BLE and USB objects report their own state; write tries them only when no Bluetooth or
     * TCP stream is set.
     */
    public BlePrinterConnection ble;
    public UsbSerialPort usb;
    /**
     * Same pattern as btSocket: the socket is published early, and netOut only after a completed
     * connect.
     */
    public Socket netSocket;
    public OutputStream netOut;

    public WorkThread(Context context, Handler handler) {
        super(TAG);
        mContext = context.getApplicationContext();
        targetHandler = handler;
    }

    /**
     * getLooper 会等到线程启动完成，所以线程 start 之后任何线程都可以投递命令。
     */
    private synchronized Handler getWorkHandler() {
        // Synchronized lazy creation makes concurrent first callers share one handler; getLooper
        // blocks until the started thread has prepared its looper.
        if (workHandler == null) {
            workHandler = new Handler(getLooper(), this::handleWork);
        }
        return workHandler;
    }

    /**
     * Returns at once; the outcome arrives later as MSG_WORKTHREAD_SEND_CONNECTBTRESULT on
     * targetHandler.
     */
    public void connectBt(String address) {
        Bundle data = new Bundle();
        data.putString(Global.STRPARA1, address);
        handleCmd(Global.CMD_CONNECT_BT, data);
    }

    /**
     * 把命令放进工作线程的队列，data 的键见 Global。
     */
    public void handleCmd(int cmd, Bundle data) {
        // Messages run in queue order on the work thread, so a write queued after a connect runs
        // only once that connect has finished.
        Message msg = getWorkHandler().obtainMessage(cmd);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * Bluetooth and TCP count as connected by their stream being set; BLE and USB are asked
     * directly. Any one live transport gives true.
     */
    public synchronized boolean isConnected() {
        return btOut != null
                || (ble != null && ble.isConnected())
                || (usb != null && usb.isOpen())
                || netOut != null;
    }

    /**
     * Callable from any thread. Closing the socket makes a blocking connect on the work thread
     * throw, and clearing the fields tells that connect its result is stale. With nothing
     * connected it only clears the fields.
     */
    public synchronized void disconnectBt() {
        if (btSocket != null) {
            try {
                btSocket.close();
            } catch (IOException e) {
                // A close failure is only logged; the fields are still cleared below.
                LogUtils.e(TAG, "disconnectBt: " + e.getMessage());
            }
        }
        btSocket = null;
        btOut = null;
    }

    public synchronized void disconnectBle() {
        if (ble != null) {
            ble.close();
            // The connection is marked down right after close, so isConnected on a reference still
            // held elsewhere returns false.
            ble.connected = false;
        }
        ble = null;
    }

    public synchronized void disconnectUsb() {
        if (usb != null) {
            usb.close();
        }
        usb = null;
    }

    public synchronized void disconnectNet() {
        if (netSocket != null) {
            try {
                netSocket.close();
            } catch (IOException e) {
                LogUtils.e(TAG, "disconnectNet: " + e.getMessage());
            }
        }
        netSocket = null;
        netOut = null;
    }

    /**
     * peekData returns null for a message sent without a Bundle, so every branch substitutes null
     * or 0. Returning false for unknown codes leaves them to Handler's normal handling.
     */
    private boolean handleWork(Message msg) {
        Bundle data = msg.peekData();
        switch (msg.what) {
            case Global.CMD_CONNECT_BT:
                connectBtNow(data == null ? null : data.getString(Global.STRPARA1));
                break;
            case Global.CMD_CONNECT_BLE:
                connectBleNow(data == null ? null : data.getString(Global.STRPARA1));
                break;
            case Global.CMD_CONNECT_USB:
                connectUsbNow(data == null ? null : (UsbDevice) data.getParcelable(Global.PARCEL_PARA1));
                break;
            case Global.CMD_CONNECT_NET:
                connectNetNow(data == null ? null : data.getString(Global.STRPARA1),
                        data == null ? 0 : data.getInt(Global.INTPARA1));
                break;
            case Global.CMD_POS_WRITE: {
                byte[] buffer = data == null ? null : data.getByteArray(Global.BYTESPARA1);
                int result = 0;
                if (buffer != null) {
                    // Offset defaults to 0 and length to the rest of the buffer. For example, a
                    // 100-byte buffer with offset 10 and no INTPARA2 writes 90 bytes.
                    int offset = data.getInt(Global.INTPARA1, 0);
                    int length = data.getInt(Global.INTPARA2, buffer.length - offset);
                    // Reports 1 only when the transport returns exactly length; the -1 failure
                    // value, or a short BLE/USB count, gives 0.
                    result = write(buffer, offset, length) == length ? 1 : 0;
                }
                // Sent even when no buffer was supplied, so a caller always gets a
                // CMD_POS_WRITERESULT.
                sendResult(Global.CMD_POS_WRITERESULT, result, null);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    private void connectBtNow(String address) {
        boolean success = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter, Bluetooth switched off, or a malformed address leaves the current
        // link untouched, and failure is still reported below.
        if (adapter != null && adapter.isEnabled() && address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            // Only the previous classic link is closed here; other transports stay as they are.
            disconnectBt();
            BluetoothSocket socket = null;
            try {
                // 搜索设备会拖慢连接
                adapter.cancelDiscovery();
                BluetoothDevice device = adapter.getRemoteDevice(address);
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // Published before the blocking connect so disconnectBt from another thread can
                // close this socket and abort the attempt.
                synchronized (this) {
                    btSocket = socket;
                }
                socket.connect();
                OutputStream out = socket.getOutputStream();
                synchronized (this) {
                    // disconnectBt 在连接期间被调用时 btSocket 已被清空
                    if (btSocket == socket) {
                        btOut = out;
                        success = true;
                    }
                }
            } catch (IOException | SecurityException e) {
                // SecurityException covers a missing Bluetooth permission. Teardown runs only if
                // this attempt still owns btSocket; otherwise a disconnectBt call has already
                // closed it.
                LogUtils.e(TAG, "connectBt: " + e.getMessage());
                synchronized (this) {
                    if (btSocket == socket) {
                        disconnectBt();
                    }
                }
            }
        }
        // obj carries the requested address, which can be null when the command had no data.
        sendResult(Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT, success ? 1 : 0, address);
    }

    private void connectBleNow(String address) {
        boolean success = false;
        // Only the address format is checked here; no adapter check is made before the BLE
        // attempt.
        if (address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            disconnectBle();
            BlePrinterConnection connection = new BlePrinterConnection();
            synchronized (this) {
                ble = connection;
            }
            boolean connected = connection.connect(address);
            // Three outcomes. Connected and still current means success. Failed but still current
            // is cleared through disconnectBle. If the field was cleared in the meantime, only
            // this local object is closed.
            synchronized (this) {
                // disconnectBle 在连接期间被调用时 ble 已被清空
                if (connected && ble == connection) {
                    success = true;
                } else if (ble == connection) {
                    disconnectBle();
                } else {
                    connection.close();
                }
            }
        }
        sendResult(Global.MSG_WORKTHREAD_SEND_CONNECTBLERESULT, success ? 1 : 0, address);
    }

    /**
     * Unlike the Bluetooth and TCP paths, the port is stored only after open succeeds, so
     * disconnectUsb cannot interrupt an open in progress.
     */
    private void connectUsbNow(UsbDevice device) {
        boolean success = false;
        UsbManager manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (device != null && manager != null) {
            disconnectUsb();
            UsbSerialPort port = new UsbSerialPort();
            if (port.open(manager, device)) {
                synchronized (this) {
                    usb = port;
                }
                success = true;
            } else {
                port.close();
            }
        }
        // obj is the UsbDevice itself, or null when none was passed.
        sendResult(Global.MSG_WORKTHREAD_SEND_CONNECTUSBRESULT, success ? 1 : 0, device);
    }

    private void connectNetNow(String host, int port) {
        boolean success = false;
        // The port must be positive; a command without INTPARA1 fails here.
        if (host != null && port > 0) {
            disconnectNet();
            Socket socket = new Socket();
            synchronized (this) {
                netSocket = socket;
            }
            try {
                // The InetSocketAddress constructor resolves the host name before connect, so that
                // lookup is not covered by the five-second timeout.
                socket.connect(new InetSocketAddress(host, port), NET_CONNECT_TIMEOUT);
                OutputStream out = socket.getOutputStream();
                synchronized (this) {
                    if (netSocket == socket) {
                        netOut = out;
                        success = true;
                    }
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "connectNet: " + e.getMessage());
                synchronized (this) {
                    if (netSocket == socket) {
                        disconnectNet();
                    }
                }
            }
        }
        sendResult(Global.MSG_WORKTHREAD_SEND_CONNECTNETRESULT, success ? 1 : 0, host);
    }

    /**
     * 写到当前连着的那个打印机，返回写出的字节数，失败返回 -1。
     * 流式连接写失败时视为已断开。
     */
    private int write(byte[] buffer, int offset, int length) {
        OutputStream out;
        BlePrinterConnection bleConnection;
        UsbSerialPort usbPort;
        // Snapshot the fields under the lock, then write outside it, so a slow write does not hold
        // the monitor that disconnect calls need.
        synchronized (this) {
            // The classic Bluetooth stream wins over TCP when both are set.
            out = btOut != null ? btOut : netOut;
            bleConnection = ble;
            usbPort = usb;
        }
        if (out != null) {
            try {
                out.write(buffer, offset, length);
                // OutputStream.write either sends everything or throws, so success reports the
                // full length after the flush.
                out.flush();
                return length;
            } catch (IOException e) {
                LogUtils.e(TAG, "write: " + e.getMessage());
                synchronized (this) {
                    // An identity check picks the transport that failed; if a disconnect already
                    // cleared the field, neither matches and nothing more is closed.
                    if (out == btOut) {
                        disconnectBt();
                    } else if (out == netOut) {
                        disconnectNet();
                    }
                }
                return -1;
            }
        }
        // BLE and USB return their own byte count, which handleWork compares with length.
        if (bleConnection != null && bleConnection.isConnected()) {
            return bleConnection.write(buffer, offset, length);
        }
        if (usbPort != null && usbPort.isOpen()) {
            return usbPort.write(buffer, offset, length);
        }
        // No open transport, so nothing is sent.
        return -1;
    }

    /**
     * arg2 is always 0; only arg1 and obj carry the result.
     */
    private void sendResult(int what, int result, Object obj) {
        if (targetHandler != null) {
            targetHandler.obtainMessage(what, result, 0, obj).sendToTarget();
        }
    }
}
