// Stand-in for VideoCompressor: no compression; the source file is copied unchanged to the destination on a worker thread and the listener is told on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * onStart 立即调用；复制完成后 onProgress(100) 和 onSuccess，复制失败时 onFail
     */
    public static void compressVideoHigh(final String srcPath, final String destPath, final CompressListener listener) {
        // Returns nothing, so a running copy can't be cancelled, unlike VideoCompressor, whose
        // compressVideoHigh returns the task that does the work.
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean copied;
                try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    copied = true;
                } catch (IOException e) {
                    copied = false;
                }
                final boolean success = copied;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            // Progress arrives only once, as 100, after the copy ends, unlike the
                            // library, which reports progress repeatedly while it compresses.
                            listener.onProgress(100f);
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
