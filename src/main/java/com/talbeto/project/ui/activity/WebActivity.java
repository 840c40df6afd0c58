/*
 * Hosts a web page in a WebView and connects it to native features through a JavaScript object
 * named "androidjs". initView reads the title, URL and referer flag from the launching intent,
 * configures and loads the page, and at the same time fetches a token through getUserInfo. The
 * bridge methods start and stop audio recording, take photos, open other screens, share links and
 * hand the page a stored token. Each captured file path is written into the shared filePath field,
 * and uploadVoice posts that file as a multipart form and calls a JavaScript function in the page
 * with the server's data. File inputs in the page park their WebView callback in uploadFile or
 * uploadFiles until onActivityResult answers request 10001, and videos arrive as EventBus events
 * that are compressed, then uploaded.
 */
package com.talbeto.project.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.talbeto.project.R;
import com.talbeto.project.audio.RecordManager;
import com.talbeto.project.audio.RecordStateListener;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.view.cjt2325.MessageVideoEvent;
import com.talbeto.project.ui.welcome.CreditActivity;
import com.talbeto.project.ui.welcome.CustomerInfoActivity;
import com.talbeto.project.util.BitmapUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.WRKShareUtil;

import com.vincent.videocompressor.VideoCompress;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript is switched on in initView because the page drives every native feature through the
 * androidjs bridge.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends BaseActivity {

    /**
     * Filled by ButterKnife from the layout that provideContentViewId returns.
     */
    @BindView(R.id.mWebView)
    public WebView mWebView;

    /**
     * Replaced in initView by the C_URL extra. Besides being the first page loaded, its host is
     * what getLocalData compares against before it releases the token.
     */
    public String mUrl = "";
    /**
     * The page that the WebView has started to show; the bridge hands the token only to pages
     * on mUrl's host, not to links followed in-view. Written on the UI thread, read on the
     * bridge's.
     */
    public volatile String mPageUrl = "";
    public String mTitle = "";
    /**
     * When true, only the first load in initView sends mReferer. Links followed inside the view
     * get a Referer header from shouldOverrideUrlLoading whatever this flag says.
     */
    public boolean hasReferer = false;
    public final String mReferer = "http://app.example";
    /**
     * Set in initView from getRecordManager; the three popToStudyRootVC bridge methods call it.
     */
    public RecordManager recordManager;
    public static final int GET_RECODE_AUDIO = 1;

    public static final String TAG = WebActivity.class.getName();

    /**
     * Extra keys shared by the nativeTo launchers and initView; both sides must use the same key
     * strings.
     */
    public static String C_TITLE = "title";
    public static String C_URL = "url";
    public static String C_REFERER = "referer";
    /**
     * Written on an OkHttp thread once getUserInfo's response is parsed, so it stays null until
     * then. uploadVoice appends it as-is to the upload URL's query string.
     */
    public String token;

    /**
     * Starts the page without a referer. When the caller is not an Activity, such as an
     * application context, Android requires FLAG_ACTIVITY_NEW_TASK to start an activity, so the
     * flag is added only in that case.
     */
    public static void nativeTo(Context context, String title, String url) {
        LogUtils.d(TAG, "nativeTo: url: " + url);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(C_TITLE, title);
        intent.putExtra(C_URL, url);
        // 推送接收者用应用的 Context 打开网页
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Static, so it outlives the instance and is shared by every WebActivity. Only the
     * four-argument nativeTo sets it, and the other overloads leave the last value in place.
     * onCallbackIntent("MaintenanceOrderActivity") sends it along in both SuccessEven events.
     */
    public static Object mExtraData = null;

    /**
     * Takes an Activity, so it never needs the NEW_TASK flag, and it parks data in the static
     * mExtraData rather than in the intent.
     */
    public static void nativeTo(Activity context, String title, String url, Object data) {
        LogUtils.d(TAG, "nativeTo: url: " + url);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(C_TITLE, title);
        intent.putExtra(C_URL, url);
        mExtraData = data;
        context.startActivity(intent);
    }

    /**
     * Sends hasReferer as the C_REFERER extra. Unlike the two-argument overload it adds no
     * NEW_TASK flag, so the context should be an Activity.
     */
    public static void nativeTo(Context context, String title, boolean hasReferer, String url) {
        LogUtils.d(TAG, "nativeTo: url: " + url);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(C_TITLE, title);
        intent.putExtra(C_URL, url);
        intent.putExtra(C_REFERER, hasReferer);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; all of this screen's work is done in the activity itself.
        return null;
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        // The layout must contain a WebView with id mWebView, or the @BindView field cannot be
        // filled.
        return R.layout.activity_web;
    }


    /**
     * Requests permissions, starts the token fetch, prepares the recorder and registers for
     * EventBus before touching the page. The registration must be undone in onDestroy, which calls
     * unregister.
     */
    @Override
    public void initView() {
        super.initView();
        verifyPermissions(this);
        getUserInfo();
        recordManager = getRecordManager();
        EventBus.getDefault().register(this);

        mTitle = getIntent().getStringExtra(C_TITLE);
        mUrl = getIntent().getStringExtra(C_URL);
        hasReferer = getIntent().getBooleanExtra(C_REFERER, false);
        // 没有标题时隐藏工具栏
        if (TextUtils.isEmpty(mTitle)) {
            mToolbar.setVisibility(View.GONE);
        } else {
            setToolbarTitle(mTitle);
        }


        // These headers apply only to this first load; later navigations build their own map.
        Map<String, String> extraHeaders = new HashMap<>();
        if (hasReferer) {
            extraHeaders.put("Referer", mReferer);
        }
        mWebView.loadUrl(mUrl, extraHeaders);
        WebSettings webSettings = mWebView.getSettings();
        // A static call, so it turns on remote debugging for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(true);
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        //是否支持HTML的“viewport”标签或者使用wide viewport
        webSettings.setUseWideViewPort(true);
        //是否以概览模式加载页面，缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //是否开启DOM存储（localStorage），默认false
        webSettings.setDomStorageEnabled(true);
        //设置默认的文本编码名称,对页面文本内容进行解码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //是否允许WebView使用content URL 加载内容
        webSettings.setAllowContentAccess(true);
        //是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //是否在javascript环境下开启window.open()方法（可以打开新的窗口 ）
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //https 页面不加载 http 内容，免得注入的脚本够到 androidjs
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //开启页面初始化自动加载图片资源功能，默认true
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Pages loaded from file: URLs may not read other files or reach other origins from
        // script, even though file access itself is allowed above.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //是否使用WebView内置的缩放机制
        webSettings.setBuiltInZoomControls(false);

        // Routes each navigation the page starts; the overrides besides shouldOverrideUrlLoading
        // and onPageStarted only log and defer to the default behaviour.
        mWebView.setWebViewClient(new WebViewClient() {

            // Returns true in every branch, so the WebView never navigates on its own. The weixin
            // pay scheme and tel: URLs are handed to another app through ACTION_VIEW; for example
            // "tel:123" opens a dialer. Any other URL is reloaded in this view with the fixed
            // Referer header. If startActivity throws, for instance because no installed app
            // handles the scheme, the catch loads the URL here without headers.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, "shouldOverrideUrlLoading: url: " + url);

                try {
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "http://app.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                } catch (Exception e) {
                    view.loadUrl(url);
                    return true;
                }


            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                LogUtils.d(TAG, "onPageFinished: url: " + s);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                LogUtils.d(TAG, "onPageStarted: url: " + s);
                // Set on every page start, including links followed inside the view, so
                // getLocalData always checks the page currently showing.
                mPageUrl = s;
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                LogUtils.d(TAG, "onReceivedError: url: " + s);
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                LogUtils.d(TAG, "onReceivedHttpError:  " + webResourceResponse.getReasonPhrase());
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                LogUtils.d(TAG, "onReceivedError: " + error.getDescription());
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtils.d(TAG, "onReceivedSslError: url: " + "");
                // The default handler cancels the request, so a page with a certificate error does
                // not load.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });

        // Handles file inputs and logging for the page. The three openFileChooser overloads store
        // a single-Uri callback and open a plain image picker. onShowFileChooser stores a
        // Uri-array callback and offers both the camera and the picker.
        mWebView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                LogUtils.i(TAG, "openFileChooser 2");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs,
                                        String acceptType) {
                LogUtils.i(TAG, "openFileChooser 1");
                uploadFile = uploadMsgs;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                LogUtils.i(TAG, "openFileChooser 3");
                uploadFile = uploadMsg;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                LogUtils.i(TAG, "openFileChooser 4:" + filePathCallback.toString());
                // Returning true commits the app to calling filePathCallback once, with a result
                // or null. onActivityResult does that and clears the field, so the page can open
                // another chooser.
                uploadFiles = filePathCallback;
                showFileChooser();
                return true;
            }


            @Override
            public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
                LogUtils.i(TAG, "onJsAlert:");

                return super.onJsAlert(view, url, message, result);

            }
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.i(TAG, "onConsoleMessage: "+consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        mWebView.setLongClickable(true);
        // Each @JavascriptInterface method of this object can be called by any page loaded in this
        // view, and the calls run on the WebView's bridge thread, not the UI thread.
        mWebView.addJavascriptInterface(new MyJavascriptInterface(this), "androidjs");
    }

    /**
     * Pending chooser callbacks, each set by the WebChromeClient and cleared after
     * onActivityResult answers it.
     */
    public ValueCallback<Uri> uploadFile;
    public ValueCallback<Uri[]> uploadFiles;
    /**
     * Computed once, when the class loads. Camera output from both take_camera and showFileChooser
     * is written under this directory.
     */
    public static String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ecj";

    private void showFileChooser() {
        Intent Intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        Intent1.addCategory(Intent.CATEGORY_OPENABLE);
        Intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Intent Intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraFilePath = SDPATH + File.separator + "easycar_photo.jpg";
        new File(SDPATH).mkdirs();
        LogUtils.d(TAG, "showFileChooser mCameraFilePath " + mCameraFilePath);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            String authority = getPackageName() + ".provider";
            File extras = new File(mCameraFilePath);
            try {
                boolean isExist = extras.createNewFile();
                LogUtils.d(TAG, "showFileChooser isExist " + isExist);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri imageUri = FileProvider.getUriForFile(this, authority, extras);//通过FileProvider创建一个content类型的Uri
            Intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            Intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(mCameraFilePath)));
        }

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择文件来源");
        chooser.putExtra(Intent.EXTRA_INTENT, Intent1);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{Intent2});
        startActivityForResult(chooser, 10001);
    }

    /**
     * Opens an image picker under the same request code 10001 that showFileChooser uses, so
     * onActivityResult treats the result the same way.
     */
    private void openFileChooseProcess() {
        ArrayList<String> mImageList = new ArrayList();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(i, 10001);
    }


    //选择了多少张图片的集合
    public List<LocalMedia> selectList = new ArrayList<>();
    //设置选择几张图片
    public int maxSelectNum = 1;


    /**
     * Creates the RecordManager singleton and attaches the listener only on the first call. The
     * null check is repeated inside the lock so two threads cannot both attach a listener.
     */
    public RecordManager getRecordManager() {
        if (recordManager == null) {
            synchronized (this) {
                if (recordManager == null) {
                    recordManager = RecordManager.getInstance();
                    recordManager.setVoiceVolumeListener(new MyRecordStatusListener());
                }
            }
        }

        return recordManager;
    }

    /**
     * Of these callbacks only onRecordFinish does anything. It stores the recording's path in
     * filePath, where uploadVoice(1) reads it.
     */
    public class MyRecordStatusListener implements RecordStateListener {

        private MyRecordStatusListener() {
        }

        @Override
        public void onRecordStarting() {
        }

        @Override
        public void onRecordStart() {
        }

        @Override
        public void onRecordFinish(String file) {
            LogUtils.i(TAG, "onRecordFinish() called with: file = [" + file + "]");
            // popToStudyRootVC_stop calls uploadVoice(1) right after stop(), so the new recording
            // is uploaded only if this callback has already run by then.
            filePath = file;

        }

        @Override
        public void onRecordCancel() {
        }

        @Override
        public void onRecordVolumeChange(int volume) {

        }

        @Override
        public void onRecordTimeChange(int seconds) {

        }

        @Override
        public void onRecordError() {

        }

        @Override
        public void onRecordTooShoot() {
        }
    }


    /**
     * Builds a webpage share message and sends it straight to the share API from WRKShareUtil; no
     * dialog is shown here. The transaction id is the current time in milliseconds. The image key
     * picks one of four bundled drawables as the thumbnail, and an empty or unknown key sends no
     * thumbnail.
     */
    public void showShareToWechatDialog(String title, String url, String description, String image) {
        //初始化一个WXWebpageObject，填写url

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = description;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());//transaction字段用于唯一标识一个请求

        req.message = msg;

        req.scene = 0;
        if (TextUtils.isEmpty(image)) {
        } else {
            switch (image) {
                case "image_1":
                    // The cast requires each of these drawables to be a plain bitmap resource; any
                    // other drawable type would throw ClassCastException.
                    BitmapDrawable one = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_xunjia);
                    Bitmap img_one = one.getBitmap();
                    msg.setThumbImage(img_one);
                    break;
                case "image_2":

                    BitmapDrawable two = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_jiaoche);
                    Bitmap img_two = two.getBitmap();
                    msg.setThumbImage(img_two);
                    break;
                case "image_3":
                    BitmapDrawable three = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_jieche);
                    Bitmap img_three = three.getBitmap();
                    msg.setThumbImage(img_three);
                    break;
                case "image_4":
                    BitmapDrawable four = (BitmapDrawable) getResources().getDrawable(R.drawable.ic_chache);
                    Bitmap img_four = four.getBitmap();
                    msg.setThumbImage(img_four);
                    break;
            }
        }

        //调用api接口，发送数据到微信
        WRKShareUtil.getInstance().getWxApi().sendReq(req);
    }

    /**
     * Set by showFileChooser and read when request 10001 returns without a data URI, which is the
     * sign of a camera capture.
     */
    public String mCameraFilePath = null;

    public File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), "MyVideo");

    public static final int MEDIA_TYPE_VIDO = 1;

    /**
     * REQUEST_PHOTO is what take_camera starts the camera with; the file choosers use the literal
     * 10001 instead.
     */
    public static final int REQUEST_PHOTO = 1000;
    public static final int REQUEST_FILE = 1001;
    public static final int REQUEST_VEDIO = 1002;
    public static final int REQUEST_CAMERA = 1003;

    /**
     * The photo file of the most recent take_camera call.
     */
    public File extras = null;

    /**
     * The file that uploadVoice sends next. It is written by the record listener, by take_camera
     * (and rewritten after compression in onActivityResult), and by compress on success.
     */
    public String filePath;

    /**
     * Uploads filePath to the server, using index to set the file's media type and to choose the
     * page callback: 1 is audio, 2 is mp4 video, and any other value, 3 in practice, is a JPEG.
     * Nothing is sent if the file is missing; a toast says so instead.
     */
    public void uploadVoice(int index) {

        File file = new File(filePath);

        LogUtils.e("ccc" + filePath);

        // The token is sent as a query parameter, not a header.
        String url = "https://api.app.example/index/index/upload?token=" + token;

        LogUtils.e("tmk 压缩后  " + file.length());

        if (file.exists()) {

            showWaitingDialog("上传中，请等待···");

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(40, TimeUnit.SECONDS);
            OkHttpClient okHttpClient = clientBuilder
                    .build();

            RequestBody body = null;
            if (index == 1) {
                body = RequestBody.create(MediaType.parse("application/octet-stream"), file);

            } else if (index == 2) {

                body = RequestBody.create(MediaType.parse("video/mp4"), file);

            } else {

                body = RequestBody.create(MediaType.parse("image/jpeg"), file);

            }

            MultipartBody.Builder builder = new MultipartBody.Builder();

            // The server receives the file in a single form field named "file", with the file's
            // own name as the filename.
            MultipartBody requestBody = builder.setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), body)
                    .build();

            Request.Builder requestBuilder = new Request.Builder();
            Request request = requestBuilder.
                    url(url)
                    .post(requestBody)
                    .build();

            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    hideWaitingDialog();
                    LogUtils.e(e.getMessage());

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    hideWaitingDialog();

                    try {

                        String send = response.body().string();

                        LogUtils.e("tmk  body  " + send);

                        // The reply must be JSON with code, msg and data keys. If parsing fails or
                        // any key is missing, the catch below swallows the exception and the page
                        // gets no callback.
                        JSONObject jsonObject = new JSONObject(send);

                        // getString returns a nested object as its JSON text, so data can be
                        // placed straight into a JavaScript call below.
                        String data = jsonObject.getString("data");

                        String msg = jsonObject.getString("msg");

                        LogUtils.e("tmk  data  " + data);


                        // getString turns a numeric code into text, so both 500 and "500" count as
                        // failure.
                        boolean failed = jsonObject.getString("code").equals("500");

                        // OkHttp answers on its own thread; the toast and the WebView need the UI thread.
                        runOnUiThread(() -> {
                            if (failed) {

                                Toast.makeText(WebActivity.this, msg, Toast.LENGTH_SHORT).show();

                            } else {

                                if (index == 1) {

                                    // data goes into the script as a literal. For example, a data
                                    // object of {"url":"x"} runs recorder_stop_getmsg
                                    // ({"url":"x"}) in the page.
                                    mWebView.loadUrl("javascript:recorder_stop_getmsg (" + data + ")");

                                } else if (index == 2 || index == 3) {

                                    mWebView.loadUrl("javascript:camera_stop_getmsg(" + data + ")");

                                }

                            }
                        });

                    } catch (Exception e) {

                    }
                }
            });
        } else {

            Toast.makeText(WebActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Posts the cached phone number and keeps the token from the reply in the token field. Network
     * and parse errors are ignored, so token stays null. getLocalData hands the page UserCache's
     * token, not this field.
     */
    public void getUserInfo() {

        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", UserCache.getPhone());
        RequestBody formBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        Request request = requestBuilder.url("https://api.app.example/index/login/getUserInfo")
                .post(formBody)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {

                    // Reading data as a string and parsing it again works both when data is a
                    // nested object and when it is a JSON-encoded string.
                    String data = new JSONObject(response.body().string()).getString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    token = jsonObject.getString("token");

                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Native methods the page reaches as window.androidjs. Each runs on the WebView's bridge
     * thread, so work that must happen on the UI thread has to be posted there.
     */
    public class MyJavascriptInterface {
        public Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The three popToStudyRootVC methods start, stop or discard a recording. Only stop leads
         * to an upload, sent as audio with index 1.
         */
        @JavascriptInterface
        public void popToStudyRootVC() {
            recordManager.startRecord();
        }

        @JavascriptInterface
        public void popToStudyRootVC_stop() {
            recordManager.stop();
            uploadVoice(1);
        }

        @JavascriptInterface
        public void popToStudyRootVC_cancel() {
            recordManager.cancel();
        }

        /**
         * camera_start and openCamera both run take_camera, whose result comes back as
         * REQUEST_PHOTO and is uploaded with index 3.
         */
        @JavascriptInterface
        public void camera_start() {

            take_camera();


        }

        @JavascriptInterface
        public void openCamera() {
            take_camera();
        }


        /**
         * Only opens the video screen. A recorded path is uploaded only once a MessageVideoEvent
         * reaches helloEventBus.
         */
        @JavascriptInterface
        public void video_start() {

            Intent intent = new Intent(WebActivity.this, TakeVideosActivity.class);

            startActivity(intent);

        }


        /**
         * Navigation requests from the page, chosen by tag; an unknown tag does nothing. The
         * MaintenanceOrderActivity tag opens no screen. It posts two SuccessEven events carrying
         * the static mExtraData, then closes this one.
         */
        @JavascriptInterface
        public void onCallbackIntent(String tag) {
            LogUtils.d("onCallbackIntent tag: " + tag);
            switch (tag) {
                case "PartOrderActivity":
                    jumpToActivity(PartOrderActivity.class);
                    finish();
                    break;
                case "MainActivity":
                    jumpToActivity(MainActivity.class);
                    finish();
                    break;
                case "MaintenanceOrderActivity":
                    EventBus.getDefault().post(new SuccessEven("MaintenanceOrderActivityFinish", mExtraData));
                    EventBus.getDefault().post(new SuccessEven("reloadInfo", mExtraData));
                    finish();
                    break;
                case "Finish":
                    finish();
                    break;
            }
        }

        /**
         * Like the one-argument version, but data is a JSON object with the values the target
         * screen needs, and needFinish decides whether this page closes afterwards. CreditActivity
         * ignores both data and needFinish, and ShareToWechat ignores needFinish.
         */
        @JavascriptInterface
        public void onCallbackIntent(String tag, String data, boolean needFinish) {
            LogUtils.d("onCallbackIntent tag: " + tag + ", data: " + data + "，needFinish： " + needFinish);
            switch (tag) {
                case "CreditActivity":
                    jumpToActivity(CreditActivity.class);
                    break;
                case "MaintenanceOrderActivity":
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Intent intent = new Intent(WebActivity.this, MaintenanceOrderActivity.class);
                        // The (int) cast accepts only a JSON integer. A value such as "12" or 12.5
                        // throws ClassCastException, which the JSONException catch does not
                        // handle.
                        intent.putExtra("oid", (int) jsonObject.get("oid"));
                        intent.putExtra("from", "DetailByOrder");
                        startActivity(intent);
                        if (needFinish) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "PaidWorkOrderActivity":
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Intent intent = new Intent(WebActivity.this, PaidWorkOrderActivity.class);
                        intent.putExtra("oid", (int) jsonObject.get("oid"));
                        startActivity(intent);
                        if (needFinish) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "CustomerInfoActivity":
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Intent intent = new Intent(WebActivity.this, CustomerInfoActivity.class);
                        intent.putExtra("customerId", (int) jsonObject.get("customerId"));
                        startActivity(intent);
                        if (needFinish) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "ShareToWechat":
                    try {

                        JSONObject jsonObject = new JSONObject(data);
                        // title, url and description are required strings; only image may be
                        // absent, in which case it stays empty and no thumbnail is set.
                        String title = (String) jsonObject.get("title");
                        String url = (String) jsonObject.get("url");
                        String description = (String) jsonObject.get("description");
                        jsonObject.keys();//获取JsonObject里所有的key
                        String image = "";
                        if (jsonObject.has("image")) {
                            image = (String) jsonObject.get("image");

                        }
                        showShareToWechatDialog(title, url, description, image);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "FeeRecordActivity":
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Intent intent = new Intent(WebActivity.this, FeeRecordActivity.class);
                        intent.putExtra("from", (int) jsonObject.get("from"));
                        intent.putExtra("feeName", (String) jsonObject.get("feeName"));
                        intent.putExtra("payType", (int) jsonObject.get("payType"));
                        // feeType defaults to payType. For example, {"payType":2} with no feeType
                        // sends feeType 2. The default is read first, so payType must be present
                        // either way.
                        intent.putExtra("feeType", jsonObject.optInt("feeType", (int) jsonObject.get("payType")));
                        intent.putExtra("type", (int) jsonObject.get("type"));
                        intent.putExtra("starTime", (String) jsonObject.get("starTime"));
                        intent.putExtra("endTime", (String) jsonObject.get("endTime"));
                        startActivity(intent);
                        if (needFinish) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        /**
         * Answers only the "getToken" tag, and only while the page showing has the same host as
         * the first URL. For example, if mUrl and the current page share host h1, the cached token
         * is returned; after a link to host h2, the empty string is.
         */
        @JavascriptInterface
        public String getLocalData(String tag) {
            LogUtils.d("getLocalData tag: " + tag);
            if ("getToken".equals(tag) && TextUtils.equals(Uri.parse(mUrl).getHost(), Uri.parse(mPageUrl).getHost())) {
                return UserCache.getToken();
            }
            return "";
        }
    }

    /**
     * Back steps through the WebView's history first; only when there is none does the default
     * handling close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "onActivityResult: REQUEST_FILE: " + REQUEST_FILE);
        Uri result = null;
        if (resultCode == RESULT_OK) {
            File file = null;
            switch (requestCode) {
                case REQUEST_PHOTO:
                    filePath = BitmapUtils.savePicture(BitmapUtils.compressImage(filePath, 1920f, 1080f), filePath);
                    uploadVoice(3);
                    break;

                case REQUEST_VEDIO:
                    break;

                case 10001:
                    Uri[] results = null;
                    result = data == null ? null : data.getData();
                    LogUtils.d(TAG, "onActivityResult: mCameraFilePath: " + mCameraFilePath);
                    // The camera writes to EXTRA_OUTPUT and usually returns no data URI, which is
                    // how a capture is told apart from a picked file.
                    if (result == null) {//是拍照
                        if (mCameraFilePath == null) {//用于拍照储存图片
                            mCameraFilePath = SDPATH + File.separator + "easycar_photo.jpg";
                        }
                        file = new File(mCameraFilePath);//获取拍照的图片文件
                        if (file.exists()) {
                            result = Uri.fromFile(file);
                            results = new Uri[]{result};
                            if (uploadFiles != null) {
                                LogUtils.d(TAG, "onReceiveValue: ==== mCameraFilePath: " + mCameraFilePath);
                                uploadFiles.onReceiveValue(results);
                                uploadFiles = null;
                            }
                            return;
                        }
                    }
                    LogUtils.d(TAG, "onActivityResult: select file");
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(results);
                        uploadFiles = null;
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            LogUtils.d(TAG, "onActivityResult: resultCode == RESULT_CANCELED");
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a recording still running, since the RecordManager singleton outlives this
        // screen.
        if (recordManager != null) {
            if (recordManager.isRunning()) {
                recordManager.cancel();
            }
        }
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Requested together; a request made for one missing permission asks for all four.
     */
    public static String[] PERMISSION_ALL = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Checks the four permissions and asks for all of them, with request code 1, if any is
     * missing. The request is asynchronous, so initView continues before the user answers.
     */
    public static void verifyPermissions(Activity activity) {
        boolean canRequest = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
            canRequest = true;
        } else {
            canRequest = false;
        }

        if (canRequest) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_ALL,
                    1
            );
        }

    }


    /**
     * The bridge's openCamera calls take_camera, not this method.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * Names the photo with a timestamp down to the second, so two captures in the same second
     * share a file. filePath is set before the camera opens so that onActivityResult can find the
     * file under REQUEST_PHOTO. mkdir creates only the last directory level. If no camera app
     * resolves the intent, nothing starts and no result comes back. The content URI goes through
     * the same ".provider" authority as in showFileChooser.
     */
    public void take_camera() {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String imageFileName = timeStamp + ".jpg";

        File fileD = new File(SDPATH);
        if (!fileD.exists()) {
            fileD.mkdir();
        }

        filePath = SDPATH + File.separator + imageFileName;

        extras = new File(filePath);

        if (extras == null) {
            try {
                extras.createNewFile();
            } catch (IOException e) {
                // Error occurred while creating the File
                e.printStackTrace();
            }
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            String authority = getPackageName() + ".provider";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                Uri imageUri = FileProvider.getUriForFile(this, authority, extras);//通过FileProvider创建一个content类型的Uri
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(extras));
            }

            startActivityForResult(takePictureIntent, REQUEST_PHOTO);

        }
    }


    /**
     * Compresses the video into a timestamped mp4 under Pictures/MyVideo. On success it points
     * filePath at the output and uploads it with index 2. A failure only hides the progress
     * dialog, and if the directory cannot be created nothing is compressed or uploaded.
     */
    public void compress(String path) {

        LogUtils.e("tmk 压缩前 " + path.length());

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyVideo");

        if (!mediaStorageDir.exists()) {

            if (!mediaStorageDir.mkdirs()) {
                LogUtils.d("MyCameraApp", "failed to create directory");
                return;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        String imageFileName = timeStamp + ".mp4";

        String destinationDirectory = mediaStorageDir.getPath() + File.separator + imageFileName;

        VideoCompress.compressVideoHigh(path, destinationDirectory, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

                showWaitingDialog("视频压缩中...");

            }

            @Override
            public void onSuccess() {

                hideWaitingDialog();

                filePath = destinationDirectory;
                uploadVoice(2);

            }

            @Override
            public void onFail() {

                hideWaitingDialog();

            }

            @Override
            public void onProgress(float percent) {

            }
        });

    }

    /**
     * Runs on the main thread because compress shows a progress dialog when it starts; events with
     * a null path are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(MessageVideoEvent message) {
        String path = message.path;
        if(path !=null){
            compress(path);
        }

    }


}
