/*
 * Camera screen that previews through CameraManager, lets the user switch the flash mode and take
 * a shot, and hands each captured image to ARecognize. The SurfaceHolder callbacks control the
 * camera's life: surfaceCreated opens it and applies the flash mode, surfaceChanged sets the
 * preview size and starts the display, and surfaceDestroyed closes it. A shutter click disables
 * mShutter and asks CameraManager to focus. mHandler, which CameraManager receives when it is
 * built, gets the outcome, stores the image name and bytes, and starts ARecognize with request
 * code 113. Coming back from that activity restarts the preview.
 */
package com.ym.android.vin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.easy.car.R;
import com.ym.android.base.vin.BaseActivity;
import com.ym.android.base.vin.Config;
import com.ym.android.other.vin.CameraManager;

import java.io.IOException;
import java.util.ArrayList;

public class ACamera extends BaseActivity implements SurfaceHolder.Callback {
    public ImageButton mShutter;
    public ImageButton mFlash;
    public ImageButton mFlash_true;

    public Button camera_shutter_a;
    public Button camera_shutter_b;
    public Button camera_recog;

    public CameraManager mCameraManager;

    public SurfaceView mSurfaceView;
    public SurfaceHolder mSurfaceHolder;
    /**
     * Starts as "off", but onCreate replaces it with the mode from Config, and surfaceCreated
     * swaps in the camera's default if that mode is null or unsupported.
     */
    public String flashModel = "off";

    /**
     * Image names from successful capture messages, sent whole to ARecognize. onResume clears it,
     * so it only holds names gathered since the screen last resumed.
     */
    public ArrayList<String> imagesName = new ArrayList<String>();

    /**
     * Bytes of the latest capture, and the recognize button refuses to go on while this is null.
     * onResume does not reset it, so a later visit can still recognize the previous image.
     */
    public byte[] plateData = null;

    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 1 means a capture arrived: obj holds the image name, and the picData bundle
            // entry holds the bytes sent on to recognition.
            if (msg.what == 1) {
                imagesName.add((String) msg.obj);
                plateData = msg.getData().getByteArray("picData");
                Intent intent = new Intent(ACamera.this, ARecognize.class);
                intent.putExtra("imagesName", imagesName);
                intent.putExtra("plateData", plateData);
                ACamera.this.startActivityForResult(intent, 113);
            } else {
                Toast.makeText(ACamera.this, "拍照失败", Toast.LENGTH_SHORT).show();
                // 初始化拍摄
                mCameraManager.initDisplay();
            }
            // Re-enabled on both branches, undoing the disable done by each shutter click, so the
            // user can shoot again.
            mShutter.setEnabled(true);
        }
    };

    public View.OnClickListener mLsnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.dimen.abc_action_bar_elevation_material:// 快门
                    // mShutter stays disabled until mHandler reports back, so it cannot start
                    // another focus request while one capture is pending.
                    mShutter.setEnabled(false);
                    mCameraManager.requestFocuse();
                    break;
                case R.dimen.abc_action_bar_icon_vertical_padding_material:// 闪光灯
                    setFlashModel();
                    break;
                case R.dimen.abc_action_bar_stacked_tab_max_width:// 识别
                    if (plateData == null) {
                        Toast.makeText(ACamera.this, "请拍摄车牌", Toast.LENGTH_LONG).show();
                        return;
                    }
                    System.out.println("-------------recognize-------------");
                    Intent intent2 = new Intent(ACamera.this, ARecognize.class);
                    intent2.putExtra("imagesName", imagesName);
                    intent2.putExtra("plateData", plateData);
                    ACamera.this.startActivityForResult(intent2, 113);
                    break;
                case R.dimen.abc_action_bar_overflow_padding_end_material:// 闪光灯
                    setFlashModel();
                    break;
                case R.dimen.abc_action_bar_overflow_padding_start_material:// 快门A
                    // The A and B shutters disable mShutter rather than themselves, then start the
                    // same focus request.
                    mShutter.setEnabled(false);
                    mCameraManager.requestFocuse();
                    break;
                case R.dimen.abc_action_bar_stacked_max_height:// 快门B
                    mShutter.setEnabled(false);
                    mCameraManager.requestFocuse();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 初始化界面
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.array.childvalues);
        // CameraManager is built with mHandler, which already exists because it is set when the
        // field is initialized.
        mCameraManager = new CameraManager(this, mHandler);
        // 获取缺省闪光模式
        flashModel = Config.getFlashMode(ACamera.this);
        initViews();
    }

    /**
     * 每次进入页面清空图片列表
     */
    public void onResume() {
        imagesName.clear();
        super.onResume();
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        safeRelease();
        super.onDestroy();
    }

    /**
     * 返回时
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 初始化拍摄
        mCameraManager.initDisplay();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mShutter = (ImageButton) findViewById(R.dimen.abc_action_bar_elevation_material);
        mFlash = (ImageButton) findViewById(R.dimen.abc_action_bar_icon_vertical_padding_material);
        mFlash_true = (ImageButton) findViewById(R.dimen.abc_action_bar_overflow_padding_end_material);
        camera_shutter_a = (Button) findViewById(R.dimen.abc_action_bar_overflow_padding_start_material);
        camera_shutter_b = (Button) findViewById(R.dimen.abc_action_bar_stacked_max_height);
        camera_recog = (Button) findViewById(R.dimen.abc_action_bar_stacked_tab_max_width);
        mShutter.setOnClickListener(mLsnClick);
        mFlash.setOnClickListener(mLsnClick);
        mFlash_true.setOnClickListener(mLsnClick);
        camera_shutter_a.setOnClickListener(mLsnClick);
        camera_shutter_b.setOnClickListener(mLsnClick);
        camera_recog.setOnClickListener(mLsnClick);
        mSurfaceView = (SurfaceView) findViewById(R.dimen.abc_action_bar_content_inset_material);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        // Older Android versions need the push-buffers type for a camera preview surface; newer
        // ones set it themselves.
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 切换闪光灯模式
     */
    private void setFlashModel() {
        Log.d("test", "-------->>" + flashModel);
        // Cycles on → off → auto → on and skips any mode the camera lacks; for example, from "off"
        // on a device without auto it goes straight to "on". If neither choice is supported, or
        // the current mode is none of the three, flashModel and the mFlash_true icon stay as they
        // were.
        if ("on".equals(flashModel)) {
            if (mCameraManager.isSupportFlash("off")) {
                flashModel = "off";
                mFlash_true.setImageResource(R.animator.mtrl_btn_unelevated_state_list_anim);
            } else if (mCameraManager.isSupportFlash("auto")) {
                flashModel = "auto";
                mFlash_true.setImageResource(R.animator.design_fab_hide_motion_spec);
            }
        } else if ("off".equals(flashModel)) {
            if (mCameraManager.isSupportFlash("auto")) {
                flashModel = "auto";
                mFlash_true.setImageResource(R.animator.design_fab_hide_motion_spec);
            } else if (mCameraManager.isSupportFlash("on")) {
                flashModel = "on";
                mFlash_true.setImageResource(R.animator.mtrl_fab_show_motion_spec);
            }
        } else if ("auto".equals(flashModel)) {
            if (mCameraManager.isSupportFlash("on")) {
                flashModel = "on";
                mFlash_true.setImageResource(R.animator.mtrl_fab_show_motion_spec);
            } else if (mCameraManager.isSupportFlash("off")) {
                flashModel = "off";
                mFlash_true.setImageResource(R.animator.mtrl_btn_unelevated_state_list_anim);
            }
        }
        try {
            // A failure to apply the mode is swallowed, so flashModel and the icon may change even
            // if the camera keeps its old mode.
            mCameraManager.setCameraFlashMode(flashModel);
        } catch (Exception e) {

        }
    }

    /**
     * 打开摄像头
     */
    public void surfaceCreated(SurfaceHolder holder) {
        try {

            mCameraManager.openCamera(holder);
            // A null or unsupported saved mode is replaced by the camera's default before it is
            // applied.
            if (flashModel == null || !mCameraManager.isSupportFlash(flashModel)) {
                flashModel = mCameraManager.getDefaultFlashMode();
            }
            // Only on and off set an icon on mFlash; auto, or any other default, leaves its
            // current image.
            if ("on".equals(flashModel)) {
                mFlash.setImageResource(R.animator.mtrl_fab_show_motion_spec);
            } else if ("off".equals(flashModel)) {
                mFlash.setImageResource(R.animator.mtrl_btn_unelevated_state_list_anim);
            }
            mCameraManager.setCameraFlashMode(flashModel);
        } catch (RuntimeException exception) {
            Toast.makeText(ACamera.this,
                    "照相机未启动！",
                    Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(ACamera.this,
                    "照相机未启动！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        // The larger side is always passed first, so a portrait surface of 1080×1920 gives
        // setPreviewSize(1920, 1080).
        if (width > height) {
            mCameraManager.setPreviewSize(width, height);
        } else {
            mCameraManager.setPreviewSize(height, width);
        }

        // 设置完大小后自动显示
        mCameraManager.initDisplay();
    }

    /**
     * 关闭摄像头显示
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCameraManager.closeCamera();
    }

    /**
     * 释放内存
     */
    private void safeRelease() {
        // Nulls the list when the activity is destroyed; the null check makes a second call do
        // nothing.
        if (imagesName != null) {
            imagesName.clear();
            imagesName = null;
        }
    }
}
