/*
 * Formats the current time or given millisecond values with SimpleDateFormat, computes month
 * boundaries, and parses dates given as millisecond strings or in one of three text layouts. A
 * private parse underlies every string-taking method except the two-argument strToDateLong, and
 * each failure becomes a fixed fallback: 0, null or an empty string. Calendars use the default
 * time zone, and every call builds its own formatter.
 */
package com.talbeto.project.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间的格式化与解析，均按手机当前时区
 * getDate: yyyy-MM-dd，getDate2: yyyy-MM-dd HH:mm:ss，getDate3: HH:mm，getDate4: HH:mm:ss，
 * getDate5: yyyy-MM-dd HH:mm
 */
public class TimeSet {
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_MONTH_DAY_MINUTE = "MM-dd HH:mm";
    public static final String FORMAT_MONTH = "yyyy年MM月";
    /**
     * Milliseconds in 24 hours, used to turn UTC midnights into day numbers.
     */
    public static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * 解析字符串日期时依次尝试的格式(只需开头部分匹配)
     */
    private static final String[] PARSE_FORMATS = {FORMAT_DATE_TIME, FORMAT_DATE_MINUTE, FORMAT_DATE};

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getDate() {
        return getDate(FORMAT_DATE, System.currentTimeMillis());
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getDate2() {
        return getDate(FORMAT_DATE_TIME, System.currentTimeMillis());
    }

    /**
     * 当前时分，HH:mm
     */
    public static String getDate3() {
        return getDate("HH:mm", System.currentTimeMillis());
    }

    /**
     * 当前时分秒，HH:mm:ss
     */
    public static String getDate4() {
        return getDate("HH:mm:ss", System.currentTimeMillis());
    }

    /**
     * 当前时间到分钟，yyyy-MM-dd HH:mm
     */
    public static String getDate5() {
        return getDate(FORMAT_DATE_MINUTE, System.currentTimeMillis());
    }

    /**
     * 按 format 格式化毫秒时间
     */
    public static String getDate(String format, long time) {
        // A new formatter per call means that no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 本月第一天，yyyy-MM-dd
     */
    public static String getDateForfirst() {
        return getCurrentMonthFirstDay();
    }

    public static String getCurrentMonthFirstDay() {
        return getMonthFirstDayByMonth(System.currentTimeMillis());
    }

    public static String getCurrentMonthLastDay() {
        return getMonthLastDayByMonth(System.currentTimeMillis());
    }

    /**
     * time 所在月的第一天，yyyy-MM-dd
     */
    public static String getMonthFirstDayByMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Only the day changes and the time of day is kept; that does not matter, because only the
        // date is formatted.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return getDate(FORMAT_DATE, c.getTimeInMillis());
    }

    /**
     * time 所在月的最后一天，yyyy-MM-dd
     */
    public static String getMonthLastDayByMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // getActualMaximum gives the real length of that month: any time in February 2024 gives
        // 29, so the result is 2024-02-29.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getDate(FORMAT_DATE, c.getTimeInMillis());
    }

    public static String getMonthFirstDayOflastMonth() {
        return getMonthFirstDayByMonth(lastMonth(1));
    }

    public static String getMonthLastDayOfLastMonth() {
        return getMonthLastDayByMonth(lastMonth(1));
    }

    /**
     * 近两个月(上月和本月)的第一天，即上月1号，yyyy-MM-dd
     */
    public static String getTwoMonthsOffirstDay() {
        // Gives the same result as getMonthFirstDayOflastMonth, because the two-month range starts
        // on the first of last month.
        return getMonthFirstDayByMonth(lastMonth(1));
    }

    /**
     * 本月1号往前推 months 个月的那天(毫秒)
     */
    private static long lastMonth(int months) {
        Calendar c = Calendar.getInstance();
        // Day 1 is set before subtracting, so every result falls on the 1st of a month while
        // keeping the current time of day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -months);
        return c.getTimeInMillis();
    }

    /**
     * 最近12个月(含本月)，从早到晚，如 "2024年04月" … "2025年03月"
     */
    public static List<String> getMonth() {
        List<String> list = new ArrayList<>();
        // i runs from 11 down to 0, so the oldest month comes first and the current month last.
        for (int i = 11; i >= 0; i--) {
            list.add(getDate(FORMAT_MONTH, lastMonth(i)));
        }
        return list;
    }

    /**
     * time 当天的最后一毫秒(23:59:59.999)
     */
    public static long getDailyEndTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Example: any time on 2024-03-05 gives the millisecond value of 2024-03-05 23:59:59.999
        // in the default time zone.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    /**
     * yyyy-MM-dd HH:mm:ss(也接受只到分钟或只有日期)转毫秒，解析不了返回0
     */
    public static long strToDateLong(String strDate) {
        Date date = parse(strDate);
        // Failure gives 0, the same value the timestamp string "0" would give.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 按 format 解析为毫秒，解析不了返回0
     */
    public static long strToDateLong(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }
        try {
            // Unlike the one-argument form, numeric timestamps are not accepted here; parse only
            // has to match a leading part of the trimmed text.
            return new SimpleDateFormat(format, Locale.CHINA).parse(strDate.trim()).getTime();
        } catch (ParseException e) {
            LogUtils.e("TimeSet", "strToDateLong: " + strDate);
            return 0;
        }
    }

    /**
     * 时间戳或日期字符串转 yyyy-MM-dd(月日可不补零，如 "2024-3-5")；解析不了返回null
     */
    public static String stampToDate2(String s) {
        return format(s, FORMAT_DATE, null);
    }

    /**
     * 时间戳或日期字符串转 yyyy-MM-dd HH:mm:ss；解析不了返回空字符串
     */
    public static String stampToDate3(String s) {
        return format(s, FORMAT_DATE_TIME, "");
    }

    /**
     * 时间戳或日期字符串转 yyyy-MM-dd HH:mm；解析不了返回空字符串
     */
    public static String stampToDate4(String s) {
        return format(s, FORMAT_DATE_MINUTE, "");
    }

    /**
     * 时间戳或日期字符串转 MM-dd HH:mm；解析不了返回空字符串
     */
    public static String stampToDate5(String s) {
        return format(s, FORMAT_MONTH_DAY_MINUTE, "");
    }

    /**
     * 比较开始和结束日期：开始晚于结束返回-1，早于返回1，同一时间或解析不了返回0
     */
    public static int compareDate(String startDate, String endDate) {
        // Both sides follow the same parsing rules, so a timestamp string can be compared with a
        // text date. Example: start "2024-03-05" and end "2024-03-06 08:00" give 1.
        Date start = parse(startDate);
        Date end = parse(endDate);
        if (start == null || end == null) {
            return 0;
        }
        if (start.getTime() > end.getTime()) {
            return -1;
        } else if (start.getTime() < end.getTime()) {
            return 1;
        }
        return 0;
    }

    /**
     * 从 date1 到 date2 相差的天数(按日历日，不看时分秒)，date2 更早时为负；解析不了返回0
     */
    public static int differentDays(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // Example: from "2024-03-01 23:00:00" to "2024-03-02 01:00:00" gives 1, though they are
        // two hours apart, because only calendar days are compared.
        return (int) ((dayNumber(d2) - dayNumber(d1)));
    }

    /**
     * 今天所处的时段：12点前0，12点到18点前1，18点以后2
     */
    public static int getPeriodByToday() {
        // Example: 11:59 gives 0, 12:00 gives 1, and 18:00 gives 2.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return 0;
        } else if (hour < 18) {
            return 1;
        }
        return 2;
    }

    /**
     * 日历日序号：把当地年月日当作UTC零点算出的天数，不受夏令时影响
     */
    private static long dayNumber(Date date) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every time field, so the value is an exact multiple of ONE_DAY:
        // 1970-01-02 gives 86400000, which is day 1.
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / ONE_DAY;
    }

    private static String format(String s, String format, String fail) {
        Date date = parse(s);
        return date == null ? fail : getDate(format, date.getTime());
    }

    /**
     * 纯数字按毫秒时间戳处理，否则按 PARSE_FORMATS 依次解析
     */
    private static Date parse(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        s = s.trim();
        // Any all-digit string is read as milliseconds, so "20240305" is a timestamp, not a date;
        // digits too long for a long return null without trying the text layouts.
        if (s.matches("\\d+")) {
            try {
                return new Date(Long.parseLong(s));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Longest layout first: because only a leading match is needed, trying yyyy-MM-dd first
        // would accept "2024-03-05 10:20:30" and drop the time.
        for (String f : PARSE_FORMATS) {
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(s);
            } catch (ParseException e) {
                // 换下一个格式
            }
        }
        return null;
    }
}
