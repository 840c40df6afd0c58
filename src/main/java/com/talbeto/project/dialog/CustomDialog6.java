package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;

/**
 * 提示框：消息为带 font 颜色标签的 HTML 文字（TextUtil 生成），一个按钮和右上角的关闭图标。
 * 按钮和关闭都只回调监听者，是否关闭由监听者决定；可取消时按返回键取消回调 onNoClick。
 */
public class CustomDialog6 extends Dialog {
    public Button yes;
    public ImageView closeDialog;
    public TextView messageTv;
    public String messageStr;
    public String yesStr;
    public OnClickListener mOnClickListener;

    public CustomDialog6(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setYesOnclickListener(String str, OnClickListener onClickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom6_dialog_layout);
        yes = (Button) findViewById(R.id.yes);
        closeDialog = (ImageView) findViewById(R.id.close_dialog);
        messageTv = (TextView) findViewById(R.id.message);
        if (messageStr != null) {
            messageTv.setText(Html.fromHtml(messageStr));
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        yes.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onYesClick();
            }
        });
        closeDialog.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCloseClick();
            }
        });
        setOnCancelListener(dialog -> {
            if (mOnClickListener != null) {
                mOnClickListener.onNoClick();
            }
        });
    }

    public interface OnClickListener {
        void onYesClick();

        void onNoClick();

        void onCloseClick();
    }
}
