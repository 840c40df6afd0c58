/*
 * Wraps a NativeOcr instance and holds native handles for engine, image and field, both as plain
 * longs and as one-element arrays. Most methods forward straight to NativeOcr. The path-taking
 * savers first turn the Java string into a NUL-terminated GBK byte array. finalize only drops the
 * Java references and zeroes the handles. closeOCR and freeImage must run before finalize, because
 * both do nothing once mOcr is null.
 */
package com.ym.cc.vin.engine;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import hotcard.doc.reader.NativeOcr;

import java.io.UnsupportedEncodingException;

public class OcrEngine{

	/**
	 * One-element arrays serve as out-parameters that native calls can write a handle into.
	 */
	public long[] m_ppEngine = null;
	public long[] m_ppImage = null;
	public long[] m_ppField = null;
	
	public long m_pEngine = 0;
	public long m_pImage = 0;
	public long m_pField = 0;
	
	public long m_pCurField = 0;

	public NativeOcr mOcr = null;

	public OcrEngine(Handler handle) {
		m_ppEngine = new long[1];
		m_ppImage = new long[1];
		
		mOcr = new NativeOcr(handle);
	}
	@Override
	public void finalize(){
		m_ppEngine = null;
		m_ppImage = null;
		m_ppField = null;
		mOcr = null;
		
		m_pEngine = 0;
		m_pImage = 0;
		m_pField = 0;
	}
	public void closeOCR(){
		if(m_ppEngine != null && mOcr != null) {
			mOcr.closeOCR(m_ppEngine);
			// Both copies of the engine handle are zeroed so later calls see no open engine.
			m_ppEngine[0] = 0;
			m_pEngine = 0;
		}
	}
	public void freeImage(){
		if(mOcr != null){
			mOcr.freeImage(m_pEngine, m_ppImage);
			m_ppImage[0] = 0;
			m_pImage = 0;
		}
	}
	public void saveImgJpg(long pOcrImage, String strPath){
		if(mOcr != null){
			// For a path such as a.jpg, the encoded array has 6 bytes, and the last one is then
			// overwritten with 0.
			StringBuffer strB = new StringBuffer(strPath);
			strB.append('0');
			byte[] strBuf = null;
			try {
				strBuf = strB.toString().getBytes ("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// replace the appended placeholder with a NUL terminator for native code
			strBuf[strBuf.length - 1] = 0;
			mOcr.SaveImage(pOcrImage, strBuf);
		}
	}
	public void saveImgJpg(String strPath){
		if(mOcr != null){
			StringBuffer strB = new StringBuffer(strPath);
			strB.append('0');
			byte[] strBuf = null;
			try {
				strBuf = strB.toString().getBytes ("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			strBuf[strBuf.length - 1] = 0;
			// Same as the overload above, but it saves the wrapper's current image handle.
			mOcr.SaveImage(m_pImage, strBuf);
		}
	}
	public void saveCardImg(String strPath){
		if(mOcr != null){
			StringBuffer strB = new StringBuffer(strPath);
			strB.append('0');
			byte[] strBuf = null;
			try {
				strBuf = strB.toString().getBytes ("gbk");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			strBuf[strBuf.length - 1] = 0;
			mOcr.CarImage(strBuf);
		}
	}
	
	public int RecYuvImg(byte[] data, int width, int height, Rect rcCard){
        int[] rect = {rcCard.left, rcCard.top, rcCard.right, rcCard.bottom};
        byte[] moeny = new byte[0];
        int ret = mOcr.RecYuvImg(data, width, height, rect,
                1, moeny);
        return ret;
	}

    public String GetCardNum(){
        // new String(buf) keeps any trailing zero bytes of the 32-byte buffer in the returned
        // string.
        byte[] buf = new byte[32];
        mOcr.GetCardNum(buf, buf.length);
        String num = new String(buf);
        return num;
    }
    public long GetTrnImageThread (){
        return mOcr.GetTrnImageThread();
    }
    public int GetCardNumRectThread (int[] rect){
        return mOcr.GetCardNumRectThread(rect);
    }
    public int GetCharInfoThread (int[] charInfo){
        // The array length is passed so the native side knows the buffer capacity.
        return mOcr.GetCharInfoThread(charInfo, charInfo.length);
    }
	public int GetResult(byte[] result) {
		return mOcr.GetResult(result, result.length);
	}
	public int GetCardBinInfo(byte[] buf){
		int ret = this.mOcr.GetCardBinInfo(m_pEngine, buf, buf.length);
		Log.d("tag", "--x-bin-------->>"+ ret);
		return ret;
	}
    public long GetHeadInfo(int[] rect){
        return  mOcr.GetHeadInfo(rect);
    }
	public long DupImage(long pdupImage, int[] rect) {
		// Returns -1 when mOcr has already been cleared by finalize.
		long lRet = -1;
		if (mOcr != null)
			lRet = mOcr.DupImage(pdupImage, rect);
		return lRet;
	}
	public String getLicense() {
		// The whole 1024-byte buffer is decoded as GBK, and on an encoding error the exception
		// text is returned instead.
		byte[] licStr = new byte[1024];
		String strName = null;
		mOcr.LicenseStr(licStr);
		try {
			strName = new String (licStr, "gbk");
		} catch(UnsupportedEncodingException e) {
			strName = e.toString();
			e.printStackTrace();
		} 
		return strName;
	}
	public int RecognizeFile(long pRecFile, byte[] text, byte[] licStr) {
		// text.length is passed as the capacity of the output buffer.
		return mOcr.RecognizeFile(pRecFile, text, text.length, licStr);
	}
}
