/*
 * Lists the bonded Bluetooth devices and connects to the one tapped. initData either lists them at
 * once or first asks the system to enable Bluetooth; onActivityResult lists them afterwards
 * whatever the answer. connect saves the address, drops every open transport and queues a classic
 * Bluetooth connect, or starts WorkService when its thread does not exist. MHandler receives the
 * result, closes the waiting dialog, and finishes the page on success.
 */
package com.talbeto.project.myprinter.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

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
 * 已配对的蓝牙打印机列表，点一项即连接该打印机并保存地址，之后打印页面都重连这个地址。
 */
public class ConnectBTPairedActivity extends BaseActivity {

    public static final String TAG = ConnectBTPairedActivity.class.getName();
    /**
     * Request code for the enable-Bluetooth prompt.
     */
    public static final int REQUEST_ENABLE_BT = 1;

    /**
     * Filled by ButterKnife binding, unlike the list view, which uses findViewById.
     */
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    public ListView mLvPaired;
    public ArrayAdapter<String> mAdapter;
    /**
     * Kept in the same order as mAdapter's rows, so a list position indexes both.
     */
    public List<BluetoothDevice> mDevices = new ArrayList<>();
    public MHandler mHandler;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_connect_bt_paired;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("连接打印机");
        mLvPaired = findViewById(R.id.lv_paired);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        mLvPaired.setAdapter(mAdapter);
        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);
    }

    @Override
    public void initListener() {
        super.initListener();
        mLvPaired.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mDevices because rows were added in the same order.
                connect(mDevices.get(position).getAddress());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, showDevices shows the empty view.
        if (adapter == null) {
            ToastUtils.showToast(this, "本机没有蓝牙");
            showDevices();
        } else if (!adapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else {
            showDevices();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whatever the result code; if the user declined, the adapter is still off and the
        // list stays empty.
        if (requestCode == REQUEST_ENABLE_BT) {
            showDevices();
        }
    }

    /**
     * 列出已配对的设备，没有时显示空页面。
     */
    public void showDevices() {
        // Both lists are cleared so repeated calls do not duplicate rows.
        mDevices.clear();
        mAdapter.clear();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled()) {
            // The saved address is used only to label the last-used device.
            String connected = UserCache.getConnectAddress();
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                mDevices.add(device);
                // getName can return null, which is shown as an empty name.
                String name = device.getName() == null ? "" : device.getName();
                String mark = device.getAddress().equals(connected) ? "（上次连接）" : "";
                mAdapter.add(name + mark + "\n" + device.getAddress());
            }
        }
        // The empty view and the list are shown one at a time, never both.
        mLlEmpty.setVisibility(mDevices.isEmpty() ? View.VISIBLE : View.GONE);
        mLvPaired.setVisibility(mDevices.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 保存地址并连接。打印服务没在运行时先启动它，服务启动后会连接保存的地址。
     */
    public void connect(String address) {
        // Saved before connecting, so even a failed attempt replaces the stored address.
        UserCache.setConnectAddress(address);
        showWaitingDialog("正在连接打印机...");
        if (WorkService.workThread != null) {
            // All four transports are closed here because connectBt itself closes only the
            // previous classic link.
            WorkService.workThread.disconnectBle();
            WorkService.workThread.disconnectBt();
            WorkService.workThread.disconnectNet();
            WorkService.workThread.disconnectUsb();
            WorkService.workThread.connectBt(address);
        } else {
            startService(new Intent(this, WorkService.class));
        }
    }

    @Override
    public void onDestroy() {
        // Removed before destruction so results no longer reach this page.
        WorkService.delHandler(mHandler);
        mHandler = null;
        super.onDestroy();
    }

    /**
     * 连接成功后关闭页面，失败时留在列表上。
     */
    public static class MHandler extends Handler {
        public WeakReference<ConnectBTPairedActivity> mActivity;

        public MHandler(ConnectBTPairedActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ConnectBTPairedActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == Global.MSG_WORKTHREAD_SEND_CONNECTBTRESULT) {
                activity.hideWaitingDialog();
                // arg1 of 1 means the work thread set btOut for this address.
                if (msg.arg1 == 1) {
                    ToastUtils.showToast(activity, Global.toast_success);
                    activity.finish();
                } else {
                    ToastUtils.showToast(activity, Global.toast_fail);
                }
            }
        }
    }
}
