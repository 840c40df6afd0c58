/*
 * Scans for nearby Bluetooth devices and connects to the one tapped. The button toggles discovery.
 * mReceiver appends each newly found device to mDevices and mAdapter in step, and updates the
 * button and progress bar when discovery starts and finishes. search checks that Bluetooth is on
 * and location permission is held, requesting it and resuming in onRequestPermissionsResult.
 * connect cancels discovery, closes every transport and queues either a BLE or a classic connect.
 * MHandler handles both result types the same way.
 */
package com.talbeto.project.myprinter.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.myprinter.Global;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索附近的蓝牙打印机并连接。经典蓝牙设备连接后保存地址；只支持 BLE 的设备走 BLE 连接，不保存。
 */
public class SearchBTActivity extends BaseActivity {

    public static final String TAG = SearchBTActivity.class.getName();
    /**
     * Request code for the location permission request.
     */
    public static final int REQUEST_LOCATION = 2;

    public Button mBtnSearch;
    public ProgressBar mPbSearch;
    public ListView mLvDevices;
    public ArrayAdapter<String> mAdapter;
    public List<BluetoothDevice> mDevices = new ArrayList<>();
    public MHandler mHandler;

    /**
     * Registered without a handler, so onReceive runs on the main thread and can touch the list
     * and views directly.
     */
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BluetoothDevice equality is by address, so a device reported several times in
                // one scan gets only one row.
                if (device != null && !mDevices.contains(device)) {
                    mDevices.add(device);
                    // A null name is shown as empty, with the address on the second line.
                    String name = device.getName() == null ? "" : device.getName();
                    mAdapter.add(name + "\n" + device.getAddress());
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // The labels follow the adapter's broadcasts, so they also reset when discovery
                // ends on its own.
                mPbSearch.setVisibility(View.VISIBLE);
                mBtnSearch.setText("停止搜索");
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                mPbSearch.setVisibility(View.GONE);
                mBtnSearch.setText("搜索");
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_search_bt;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("搜索打印机");
        mBtnSearch = findViewById(R.id.btn_search);
        mPbSearch = findViewById(R.id.pb_search);
        mLvDevices = findViewById(R.id.lv_devices);
        // Hidden until DISCOVERY_STARTED arrives.
        mPbSearch.setVisibility(View.GONE);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        mLvDevices.setAdapter(mAdapter);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);

        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnSearch.setOnClickListener(v -> {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // The same button stops a running scan; the FINISHED broadcast then resets its label.
            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            } else {
                search();
            }
        });
        mLvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(mDevices.get(position));
            }
        });
    }

    /**
     * 搜索需要定位权限（Android 6.0 起），没有时先申请，授权后再搜索。
     */
    public void search() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            ToastUtils.showToast(this, "请先打开蓝牙");
            return;
        }
        // Runtime permissions exist only from API 23, so older systems scan without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && lacksPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        // The lists are cleared only when a scan is actually attempted.
        mDevices.clear();
        mAdapter.clear();
        // startDiscovery returns false when the scan could not start.
        if (!adapter.startDiscovery()) {
            ToastUtils.showToast(this, Global.toast_fail);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // A grant retries the search; a denial offers the app settings dialog instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                search();
            } else {
                showToAppSettingDialog(this);
            }
        }
    }

    /**
     * 经典蓝牙设备保存地址后连接；打印服务没在运行时先启动它，服务启动后会连接保存的地址。
     * 只支持 BLE 的设备需要服务已在运行。
     */
    public void connect(BluetoothDevice device) {
        // Discovery is cancelled first because a running scan slows down connecting.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        // getType exists from API 18. Only LE-only devices take the BLE path; dual-mode and
        // unknown types use classic Bluetooth.
        boolean bleOnly = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && device.getType() == BluetoothDevice.DEVICE_TYPE_LE;
        if (WorkService.workThread == null) {
            // With no work thread, an LE-only device fails at once without a dialog, because the
            // saved address is used only for the classic reconnect.
            if (bleOnly) {
                ToastUtils.showToast(this, Global.toast_fail);
                return;
            }
            showWaitingDialog("正在连接打印机...");
            UserCache.setConnectAddress(device.getAddress());
            startService(new Intent(this, WorkService.class));
            return;
        }
        showWaitingDialog("正在连接打印机...");
        // Every transport is closed before the new attempt, so only the new link stays open after
        // a success.
        WorkService.workThread.disconnectBle();
        WorkService.workThread.disconnectBt();
        WorkService.workThread.disconnectNet();
        WorkService.workThread.disconnectUsb();
        if (bleOnly) {
            Bundle data = new Bundle();
            data.putString(Global.STRPARA1, device.getAddress());
            WorkService.workThread.handleCmd(Global.CMD_CONNECT_BLE, data);
        } else {
            // Only classic addresses are saved; BLE connections are not stored.
            UserCache.setConnectAddress(device.getAddress());
            WorkService.workThread.connectBt(device.getAddress());
        }
    }

    @Override
    public void onDestroy() {
        // Discovery is system-wide and would otherwise keep running after the page closes.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        // Matches the registerReceiver call in initView.
        unregisterReceiver(mReceiver);
        WorkService.delHandler(mHandler);
        mHandler = null;
        super.onDestroy();
    }

    public static class MHandler extends Handler {
        public WeakReference<SearchBTActivity> mActivity;

        public MHandler(SearchBTActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchBTActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Classic and BLE results are handled identically: close the dialog, show a toast, and
            // finish on success.
            switch (msg.what) {
                case Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT:
                case Global.MSG_WORKTHREAD_SEND_CONNECTBLERESULT:
                    activity.hideWaitingDialog();
                    ToastUtils.showToast(activity, msg.arg1 == 1 ? Global.toast_success : Global.toast_fail);
                    if (msg.arg1 == 1) {
                        activity.finish();
                    }
                    break;
            }
        }
    }
}
