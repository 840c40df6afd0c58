// Stand-in for the zxing Android module's scanner: a camera can't be had, so the code is typed in; OK returns it as RESULT_OK with the "qr_scan_result" extra.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    public static final String EXTRA_RESULT = "qr_scan_result";

    public EditText mEtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        mEtCode = new EditText(this);
        mEtCode.setHint("输入扫码内容");
        root.addView(mEtCode, new LinearLayout.LayoutParams(-1, -2));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, code));
                finish();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }
}
