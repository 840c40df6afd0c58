/*
 * Single-step date picker dialog. The month calendar is preset to the day captured at
 * construction, and choseDate holds the selected day as unpadded "y-m-d". "Yes" passes choseDate
 * through TimeSet.stampToDate2 and sends the result to the yes listener; "No" calls the no
 * listener. Neither button dismisses the dialog or changes visibility, and tvNext and llCalendar
 * are looked up but given no behaviour here. Listeners are read at click time.
 */
package com.talbeto.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.othershe.calendarview.weiget.CalendarView;
import com.talbeto.project.R;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

public class CalendarDialog2 extends Dialog {
    public Context mContext;
    public View llCalendar;
    public TextView title;
    public CalendarView calendarView;
    public Button yes,no,tvNext;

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

    public CalendarDialog2(Context context) {
        super(context, R.style.MDialog);
        mContext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar2_dialog_layout);
        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    // Only the converted string reaches the listener, never the raw "y-m-d" value,
                    // and the dialog stays open afterwards.
                    yesOnclickListener.onYesClick(TimeSet.stampToDate2(choseDate));
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like Yes, this leaves dismissal to the caller.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * Captured when the dialog object is built, so the preset day is the construction day; indexes
     * 0, 1 and 2 are year, month and day.
     */
    public int cDate[] = CalendarUtil.getCurrentDate();

    private void initView() {
        // The arrows page the calendar, and the pager listener below updates the title to the
        // shown month.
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
        // init is called only after the range, start month and preselected day are configured.
        calendarView.init();
        title.setText(cDate[0]+"年"+cDate[1]+"月");
        // The default lets Yes report the construction-day date when no day was tapped.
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
                // Only type-1 dates replace choseDate; other taps update only the title.
                if (date.getType() == 1) {
                    LogUtils.d("当前选中的日期：" + date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                    choseDate = date.getSolar()[0]+"-"+date.getSolar()[1]+"-"+date.getSolar()[2];
                }
            }
        });
    }

    public String choseDate;
}
