/*
 * Formats and parses dates for display and for compact timestamp exchange, using Joda-Time next to
 * java.util Calendar and SimpleDateFormat. Shared formatters are built once and handed out through
 * getters, and a static block caches the default zone's offset in whole hours when the class
 * loads. The compact yyyyMMddHHmmss form serves as a string or number timestamp. The display
 * helpers measure a Joda Period between a given time and now, and build localized text from
 * Android string resources, switching to a plain day, month name and year once the gap exceeds
 * three days. Those helpers need a Context to resolve the resources.
 */
package pl.valritix.fishapp.util;

import android.content.Context;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

import pl.valritix.fishapp.R;

public class DateTimeUtil {

    /**
     * Joda formatters are immutable and thread-safe, so one static instance per pattern can be
     * shared by all callers.
     */
    private static final DateTimeFormatter mDateFormatter = DateTimeFormat.forPattern("dd-MM-yyyy");
    private static final DateTimeFormatter mDateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter mLocalDateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm");
    private static final DateTimeFormatter mLongTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss");
    private static final DateTimeFormatter mShortTimeFormatter = DateTimeFormat.forPattern("HH:mm");
    /**
     * Whole-hour offset fixed at class load; it does not follow later zone or daylight-saving
     * changes while the process runs.
     */
    private static final long mTimeZoneOffset;

    public static DateTimeFormatter getLocalDateTimeFormatter() {
        return mLocalDateTimeFormatter;
    }

    public static DateTimeFormatter getDateTimeFormatter() {
        return mDateTimeFormatter;
    }

    public static DateTimeFormatter getDateFormatter() {
        return mDateFormatter;
    }

    public static DateTimeFormatter getLongTimeFormatter() {
        return mLongTimeFormatter;
    }

    public static DateTimeFormatter getShortTimeFormatter() {
        return mShortTimeFormatter;
    }

    /**
     * Przesunięcie domyślnej strefy czasowej w pełnych godzinach
     */
    static {
        DateTimeZone dateTimeZone = DateTimeZone.getDefault();
        Long instant = DateTime.now().getMillis();
        // The offset is taken for the current instant, so daylight saving at load time decides it;
        // toHours truncates, so +2:00 gives 2 and +5:30 gives 5.
        mTimeZoneOffset = TimeUnit.MILLISECONDS.toHours(dateTimeZone.getOffset(instant));
    }

    /**
     * Date and time are joined with a space to fit dd-MM-yyyy HH:mm, for example "02-06-2015" and
     * "21:51" become "02-06-2015 21:51"; text that does not match makes Joda throw
     * IllegalArgumentException.
     */
    public static LocalDateTime getLocalDateTimeFrom(String date, String time) {
        return mLocalDateTimeFormatter.parseLocalDateTime(String.format("%s %s", date, time));
    }

    public static LocalDateTime getLocalDateTimeFrom(String date) {
        // Appending "0:0" sets the parsed time to midnight; Joda accepts fewer digits than the
        // pattern width when parsing.
        return mLocalDateTimeFormatter.parseLocalDateTime(String.format("%s %s", date, "0:0"));
    }

    /**
     * Accepts either a 14-digit yyyyMMddHHmmss string or an 8-digit yyyyMMdd string, parsed in the
     * default zone; for example "20150602" gives midnight on 2 June 2015. Null input or text that
     * neither pattern parses returns null.
     */
    public static Calendar getCalendar(String date) {
        GregorianCalendar calendar = null;
        if (date != null) {
            try {
                DateTimeParser[] parsers = {
                        DateTimeFormat.forPattern("yyyyMMddHHmmss").getParser(),
                        DateTimeFormat.forPattern("yyyyMMdd").getParser() };
                DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(null, parsers).toFormatter();
                DateTime date2 = formatter.parseDateTime(date);
                calendar = date2.toGregorianCalendar();
            } catch (IllegalArgumentException e) {
                // A parse failure is only logged, so callers must handle the null result.
                e.printStackTrace();
            }
        }
        return calendar;
    }
    
    public static String getCurrentTimestamp() {
    	String format = "yyyyMMddHHmmss";
    	// A new SimpleDateFormat is built on each call because that class is not thread-safe; its
    	// output uses the device's default zone, whereas parseLong prints UTC.
    	SimpleDateFormat formatter = new SimpleDateFormat(format);
    	return formatter.format(new Timestamp(System.currentTimeMillis()));    	
    }

    public static String getTimestamp(Calendar calendar) {
    	String format = "yyyyMMddHHmmss";
    	// Only the calendar's instant is passed to the formatter, so the string comes out in the
    	// default zone even when the calendar carries another zone.
    	return getStringDate(calendar, format);    	
    }
    
    public static boolean isToday(Calendar cal) {
        Calendar now = Calendar.getInstance();
        // The fields of cal are read in cal's own zone and the fields of now in the default zone,
        // so the check compares calendar dates rather than a 24-hour window.
        return cal.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
               cal.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
               cal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
    }

    public static String getStringDate(Calendar calendar, String format) {
    	SimpleDateFormat formatter = new SimpleDateFormat(format);
    	return  formatter.format(new Timestamp(calendar.getTimeInMillis()));    	
    }

    public static Duration getLocalDuration(LocalDateTime from, LocalDateTime to) {
        // Both ends are read as UTC, so no daylight-saving jump distorts the gap; for example,
        // local 01:00 to 04:00 across a spring-forward night still gives 3 hours.
        return new Duration(from.toDateTime(DateTimeZone.UTC), to.toDateTime(DateTimeZone.UTC));
    }

    public static long getCurrentTimeZoneOffset() {
        return mTimeZoneOffset;
    }


    /**
     * @return string z getDateElapsedString uzupełniony o godzinę, np. wczoraj o 21:51
     */
    public static String getFullElapsedString(LocalDateTime date, Context context) {
        String elapsedString = "";
        elapsedString += getDateElapsedString(date, context);
        elapsedString += " " + context.getString(R.string.time_at) + " ";
        // The hour is not padded but the minute is, so 9:05 prints as "9:05".
        elapsedString += date.getHourOfDay() + ":";
        if (date.getMinuteOfHour() < 10)
            elapsedString += "0";
        elapsedString += date.getMinuteOfHour();
        return elapsedString;
    }

    /**
     * Zwraca string daty np. 2 czerwca 2015 lub wczoraj lub 2 dni temu
     */
    public static String getDateElapsedString(LocalDateTime dateTime, Context context) {
        String elapsedString = "";
        // The Period runs from the given time to now, and its standard type carries a weeks field,
        // so the days field stays between 0 and 6 whenever weeks is 0.
        Calendar calendar = Calendar.getInstance();
        DateTime now = new DateTime(calendar.getTime());
        LocalDateTime nowTime = now.toLocalDateTime();
        Period p = new Period(dateTime, nowTime);

        if ((p.getYears() > 0) || (p.getMonths() > 0) || (p.getWeeks() > 0) || (p.getDays() > 3)) { // po 3 dniach wyświetli normalną datę
            // The month name comes from a resource named "time_month" plus 1 to 12; if it is
            // missing, getIdentifier returns 0 and getString then throws
            // Resources.NotFoundException.
            String key = "time_month" + dateTime.getMonthOfYear();
            int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
            elapsedString += dateTime.getDayOfMonth() + " " + context.getString(resId) + " " + dateTime.getYear();
        } else {
            // The Period counts only whole 24-hour days, so the count is raised by one when the
            // clock time of the date lies later than now's. For example, a date of yesterday 23:00
            // seen at 08:00 today gives 9 hours and 0 days, the hour test raises days to 1, and
            // the text is "yesterday".
            int days = p.getDays();
            // jeśli dzień jest taki sam i godziny się różnią
            if ((dateTime.getDayOfMonth() == nowTime.getDayOfMonth()) && (days == 0)) {

            } else if (dateTime.getHourOfDay() > nowTime.getHourOfDay()) {
                days++;
            } else if ((dateTime.getHourOfDay() == nowTime.getHourOfDay())
                    && (dateTime.getMinuteOfHour() > nowTime.getMinuteOfHour())) {
                days++;
            }

            // After the adjustment, 2 or 3 gives "N days ago", 1 gives yesterday and 0 gives
            // today.
            if (days > 1) {
                elapsedString += (days + " " + context.getString(R.string.time_days_ago));
            } else if (days == 1) {
                elapsedString += (context.getString(R.string.time_yesterday));
            } else { // dzień jest ten sam, tylko inne godziny
                elapsedString += (context.getString(R.string.time_today));
            }
        }
        return elapsedString;
    }

    /**
     * DLA BATTLE KLIENTA. Licznik ile czasu upłynęło od podanej chwili. Jeśli więcej niż 3 dni to po prostu wyświetla datę.
     */
    public static String getPastCounterTimeString(LocalDateTime dateTime, Context context, boolean isMyBattle) {
        String elapsedString = "";
        Calendar calendar = Calendar.getInstance();
        DateTime now = new DateTime(calendar.getTime());
        LocalDateTime nowTime = now.toLocalDateTime();

        Period p = new Period(dateTime, nowTime);

        if ((p.getYears() > 0) || (p.getMonths() > 0) || (p.getWeeks() > 0) || (p.getDays() > 3)) { // po 3 dniach wyświetli normalną datę
            String key = "time_month" + dateTime.getMonthOfYear();
            int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
            // For the caller's own battle, the full-date form gets the ended label in front.
            if (isMyBattle)
                elapsedString += (context.getString(R.string.battle_counter_ended) + " ");
            elapsedString += dateTime.getDayOfMonth() + " " + context.getString(resId) + " " + dateTime.getYear();
        } else {
            // The template holds an "XX" placeholder that receives the count and unit of the
            // largest non-zero unit. For example, 1 day 5 hours gives "1" with the singular day
            // word. A gap under a minute gives 0 minutes with no plural ending, because the ending
            // is added only when the count exceeds 1.
            elapsedString = context.getString(R.string.battle_counter_ago);
            if (p.getDays() > 0) {
                String ending = "";
                if (p.getDays() > 1) ending = context.getString(R.string.battle_counter_s_ending);
                elapsedString = elapsedString.replace("XX", p.getDays() + " " + context.getString(R.string.battle_counter_day) + ending);
            } else if (p.getHours() > 0) {
                String ending = "";
                if (p.getHours() > 1) ending = context.getString(R.string.battle_counter_s_ending);
                elapsedString = elapsedString.replace("XX", p.getHours() + " " + context.getString(R.string.battle_counter_hour) + ending);
            } else {
                String ending = "";
                if (p.getMinutes() > 1) ending = context.getString(R.string.battle_counter_s_ending);
                elapsedString = elapsedString.replace("XX", p.getMinutes() + " " + context.getString(R.string.battle_counter_minute) + ending);
            }
        }
        return elapsedString;
    }

    /**
     * DLA BATTLE KLIENTA. Licznik ile czasu zostało do podanej chwili. Jeśli więcej niż 3 dni to po prostu wyświetla datę.
     */
    public static String getFutureCounterTimeString(LocalDateTime dateTime, Context context, boolean isMyBattle) {
        String elapsedString = "";
        Calendar calendar = Calendar.getInstance();
        DateTime now = new DateTime(calendar.getTime());
        LocalDateTime nowTime = now.toLocalDateTime();

        // The Period runs from now to the target, the reverse of the past counter.
        Period p = new Period(nowTime, dateTime);

        if ((p.getYears() > 0) || (p.getMonths() > 0) || (p.getWeeks() > 0) || (p.getDays() > 3)) { // po 3 dniach wyświetli normalną datę
            String key = "time_month" + dateTime.getMonthOfYear();
            int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
            if (isMyBattle)
                elapsedString = context.getString(R.string.battle_counter_ends);
            else
                elapsedString = context.getString(R.string.battle_counter_starts);
            elapsedString = elapsedString.replace("XX", dateTime.getDayOfMonth() + " " + context.getString(resId) + " " + dateTime.getYear());
        } else {
            if (p.getDays() > 0) {
                String ending = "";
                if (p.getDays() > 1) ending = context.getString(R.string.battle_counter_s_ending);
                if (isMyBattle) {
                    // For the caller's own battle, the count, unit and ending are built first,
                    // with no space between count and unit, and the result is then placed into the
                    // left template at XX.
                    elapsedString += (p.getDays() + context.getString(R.string.battle_counter_day) + ending);
                    elapsedString = context.getString(R.string.battle_counter_left).replace("XX", elapsedString);
                } else {
                    elapsedString = context.getString(R.string.battle_counter_start_in);
                    elapsedString = elapsedString.replace("XX", p.getDays() + " " + context.getString(R.string.battle_counter_day) + ending);
                }
            } else if (p.getHours() > 0) {
                String ending = "";
                if (p.getHours() > 1) ending = context.getString(R.string.battle_counter_s_ending);
                if (isMyBattle) {
                    elapsedString += (p.getHours() + context.getString(R.string.battle_counter_hour) + ending);
                    elapsedString = context.getString(R.string.battle_counter_left).replace("XX", elapsedString);
                } else {
                    elapsedString = context.getString(R.string.battle_counter_start_in);
                    elapsedString = elapsedString.replace("XX", p.getHours() + " " + context.getString(R.string.battle_counter_hour) + ending);
                }
            } else {
                String ending = "";
                if (p.getMinutes() > 1) ending = context.getString(R.string.battle_counter_s_ending);
                if (isMyBattle) {
                    elapsedString += (p.getMinutes() + context.getString(R.string.battle_counter_minute) + ending);
                    elapsedString = context.getString(R.string.battle_counter_left).replace("XX", elapsedString);
                } else {
                    elapsedString = context.getString(R.string.battle_counter_start_in);
                    elapsedString = elapsedString.replace("XX", p.getMinutes() + " " + context.getString(R.string.battle_counter_minute) + ending);
                }
            }
        }
        return elapsedString;
    }


    /**
     * Package-private and not final; parseLong relies on it to print its 14-digit UTC form.
     */
    static DateTimeFormatter longFormat = DateTimeFormat.forPattern("yyyyMMddHHmmss");

    /**
     * This converts local time to a yyyyMMddHHmmss number in UTC, shifted back by the zone's offset
     * at that time; for example, 2015-06-02 21:51 local at +2 gives 20150602195100. It returns null
     * for null input.
     */
    public static Long parseLong(LocalDateTime localDateTime) {
        if (localDateTime == null) return null;

        // The zone offset used is the one in force at that date, not the cached mTimeZoneOffset,
        // so summer and winter dates shift by different amounts.
        DateTime dateTime = localDateTime.toDateTime(DateTimeZone.getDefault()).withZone(DateTimeZone.UTC);
        // The 14-digit value fits easily in a long, whose limit has 19 digits.
        return Long.valueOf(longFormat.print(dateTime));
    }

    /**
     * @return pełen string daty i czasu np. 2 czerwca 2015, 21:51
     */
    public static String getFullDateAndTime(LocalDateTime dateTime, Context context) {
        String elapsedString = "";
        String key = "time_month" + dateTime.getMonthOfYear();
        int resId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // Same month-name resource lookup as the elapsed helpers; the hour below is unpadded and
        // the minute is padded, so 7:05 prints as "7:05".
        elapsedString += dateTime.getDayOfMonth() + " " + context.getString(resId) + " " + dateTime.getYear();
        elapsedString += ", ";
        elapsedString += dateTime.getHourOfDay() + ":";
        if (dateTime.getMinuteOfHour() < 10)
            elapsedString += "0";
        elapsedString += dateTime.getMinuteOfHour();
        return elapsedString;
    }
}
