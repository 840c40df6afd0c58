/*
 * Records a short video with the rear camera and passes the file on. The surface callbacks drive
 * the camera: surfaceCreated opens it once permissions are granted, asking for them otherwise, and
 * surfaceDestroyed stops any recording and releases the camera. The record button toggles on
 * mRecorder: when it is null a MediaRecorder starts on the unlocked camera, otherwise recording
 * stops. stopRecord relocks the camera, then either posts a MessageVideoEvent and finishes the
 * activity or deletes the file. While recording, mTick refreshes the elapsed-time label.
 */
package com.talbeto.project.ui.view.cjt2325;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 录像页：后置摄像头预览，点按钮开始录像，再点或到最长时长时结束。
 * 录好的文件以 MessageVideoEvent 发出，然后关闭所在页面。
 */
public class ViedioFragment extends Fragment implements SurfaceHolder.Callback {

    public static final String TAG = ViedioFragment.class.getName();
    /** 最长录制时长（毫秒） */
    public static final int MAX_DURATION = 10 * 1000;
    /** 短于这个时长的视频丢弃（毫秒） */
    public static final int MIN_DURATION = 1000;
    /**
     * Request code that onRequestPermissionsResult matches to recognise its own permission
     * request.
     */
    public static final int REQUEST_PERMISSION = 1;
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public SurfaceView mSurfaceView;
    public Button mBtnRecord;
    public TextView mTvTime;
    public ImageView mIvClose;

    public SurfaceHolder mHolder;
    public Camera mCamera;
    /**
     * Index of the opened camera; startRecord reuses it to pick a CamcorderProfile that this
     * camera supports.
     */
    public int mCameraId;
    /**
     * Rotation in degrees, applied both to the preview and as the recorder's orientation hint, so
     * the saved file plays with the same rotation as the preview.
     */
    public int mOrientation;
    /**
     * Non-null from the start of startRecord until releaseRecorder; the button uses this to decide
     * between start and stop.
     */
    public MediaRecorder mRecorder;
    public String mVideoPath;
    /**
     * Set only after start() succeeds; both the time label and the minimum-length check measure
     * from it.
     */
    public long mStartTime;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so mTick
     * runs on that thread and may touch views.
     */
    public Handler mHandler = new Handler();

    public final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example: 75,400 ms since start gives 75 seconds, shown as 75/60 = 1 and 75%60 = 15,
            // that is "01:15".
            long seconds = (System.currentTimeMillis() - mStartTime) / 1000;
            mTvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            // Rescheduling every 500 ms keeps the label within half a second of each whole second;
            // it runs until removeCallbacks is called.
            mHandler.postDelayed(this, 500);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viedio, container, false);
        mSurfaceView = view.findViewById(R.id.sv_video);
        mBtnRecord = view.findViewById(R.id.btn_record);
        mTvTime = view.findViewById(R.id.tv_time);
        mIvClose = view.findViewById(R.id.iv_close);
        mHolder = mSurfaceView.getHolder();
        // Registering the callback makes surfaceCreated and surfaceDestroyed open and release the
        // camera along with the surface.
        mHolder.addCallback(this);
        mBtnRecord.setOnClickListener(v -> {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord(true);
            }
        });
        mIvClose.setOnClickListener(v -> {
            // stopRecord(false) ends any recording in progress and deletes its file before the
            // activity closes; when nothing is recording it does nothing.
            stopRecord(false);
            getActivity().finish();
        });
        return view;
    }

    /**
     * Returns true only when every entry in PERMISSIONS is granted, and stops at the first one
     * that is not.
     */
    public boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is opened only once the surface exists, because openCamera hands mHolder to
        // setPreviewDisplay.
        if (hasPermissions()) {
            openCamera();
        } else {
            requestPermissions(PERMISSIONS, REQUEST_PERMISSION);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Recording is stopped before the camera is released because the recorder is using the
        // camera; with keep false the partial file is deleted.
        stopRecord(false);
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Checks the actual grant state again instead of reading grantResults, so if either
            // permission is still missing the screen closes.
            if (hasPermissions()) {
                openCamera();
            } else {
                ToastUtils.showToast(getContext(), "需要相机和录音权限");
                getActivity().finish();
            }
        }
    }

    public void openCamera() {
        // Guards against opening twice when both surfaceCreated and the permission result reach
        // openCamera.
        if (mCamera != null) {
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Camera 0 is the fallback when no back-facing camera is found.
            mCameraId = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCameraId = i;
                    break;
                }
            }
            // The info is read again for the chosen id, because when no back camera matched, the
            // loop left info holding the last camera's data.
            Camera.getCameraInfo(mCameraId, info);
            mCamera = Camera.open(mCameraId);
            // 预览方向 = 摄像头安装角度 - 屏幕旋转角度
            // Surface.ROTATION_0..ROTATION_270 的值为 0..3
            int degrees = getActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
            // Example: a sensor at 90 with rotation index 1 (90°) gives (90-90+360)%360 = 0. A
            // sensor at 0 with index 3 (270°) gives (0-270+360)%360 = 90. Adding 360 keeps the
            // result non-negative.
            mOrientation = (info.orientation - degrees + 360) % 360;
            mCamera.setDisplayOrientation(mOrientation);
            Camera.Parameters parameters = mCamera.getParameters();
            // Continuous video focus is set only when supported, because setParameters throws a
            // RuntimeException on a value the camera rejects.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtils.e(TAG, "openCamera: " + e.getMessage());
            releaseCamera();
            ToastUtils.showToast(getContext(), "相机打开失败");
            getActivity().finish();
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release so the camera is idle when it is handed back.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startRecord() {
        // Does nothing without an open camera, for example before the permissions are granted.
        if (mCamera == null) {
            return;
        }
        // getExternalFilesDir returns null when external storage is unavailable; app-private
        // internal storage is used then.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = getContext().getFilesDir();
        }
        // The file name is VID_ followed by the local date and time to the second, then .mp4, so
        // two recordings started in the same second share one path.
        mVideoPath = new File(dir, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4").getPath();
        try {
            // unlock must come before setCamera so that MediaRecorder can take control of the
            // camera. The calls that follow keep the order MediaRecorder requires: sources, then
            // profile, output file, prepare, start.
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Uses 480p when this camera has that profile, otherwise the device's lowest-quality
            // profile.
            int quality = CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_480P)
                    ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_LOW;
            mRecorder.setProfile(CamcorderProfile.get(mCameraId, quality));
            mRecorder.setOutputFile(mVideoPath);
            mRecorder.setOrientationHint(mOrientation);
            mRecorder.setMaxDuration(MAX_DURATION);
            // When MAX_DURATION is reached the recording is kept, as if the user had pressed stop,
            // provided it passes the minimum-length check.
            mRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecord(true);
                }
            });
            // Keeps the preview showing on the same surface while recording.
            mRecorder.setPreviewDisplay(mHolder.getSurface());
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = System.currentTimeMillis();
            mBtnRecord.setText("停止");
            mHandler.post(mTick);
        } catch (IOException | RuntimeException e) {
            LogUtils.e(TAG, "startRecord: " + e.getMessage());
            releaseRecorder();
            ToastUtils.showToast(getContext(), "录像失败");
        }
    }

    /**
     * keep 为 true 且录够时长时发出视频并关闭页面，否则删除文件。
     */
    public void stopRecord(boolean keep) {
        // Does nothing when not recording, so the close button and surfaceDestroyed may call it
        // freely.
        if (mRecorder == null) {
            return;
        }
        mHandler.removeCallbacks(mTick);
        // Example: stopping 800 ms after start gives success false, so the file is deleted and,
        // when keep is true, the user sees the too-short message.
        boolean success = System.currentTimeMillis() - mStartTime >= MIN_DURATION;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就停止时没有有效数据
            success = false;
        }
        // The recorder is released before the outcome is handled so that the camera is relocked in
        // both branches.
        releaseRecorder();
        mBtnRecord.setText("录制");
        mTvTime.setText("");
        // Only a kept, long-enough recording is posted and closes the screen; in every other case
        // the file is deleted and the screen stays open.
        if (keep && success) {
            EventBus.getDefault().post(new MessageVideoEvent(mVideoPath));
            getActivity().finish();
        } else {
            // The result of delete is ignored, so a file that cannot be deleted stays on disk
            // without notice.
            new File(mVideoPath).delete();
            if (keep) {
                ToastUtils.showToast(getContext(), "录制时间太短");
            }
        }
    }

    public void releaseRecorder() {
        if (mRecorder != null) {
            // reset followed by release frees the recorder's resources; lock then takes the camera
            // back from the recorder for the preview and the next recording.
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            mCamera.lock();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so it never writes to mTvTime after the view is gone.
        mHandler.removeCallbacks(mTick);
        super.onDestroyView();
    }
}
