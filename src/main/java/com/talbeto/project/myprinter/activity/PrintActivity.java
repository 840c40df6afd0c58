/*
 * Serves as the printer settings menu. Each of four clickable items either opens the search,
 * paired-device or picture-printing screen, or drops every link held by the shared WorkService
 * thread. On each resume it tries to switch Bluetooth on, and it closes itself if enabling is
 * refused.
 */
package com.talbeto.project.myprinter.activity;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.WorkThread;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

public class PrintActivity extends BaseActivity {

    public static final String TAG = PrintActivity.class.getName();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_print;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("打印机设置");
    }

    /**
     * One handler serves all four ids, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.oiv_connect, R.id.oiv_disconnect, R.id.oiv_search, R.id.oiv_printpic})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.oiv_search:
                jumpToActivity(SearchBTActivity.class);
                break;
            case R.id.oiv_connect:
                jumpToActivity(ConnectBTPairedActivity.class);
                break;
            case R.id.oiv_disconnect:
                WorkThread workThread = WorkService.workThread;
                // When the shared thread is null, all four disconnects are skipped, yet the toast
                // below still reports the link as closed.
                if (workThread != null) {
                    workThread.disconnectBle();
                    WorkService.workThread.disconnectBt();
                    WorkService.workThread.disconnectNet();
                    WorkService.workThread.disconnectUsb();
                }
                ToastUtils.showToast(this, "已断开链接");
                break;
            case R.id.oiv_printpic:
                jumpToActivity(BWPicActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开启蓝牙，开启失败则关闭页面
        BluetoothAdapter mBluetoothAdapter = null;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, and the screen then stays
        // open.
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                // A false result from enable() means the request could not start.
                if (!mBluetoothAdapter.enable()) {
                    finish();
                    return;
                }
            }
        }
    }
}
