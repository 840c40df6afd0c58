// Stand-in for the othershe CalendarView: date helpers; getCurrentDate is today's date from the device clock.
package com.othershe.calendarview.utils;

import java.util.Calendar;

public final class CalendarUtil {

    /**
     * 今天：{年, 月(1-12), 日}
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
