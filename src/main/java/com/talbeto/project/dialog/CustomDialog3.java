package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.util.ToastUtils;

/**
 * 手动输入车型：显示所选品牌，确定时把输入的车型交给监听者。按钮不会自己关闭对话框。
 */
public class CustomDialog3 extends Dialog {
    public Button yes;
    public Button no;
    public View closeDialog;
    public TextView mTvBrand;
    public EditText mEtType;
    public String brandStr;
    public OnclickListener mOnclickListener;

    public CustomDialog3(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }

    public void setBrand(String brand) {
        brandStr = brand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom3_dialog_layout);
        setCanceledOnTouchOutside(false);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        closeDialog = findViewById(R.id.close_dialog);
        mTvBrand = (TextView) findViewById(R.id.tv_brand);
        mEtType = (EditText) findViewById(R.id.et_type);
        if (brandStr != null) {
            mTvBrand.setText(brandStr);
        }
        yes.setOnClickListener(view -> {
            String type = mEtType.getText().toString().trim();
            // 没有输入时不回调
            if (TextUtils.isEmpty(type)) {
                ToastUtils.showToast(getContext(), "请输入车型");
                return;
            }
            if (mOnclickListener != null) {
                mOnclickListener.onYesClick(type);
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
        void onYesClick(String type);

        void onNoClick();
    }
}
