/*
 * Runs a batch recognition test over the image files in a fixed input folder and appends each
 * result to a text file named with a timestamp. startTest starts an AsyncTask. Its onPreExecute
 * creates the crop folder and sets isRecorgnize. Its doInBackground recognizes each file with an
 * OcrEngine, using the view's activity, and passes each non-null result to saveBizcardFieldList.
 * Progress text and the final message go to the attached DemoView. setDemoView must be called
 * before startTest, because the loop and the progress updates use demoView without a null check.
 * The counter a and the time field are shared between the task and the save method.
 */
package com.ym.cc.vin.controler;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.ym.android.engine.vin.OcrEngine;
import com.ym.android.vo.vin.VinInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DemoPresenterImp implements DemoPresenter {

	public static DemoPresenter instance;
	public DemoView demoView;
	/**
	 * Numbers each entry in the result file, and is reset to 0 when a batch completes.
	 */
	public int a = 0;
	public SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss",
			Locale.getDefault());
	/**
	 * Set once per batch with the yyMMddHHmmss pattern, so all entries of one run go to the same
	 * 12-digit-named .txt file.
	 */
	public String time;
	public String resultPath = "/sdcard/ymtest/bcr_vin/result/";

	public String before = "/sdcard/ymtest/bcr_vin/before/";
	public String crop = "/sdcard/ymtest/bcr_vin/crop/";
	public File beforefile;
	/**
	 * True from onPreExecute until onPostExecute, so callers can tell whether a batch is running.
	 */
	public boolean isRecorgnize;
	public Handler mHandler;

	public DemoPresenterImp() {
		super();
		// Creating the input folder up front gives doInBackground a directory to list.
		beforefile = new File(before);
		if (!beforefile.exists()) {
			beforefile.mkdirs();
		}
		mHandler = new Handler();
	}

	public static DemoPresenter getInstance() {
		if (instance == null) {
			instance = new DemoPresenterImp();
		}
		return instance;
	}

	@Override
	public void setDemoView(DemoView demoView) {
		this.demoView = demoView;
	}

	@Override
	public void startTest() {
		new AsyncTask<Void, String, String>() {

			@Override
			public void onPreExecute() {
				super.onPreExecute();
				File file = new File(crop);
				if (!file.exists()) {
					file.mkdirs();
				}
				isRecorgnize = true;
			}

			@Override
			public String doInBackground(Void... params) {
				if (!beforefile.exists()) {
					return "找不到文件";
				}
				File[] files = beforefile.listFiles();
				// listFiles returns null when the path is not a readable directory, and the batch
				// then ends with the same message as a missing folder.
				if (files == null) {
					return "找不到文件";
				}
				time = sdf.format(new Date());
				OcrEngine ocrEngine = new OcrEngine();

				for (int i = 0; i < files.length; i++) {
					// Progress text has the form index<>name, for example 3<>b.jpg for the third
					// file, and is delivered to onProgressUpdate on the UI thread.
					publishProgress((i + 1) + "<>" + files[i].getName());
					Log.i("batchtest", "text=" + (i + 1) + "<>"
							+ files[i].getName());
					
					VinInfo vinInfo = null;
					try {
						// An IOException is only logged, so vinInfo stays null and that file gets
						// no entry in the result file.
						vinInfo = ocrEngine.recognize(demoView.getActiviti(),
								files[i].getAbsolutePath());
					} catch (IOException e) {
						e.printStackTrace();
					}

					if (vinInfo != null) {
						// Any of the listed status codes ends the whole batch at once and returns
						// its message, and other statuses fall through to saving.
						if (vinInfo.getRecogStatus() == 101) {
							return "引擎过期101";
						} else if (vinInfo.getRecogStatus() == 200) {
							return "授权失败";
						} else if (vinInfo.getRecogStatus() == 300) {
							return "识别次数超过";
						} else if (vinInfo.getRecogStatus() == 0) {
							return "引擎初始化失败";
						} else if (vinInfo.getRecogStatus() == 100) {
							return "引擎过期100";
						} else if (vinInfo.getRecogStatus() == 900) {
							return "引擎初始化失败900";
						} else if (vinInfo.getRecogStatus() == 901) {
							return "引擎初始化失败901";
						}

					}

					if (vinInfo != null) {
						saveBizcardFieldList(vinInfo, files[i].getName());
					}

					
				}
				ocrEngine.finalize();
				// Resetting the counter makes the next batch number its entries from 1 again.
				a = 0;
				return "批量测试结束！";
			}

			@Override
			public void onProgressUpdate(String... values) {
				demoView.setMessage(values[0]);
			}

			@Override
			public void onPostExecute(String result) {
				isRecorgnize = false;
				if (result != null && demoView != null)
					demoView.setMessage(result);
			};

		}.execute();
	}

	private void saveBizcardFieldList(VinInfo vinInfo, String fileName) {
		// Incremented before writing, so the first entry of a batch is numbered 1.
		a++;
		File dir = new File(resultPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(resultPath + time + ".txt");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		FileOutputStream fos = null;
		try {
			// Opened in append mode, so each call adds one entry after the previous ones.
			fos = new FileOutputStream(file, true);
			fos.write(("***" + a + "Load image file :" + before
					+ fileName + "\r\n").getBytes());
			if (vinInfo.getRecogStatus() == 1) {
				try {
					// Only status 1 writes recognized text, which is decoded from GBK and written
					// back with the platform default charset.
					String res = new String(vinInfo.getCharInfo(), "gbk");
					Log.i("batchtest", "res = " + res);
					fos.write(res.getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				fos.write("识别失败".getBytes());
			}
			fos.write("\r\r\n\n".getBytes());
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean isRecorgnize() {
		return isRecorgnize;
	}

}
