package com.talbeto.project.dialog;

import android.content.Context;

import com.talbeto.project.R;

/**
 * 带标题、消息和两个按钮的确认框（ShowDialog.showCustomDialog4 使用，确认按钮在左）。按钮不会自己关闭对话框，由监听者处理。
 * 与 CustomDialog2 只差布局。
 */
public class CustomDialog4 extends CustomDialog2 {

    public CustomDialog4(Context context) {
        super(context, R.layout.custom4_dialog_layout);
    }
}
