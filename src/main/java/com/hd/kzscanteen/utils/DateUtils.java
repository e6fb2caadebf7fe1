/*
 * Converts between formatted date strings and epoch milliseconds with SimpleDateFormat patterns in
 * the default locale and time zone; getNowTime and upDateState both go through getLongDate.
 */
package com.hd.kzscanteen.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	public static String DateStyleYMD_HMS = "yyyy-MM-dd HH:mm:ss";
	public static String DateStyleYMD = "yyyy-MM-dd";
	public static String DateStyleMDHM = "MM-dd HH:mm";
	public static String DateStyleHMS = "HH:mm:ss";
	public static String DateStyleHM = "HH:mm";

	/**
	 * 日期转为数字
	 * @param time
	 * @param style
	 * @return
     */
	public static long getLongDate(String time,String style){
		SimpleDateFormat sdf = new SimpleDateFormat(style);
		Date d = new Date();
		long	rTime = 0;
		try {
			// A string that fails to parse is logged and yields 0, the epoch.
			rTime = sdf.parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return rTime;
	}

	/**
	 * 数字转日期
	 * @param log_startTime
	 * @param dateStyleHMS
     * @return
     */
	public static String DateForMumber(long log_startTime, String dateStyleHMS ){
		SimpleDateFormat sdf = new SimpleDateFormat(dateStyleHMS );
		String re_StrTime = sdf.format(new Date(log_startTime));
		return re_StrTime;
	}
	
	public static long getNowTime(String type){
		Date date = new Date();
		  DateFormat format = new SimpleDateFormat(type);
		  String time = format.format(date);
		  // The round trip through the pattern drops finer fields: with DateStyleYMD the result is
		  // today's midnight, and with DateStyleHM it is that clock time on the epoch day.
		  return getLongDate(time,type);
	}
	
	public static String upDateState(String time,String intoType,String inPutType){
		// Reformats text from one pattern to another, e.g. DateStyleYMD_HMS to DateStyleHM keeps
		// only hours and minutes; unparsable input comes out as the epoch.
		return DateForMumber(getLongDate(time,intoType),inPutType);
	}

}
