// Stand-in for the othershe CalendarView: one day cell of the month grid.
package com.othershe.calendarview.bean;

public class DateBean {

    /**
     * 0 上个月的日子，1 本月，2 下个月
     */
    public static final int TYPE_LAST_MONTH = 0;
    public static final int TYPE_THIS_MONTH = 1;
    public static final int TYPE_NEXT_MONTH = 2;

    /**
     * {年, 月(1-12), 日}
     */
    public int[] solar;
    public int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
