/*
 * Listens for Bluetooth adapter state broadcasts and ties WorkService to the adapter. The service
 * starts when the adapter reaches STATE_ON and stops at STATE_OFF. The turning-on and turning-off
 * states, and any other action, are only logged.
 */
package com.talbeto.project.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.util.LogUtils;

/**
 * 蓝牙切换广播接收者
 */
public class  BluetoothStateBroadcastReceive extends BroadcastReceiver {
    public static final String TAG = BluetoothStateBroadcastReceive.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d(TAG, "onReceive: action: " + action);
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                LogUtils.d(TAG, "onReceive: action: ACTION_STATE_CHANGED");
                // A missing EXTRA_STATE yields 0, which matches none of the adapter states, so
                // nothing happens.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

                Intent startserviceintent;
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_ON:

                        //打开后台service
                        startserviceintent = new Intent(context, WorkService.class);
                        // From Android O a background app must start a service with
                        // startForegroundService, and the service must then call startForeground
                        // promptly or the system raises an error.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(startserviceintent);
                        } else {
                            context.startService(startserviceintent);
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        //停止后台service
                        Intent stopserviceintent = new Intent(context, WorkService.class);
                        context.stopService(stopserviceintent);
                        break;
                }
        }

    }
}
