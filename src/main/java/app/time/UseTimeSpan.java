/*
 * A plain holder: every field starts at 0 and is read and written directly, and toString lists all
 * seven, e.g. UseTimeSpan{year=0, month=1, day=0, hour=0, minute=0, second=0, unit=0}.
 */
package app.time;

/**
 * A span of time in calendar units, stored as JSON in a work order's useTime (fastjson maps the
 * public fields). unit is set by the add screen alongside the picker mode.
 */
public class UseTimeSpan {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int unit;

    @Override
    public String toString() {
        return "UseTimeSpan{year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
                + ", minute=" + minute + ", second=" + second + ", unit=" + unit + '}';
    }
}
