/*
 * Converts between Date values and yyyyMMdd integers, where the integer is year*10000 + month*100
 * + day.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");

    public static Date parseDateInt(final int dateInt) {
        String dateStr = String.valueOf(dateInt);
        // Values of 1 or less skip parsing. A parse failure prints its stack trace and falls
        // through to the arithmetic split below.
        if (dateInt > 1) {
            try {
                return compactDateFormat.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = dateInt / 10000;
        int month = (dateInt % 10000) / 100;
        int day = dateInt % 100;
        // The Date constructor takes years since 1900 and a zero-based month, which explains both
        // offsets.
        return new Date(year - 1900, month - 1, day);
    }

    public static int toDateInt(final Calendar dateTime) {

        // Calendar.MONTH is zero-based, so one is added before scaling by 100.
        return dateTime.get(Calendar.YEAR) * 10000 + (dateTime.get(Calendar.MONTH) + 1) * 100
                + dateTime.get(Calendar.DAY_OF_MONTH);
    }
}
