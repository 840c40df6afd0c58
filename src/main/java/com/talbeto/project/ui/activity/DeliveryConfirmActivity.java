/*
 * Shows the after-sale items handed over by the previous screen, collects a handwritten signature
 * and submits the items' ids together with the signature to the presenter. initView reads the list
 * from the "dataList" extra and fills the adapter. Tapping the sign image or its text opens a
 * SignaturePad dialog. Saving writes the signature as a JPEG and an SVG into
 * AppConst.SIGN_SAVE_DIR, asks the media scanner to index both and gives the JPEG path to the
 * presenter for upload. Submitting stops with a toast until mPresenter.getSignPicPath() returns a
 * non-null path.
 */
package com.talbeto.project.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.DeliveryConfirmAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.DeliveryConfirmPresenter;
import com.talbeto.project.ui.response.AfterSaleListResponse;
import com.talbeto.project.ui.view.DeliveryConfirmView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryConfirmActivity extends BaseActivity<DeliveryConfirmView, DeliveryConfirmPresenter>
        implements DeliveryConfirmView {


    public static final String TAG = DeliveryConfirmActivity.class.getName();

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_sign)
    public ImageView mIvSign;
    @BindView(R.id.tv_deliverer)
    public TextView tvDeliverer;
    @BindView(R.id.tv_due_time)
    public TextView tvDueTime;

    //数据列表
    public List<AfterSaleListResponse.DataBean> mDataList = new ArrayList<>();
    public DeliveryConfirmAdapter mAdapter;
    public Dialog signDialog;
    /**
     * Rebuilt on each submit from the ids in mDataList, in list order.
     */
    public int[] afterSaleIds;
    /**
     * The JPEG file of the most recent save; it is assigned before the write, so it is set even
     * when writing fails, and the save button reads it to start the upload.
     */
    public File photo;

    @Override
    public DeliveryConfirmPresenter createPresenter() {
        return new DeliveryConfirmPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_delivery_confirm;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("物流取货");
        // Unchecked cast of the Serializable list that DeliveryPartActivity puts under the same
        // key; if the extra is absent, mDataList becomes null.
        mDataList = (List<AfterSaleListResponse.DataBean>) getIntent().getSerializableExtra("dataList");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DeliveryConfirmActivity.this));
        mAdapter = new DeliveryConfirmAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(mDataList);
        // The deliverer label uses the cached real name and the due-time label uses the date from
        // TimeSet at the moment the screen opens.
        tvDeliverer.setText("交付人：" + UserCache.getRealName());
        tvDueTime.setText("交付时间：" + TimeSet.getDate());
    }

    @Override
    public void initListener() {
        super.initListener();


    }

    /**
     * iv_sign and tv_singer share the signature case, while tv_submit builds and sends the
     * delivery request.
     */
    @OnClick({R.id.iv_sign, R.id.tv_singer, R.id.tv_submit})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
            case R.id.tv_singer:    //显示电子画板
                showSignaturepad();
                break;
            case R.id.tv_submit:    //提交按钮
                // An empty list does nothing; otherwise ids are copied in order, e.g. items with
                // ids 7 and 9 give afterSaleIds {7, 9}.
                if (mDataList.size() > 0){
                    afterSaleIds = new int[mDataList.size()];
                    for (int i = 0; i < mDataList.size(); i++) {
                        afterSaleIds[i] = mDataList.get(i).getId();
                    }
                    String signPicPath = mPresenter.getSignPicPath();
                    // Without a signature path, break leaves the switch right after the toast, so
                    // no request is built.
                    if (signPicPath == null){
                        UIUtils.showToast("请确认签名");
                        break;
                    }
                    // The map with keys afterSaleIds, carrier and gid goes to afterSaleDeliver as
                    // it is; carrier holds the signature path.
                    Map<String, Object> map = new HashMap<>();
                    map.put("afterSaleIds",afterSaleIds);
                    map.put("carrier",mPresenter.getSignPicPath());
                    map.put("gid", UserCache.getGid());
                    mPresenter.afterSaleDeliver(map);
                }
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public DeliveryConfirmAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public ImageView getIvSign() {
        return mIvSign;
    }

    /**
     * 显示电子签名画板
     */
    public void showSignaturepad() {
        // The dialog is created once and reused, but each call inflates a fresh content view, so
        // the pad and its listeners start over every time.
        if (signDialog == null) {
            signDialog = new Dialog(this, R.style.MDialog);
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.signaturepad_layout, null);
        SignaturePad mSignaturePad = (SignaturePad) contentView.findViewById(R.id.signature_pad);
        Button clearButton = (Button) contentView.findViewById(R.id.clear_button);
        Button saveButton = (Button) contentView.findViewById(R.id.save_button);
        // Save and clear follow the pad's contents: onSigned enables both and onClear disables
        // both.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        clearButton.setOnClickListener(v -> {
            mSignaturePad.clear();
        });
        // The dialog closes only when the JPEG write succeeds, and the upload starts only when the
        // SVG write also succeeds and photo is set.
        saveButton.setOnClickListener(v -> {
            Bitmap sign = mSignaturePad.getSignatureBitmap();
            if (addJpgSignatureToGallery(sign)) {
                if (signDialog != null && signDialog.isShowing()) {
                    signDialog.dismiss();
                }
            }
            if (addSvgSignatureToGallery(mSignaturePad.getSignatureSvg())) {
                if (photo != null) {
                    mPresenter.uploadSignFile(photo.getPath(),0);
                }
            }
        });
        signDialog.setContentView(contentView);
        // The layout params are read after setContentView has attached the view; the width becomes
        // the screen width minus 16 dp, e.g. 1080 px minus 48 px gives 1032 px on a screen where
        // 16 dp is 48 px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        contentView.setLayoutParams(params);
        signDialog.setCanceledOnTouchOutside(true);
        signDialog.getWindow().setGravity(Gravity.CENTER);
        signDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        signDialog.show();
    }

    /**
     * 生产电子签名的jpg
     * @param b
     * @param photo
     * @throws IOException
     */
    public void saveBitmapToJPG(Bitmap b, File photo) throws IOException {
        // The signature bitmap can hold transparent pixels, and JPEG has no alpha, so the bitmap
        // is drawn over a white ARGB_8888 copy to get a white background; the copy is then
        // compressed at quality 80 of 100.
        Bitmap newBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        cv.drawColor(Color.WHITE);
        cv.drawBitmap(b, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Returns true only when the JPEG is written and the scan broadcast is sent; an IOException is
     * printed and gives false. The name is fixed, so each save overwrites the previous signature.
     */
    public boolean addJpgSignatureToGallery(Bitmap sign) {
        boolean result = false;
        try {
            photo = new File(AppConst.SIGN_SAVE_DIR, "asign.jpg");
            saveBitmapToJPG(sign, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri asks the system to add the file to the media
     * store so gallery apps can see it.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Writes the SVG text with the platform default charset to a fixed sign.svg, overwriting
     * earlier saves; closing the writer first pushes its buffered text into the stream.
     */
    public boolean addSvgSignatureToGallery(String signatureSvg) {
        boolean result = false;
        try {
            File svgFile = new File(AppConst.SIGN_SAVE_DIR, "sign.svg");
            OutputStream stream = new FileOutputStream(svgFile);
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            writer.write(signatureSvg);
            writer.close();
            stream.flush();
            stream.close();
            scanMediaFile(svgFile);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
