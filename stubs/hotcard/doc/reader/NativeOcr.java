// Stand-in for the YunMai VIN OCR SDK's native (JNI) engine: there is no native library here, so no image is ever recognised and no licence is read.
package hotcard.doc.reader;

import android.os.Handler;

public class NativeOcr {

    public final Handler mHandler;

    public NativeOcr(Handler handler) {
        mHandler = handler;
    }

    public void closeOCR(long[] ppEngine) {
    }

    public void freeImage(long pEngine, long[] ppImage) {
    }

    public void SaveImage(long pImage, byte[] path) {
    }

    public void CarImage(byte[] path) {
    }

    /**
     * 0：没有识别出卡号
     */
    public int RecYuvImg(byte[] data, int width, int height, int[] rect, int type, byte[] money) {
        return 0;
    }

    public void GetCardNum(byte[] buf, int length) {
    }

    public long GetTrnImageThread() {
        return 0;
    }

    public int GetCardNumRectThread(int[] rect) {
        return 0;
    }

    public int GetCharInfoThread(int[] charInfo, int length) {
        return 0;
    }

    public int GetResult(byte[] result, int length) {
        return 0;
    }

    public int GetCardBinInfo(long pEngine, byte[] buf, int length) {
        return 0;
    }

    public long GetHeadInfo(int[] rect) {
        return 0;
    }

    public long DupImage(long pImage, int[] rect) {
        return -1;
    }

    public void LicenseStr(byte[] licence) {
    }

    public int RecognizeFile(long pFile, byte[] text, int length, byte[] licence) {
        return 0;
    }
}
