/*
 * Converts between the "yyyy-MM-dd HH:mm:ss" text form and Date, formats Dates into short display
 * strings, turns a millisecond span into hours:minutes:seconds, and turns a timestamp into a
 * relative Chinese label. Each formatter is built fresh inside its method, so calls share no
 * formatter state and use the default locale and time zone. formatTime(String) chains the parser
 * and the short formatter, and maps blank or unparseable input to an empty string.
 */
package com.base.library.utils;

import android.text.format.DateUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 字符串转时间
     */
    public static Date strToDate(String value) {
        // The input must match this pattern as SimpleDateFormat parses it; on a ParseException the
        // stack trace is printed and null is returned, so callers must check for null.
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间转字符串
     */
    public static String getStringDateShort(Date value) {
        // Only month, day, hours and minutes are kept, with no year; format throws on a null Date,
        // so the argument must already be parsed.
        String format = "MM-dd HH:mm";
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(value);
    }


    /**
     * 时间转字符串
     */
    public static String getStringYMD(Date value) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(value);
    }

    public static String formatTime(String value) {
        // Blank input, as judged by StringUtils.isEmpty, returns an empty string before any
        // parsing is attempted.
        if (StringUtils.isEmpty(value)) {
            return "";
        } else {
            Date date = strToDate(value);
            // The null check catches a parse failure in strToDate, which would otherwise reach
            // format with null.
            return date == null ? "" : getStringDateShort(date);
        }
    }


    /**
     * 把毫秒转化成小时:分:秒形式
     *
     * @param ms 毫秒
     */

    public static String getHMs(long ms) {
        // Unit sizes in milliseconds; dd is 86,400,000, which still fits in an int.
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        // Each unit is taken from what remains after the larger units are removed; for example
        // 3,723,000 ms gives day 0, hour 1, minute 2, second 3.
        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = ms - day * dd - hour * hh - minute * mi - second
                * ss;
        // Days are folded back into hours, so no day field is shown: 90,000,000 ms is day 1 hour
        // 1, which becomes hour 25 and "25:00:00".
        hour += day * 24;

        String strDay = day < 10 ? "0" + day : "" + day; // 天
        String strHour = hour < 10 ? "0" + hour : "" + hour; //小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : ""
                + milliSecond;//毫秒
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : ""
                + strMilliSecond;
        // Only hours, minutes and seconds reach the result, each padded to at least two digits;
        // hours can grow past two digits.
        return strHour + ":" + strMinute + ":" + strSecond;
    }

    /**
     * 把时间戳格式化为显示用的时间(刚刚，N分钟前，今天，昨天，前天，日期)
     * <p>
     * 今天显示为  今天 + 时:分
     * 昨天 前天显示为 昨天 + 时:分 前天 + 时:分
     * 今年显示为 月-日 时:分
     * 非今年显示为 年-月-日
     */
    public static String formatTime(long time) {
        // calendar holds the target time; curCalendar, yesterday and dayBeforeYesterday hold now
        // and now moved back one and two days, and they are read only for their day-of-year and
        // year fields.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(System.currentTimeMillis());
        Calendar yesterday = (Calendar) curCalendar.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar dayBeforeYesterday = (Calendar) yesterday.clone();
        dayBeforeYesterday.add(Calendar.DAY_OF_YEAR, -1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Minutes are zero-padded but the hour is not, so 9 hours 5 minutes prints as "9:05".
        String min = String.format("%02d", calendar.get(Calendar.MINUTE));
        long curTime = System.currentTimeMillis();
        // A timestamp in the future gives a negative difference and therefore falls into the "刚刚"
        // branch.
        long timeD = curTime - time;
        Log.d("Time", "" + timeD);
        if (timeD < DateUtils.MINUTE_IN_MILLIS) {
            return "刚刚";
        }
        // The minute count is truncated, so 150,000 ms gives "2分钟前". Each later branch pairs a
        // day-of-year match with an elapsed-time bound, and the bound stops the same day-of-year
        // from an earlier year from matching. The branches are tried from nearest to farthest.
        if (timeD < DateUtils.HOUR_IN_MILLIS) {
            return timeD / DateUtils.MINUTE_IN_MILLIS + "分钟前";
        } else if (timeD < DateUtils.DAY_IN_MILLIS
                && calendar.get(Calendar.DAY_OF_YEAR) == curCalendar.get(Calendar.DAY_OF_YEAR)) {
            return "今天" + hour + ":" + min;
        } else if (timeD < 2 * DateUtils.DAY_IN_MILLIS
                && calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天" + hour + ":" + min;
        } else if (timeD < 3 * DateUtils.DAY_IN_MILLIS
                && calendar.get(Calendar.DAY_OF_YEAR) == dayBeforeYesterday.get(Calendar.DAY_OF_YEAR)) {
            return "前天" + hour + ":" + min;
        } else if (calendar.get(Calendar.YEAR) == curCalendar.get(Calendar.YEAR)) {
            // Same calendar year but older than the day before yesterday: month and day are
            // unpadded and followed by the time.
            return month + "-" + day + " " + hour + ":" + min;
        } else {
            // Other years show only year-month-day, with no time.
            return year + "-" + month + "-" + day;
        }
    }
}
