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
    private final int layoutId;
    private final int editId;
    private final String emptyTip;

    public CustomDialog5(Context context) {
        this(context, R.layout.custom5_dialog_layout, R.id.et_content, "请输入方案名称");
    }

    /**
     * 同样的输入框换布局、输入控件和空输入提示（CustomDialog3）。
     */
    protected CustomDialog5(Context context, int layoutId, int editId, String emptyTip) {
        super(context, R.style.MyDialog);
        this.layoutId = layoutId;
        this.editId = editId;
        this.emptyTip = emptyTip;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        closeDialog = findViewById(R.id.close_dialog);
        mEtContent = (EditText) findViewById(editId);
        yes.setOnClickListener(view -> {
            String content = mEtContent.getText().toString().trim();
            // 没有输入时不回调
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getContext(), emptyTip);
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
