/*
 * Shows a live camera preview scaled to fit the screen, runs licence-plate recognition on preview
 * frames, and lets the user confirm or edit the recognised plate before returning it. onCreate
 * opens the camera on a worker thread and waits for it, then sizes the SurfaceView and registers
 * this activity as its callback. surfaceChanged starts the preview and queues messages for
 * mHandler, which both CameraManager and OcrManager also receive. Inside mHandler a cycle repeats:
 * 206 asks for a preview frame, 200 submits the frame to OCR, and 206 is queued again. Message 201
 * stops that cycle, saves and shows the captured image, and fills the plate into mInputView; the
 * "no" button clears the result and restarts the cycle.
 */
package com.talbeto.project.plate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.parkingwang.keyboard.view.InputView;
import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.InputCarNoDialog;
import com.talbeto.project.plate.view.ViewfinderView;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;
import com.ym.cc.plate.controler.CameraManager;
import com.ym.cc.plate.controler.OcrManager;
import com.ym.cc.plate.vo.PlateInfo;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * 拍照扫描界面
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    public SurfaceHolder surfaceHolder;
    public CameraManager cameraManager;
    /**
     * Set when the next 206 message should run the initial focus step rather than request a frame;
     * surfaceDestroyed sets it back so a new surface focuses again.
     */
    public boolean autoFoucs = true;
    public ViewfinderView finderView;
    public Button btnCancel, btnFlash;
    public OcrManager ocrManager;
    /**
     * Viewfinder rectangle in preview coordinates, computed once when the OcrManager is first
     * created and reused for every later recognition call.
     */
    public Rect rect;
    public SurfaceView sv_preview;
    public final String TAG = "cc_smart";
    public long mTestIndex = 0L;
    public boolean mHideOKKey = false;


    public ImageView mIvPreview;
    public TextView mTvInputCarNo;
    public TextView mTvHint;

    public PopupKeyboard mPopupKeyboard;
    public Button lockTypeButton;
    public InputView mInputView;

    public Button mBtQRScan;
    public Button mBtManualScan;
    public Button mBtManualScan1;
    /**
     * Path of the image saved by the last recognition; it stays null until a 201 message arrives,
     * and the "no" button sets it to an empty string.
     */
    public String filePath;

    /**
     * Opens the camera and waits for it before sizing the preview, because setParameters reads the
     * preview size from the opened camera; if opening fails the activity shows a toast and
     * finishes before any view setup or keyboard binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);
        initView();
        cameraManager = new CameraManager(getBaseContext(), mHandler);
        mCameraOpenThread.start();
        //等待相机打开完成
        try {
            // join blocks the UI thread until openCamera returns, so cameraError is final by the
            // time it is checked below; an interrupted join is treated as a camera failure too.
            mCameraOpenThread.join();
            mCameraOpenThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            cameraError = true;
        }
        if (cameraError) {
            Toast.makeText(getBaseContext(), "照相机未启动！", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        setParameters();
        initKey();
    }


    /**
     * Binds the plate keyboard to mInputView and closes the keyboard once a full plate has been
     * entered, whether the user completes it or it is auto-completed.
     */
    private void initKey() {

        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);

        KeyboardInputController keyboardConfig = mPopupKeyboard.getController();
        keyboardConfig.setDebugEnabled(true);
        keyboardConfig.setSwitchVerify(true);


        // Hooks the new-energy button of the input view into the controller so tapping it switches
        // the plate length; the override only defers to the default behaviour.
        keyboardConfig.bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(mInputView.getNewEnergyButton()) {
            @Override
            public void onNumberTypeChanged(boolean isNewEnergyType) {
                super.onNumberTypeChanged(isNewEnergyType);
            }
        });

        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {

                if (isCompleted) {
                    mPopupKeyboard.dismiss(CameraActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(CameraActivity.this);

            }
        });

    }


    /**
     * Scales the SurfaceView in 1 % steps so the preview keeps its aspect ratio while fitting the
     * screen, then registers the surface callback and gives the final size to the viewfinder.
     */
    private void setParameters() {
        cameraManager.setCameraFlashModel(Camera.Parameters.FLASH_MODE_OFF);


        cameraManager.setPreviewSize();

        // Width and height are swapped on purpose because the preview is shown in portrait, so a
        // 640x480 preview gives pWidth 480 and pHeight 640.
        int pHeight = cameraManager.getPreviewWidth();
        int pWidth = cameraManager.getPreviewHeight();


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int wWidth = display.getWidth();
        int wHeight = display.getHeight();

        // On one device model the display height is forced to 800 instead of the value reported by
        // the display.
        if (Build.MANUFACTURER.equals("Lenovo") && Build.MODEL.equals("IdeaTabS2110AH")){
            wHeight = 800;

        }

        LogUtils.d("cc_smart", wWidth + "<--------W----WindowManager-----H------->" + wHeight);



        // 按百分比缩放预览尺寸，使其适配屏幕
        float x = 100;

        int tempWidth = pWidth;
        int tempHeidht = pHeight;
        int tempW = pWidth;
        int tempH = pHeight;
        // When the screen is larger in both directions the scale grows from 100 %; only sizes
        // strictly smaller than the screen are kept. Example: pWidth 480, pHeight 640 on a
        // 720x1280 screen; at 149 % the size is 715x953 and is kept, at 150 % the width reaches
        // 720, so the loop stops at 715x953.
        if (wWidth > pWidth && wHeight > pHeight) {

            while (true) {

                if (wWidth <= tempW || wHeight <= tempH) {
                    break;
                }

                x++;
                LogUtils.d(TAG, "---xx----->" + x / 100.0);
                tempW = (int) (pWidth * x / 100.0);
                tempH = (int) (pHeight * x / 100.0);


                if (wWidth > tempW && wHeight > tempH) {
                    tempWidth = tempW;
                    tempHeidht = tempH;

                }
            }
            LogUtils.d(TAG, "<------11--wWidth > pWidth && wHeight > pHeight------>");
        } else {
            // Otherwise the scale shrinks until both sides fit. Example: a 1280x720 preview gives
            // pWidth 720 and pHeight 1280; on a 480x800 screen, 63 % gives 453x806, which is still
            // too tall, and 62 % gives 446x793, which fits. Equal sizes exit at once at 100 %.
            while (true) {
                if (tempWidth <= wWidth && tempHeidht <= wHeight) {
                    break;
                }

                x--;
                LogUtils.d(TAG, "---xx----->" + x / 100.0);
                tempWidth = (int) (pWidth * x / 100.0);
                tempHeidht = (int) (pHeight * x / 100.0);
            }


            LogUtils.d(TAG, "<-----22---tempWidth > wWidth || tempHeidht > wHeight------>");
        }


        LogUtils.d(TAG, tempWidth + "<--------W----setParameters-----H------->" + tempHeidht);


        ViewGroup.LayoutParams lp = sv_preview.getLayoutParams();

        lp.width = tempWidth;
        lp.height = tempHeidht;

        // The buffer size and the layout size are both set, so the surface is not stretched to
        // fill the layout.
        sv_preview.getHolder().setFixedSize(tempWidth, tempHeidht);
        sv_preview.setLayoutParams(lp);

        surfaceHolder = sv_preview.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);


        finderView.initFinder(tempWidth, tempHeidht, mHandler);

    }


    private void initView() {
        mTvHint = (TextView) findViewById(R.id.mTvHint);
        mTvHint.setVisibility(View.GONE);
        mInputView = (InputView) findViewById(R.id.input_view);
        mIvPreview = (ImageView) findViewById(R.id.mIvPreview);
        lockTypeButton = (Button) findViewById(R.id.lock_type);
        mTvInputCarNo = (TextView) findViewById(R.id.mTvInputCarNo);
        sv_preview = (SurfaceView) findViewById(R.id.camera_sv);

        finderView = (ViewfinderView) findViewById(R.id.camera_finderView);

        btnCancel = (Button) findViewById(R.id.bt_cancel);
        btnFlash = (Button) findViewById(R.id.bt_flash);
        mBtQRScan = (Button) findViewById(R.id.mBtQRScan);
        mBtManualScan = (Button) findViewById(R.id.mBtManualScan);
        mBtManualScan1 = (Button) findViewById(R.id.mBtManualScan1);
        btnFlash.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
        mBtQRScan.setOnClickListener(listener);
        mBtManualScan.setOnClickListener(listener);
        mBtManualScan1.setOnClickListener(listener);

        Button yes = (Button) findViewById(R.id.yes);
        Button no = (Button) findViewById(R.id.no);
        yes.setOnClickListener(listener);
        no.setOnClickListener(listener);
        mTvInputCarNo.setOnClickListener(listener);

    }

    /**
     * Set by the opening thread or by a failed join; onCreate checks it only after the join, so it
     * is read after the thread has finished.
     */
    public boolean cameraError = false;
    public Thread mCameraOpenThread = new Thread(new Runnable() {

        @Override
        public void run() {
            try {
                cameraManager.openCamera();
            } catch (Exception e) {
                e.printStackTrace();
                cameraError = true;
            }
        }

    });

    /**
     * The camera is closed in surfaceDestroyed, so when the surface comes back the camera is
     * reopened and the sizing in setParameters runs again.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.d(TAG, "surfaceCreated");
        if (!cameraManager.cameraOpened()) {
            cameraManager.openCamera();
            setParameters();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Attaches the camera to the new surface, then queues a first focus and frame request at 5
        // ms and the focus-then-scan cycle at 100 ms.
        if (holder.getSurface() == null) {// preview surface does not exist
            LogUtils.d(TAG, "holder.getSurface() == null");
            return;
        }


        LogUtils.v(TAG, "surfaceChanged. w=" + width + ". h=" + height);
        surfaceHolder = holder;
        cameraManager.setPreviewDisplay(holder);
        cameraManager.initDisplay();
        mHandler.sendEmptyMessageDelayed(206, 100);
        mHandler.sendEmptyMessageDelayed(101, 5);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.d(TAG, "surfaceDestroyed");//CameraManager 会在这里释放camera对象
        mHandler.removeMessages(200);
        mHandler.removeMessages(206);
        mHandler.removeMessages(202);
        autoFoucs = true;
        cameraManager.closeCamera();
        surfaceHolder = null;

    }

    public boolean isFlashOn = false;


    /**
     * Click handling for every button; the "yes", cancel and web-page buttons end the activity,
     * while the flash, "no" and manual-entry actions keep it open.
     */
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                // Posts the typed plate over EventBus and leaves this screen open.
                case R.id.mBtQRScan:
                    EventBus.getDefault().post(new SuccessEven("collectingPlates", mInputView.getNumber()));
                    break;

                // Opens a web page with an empty title and closes this screen without setting a
                // result.
                case R.id.mBtManualScan:

                    WebActivity.nativeTo(CameraActivity.this, "", "http://customer.garage-hub.example" +
                            "/collect");
                    CameraActivity.this.finish();
                    break;

                case R.id.mBtManualScan1:
                    EventBus.getDefault().post(new SuccessEven("gotoScanQR", mInputView.getNumber()));
                    CameraActivity.this.finish();
                    break;

                // The flag and the icon change only when the camera manager reports success; the
                // icon shows the action the next tap will take.
                case R.id.bt_flash:
                    if (isFlashOn) {
                        if (cameraManager.closeFlashlight()) {
                            btnFlash.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_on_s));
                            isFlashOn = false;
                        }
                    } else {
                        if (cameraManager.openFlashlight()) {
                            btnFlash.setBackgroundDrawable(getResources().getDrawable(R.drawable.flash_off_s));
                            isFlashOn = true;
                        }
                    }
                    break;
                // Returns result code 998 with no data, which is different from both RESULT_OK and
                // RESULT_CANCELED.
                case R.id.bt_cancel:
                    CameraActivity.this.setResult(998);
                    CameraActivity.this.finish();
                    break;

                // Returns the plate, whether recognised or typed, together with the saved image
                // path; an empty plate shows a toast and keeps the screen open.
                case R.id.yes:

                    String plate = mInputView.getNumber();

                    if (TextUtils.isEmpty(plate)) {
                        UIUtils.showToast("请输入车牌号");
                        return;
                    }

                    Intent data = new Intent();

                    data.putExtra("plate", plate);

                    data.putExtra("filePath", filePath);

                    setResult(RESULT_OK, data);

                    CameraActivity.this.finish();
                    break;
                // Throws away the result and shows the live preview again; the 200 message carries
                // no frame, so it takes the empty-data branch and queues 206 after 500 ms, which
                // restarts the scan cycle.
                case R.id.no:
                    filePath = "";
                    mInputView.updateNumber("");

                    mIvPreview.setVisibility(View.GONE);
                    sv_preview.setVisibility(View.VISIBLE);

                    mIvPreview.setImageResource(0);
                    finderView.setVisibility(View.VISIBLE);
                    mHandler.sendEmptyMessage(200);
                    mTvHint.setVisibility(View.GONE);
                    break;

                // Lets the plate be typed in a dialog; the entered text replaces the current
                // number, but filePath is not changed.
                case R.id.mTvInputCarNo:
                    InputCarNoDialog dialog = new InputCarNoDialog(CameraActivity.this);
                    dialog.setTitle("开工单");
                    dialog.setmOnSelectListener(new InputCarNoDialog.OnSelectListener() {
                        @Override
                        public void onCallBak(String carNo) {
                            mInputView.updateNumber(carNo);
                        }
                    });
                    dialog.show();
                    break;
            }
        }
    };


    /**
     * Drives the camera and OCR through message codes; several cases queue themselves or one
     * another, so onDestroy and surfaceDestroyed must remove those codes to stop the loops.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Animates the viewfinder every 8 ms; only onDestroy removes this message.
                case 100:
                    finderView.scan();
                    mHandler.sendEmptyMessageDelayed(100, 8);
                    break;

                case 101:
                    cameraManager.autoFocusAndPreviewCallback();
                    break;

                // Expects msg.obj to hold a preview frame as a byte array. The OcrManager and rect
                // are created lazily on the first 200 message; if the viewfinder mapping fails, a
                // toast is shown and nothing is queued again, so the scan cycle stops.
                case 200: {
                    if (ocrManager == null) {
                        ocrManager = new OcrManager(mHandler, CameraActivity.this);
                        try {
                            rect = cameraManager.getViewfinderP(finderView.getFinder());
                        } catch (Exception e) {
                            Toast.makeText(CameraActivity.this.getBaseContext(), "相机出现问题，请重启手机！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    try {
                        byte[] data = (byte[]) msg.obj;
                        if (data == null || data.length <= 0) {
                            finderView.setLineRect(0);
                            mHandler.sendEmptyMessageDelayed(206, 500);
                            return;
                        }
                        // Submits the frame with the preview size and the cached rect, then asks
                        // for the next frame after 100 ms; on an exception the retry waits 500 ms
                        // instead.
                        ocrManager.recognBC(data, cameraManager.getPreviewWidth(), cameraManager.getPreviewHeight(), rect, 90);
                        mHandler.sendEmptyMessageDelayed(206, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessageDelayed(206, 500);
                    }

                }
                break;

                // Handles a finished recognition: it first removes the pending frame and cycle
                // messages so no more frames are submitted while the result is shown.
                case 201:
                {
                    mHandler.removeMessages(200);
                    mHandler.removeMessages(206);

                    // The file name is a random double, so each capture gets a new path in the
                    // plate directory, and that path is passed to getResult.
                    File file = new File(AppConst.PLATE_SAVE_DIR, Math.random() + ".jpg");
                    filePath = file.getPath();

                    PlateInfo plateInfo = ocrManager.getResult(filePath);
                    try {
                        // The result bytes are decoded as GBK text holding a JSON object, and its
                        // "Num" field becomes the plate number.
                        String text = new String(plateInfo.getCharInfo(), "gbk");

                        String num = JSON.parseObject(text.trim()).getString("Num");

                        LogUtils.d(TAG, "handleMessage: num: " + num + ", imgPath: " + filePath);

                        mInputView.updateNumber(num);


                        mIvPreview.setVisibility(View.VISIBLE);
                        finderView.setVisibility(View.INVISIBLE);
                        sv_preview.setVisibility(View.GONE);


                        // Image loading is skipped while the activity is finishing, so no load is
                        // started for a closing activity.
                        if (!isFinishing()) {
                            GlideUtils.loadImage(CameraActivity.this, filePath, mIvPreview);
                        }


                        mTvHint.setVisibility(View.VISIBLE);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


                break;

                // Refocuses every 2 s until surfaceDestroyed or onDestroy removes it.
                case 202:
                    cameraManager.autoFoucs();
                    mHandler.sendEmptyMessageDelayed(202, 2000);
                    break;


                case 203:
                    Toast.makeText(CameraActivity.this.getBaseContext(), "引擎过期，请尽快更新！", Toast.LENGTH_LONG).show();
                    CameraActivity.this.finish();
                    break;

                // The status comes from msg.obj when present and is 0 otherwise; it is shown in
                // the toast before the activity closes.
                case 204:
                    int status = 0;
                    if (msg.obj != null) {
                        status = (Integer) msg.obj;
                    }
                    Toast.makeText(CameraActivity.this.getBaseContext(), "授权失败-->" + status, Toast.LENGTH_LONG).show();
                    CameraActivity.this.finish();
                    break;

                case 205:
                    Toast.makeText(CameraActivity.this.getBaseContext(), "引擎初始化失败！", Toast.LENGTH_LONG).show();
                    CameraActivity.this.finish();
                    break;

                // The first run after a new surface focuses, clears the flag, comes back after 500
                // ms and starts the 2 s refocus loop; later runs request focus plus a preview
                // frame, which leads to the next 200 message.
                case 206:
                    if (autoFoucs) {
                        cameraManager.autoFoucs();
                        autoFoucs = false;
                        mHandler.sendEmptyMessageDelayed(206, 500);
                        mHandler.sendEmptyMessageDelayed(202, 2000);
                    } else {
                        cameraManager.autoFocusAndPreviewCallback();
                    }

                    break;
                case 207:
                    int restult = (Integer) msg.obj;
                    finderView.setLineRect(restult);
                    break;

                // Any other code re-initialises the display and restarts the cycle after 500 ms,
                // showing the code in a toast.
                default:
                    cameraManager.initDisplay();
                    mHandler.sendEmptyMessageDelayed(206, 500);
                    Toast.makeText(CameraActivity.this.getBaseContext(), "<>" + msg.what, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };


    private void finishAll() {
        if (cameraManager != null) {
            cameraManager.closeCamera();
        }
    }

    /**
     * Removes the four self-queuing message codes before closing the camera, so the handler stops
     * touching the camera or the views once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(200);
        mHandler.removeMessages(206);
        mHandler.removeMessages(202);
        mHandler.removeMessages(100);
        finishAll();
    }

}
