/*
 * Two-step dialog that picks a date and then a time, and reports both as one string. The first
 * step shows a month calendar preset to the day captured at construction; tapping a day stores it
 * in choseDate as unpadded "y-m-d". "Next" hides the calendar and shows a 24-hour TimePicker
 * preset from TimeSet.getDate3(); each change keeps startTime as zero-padded "HH:mm". "Yes" sends
 * "date HH:mm:00" to the yes listener, and "No" calls the no listener. Both buttons then return
 * the dialog to the calendar step without dismissing it. Listeners are read at click time, so they
 * can be set before or after the dialog is shown.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.othershe.calendarview.weiget.CalendarView;
import com.talbeto.project.R;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

public class CalendarDialog extends Dialog {
    public Context mContext;
    public View llCalendar;
    public TextView title;
    public CalendarView calendarView;
    public Button yes,no,tvNext;
    public TimePicker timePickerStart;
    /**
     * Holds the time as "HH:mm"; it is seeded in onCreate and rewritten by the TimePicker
     * listener.
     */
    public String startTime;

    public interface onYesOnclickListener {
        void onYesClick(String date);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public onNoOnclickListener noOnclickListener;
    public onYesOnclickListener yesOnclickListener;

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public CalendarDialog(Context context) {
        super(context, R.style.MDialog);
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_dialog_layout);
        setCanceledOnTouchOutside(false);

        // This must be assigned before initView, which splits it at its colon to preset the
        // picker; a non-empty value without a colon would make that parsing throw.
        startTime = TimeSet.getDate3();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // "Next" moves from the calendar step to the time step; the visibility changes in the Yes
        // and No handlers undo it.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llCalendar.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
                timePickerStart.setVisibility(View.VISIBLE);
                yes.setVisibility(View.VISIBLE);
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    // With day 5 of month 3 chosen and startTime "09:30", the listener gets "Y-3-5
                    // 09:30:00", where Y is the chosen year; the date part is not zero-padded.
                    yesOnclickListener.onYesClick(choseDate+" "+startTime+":00");
                }
                // The dialog stays open here; this reset only makes sure it shows the calendar
                // step again.
                llCalendar.setVisibility(View.VISIBLE);
                tvNext.setVisibility(View.VISIBLE);
                timePickerStart.setVisibility(View.GONE);
                yes.setVisibility(View.GONE);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                llCalendar.setVisibility(View.VISIBLE);
                tvNext.setVisibility(View.VISIBLE);
                timePickerStart.setVisibility(View.GONE);
                yes.setVisibility(View.GONE);
            }
        });
    }

    private void initData() {

    }
    /**
     * Filled when the dialog object is built, not in onCreate, so "today" means the day of
     * construction; indexes 0, 1 and 2 are used as year, month and day.
     */
    public int cDate[] = CalendarUtil.getCurrentDate();

    private void initView() {
        // The arrow buttons page the calendar, and the pager listener below keeps the title in
        // step with the shown month.
        findViewById(R.id.iv_nextMonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.nextMonth();
            }
        });
        findViewById(R.id.iv_lastMonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.lastMonth();
            }
        });
        llCalendar = findViewById(R.id.ll_calendar);
        title = (TextView) findViewById(R.id.title);
        tvNext = (Button) findViewById(R.id.tv_next);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        calendarView = (CalendarView) findViewById(R.id.calendar);
        calendarView.setStartEndDate("2016.1", "2028.12");
        calendarView.setDisableStartEndDate("2016.10.10", "2028.10.10");
        calendarView.setInitDate(cDate[0] + "." + cDate[1]);
        calendarView.setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2]);
        // init is called after the range, start month and preselected day have been set on the
        // view.
        calendarView.init();
        title.setText(cDate[0]+"年"+cDate[1]+"月");
        // This default means pressing Yes without tapping a day reports the construction-day date.
        choseDate = cDate[0]+"-"+cDate[1]+"-"+cDate[2];
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                title.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                // Only dates of type 1 change choseDate; taps on other types update the title
                // alone.
                if (date.getType() == 1) {
                    LogUtils.d("当前选中的日期：" + date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                    choseDate = date.getSolar()[0]+"-"+date.getSolar()[1]+"-"+date.getSolar()[2];
                }
            }
        });
        timePickerStart = findViewById(R.id.timePickerStart);
        timePickerStart.setIs24HourView(true);
        if (!TextUtils.isEmpty(startTime)) {
            // setHour and setMinute exist only from API 23; older levels use the deprecated
            // setCurrentHour and setCurrentMinute.
            if (Build.VERSION.SDK_INT >= 23) {
                timePickerStart.setHour(Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))));
                timePickerStart.setMinute(Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1)));
            } else {
                timePickerStart.setCurrentHour(Integer.parseInt(startTime.substring(0, startTime.indexOf(":"))));
                timePickerStart.setCurrentMinute(Integer.parseInt(startTime.substring(startTime.indexOf(":") + 1)));
            }
        }
        // The picker gives plain ints, so values below 10 get a leading zero to keep "HH:mm"; for
        // example, 7 and 5 become "07:05". If the time is never changed, startTime keeps its
        // seeded value.
        timePickerStart.setOnTimeChangedListener((timePicker, hourOfDay, minute) -> {
            String startH, startM;
            if (hourOfDay < 10) {
                startH = "0" + hourOfDay;
            } else {
                startH = "" + hourOfDay;
            }
            if (minute < 10) {
                startM = "0" + minute;
            } else {
                startM = "" + minute;
            }
            startTime = startH + ":" + startM;
        });
    }

    /**
     * Unpadded "y-m-d", set in initView and changed by single-day taps.
     */
    public String choseDate;
}
