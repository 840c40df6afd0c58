/*
 * Shows a modal dialog with a title, a label, an editable number field and two optional extra-info
 * lines, all filled from strings stored by the setters. onCreate runs initView, then initData,
 * then initEvent. Values must therefore be set before the dialog is first shown, because later
 * setter calls do not touch views that already exist. The Yes view passes the field's current text
 * to the yes callback, and the close view calls the no callback. Neither handler dismisses the
 * dialog, so the caller has to.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;

public class ConfirmDialog4 extends Dialog {
    public View closeDialog;
    public TextView yes;
    public Context mContext;
    public String titleStr;
    public String noStr;
    public String messageStr;
    public String yesStr;
    public String numberTextStr;
    public ConfirmDialog4.onNoOnclickListener noOnclickListener;
    public ConfirmDialog4.onYesOnclickListener yesOnclickListener;
    public TextView titleTv;
    public TextView tvNumberText, mTvExtraInfo1, mTvExtraInfo2;
    public EditText etNumber;
    public String extraInfo1;
    public String extraInfo2;

    /**
     * Applies the MyDialog style and keeps the context for later use.
     */
    public ConfirmDialog4(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    /**
     * A null label keeps the previous one, but the listener is always replaced, so passing null
     * clears the callback.
     */
    public void setNoOnclickListener(String str, ConfirmDialog4.onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = onNoOnclickListener;
    }

    /**
     * A null label keeps the previous one; the stored label is applied to the Yes view in
     * initData.
     */
    public void setYesOnclickListener(String str, ConfirmDialog4.onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = onYesOnclickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm4_dialog_layout);


        // Outside taps no longer close the dialog, but this does not disable the back key.
        setCanceledOnTouchOutside(false);

        // initView must run first because initData and initEvent dereference the view fields it
        // assigns.
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at click time, so user edits are included; it may be an empty
                // string because nothing validates it here.
                String s = etNumber.getText().toString();
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(s);
                }
            }
        });
        // Only notifies the listener; the dialog stays open unless the listener dismisses it.
        closeDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        // A null or empty title falls back to a fixed default title.
        if (titleTv != null) {
            if (!TextUtils.isEmpty(titleStr)) {
                titleTv.setText(titleStr);
            } else {
                titleTv.setText("提示");
            }
        }
        if (tvNumberText != null) {
            // The label falls back to fixed default text in the same way as the title.
            if (!TextUtils.isEmpty(numberTextStr)) {
                tvNumberText.setText(numberTextStr);
            } else {
                tvNumberText.setText("数量");
            }
        }
        // A null message leaves the field as the layout defines it; an empty one clears it and
        // sets a hint. For example, setMessage("5") pre-fills "5".
        if (messageStr != null) {
            if (!TextUtils.isEmpty(messageStr)) {
                etNumber.setText(messageStr);
            } else {
                etNumber.setText("");
                etNumber.setHint("请输入");
            }
        }
        // With no custom label, the Yes view keeps its layout text.
        if (yes != null) {
            if (yesStr != null) {
                yes.setText(yesStr);
            }
        }

        // Each extra line is hidden when its text is null or empty and shown otherwise.
        if (TextUtils.isEmpty(extraInfo1)) {
            mTvExtraInfo1.setVisibility(View.GONE);
        } else {
            mTvExtraInfo1.setVisibility(View.VISIBLE);
            mTvExtraInfo1.setText(extraInfo1);
        }
        if (TextUtils.isEmpty(extraInfo2)) {
            mTvExtraInfo2.setVisibility(View.GONE);
        } else {
            mTvExtraInfo2.setVisibility(View.VISIBLE);
            mTvExtraInfo2.setText(extraInfo2);
        }
    }

    /**
     * The casts assume the layout declares these ids with these view types.
     */
    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        closeDialog = findViewById(R.id.close_dialog);
        titleTv = (TextView) findViewById(R.id.title);
        tvNumberText = (TextView) findViewById(R.id.tv_number_text);
        mTvExtraInfo1 = (TextView) findViewById(R.id.mTvExtraInfo1);
        mTvExtraInfo2 = (TextView) findViewById(R.id.mTvExtraInfo2);
        etNumber = (EditText) findViewById(R.id.et_number);
    }


    /**
     * Either argument may be null to keep its previous value; the second sets the label beside the
     * number field.
     */
    public void setTitle(String str, String textStr) {
        if (str != null) {
            titleStr = str;
        }
        if (textStr != null) {
            numberTextStr = textStr;
        }
    }

    /**
     * Null is ignored, so a message cannot be reset to null once set; passing "" empties the field
     * instead.
     */
    public void setMessage(String str) {
        if (str != null) {
            messageStr = str;
        }
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    public interface onYesOnclickListener {
        public void onYesClick(String str);
    }

    /**
     * A null or empty value hides this line when the dialog is created.
     */
    public void setTvExtraInfo1(String extraInfo1) {
        this.extraInfo1 = extraInfo1;
    }

    public void setTvExtraInfo2(String extraInfo2) {
        this.extraInfo2 = extraInfo2;
    }

}
