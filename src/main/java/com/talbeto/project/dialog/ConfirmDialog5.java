/*
 * Shows up to two date rows, hiding each row whose text is null or empty. The dialog closes when
 * the close icon is tapped or when the user taps outside it. setMessage must be called before the
 * dialog is first shown, because onCreate reads the stored strings only once.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.R;

public class ConfirmDialog5 extends Dialog {
    public ImageView closeDialog;
    public String date1;
    public String date2;
    public LinearLayout mLlDate1;
    public TextView mTvDate1;
    public LinearLayout mLlDate2;
    public TextView mTvDate2;

    public ConfirmDialog5(Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm5_dialog_layout);

        // Unlike the input dialogs, a tap outside cancels this one.
        setCanceledOnTouchOutside(true);

        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        // Closes directly without any callback to the caller.
        closeDialog.setOnClickListener((view) -> {
            dismiss();
        });
    }

    private void initView() {
        closeDialog = (ImageView) findViewById(R.id.close_dialog);
        mLlDate1 = (LinearLayout) findViewById(R.id.mLlDate1);
        mTvDate1 = (TextView) findViewById(R.id.mTvDate1);
        mLlDate2 = (LinearLayout) findViewById(R.id.mLlDate2);
        mTvDate2 = (TextView) findViewById(R.id.mTvDate2);
    }

    private void initData() {
        // Only the text view is null-checked, and the whole row layout is hidden when the date is
        // missing.
        if (mTvDate1 != null) {
            if (!TextUtils.isEmpty(date1)) {
                mTvDate1.setText(date1);
                mLlDate1.setVisibility(View.VISIBLE);
            } else {
                mLlDate1.setVisibility(View.GONE);
            }
        }
        if (mTvDate2 != null) {
            if (!TextUtils.isEmpty(date2)) {
                mTvDate2.setText(date2);
                mLlDate2.setVisibility(View.VISIBLE);
            } else {
                mLlDate2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Either date may be null or empty, which hides its row; for example, setMessage("x", null)
     * shows only the first row.
     */
    public void setMessage(String date1, String date2) {
        this.date1 = date1;
        this.date2 = date2;
    }

}
