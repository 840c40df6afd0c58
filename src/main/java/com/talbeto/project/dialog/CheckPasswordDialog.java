/*
 * Dialog that asks for a password and verifies it through the checkPwd API. An empty entry only
 * shows a toast. Otherwise the keyboard is hidden and the text is sent as "word", with the request
 * running on the IO scheduler and the response handled on the main thread. Only a 200 response
 * whose data is true calls the callback and dismisses the dialog; false shows an error toast and
 * keeps the dialog open. Any other code except CODE_1020 shows the server message, and a request
 * error is only printed.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CheckPasswordDialog extends Dialog {
    public Context mContext;
    public View closeDialog;
    public EditText mEtPassword;
    public TextView mBtnYes;


    public interface OnClickListener {
        /**
         * Called only after a successful check, so isTrue is always true here.
         */
        void onCallback(boolean isTrue);
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public CheckPasswordDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_password_dialog_layout);
        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initEvent() {
        mBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtPassword.getText().toString();
                // Blank input never reaches the server.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast(mContext,"请输入秘密");
                }else{
                    // The keyboard is hidden before the request so toasts and the dialog's closing
                    // are not covered by it.
                    hidekeyboard();
                    Map<String,Object> map = new HashMap<>();
                    map.put("word",content);
                    checkPwd(map);
                }
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }


    private void initView() {
        closeDialog = findViewById(R.id.close_dialog);
        mEtPassword = (EditText) findViewById(R.id.mEtPassword);
        mBtnYes = (TextView) findViewById(R.id.mBtnYes);
    }

    public void checkPwd(Map<String,Object> map){
        ApiRetrofit.getInstance().checkPwd(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // A request that fails outright goes to the error handler, which only prints
                    // the stack trace, so the user sees no message.
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        if(response.getData()){
                            if(mOnClickListener != null){
                                // getData() was just checked as true, so the callback can only
                                // receive true.
                                mOnClickListener.onCallback(response.getData());
                            }
                            dismiss();
                        }else{
                            ToastUtils.showToast(mContext,"密码错误");
                        }
                    } else if (code != AppConst.CODE_1020) {
                        // CODE_1020 is passed over without a message
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> throwable.printStackTrace());
    }

    public void hidekeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The dialog's own window token is used because the keyboard was opened for the dialog's
        // EditText.
        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
    }
}
