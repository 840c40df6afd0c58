// Stand-in for the othershe CalendarView: a month grid (6 weeks, Sunday first) within a start and end month; a tapped day goes to OnSingleChooseListener, and a month change to OnPagerChangeListener.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Calendar;

/**
 * Unlike the library's CalendarView, which is a ViewPager that the user swipes from month to
 * month, this stub is a LinearLayout with no swiping: the shown month changes only through
 * nextMonth, lastMonth, showMonth or a tap on a day of the previous or next month.
 */
public class CalendarView extends LinearLayout {

    public static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * 可翻到的第一个和最后一个月：{年, 月}
     */
    public int[] mStartMonth = {1900, 1};
    public int[] mEndMonth = {2100, 12};
    /**
     * 可选日期的范围 {年, 月, 日}；范围外的日子不能点，null 表示不限
     */
    public int[] mEnableStart;
    public int[] mEnableEnd;
    public int[] mInitMonth;
    /**
     * 选中的日子 {年, 月, 日}
     */
    public int[] mSingleDate;
    public int mYear;
    public int mMonth;
    public final TextView[] mCells = new TextView[42];
    public OnPagerChangeListener mPagerChangeListener;
    public OnSingleChooseListener mSingleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView title = new TextView(context);
            title.setText(name);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.GRAY);
            week.addView(title, new LayoutParams(0, cellHeight, 1f));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(cell, (DateBean) cell.getTag());
                    }
                });
                mCells[row * 7 + column] = cell;
                line.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        int[] today = CalendarUtil.getCurrentDate();
        mYear = today[0];
        mMonth = today[1];
    }

    /**
     * "2016.1"、"2016.10.10" 这样的日期拆成数字
     */
    public static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * 按年、月、日依次比较，只比两者都有的部分
     */
    public static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        mStartMonth = parse(startDate);
        mEndMonth = parse(endDate);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        mEnableStart = parse(startDate);
        mEnableEnd = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        mInitMonth = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        mSingleDate = parse(date);
        return this;
    }

    public CalendarView setOnPagerChangeListener(OnPagerChangeListener listener) {
        mPagerChangeListener = listener;
        return this;
    }

    public CalendarView setOnSingleChooseListener(OnSingleChooseListener listener) {
        mSingleChooseListener = listener;
        return this;
    }

    /**
     * 显示初始月份（没有时为选中日或本月），并限制在起止月份之间
     */
    public void init() {
        int[] month = mInitMonth != null ? mInitMonth : mSingleDate != null ? mSingleDate : new int[]{mYear, mMonth};
        if (compare(month, mStartMonth) < 0) {
            month = mStartMonth;
        } else if (compare(month, mEndMonth) > 0) {
            month = mEndMonth;
        }
        mYear = month[0];
        mMonth = month[1];
        fill();
    }

    public void nextMonth() {
        if (compare(new int[]{mYear, mMonth}, mEndMonth) < 0) {
            showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1);
        }
    }

    public void lastMonth() {
        if (compare(new int[]{mYear, mMonth}, mStartMonth) > 0) {
            showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1);
        }
    }

    public void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        fill();
        if (mPagerChangeListener != null) {
            mPagerChangeListener.onPagerChanged(new int[]{year, month});
        }
    }

    public boolean isDateEnabled(int[] date) {
        return (mEnableStart == null || compare(date, mEnableStart) >= 0)
                && (mEnableEnd == null || compare(date, mEnableEnd) <= 0);
    }

    /**
     * 本月的日子前后补上个月和下个月的日子，凑满 6 周
     */
    public void fill() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, 1);
        int lead = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -lead);
        for (TextView cell : mCells) {
            int[] solar = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)};
            int type = compare(solar, new int[]{mYear, mMonth}) < 0 ? DateBean.TYPE_LAST_MONTH
                    : compare(solar, new int[]{mYear, mMonth}) > 0 ? DateBean.TYPE_NEXT_MONTH : DateBean.TYPE_THIS_MONTH;
            DateBean bean = new DateBean(solar, type);
            cell.setTag(bean);
            cell.setText(String.valueOf(solar[2]));
            boolean selected = mSingleDate != null && mSingleDate.length == 3 && compare(solar, mSingleDate) == 0
                    && type == DateBean.TYPE_THIS_MONTH;
            cell.setTextColor(selected ? Color.WHITE
                    : !isDateEnabled(solar) ? Color.LTGRAY
                    : type == DateBean.TYPE_THIS_MONTH ? Color.BLACK : Color.GRAY);
            cell.setBackgroundColor(selected ? Color.rgb(65, 138, 252) : Color.TRANSPARENT);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * 不可选的日子不响应。上、下个月的日子先翻到那个月（在起止月份内时），本月的日子成为选中日；然后通知监听
     */
    public void onDayClick(View view, DateBean bean) {
        if (bean == null || !isDateEnabled(bean.getSolar())) {
            return;
        }
        int[] solar = bean.getSolar();
        if (bean.getType() == DateBean.TYPE_THIS_MONTH) {
            mSingleDate = solar;
            fill();
        } else if (compare(solar, mStartMonth) >= 0 && compare(solar, mEndMonth) <= 0) {
            showMonth(solar[0], solar[1]);
        }
        if (mSingleChooseListener != null) {
            mSingleChooseListener.onSingleChoose(view, bean);
        }
    }
}
