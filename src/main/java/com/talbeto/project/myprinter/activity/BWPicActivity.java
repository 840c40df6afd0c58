/*
 * Lets the user pick an image, previews it as a black-and-white bitmap no wider than the paper,
 * and sends it to the connected printer. decode samples the picked image down by powers of two,
 * and toBlackWhite scales and thresholds it into mBitmap. print wraps toRasterCommand's bytes
 * between a printer reset and three line feeds, then queues them as CMD_POS_WRITE on
 * WorkService.workThread. The write result comes back to MHandler, which is registered with
 * WorkService in initView and removed in onDestroy.
 */
package com.talbeto.project.myprinter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;

import com.talbeto.project.R;
import com.talbeto.project.myprinter.Global;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.utils.DataUtils;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * 打印黑白图片：从相册选一张图，缩到纸宽并转成黑白点阵预览，再以 ESC/POS 光栅位图（GS v 0）打印。
 */
public class BWPicActivity extends BaseActivity {

    public static final String TAG = BWPicActivity.class.getName();
    /**
     * Request code matched in onActivityResult for the image picker.
     */
    public static final int REQUEST_PICK_IMAGE = 1;
    /** 58mm 纸的打印宽度（点） */
    public static final int PRINT_WIDTH = 384;

    public ImageView mIvPic;
    public Button mBtnSelect;
    public Button mBtnPrint;
    /**
     * Holds only the thresholded image, whose pixels are exactly Color.BLACK or Color.WHITE, as
     * toRasterCommand expects.
     */
    public Bitmap mBitmap;
    public MHandler mHandler;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_bwpic;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("打印图片");
        mIvPic = findViewById(R.id.iv_pic);
        mBtnSelect = findViewById(R.id.btn_select);
        mBtnPrint = findViewById(R.id.btn_print);
        // Registered so WorkService forwards write results to this page.
        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBtnSelect.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        mBtnPrint.setOnClickListener(v -> print());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the previous image in place.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap source = decode(data.getData());
            if (source == null) {
                ToastUtils.showToast(this, "图片读取失败");
                return;
            }
            mBitmap = toBlackWhite(source, PRINT_WIDTH);
            mIvPic.setImageBitmap(mBitmap);
        }
    }

    public void print() {
        if (mBitmap == null) {
            ToastUtils.showToast(this, "请先选择图片");
            return;
        }
        // Checked before queuing, but the link can still drop before the write runs; MHandler's
        // toast reports that case.
        if (WorkService.workThread == null || !WorkService.workThread.isConnected()) {
            ToastUtils.showToast(this, Global.toast_notconnect);
            return;
        }
        // ESC @ (1B 40) resets the printer, then the raster image follows, then three line feeds
        // move the paper past it.
        byte[] buffer = DataUtils.byteArraysToBytes(new byte[][]{
                {0x1B, 0x40},
                toRasterCommand(mBitmap),
                {0x0A, 0x0A, 0x0A}
        });
        Bundle data = new Bundle();
        data.putByteArray(Global.BYTESPARA1, buffer);
        // Offset 0 with the full length makes handleWork send the whole buffer.
        data.putInt(Global.INTPARA1, 0);
        data.putInt(Global.INTPARA2, buffer.length);
        WorkService.workThread.handleCmd(Global.CMD_POS_WRITE, data);
    }

    /**
     * 按纸宽取样解码，避免大图占满内存。
     */
    private Bitmap decode(Uri uri) {
        // The first pass only reads the size; the stream is opened a second time because the first
        // pass has consumed it.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size while half the decoded width still reaches 384. For a 4000
            // px wide image: 2000 gives 2, 1000 gives 4, 500 gives 8, then 250 stops, so it
            // decodes at 500 wide. Images narrower than 768 keep a sample size of 1.
            while (options.outWidth / (options.inSampleSize * 2) >= PRINT_WIDTH) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // Returns null for data BitmapFactory cannot decode, which onActivityResult
                // reports.
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // SecurityException arises when the app may not read the chosen URI.
            LogUtils.e(TAG, "decode: " + e.getMessage());
            return null;
        }
    }

    /**
     * 缩放到不超过 width 的宽度（宽度取 8 的倍数），按亮度阈值 128 转成黑白。
     */
    public static Bitmap toBlackWhite(Bitmap source, int width) {
        // Width is rounded down to a multiple of 8 so each raster row fills whole bytes. For
        // example, a 500 px source gives 384 and a 100 px source gives 96; anything under 8
        // becomes 8.
        int w = Math.min(width, source.getWidth()) / 8 * 8;
        if (w == 0) {
            w = 8;
        }
        // Height keeps the aspect ratio: a 500x800 source at width 384 gives 800*384/500 = 614.
        int h = Math.max(1, source.getHeight() * w / source.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Gray uses weights of 299, 587 and 114 per thousand. Pure red (255,0,0) gives 76 and
            // prints black; pure green gives 149 and stays white.
            int p = pixels[i];
            // 透明处按白色处理
            int gray = Color.alpha(p) < 128 ? 255
                    : (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            // Only pure black and white remain, so toRasterCommand can test pixels for equality
            // with Color.BLACK.
            pixels[i] = gray < 128 ? Color.BLACK : Color.WHITE;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * GS v 0 m xL xH yL yH d1...dk：每行 (w+7)/8 字节，高位在左，1 为黑点。
     */
    public static byte[] toRasterCommand(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Widths from toBlackWhite divide by 8 exactly; for other widths the padding bits at the
        // end of each row stay 0.
        int bytesPerRow = (w + 7) / 8;
        // Eight header bytes, then the bitmap data. A 384x614 image gives 48 bytes per row and 8 +
        // 48*614 = 29480 bytes.
        byte[] command = new byte[8 + bytesPerRow * h];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = 0x00;
        // xL/xH hold the row width in bytes and yL/yH the height in dots, low byte first; a height
        // of 614 gives yL=0x66 and yH=0x02.
        command[4] = (byte) (bytesPerRow & 0xFF);
        command[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        command[6] = (byte) (h & 0xFF);
        command[7] = (byte) ((h >> 8) & 0xFF);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] == Color.BLACK) {
                    // Pixel x sets bit 7-(x%8) of byte x/8 in its row; for example, x=10 sets mask
                    // 0x20 in byte 1.
                    command[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return command;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops WorkService from sending to a page that is being destroyed.
        WorkService.delHandler(mHandler);
        mHandler = null;
        super.onDestroy();
    }

    /**
     * Static class with a weak reference, so queued messages do not keep the Activity alive.
     */
    public static class MHandler extends Handler {
        public WeakReference<BWPicActivity> mActivity;

        public MHandler(BWPicActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BWPicActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == Global.CMD_POS_WRITERESULT) {
                // arg1 of 1 means handleWork saw the whole buffer sent.
                ToastUtils.showToast(activity, msg.arg1 == 1 ? Global.toast_success : Global.toast_fail);
            }
        }
    }
}
