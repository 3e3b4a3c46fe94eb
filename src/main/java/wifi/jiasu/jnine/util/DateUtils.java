package wifi.jiasu.jnine.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    /**
     * 获取某一个日子的毫秒数
     */
    public static long dateToMillis(final Date date) {
        return date.getTime();
    }

    /**
     * <p>
     * Parses using the specified format.
     * </p>
     *
     * @param str
     *            the String to parse
     * @param parsePattern
     *            the pattern to use to parse
     * @return the parsed date
     * @throws ParseException
     *             if the string cannot be parsed
     * @see java.text.SimpleDateFormat
     */
    public static Date parseDate(final String str, final String parsePattern) throws ParseException {
        // Each call creates a new formatter with the default locale and time zone, so the same
        // text can give different millis on devices in different zones. Parsing is lenient: month
        // 13 rolls over into the next year.
        return (new SimpleDateFormat(parsePattern)).parse(str);
    }

    /**
     *解析具有指定格式的日期，然后返回毫秒
     */
    public static long parseToMillis(final String str, final String parsePattern) throws ParseException {
        final Date date = parseDate(str, parsePattern);
        return date == null ? 0 : dateToMillis(date);
    }

}
