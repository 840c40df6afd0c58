package com.talbeto.project.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.talbeto.project.R;

/**
 * 手动输入车型：显示所选品牌，确定时把输入的车型交给监听者。按钮不会自己关闭对话框。
 */
public class CustomDialog3 extends CustomDialog5 {
    public TextView mTvBrand;
    public String brandStr;

    public CustomDialog3(Context context) {
        super(context, R.layout.custom3_dialog_layout, R.id.et_type, "请输入车型");
    }

    public void setBrand(String brand) {
        brandStr = brand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvBrand = (TextView) findViewById(R.id.tv_brand);
        if (brandStr != null) {
            mTvBrand.setText(brandStr);
        }
    }
}
