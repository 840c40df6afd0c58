/*
 * Runs recognition on the image bytes passed in the plateData extra on a background thread, then
 * reports back on the main thread. run() calls OcrEngine.recognize and posts the resulting status
 * to mOcrHandler. Status 1 shows the recognized VinInfo text in mRecoResult, while the listed
 * failure codes show a toast and finish with result 104. ACamera restarts its preview on return
 * whatever the result.
 */
package com.ym.android.vin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.easy.car.R;
import com.ym.android.base.vin.BaseActivity;
import com.ym.android.engine.vin.OcrEngine;
import com.ym.android.vo.vin.VinInfo;

public class ARecognize extends BaseActivity implements Runnable {

    /**
     * The worker thread replaces this before it posts the status, so the handler shows the
     * engine's result and not this empty instance.
     */
    public VinInfo plate = new VinInfo();
    public TextView mRecoResult;

    public Handler mOcrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A status not named here leaves the activity open with nothing shown; 0 finishes
            // without a toast.
            switch (msg.what) {
                case 0:
                    setResult(104);
                    finish();
                    break;
                case -2: // 内存不足
                    Toast.makeText(ARecognize.this, "内存不足", Toast.LENGTH_SHORT).show();
                    setResult(104);
                    finish();
                    break;
                case 3:
                    Toast.makeText(ARecognize.this, "识别失败", Toast.LENGTH_SHORT).show();
                    setResult(104);
                    finish();
                    break;
                case 7: // 引擎过期
                	Toast.makeText(ARecognize.this.getBaseContext(), "引擎过期", Toast.LENGTH_LONG).show();
                	setResult(104);
                    finish();
                    break;
                case 8: // 授权失败
                    Toast.makeText(ARecognize.this.getBaseContext(), "授权失败", Toast.LENGTH_LONG).show();
                    setResult(104);
                    finish();
                    break;
                case 9: // 引擎初始化错误
                    Toast.makeText(ARecognize.this.getBaseContext(), "引擎初始化失败", Toast.LENGTH_LONG).show();
                    setResult(104);
                    finish();
                    break;
                case 1: // 表示识别成功
                    mRecoResult.setVisibility(View.VISIBLE);
                    mRecoResult.setText(plate.toString());// set textview
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.recognize);
        //获取mRecoResult
        mRecoResult = (TextView) findViewById(R.dimen.abc_action_bar_subtitle_top_margin_material);
        // Recognition runs off the main thread, and its only way back to the screen is
        // mOcrHandler.
        new Thread(this).start();

    }

    public void run() {
        OcrEngine engine = new OcrEngine();
        try {
            plate = engine.recognize(this, getIntent().getByteArrayExtra("plateData"));// calculation
            // Any status other than 1 is passed on as it is and only has an effect if it matches a
            // handler case.
            if (plate.getRecogStatus() == 1) {
                mOcrHandler.sendEmptyMessage(1);// call mOcrHandler
            } else {
                mOcrHandler.sendEmptyMessage(plate.getRecogStatus());
            }
        } catch (OutOfMemoryError e) {
            //内存不足 CallBack
            mOcrHandler.sendEmptyMessage(-2);
        }
    }

}
