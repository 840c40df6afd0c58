package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.talbeto.project.R;
import com.talbeto.project.util.ToastUtils;

/**
 * 输入方案名称，确定时把名称交给监听者。按钮不会自己关闭对话框。
 */
public class CustomDialog5 extends Dialog {
    public Button yes;
    public Button no;
    public View closeDialog;
    public EditText mEtContent;
    public OnclickListener mOnclickListener;

    public CustomDialog5(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom5_dialog_layout);
        setCanceledOnTouchOutside(false);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        closeDialog = findViewById(R.id.close_dialog);
        mEtContent = (EditText) findViewById(R.id.et_content);
        yes.setOnClickListener(view -> {
            String content = mEtContent.getText().toString().trim();
            // 没有输入时不回调
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getContext(), "请输入方案名称");
                return;
            }
            if (mOnclickListener != null) {
                mOnclickListener.onYesClick(content);
            }
        });
        View.OnClickListener noListener = view -> {
            if (mOnclickListener != null) {
                mOnclickListener.onNoClick();
            }
        };
        no.setOnClickListener(noListener);
        closeDialog.setOnClickListener(noListener);
    }

    public interface OnclickListener {
        void onYesClick(String content);

        void onNoClick();
    }
}
