/*
 * Converts a month/day/year, twelve-hour-clock text read as New York time into epoch milliseconds.
 */
package com.talvetix.cspan.app.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

	public long parseDate(String date){
		SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
		inputFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
		if(date != null){
			try {
				return inputFormat.parse(date).getTime();
			} catch (ParseException e) {
				Log.w("DateFormatter", "Error parsing date: "+date);
			}
		}
		// Null or unparseable input ends here, so callers get 0 rather than an exception.
		return 0;
	}
}
