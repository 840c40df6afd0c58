/*
 * A shutter press runs autofocus, then takePicture, then recognize on a new thread, then
 * showResult on the UI thread, and mTaking stays true across that whole chain. The camera exists
 * only from surfaceCreated until releaseCamera, the one method that frees it, runs from
 * surfaceDestroyed or onDestroy. confirm reads only the text box, so a recognized VIN can be
 * edited before it is returned.
 */
package com.talbeto.project.vin;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.talbeto.project.R;
import com.talbeto.project.util.LogUtils;
import com.ym.android.engine.vin.OcrEngine;
import com.ym.android.vo.vin.VinInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 车架号（VIN）识别：相机预览，拍照后交给 VIN 识别引擎，识别结果填进输入框，可手动修改，
 * 确定后以 RESULT_OK 和 "vin" 返回给 ImproveInfoActivity。启动时带 "vin" 的话先填入它。
 */
public class VinCameraActivity extends Activity implements SurfaceHolder.Callback {

    public static final String TAG = VinCameraActivity.class.getName();
    public static final String EXTRA_VIN = "vin";
    /** 识别成功的状态码 */
    public static final int RECOG_SUCCESS = 1;

    public SurfaceView mSvPreview;
    public EditText mEtVin;
    public Button mBtnShutter;
    public Button mBtnConfirm;
    public Button mBtnCancel;
    public ProgressBar mPbRecognize;

    public Camera mCamera;
    /**
     * Set by takePicture and cleared by showResult or releaseCamera, so a second capture cannot
     * start while a picture is being taken or recognized.
     */
    public boolean mTaking = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_camera);
        mSvPreview = findViewById(R.id.sv_preview);
        mEtVin = findViewById(R.id.et_vin);
        mBtnShutter = findViewById(R.id.btn_shutter);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mPbRecognize = findViewById(R.id.pb_recognize);
        mPbRecognize.setVisibility(View.GONE);

        String vin = getIntent().getStringExtra(EXTRA_VIN);
        if (vin != null) {
            mEtVin.setText(vin);
        }
        mSvPreview.getHolder().addCallback(this);
        mBtnShutter.setOnClickListener(v -> takePicture());
        mBtnConfirm.setOnClickListener(v -> confirm());
        mBtnCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    public void confirm() {
        // Trimmed and upper-cased with Locale.ROOT so the result does not depend on the device
        // language; for example " lsvab12 " comes back as "LSVAB12".
        String vin = mEtVin.getText().toString().trim().toUpperCase(Locale.ROOT);
        if (TextUtils.isEmpty(vin)) {
            Toast.makeText(this, "请拍摄或输入车架号", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_VIN, vin);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when there is none; that case and open failures both end in the catch below.
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no back camera");
            }
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation(90);
            // Auto focus is requested only when it is listed as supported, because setParameters
            // throws on an unsupported value.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtils.e(TAG, "surfaceCreated: " + e.getMessage());
            releaseCamera();
            // 没有相机时仍可手动输入
            mBtnShutter.setEnabled(false);
            Toast.makeText(this, "照相机未启动！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public void releaseCamera() {
        // The null check makes repeated calls harmless, so surfaceDestroyed and onDestroy can both
        // call it; clearing mTaking and the spinner keeps an interrupted capture from leaving the
        // shutter locked.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            mTaking = false;
            mPbRecognize.setVisibility(View.GONE);
        }
    }

    /**
     * 对焦后拍照，照片在后台线程识别。
     */
    public void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        mPbRecognize.setVisibility(View.VISIBLE);
        try {
            // The focus result is ignored and a picture is taken either way. Preview stops after a
            // capture, so it is restarted first, and recognition runs on a new thread to keep the
            // UI thread free.
            mCamera.autoFocus((success, camera) -> camera.takePicture(null, null, (data, c) -> {
                c.startPreview();
                new Thread(() -> recognize(data)).start();
            }));
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "takePicture: " + e.getMessage());
            showResult(null);
        }
    }

    public void recognize(byte[] data) {
        String vin = null;
        try {
            VinInfo info = new OcrEngine().recognize(this, data);
            // A result counts only when the engine returns info, its status equals RECOG_SUCCESS
            // and character bytes are present; otherwise vin stays null and showResult reports
            // failure.
            if (info != null && info.getRecogStatus() == RECOG_SUCCESS && info.getCharInfo() != null) {
                vin = new String(info.getCharInfo(), "gbk").trim();
            }
        } catch (UnsupportedEncodingException | OutOfMemoryError e) {
            LogUtils.e(TAG, "recognize: " + e.getMessage());
        }
        // vin is assigned more than once, so the lambda needs this final copy.
        final String result = vin;
        runOnUiThread(() -> showResult(result));
    }

    public void showResult(String vin) {
        mTaking = false;
        // The result can arrive after the user has left; the UI is then not touched, but mTaking
        // has already been cleared above.
        if (isFinishing()) {
            return;
        }
        mPbRecognize.setVisibility(View.GONE);
        if (TextUtils.isEmpty(vin)) {
            Toast.makeText(this, "识别失败，请重新拍摄或手动输入", Toast.LENGTH_SHORT).show();
        } else {
            mEtVin.setText(vin.toUpperCase(Locale.ROOT));
        }
    }

    @Override
    public void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
