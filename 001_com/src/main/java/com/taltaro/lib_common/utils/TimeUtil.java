/*
 * Converts between second-based Unix timestamps, millisecond times, Date and Calendar objects and
 * formatted strings. It also builds display text such as relative times, day differences, padded
 * durations and day lists for a calendar view. Most string paths go through getTimeStr(pattern,
 * int) and getTimestamp(pattern, String), which create a fresh SimpleDateFormat in the default
 * locale and time zone on each call. getDateFormat instead reuses one formatter per thread and
 * changes its pattern on every call. Day comparisons format to yyyy-MM-dd and parse back to cut a
 * time to local midnight. Failures are logged and turned into 0, -1, an empty string or null,
 * depending on the method.
 */
package com.taltaro.lib_common.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * 时间工具类
 */
public class TimeUtil {

    //时间格式: 年-月-日 时:分
    public static final String FORMAT_YD_HM = "yyyy-MM-dd HH:mm";
    //时间格式: 月-日
    public static final String FORMAT_MD = "MM-dd";
    //时间格式: 农历格式
    public static final String FORMAT_LUNAR_YMD = "yyyy年MM月dd日";
    //时间格式: 年-月-日
    public static final String FORMAT_YD = "yyyy-MM-dd";
    //默认格式: 年-月-日 时:分:秒
    public static final String FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    private final static String TAG = "TimeUtil";
    /**
     * Holds one SimpleDateFormat per thread, because that class is not safe to share across
     * threads.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();

    private static SimpleDateFormat getDefaultFormat() {
        return getDateFormat(FORMAT_DEFAULT);
    }

    /**
     * Returns this thread's shared formatter, created on first use and later re-pointed to the
     * requested pattern. A formatter returned earlier on the same thread therefore switches
     * pattern after the next call, so use it before asking for another. The locale is fixed when
     * the formatter is created.
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat simpleDateFormat = SDF_THREAD_LOCAL.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            SDF_THREAD_LOCAL.set(simpleDateFormat);
        } else {
            simpleDateFormat.applyPattern(pattern);
        }
        return simpleDateFormat;
    }

    /**
     * 将字符串时间转化为时间戳
     *
     * @param pattern yyyy-MM-dd HH:mm:ss
     * @param time    2018-01-01 00:00:00
     * @return 0 表示转换失败
     */
    public static int getTimestamp(String pattern, String time) {
        // Stays 0 when CommonUtil.isNotEmptyStr rejects the inputs or parsing throws, so callers
        // read 0 as failure.
        int timestamp = 0;
        if (CommonUtil.isNotEmptyStr(pattern, time)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            try {
                Date date = dateFormat.parse(time);
                // getTime is in milliseconds, and dividing by 1000 drops the sub-second part
                // before the int cast: 1514764800123 becomes 1514764800.
                timestamp = (int) (Objects.requireNonNull(date).getTime() / 1000);
            } catch (Exception e) {
                Timber.e(e, "格式化时间错误");
            }
        }
        return timestamp;
    }

    /**
     * 将字符串时间转换为时间戳
     *
     * @param time yyyy-MM-dd HH:mm:ss
     * @return 0 表示转换失败
     */
    public static int getTimestamp(String time) {
        return getTimestamp(FORMAT_DEFAULT, time);
    }

    /**
     * 当前时间戳,单位秒
     */
    public static int getTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 时间戳转化为字符串时间
     *
     * @param pattern yyyy-MM-dd HH:mm:ss
     * @return 2018-01-01 00:00:00
     */
    public static String getTimeStr(String pattern, int timestamp) {
        String time = "";
        if (CommonUtil.isNotEmptyStr(pattern)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            Date date = new Date();
            // The timestamp is widened to long before multiplying, because 1514764800 * 1000 would
            // overflow int arithmetic.
            date.setTime((long) timestamp * 1000);
            time = dateFormat.format(date);
        }
        return time;
    }

    /**
     * 格式化时间
     *
     * @param pattern yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeStr(String pattern, Date date) {
        // The conversion goes through whole seconds, so any milliseconds in the Date are lost.
        return getTimeStr(pattern, (int) (date.getTime() / 1000));
    }

    /**
     * 获取当前时间
     *
     * @param pattern yyyy-MM-dd HH:mm:ss
     * @return 2018-01-01 00:00:00
     */
    public static String getTimeStr(String pattern) {
        return getTimeStr(pattern, getTimestamp());
    }

    /**
     * 时间戳转化为友好的时间格式
     *
     * @param timestamp 时间戳
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeFriendly(int timestamp) {
        try {
            // Formatting to yyyy-MM-dd and parsing back cuts both dates to local midnight, so diff
            // is a whole number of calendar days.
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd");
            //要显示的日期
            Date showDate = new Date(((long) timestamp) * 1000);
            //完成格式化的要显示的日期
            Date showDateFormat = sf1.parse(sf1.format(showDate));

            //当前日期
            Date nowDate = sf1.parse(sf1.format(new Date()));

            long showTime = showDateFormat.getTime();
            long nowTime = nowDate.getTime();

            long diff = nowTime - showTime;
            // A quotient of 0 means the same day, shown as HH:mm. A later day gives a negative
            // diff, which also takes this branch.
            if (diff / (24 * 60 * 60 * 1000) < 1) {
                //今天
                SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
                return sf2.format(showDate);
            } else if (diff / (24 * 60 * 60 * 1000) == 1) {
                //昨天
                SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm");
                return "昨天 " + sf2.format(showDate);
            } else {
                //其它... MM/dd HH:mm
                SimpleDateFormat sf2 = new SimpleDateFormat("MM/dd HH:mm");
                // Two or more days back shows month/day and time, without the year.
                return sf2.format(showDate);
            }
        } catch (Exception e) {
            // Any parse or format error gives an empty string.
            Timber.e(e, "格式化时间错误");
            return "";
        }
    }

    /**
     * 时间转化为友好的时间格式
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeFriendly2(String dateStr) {
        try {
            // Both times are cut to local midnight, so diff counts calendar days.
            // Yesterday 23:00 against now 08:00 gives one day, so the result is "昨天".
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Handles both the midnight cut and the yyyy-MM-dd output for older dates.
            SimpleDateFormat sfDay = new SimpleDateFormat("yyyy-MM-dd");
            //要显示的日期
            Date showDate = sf1.parse(dateStr);
            //完成格式化的当前日期
            Date nowDate = sfDay.parse(sfDay.format(new Date()));

            long showTime = sfDay.parse(sfDay.format(showDate)).getTime();
            long nowTime = nowDate.getTime();

            long diff = nowTime - showTime;
            // Same-day and later dates both return 今天. A quotient of 2 gives 前天, and anything
            // older falls back to the full date.
            if (diff / (24 * 60 * 60 * 1000) < 1) {
                return "今天";
            } else if (diff / (24 * 60 * 60 * 1000) == 1) {
                // The returned label includes a trailing space.
                return "昨天 ";
            } else if (diff / (24 * 60 * 60 * 1000) == 2) {
                return "前天";
            } else {
                //yyyy-MM-dd
                return sfDay.format(showDate);
            }
        } catch (Exception e) {
            Timber.e(e, "格式化时间错误");
            return "";
        }
    }

    /**
     * milliseconds2String
     *
     * @param millis    毫秒
     * @param formatter {@link SimpleDateFormat}
     */
    public static String milliseconds2String(long millis, SimpleDateFormat formatter) {
        // The caller's formatter is used as given, with its own pattern and time zone.
        return formatter.format(new Date(millis));
    }

    public static long string2Millis(String time) {
        // Parses with this thread's shared formatter set to yyyy-MM-dd HH:mm:ss.
        return string2Millis(time, getDefaultFormat());
    }

    /**
     * 字符串转换为毫秒
     */
    public static long string2Millis(final String time, final DateFormat format) {
        try {
            // Only ParseException is caught, and it is mapped to -1.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 格式化时间戳
     */
    public static String getTimeStr(int timestamp) {
        return getTimeStr(FORMAT_DEFAULT, timestamp);
    }

    /**
     * 天数差值(比较年月日)
     *
     * @return 相差天数
     */
    public static int compareNaturalDay(int timestamp, int timestamp1) {
        // Both timestamps are cut to local midnight, so only calendar days count. For example,
        // 2018-01-03 10:00 against 2018-01-01 23:00 gives 2. The result is positive when the first
        // timestamp is on a later day.
        int startDayTimestamp = getTimestamp(FORMAT_YD, getTimeStr(FORMAT_YD, timestamp));
        int endDayTimestamp = getTimestamp(FORMAT_YD, getTimeStr(FORMAT_YD, timestamp1));
        return (startDayTimestamp - endDayTimestamp) / 86400;
    }

    /**
     * 天数差值
     *
     * @return 相差天数
     */
    public static int compareDay(int timestamp, int timestamp1) {
        // Counts elapsed hours, not calendar days. Each value is floored to whole hours, so
        // (100000, 10000) gives (27 - 2) / 24 = 1. Integer division truncates, so values 23 hours
        // apart give 0.
        return (timestamp / 3600 - timestamp1 / 3600) / 24;
    }

    /**
     * 格式化秒数
     *
     * @return mm:ss
     */
    public static String formatSecond(int second) {
        // Minutes are not wrapped into hours, so 3725 gives 62:05.
        int min = second / 60;
        second = second % 60;
        return String.format("%s:%s", formatNumTow(min), formatNumTow(second));
    }

    public static String formatSecondHaveHour(int second) {
        // 3725 gives 01:02:05, and hours are not wrapped into days.
        int hour = second / 3600;
        int min = second % 3600 / 60;
        second = second % 60;
        return String.format("%s:%s:%s", formatNumTow(hour), formatNumTow(min), formatNumTow(second));
    }

    /**
     * 格式化时间 ( 多少天  时:分:秒)
     */
    public static String formatDHMS(int second) {
        // 90061 seconds is one day plus 3661 seconds, giving 1天 01:01:01. Below one full day, no
        // day part is shown.
        int day = second / 3600 / 24;
        String format;
        if (day > 0) {
            format = String.format("%s天 %s", day, formatSecondHaveHour(second - day * 3600 * 24));
        } else {
            format = formatSecondHaveHour(second);
        }
        return format;
    }

    private static String formatNumTow(int num) {
        // Any value under 10 gets a leading zero, and values from 10 up are left as they are.
        return num < 10 ? String.format("0%s", num) : String.valueOf(num);
    }

    /**
     * 判断时间是否超时
     *
     * @param timeStamp 要对比的时间戳
     * @param overTime  阈值
     * @return true-超时
     */
    public static boolean isOver(int timeStamp, int overTime) {
        // Uses the absolute difference, so a timestamp that far in the future also counts. A
        // difference of exactly overTime seconds is not over.
        return Math.abs(TimeUtil.getTimestamp() - timeStamp) > overTime;
    }

    /**
     * 获取指定时间戳内的年份
     *
     * @param timestamp 时间戳
     * @return 年份
     */
    public static int year(int timestamp) {
        // Formats only the year field and parses it back to an int.
        return Integer.parseInt(getTimeStr("yyyy", timestamp));
    }

    /**
     * 获取当前年份
     */
    public static int year() {
        return year(getTimestamp());
    }

    /**
     * 获取指定时间戳内的月份
     *
     * @param timestamp 时间戳
     * @return 月份
     */
    public static int month(int timestamp) {
        // MM yields text such as 03, which parses to 3.
        return Integer.parseInt(getTimeStr("MM", timestamp));
    }

    /**
     * 获取当前月份
     */
    public static int month() {
        return month(getTimestamp());
    }

    /**
     * 获取指定时间戳内的日期
     *
     * @param timestamp 时间戳
     * @return 日期
     */
    public static int day(int timestamp) {
        return Integer.parseInt(getTimeStr("dd", timestamp));
    }

    /**
     * 获取当前日期
     */
    public static int day() {
        return day(getTimestamp());
    }

    /**
     * 获取当天时间开始时间
     */
    public static Calendar getInitCalendar() {
        Calendar calendar = Calendar.getInstance();
        // This six-argument set leaves MILLISECOND untouched, so the result keeps the current
        // millisecond.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        return calendar;
    }

    /**
     * 通过秒计算时、分、秒
     *
     * @param time 单位秒
     * @return 时:分:秒
     */
    public static String getHMSBySecond(int time) {
        // Negative input is clamped, giving 00:00:00.
        if (time < 0) {
            time = 0;
        }
        int hour = time / 60 / 60;
        time %= 60 * 60;
        int min = time / 60;
        time %= 60;
        // 3725 gives 01:02:05. Hours of 100 or more appear in full, because addZero pads only
        // one-character strings.
        return String.format("%s:%s:%s", addZero(String.valueOf(hour)), addZero(String.valueOf(min)), addZero(String.valueOf(time)));
    }

    /**
     * 通过秒计算分、秒
     *
     * @param time 单位秒
     * @return 分:秒
     */
    public static String getMSBySecond(int time) {
        if (time < 0) {
            time = 0;
        }
        int min = time / 60;
        time %= 60;
        // Minutes are not wrapped, so 3725 gives 62:05.
        return String.format("%s:%s", addZero(String.valueOf(min)), addZero(String.valueOf(time)));
    }

    public static String addZero(String s) {
        // Pads by length: an empty string gives 00, 7 gives 07, and 12 is unchanged.
        if (s.length() == 0) {
            return "00";
        } else if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }

    /**
     * 获取字幕文件的时间戳，格式 {时:分:秒,毫秒} / {小时:分钟,秒}
     *
     * @param text      字幕文件的一个节点
     * @param separator 分割的标识 ,
     * @return 返回的时间戳单位是毫秒
     */
    public static long getTimeForSrt(String text, String separator) {
        //毫秒
        long time = 0L;
        // "01:02:03,456" with "," gives 3723456.
        try {
            if (CommonUtil.isEmptyStr(text)) {
                return time;
            }
            //时间和毫秒
            String[] mTimeAndMillis = text.split(separator);
            //时间部分
            if (mTimeAndMillis.length > 0) {
                String[] mTemp = mTimeAndMillis[0].split(":");
                // Anything other than exactly hours:minutes:seconds returns 0.
                if (mTemp.length != 3) {
                    return time;
                }
                //时
                time += DataUtil.castInt(mTemp[0]) * 3600;
                //分
                time += DataUtil.castInt(mTemp[1]) * 60;
                //秒
                time += DataUtil.castInt(mTemp[2]);
                //转为毫秒
                time *= 1000;
            }
            // The part after the separator is added as milliseconds only when it exists, so
            // 01:02:03 alone gives 3723000.
            if (mTimeAndMillis.length > 1) {
                //毫秒
                time += DataUtil.castInt(mTimeAndMillis[1]);
            }
        } catch (Exception e) {
            // On an exception, the value summed up to that point is returned.
            Timber.e(e);
        }
        return time;
    }

    /**
     * 获取友好的时间
     */
    public static String getFriendlyTime(int timestamp) {
        int nowTimestamp = TimeUtil.getTimestamp();
        // A future timestamp makes seconds negative, which returns 刚刚.
        int seconds = nowTimestamp - timestamp;
        if (seconds < 60) {
            return "刚刚";
        }
        if (seconds < 3600) {
            // Minutes, hours and days are truncated: 7200 seconds gives 2小时前, and 3 days 23 hours
            // gives 3天前.
            return String.format("%s分钟前", seconds / 60);
        }
        if (seconds < 24 * 3600) {
            return String.format("%s小时前", seconds / 3600);
        }
        if (seconds < 4 * 24 * 3600) {
            return String.format("%s天前", seconds / (24 * 3600));
        }
        // From four days back, the plain yyyy-MM-dd date is shown.
        return TimeUtil.getTimeStr(FORMAT_YD, timestamp);
    }

    /**
     * 获取两个日期的日期列表(包括 startDate、endDate)
     *
     * @return 日期列表
     */
    public static List<com.haibin.calendarview.Calendar> findDates(Date startDate, Date endDate) {
        List<com.haibin.calendarview.Calendar> list = new ArrayList<>();
        Calendar cStart = Calendar.getInstance();
        cStart.setTime(startDate);
        com.haibin.calendarview.Calendar mCalendar = new com.haibin.calendarview.Calendar();
        mCalendar.setYear(cStart.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, hence the +1 for the calendar-view entry.
        mCalendar.setMonth(cStart.get(Calendar.MONTH) + 1);
        mCalendar.setDay(cStart.get(Calendar.DATE));
        list.add(mCalendar);
        Calendar c = Calendar.getInstance();
        c.setTime(endDate);
        // endDate is given startDate's time of day, so only the calendar days are compared.
        c.set(Calendar.HOUR_OF_DAY, cStart.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, cStart.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, cStart.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, cStart.get(Calendar.MILLISECOND));
        // Each pass steps one day and adds it until cStart reaches endDate's day, so Jan 30 to Feb
        // 1 yields three entries. If endDate's day is not after startDate's, the list holds only
        // the start day.
        while (c.after(cStart)) {
            // 日期加1(包含结束)
            cStart.add(Calendar.DATE, 1);
            com.haibin.calendarview.Calendar mCalendar1 = new com.haibin.calendarview.Calendar();
            mCalendar1.setYear(cStart.get(Calendar.YEAR));
            mCalendar1.setMonth(cStart.get(Calendar.MONTH) + 1);
            mCalendar1.setDay(cStart.get(Calendar.DATE));
            list.add(mCalendar1);
        }
        return list;
    }

    public static Calendar getCalendar(String time, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Parses with this thread's shared formatter, and any exception gives null.
            calendar.setTime(getDateFormat(format).parse(time));
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date getDate(String time, String format) {
        try {
            // Only ParseException is caught and turned into null.
            SimpleDateFormat dateFormat = getDateFormat(format);
            Date date = dateFormat.parse(time);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isWeekend(Calendar calendar) {
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return true;
        }
        return false;
    }

    /**
     * 是否为今天
     */
    public static boolean isCurrentDay(Calendar calendar) {
        // A null calendar is never today.
        if (calendar == null) {
            return false;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        Calendar myCalendar = Calendar.getInstance();
        Date date = new Date();
        myCalendar.setTime(date);
        int myYear = myCalendar.get(Calendar.YEAR);
        int myMonth = myCalendar.get(Calendar.MONTH) + 1;
        int myDay = myCalendar.get(Calendar.DATE);


        // Only year, month and date are compared, so any time on the current local day matches.
        if (year == myYear && month == myMonth && day == myDay) {
            return true;
        }
        return false;
    }

    /**
     * 天转秒
     *
     * @param day 天
     * @return 秒
     */
    public static int dayToSecond(int day) {
        //单位：秒
        return day * 24 * 60 * 60;
    }

    /**
     * 通过天数计算出秒
     *
     * @param day 天数
     */
    public static int getSecondOfDay(int day) {
        // The result is an int, exact up to 24855 days.
        return day * 24 * 60 * 60;
    }

    /**
     * 通过小时计算出秒
     *
     * @param hour 小时
     */
    public static int getSecondOfHour(int hour) {
        // Exact up to 596523 hours within int range.
        return hour * 60 * 60;
    }

    public static String getWeek(int weeklyCalendarData) {
        switch (weeklyCalendarData) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                // Any value outside MONDAY through SATURDAY, including SUNDAY, gives 星期日.
                return "星期日";
        }
    }
}
