/*
 * Offers a menu of video actions for an order (upload, withdraw, replay, play and camera choice)
 * and reports the chosen action to an OnCallback as one of the TYPE_ constants. The caller must
 * supply the order's video info through setMessage before the first show, because initData reads
 * it during onCreate to label the current camera and pick the upload icon. Each action row fires
 * the callback and then dismisses the dialog. The camera row only reveals the camera choices, and
 * each choice sends TYPE_SELECT_CAMERA with a camera number from 0 to 3.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.response.OrderVideoInfoResponse;

public class ConfigVideoDialog extends Dialog {

    public static final int TYPE_UPLOAD_VIDEO = 1; //上传视频

    public static final int TYPE_CANCEL_VIDEO = 2; //撤回视频

    public static final int TYPE_PLAY_VIDEO = 3;//视频回放

    public static final int TYPE_PLAY = 4;  //播放

    public static final int TYPE_SELECT_CAMERA = 5;  //选择摄像头
    /**
     * Receives the chosen action; when it is null, taps still dismiss the dialog.
     */
    public OnCallback mOnCallback;
    public LinearLayout mLlUploadVideo;
    public LinearLayout mLlCancelVideo;
    public LinearLayout mLlPlayVideo;
    public LinearLayout mLlPlayVideo1;
    public LinearLayout mLlCamera;
    public TextView mTvCamera;
    /**
     * Video info from setMessage; it is dereferenced in onCreate, so it must be set before then.
     */
    public OrderVideoInfoResponse.DataBean mDataBean;
    public LinearLayout mLlSelectCamera;
    public TextView mTvNoCamera;
    public TextView mTvCamera1;
    public TextView mTvCamera2;
    public TextView mTvCamera3;
    public ImageView mIvUploadVideo;

    public ConfigVideoDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_video_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mLlUploadVideo.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_UPLOAD_VIDEO);
            }
            // Dismiss runs whether or not a callback is set.
            dismiss();
        });
        mLlCancelVideo.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_CANCEL_VIDEO);
            }
            dismiss();
        });
        // mLlPlayVideo1 maps to TYPE_PLAY_VIDEO, while mLlPlayVideo below maps to TYPE_PLAY.
        mLlPlayVideo1.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_PLAY_VIDEO);
            }
            dismiss();
        });
        mLlPlayVideo.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_PLAY);
            }
            dismiss();
        });

        // Reveals the camera choices without dismissing, so the user can pick one next.
        mLlCamera.setOnClickListener(v -> mLlSelectCamera.setVisibility(View.VISIBLE));
        mTvCamera1.setOnClickListener(v -> {
            if (mOnCallback != null) {
                // The second argument is the camera number: 1, 2 or 3 for the numbered choices and
                // 0 for no camera.
                mOnCallback.callback(TYPE_SELECT_CAMERA, 1);
            }
            dismiss();
        });
        mTvNoCamera.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_SELECT_CAMERA, 0);
            }
            dismiss();
        });
        mTvCamera2.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_SELECT_CAMERA, 2);
            }
            dismiss();
        });
        mTvCamera3.setOnClickListener(v -> {
            if (mOnCallback != null) {
                mOnCallback.callback(TYPE_SELECT_CAMERA, 3);
            }
            dismiss();
        });
    }

    private void initView() {
        mLlUploadVideo = findViewById(R.id.mLlUploadVideo);
        mIvUploadVideo = findViewById(R.id.mIvUploadVideo);
        mLlCancelVideo = findViewById(R.id.mLlCancelVideo);
        mLlPlayVideo = findViewById(R.id.mLlPlayVideo);
        mLlPlayVideo1 = findViewById(R.id.mLlPlayVideo1);
        mLlCamera = findViewById(R.id.mLlCamera);
        mTvCamera = findViewById(R.id.mTvCamera);
        mLlSelectCamera = findViewById(R.id.mLlSelectCamera);
        mTvNoCamera = findViewById(R.id.mTvNoCamera);
        mTvCamera1 = findViewById(R.id.mTvCamera1);
        mTvCamera2 = findViewById(R.id.mTvCamera2);
        mTvCamera3 = findViewById(R.id.mTvCamera3);

    }

    private void initData() {
        if (mTvCamera != null) {
            // Only camera numbers 0 to 3 set a label; any other value leaves the layout's own
            // text.
            if (mDataBean.getCameraNumber() == 0) {
                mTvCamera.setText("无摄像头");
            }
            if (mDataBean.getCameraNumber() == 1) {
                mTvCamera.setText("摄像头1");
            }
            if (mDataBean.getCameraNumber() == 2) {
                mTvCamera.setText("摄像头2");
            }
            if (mDataBean.getCameraNumber() == 3) {
                mTvCamera.setText("摄像头3");
            }
        }
        if (mIvUploadVideo != null) {
            // A value of 0 selects ic_video_cloud_2; any other value, for example 1, selects
            // ic_video_cloud_1.
            if (mDataBean.getUploadVideo() == 0) {
                mIvUploadVideo.setImageResource(R.drawable.ic_video_cloud_2);
            } else {
                mIvUploadVideo.setImageResource(R.drawable.ic_video_cloud_1);
            }
        }
    }

    public void setMessage(OrderVideoInfoResponse.DataBean dataBean) {
        this.mDataBean = dataBean;
    }

    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    public interface OnCallback {
        void callback(int type);

        /**
         * Used only for TYPE_SELECT_CAMERA, where s carries the camera number.
         */
        void callback(int type, int s);
    }
}
