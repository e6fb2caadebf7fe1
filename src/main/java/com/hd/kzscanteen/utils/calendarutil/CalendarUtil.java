/*
 * Gives the number of days in a month, either for a given year and month or for the current month.
 */
package com.hd.kzscanteen.utils.calendarutil;

import java.util.Calendar;

/**
 * 日历计算
 */
public class CalendarUtil {

    /**
     * 某年某月（1-12）的天数
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first stops today's day of month, such as 31, from rolling February over into
        // March.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, so month 2 sets February.
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当前月的天数
     */
    public static int getCurrentMonthDays() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
