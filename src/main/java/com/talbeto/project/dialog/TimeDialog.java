/*
 * Shows a 24-hour time picker and reports the selected time, as hour:minute text, to a yes
 * listener; on cancel it notifies a no listener. onCreate seeds startTime from TimeSet.getDate3()
 * before building the views, because initView parses that value to preset the picker. The picker's
 * change listener then keeps startTime in step with the picker. The yes button sends the current
 * startTime, so an untouched picker reports the seeded value unchanged.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import com.talbeto.project.R;
import com.talbeto.project.util.TimeSet;

public class TimeDialog extends Dialog {

    public Button no; // 取消
    public Button yes;//确定
    /**
     * Holds the time as hour:minute text. initView reads it to preset the picker, and every picker
     * change overwrites it.
     */
    public String startTime;
    public TimePicker timePickerStart;
    public onNoOnclickListener noOnclickListener;
    public onYesOnclickListener yesOnclickListener;
    public Context mContext;

    /**
     * 取消按钮按钮被点击了的监听器
     */
    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 确定按钮被点击了的监听器
     */
    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public TimeDialog(Context context) {
        super(context,R.style.MDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_dialog_layout);
        setCanceledOnTouchOutside(false);
        // Must run before initView, which parses this value; otherwise the picker would not be
        // preset.
        startTime = TimeSet.getDate3();
        initView();
        initData();
        initEvent();

    }
    private void initEvent() {

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(startTime);
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

    }

    private void initData() {



    }


    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        timePickerStart = (TimePicker) findViewById(R.id.timePickerStart);
        timePickerStart.setIs24HourView(true);
        // Splits at the first colon: for "08:30" the hour part "08" parses to 8 and the minute
        // part "30" parses to 30. setHour and setMinute exist from API 23, so older devices use
        // setCurrentHour and setCurrentMinute instead.
        if (!TextUtils.isEmpty(startTime)){
            if (Build.VERSION.SDK_INT >= 23) {
                timePickerStart.setHour(Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))));
                timePickerStart.setMinute(Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1)));
            } else {
                timePickerStart.setCurrentHour(Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))));
                timePickerStart.setCurrentMinute(Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1)));
            }
        }

        timePickerStart.setOnTimeChangedListener((view, hourOfDay, minute) ->  {
            // Pads both parts to two digits, so 9 and 5 become "09:05" and the text keeps the form
            // that the code above parses.
            String mm = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
            String ss = minute < 10 ? "0" + minute : "" + minute;
            startTime = mm + ":" + ss;
        });


    }

    /**
     * 取消按钮被点击了的监听器
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * 确定按钮被点击了的监听器
     */
    public interface onYesOnclickListener {
        void onYesClick(String time);
    }

}
