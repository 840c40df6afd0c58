// Stand-in for the parkingwang plate keyboard: one key of the keyboard, showing its text.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class KeyView extends TextView {

    public KeyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(18);
        setTextColor(Color.BLACK);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        background.setStroke(1, Color.rgb(200, 200, 200));
        setBackground(background);
    }
}
