// Stand-in for the othershe CalendarView: told when the calendar shows another month.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {

    /**
     * date：{年, 月(1-12)}
     */
    void onPagerChanged(int[] date);
}
