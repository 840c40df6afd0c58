/*
 * Full-screen dialog for typing a car number. It is prefilled with msg, titled with title, and
 * passes the trimmed text to an OnSelectListener before closing. setTitle and setMsg only store
 * values, which initData copies into the views when the dialog is first created. They must
 * therefore be called before the first show to take effect.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.util.ToastUtils;

public class InputCarNoDialog extends Dialog {

    public String msg;
    public String title;
    public ImageView mIvBack;
    public TextView mTvTitle;
    public EditText mEtCarNo;
    public Button mBtYes;

    public InputCarNoDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_carno_dialog_layout);
        setCanceledOnTouchOutside(true);
        // Sizing the window after setContentView stretches the dialog to the full width and height
        // of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        initData();
    }

    private void initData() {
        mTvTitle.setText(title);
        mEtCarNo.setText(msg);
    }

    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.mIvBack);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mEtCarNo = (EditText) findViewById(R.id.mEtCarNo);
        mBtYes = (Button) findViewById(R.id.mBtYes);

        mIvBack.setOnClickListener(v -> {
            dismiss();
        });
        mBtYes.setOnClickListener(v -> {
            // The input is trimmed before it is checked. An empty result, or anything under three
            // characters, shows a toast and keeps the dialog open; for example, " AB " trims to
            // "AB" and is rejected.
            String carNo = mEtCarNo.getText().toString().trim();
            if (TextUtils.isEmpty(carNo)) {
                ToastUtils.showOnceToast("车牌号不能为空");
                return;
            }
            if (carNo.length() < 3) {
                ToastUtils.showOnceToast("请输入3~8位车牌号码");
                return;
            }
            // With no listener set, a valid number is dropped and the dialog still closes.
            if (mOnSelectListener != null)
                mOnSelectListener.onCallBak(carNo);
            dismiss();
        });
    }

    /**
     * This overload only stores the text; initData later puts it into mTvTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public interface OnSelectListener {
        void onCallBak(String str);
    }

    public OnSelectListener mOnSelectListener;

    public void setmOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }
}
