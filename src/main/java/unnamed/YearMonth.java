/*
 * Date value held as a year, month and day that converts to and from an int key in yyyymmdd form.
 */
package unnamed;

public class YearMonth {
    private final int year;
    private final int month;
    private final int day;

    YearMonth(int key) {
        // For example, key 20150315 splits into year 2015, month 315 / 100 = 3 and day 15.
        year = (key / 10000);
        month = ((key - (year * 10000)) / 100);
        day = (key % 100);
    }

    public YearMonth(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    YearMonth nextMonth() {
        int m, y;
        // Month steps wrap the year and reset the day to 1, so December 2015 becomes January 2016.
        if (this.month == 12) {
            m = 1;
            y = this.year + 1;
        }
        else {
            m = this.month + 1;
            y = this.year;
        }

        return new YearMonth(y, m, 1);
    }

    YearMonth previousMonth() {
        int m, y;
        if (this.month == 1) {
            m = 12;
            y = this.year - 1;
        }
        else {
            m = this.month - 1;
            y = this.year;
        }

        return new YearMonth(y, m, 1);
    }

    public Object toKey() {
        // The result is boxed as an Integer, so it equals Integer keys in HashMap lookups.
        return year * 10000 + month * 100 + day;
    }
}
