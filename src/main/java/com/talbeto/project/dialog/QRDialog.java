/*
 * Shows a QR code that encodes content, an optional title, and a link that opens
 * ImproveInfoActivity; a touch outside does not close it. Callers set title, content and car
 * number before the dialog is first shown, since onCreate reads them once. initView finds the
 * views, initData fills them, and initEvent wires the close icon and the link.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.talbeto.project.R;
import com.talbeto.project.ui.customer.ImproveInfoActivity;

import com.google.zxing.encoding.EncodingHandler;

public class QRDialog extends Dialog {

    public ImageView closeDialog;
    public ImageView mIvQR;
    public String titleStr,content,carNo;
    public TextView mTvTitle;
    public LinearLayout mLlGotoCarInfo;
    public Context mContext;

    public QRDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext =context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_dialog_layout);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mLlGotoCarInfo.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ImproveInfoActivity.class);
            // The car number travels to the activity as the carNo extra, and the dialog closes
            // once the activity is launched.
            intent.putExtra("carNo", carNo);
            mContext.startActivity(intent);
            dismiss();
        });
    }

    private void initData() {
        if (mTvTitle != null && !TextUtils.isEmpty(titleStr)) {
            mTvTitle.setText(titleStr);
        }

        if (mIvQR != null) {
            Bitmap bitmap;
            try {
                // Encodes content as an 800-pixel QR bitmap; on a WriterException the stack trace
                // is printed and the image is left unset.
                bitmap = EncodingHandler.createQRCode(content, 800);
                mIvQR.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

       // The link shows only when carNo is null or empty, and is hidden once a car number is set.
       if (TextUtils.isEmpty(carNo)){
           mLlGotoCarInfo.setVisibility(View.VISIBLE);
       }else {
           mLlGotoCarInfo.setVisibility(View.GONE);
       }
    }


    private void initView() {
        closeDialog = findViewById(R.id.close_dialog);
        mTvTitle = findViewById(R.id.mTvTitle);
        mIvQR = findViewById(R.id.mIvQR);
        mLlGotoCarInfo = findViewById(R.id.mLlGotoCarInfo);
    }

    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setContent(String content) {
        this.content=content;
    }

    public void setCarNo(String carNo) {
        this.carNo =carNo;
    }
}
