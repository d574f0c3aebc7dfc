// Stand-in for the attendance base module's date helper.
package kd.wtc.wtbs.common.util;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class WTCDateUtils {

    private WTCDateUtils() {
    }

    /** The earliest of the dates, null when there is none. */
    public static Date getMinDate(Date... dates) {
        return Arrays.stream(dates).filter(Objects::nonNull).min(Date::compareTo).orElse(null);
    }

    /** The latest of the dates, null when there is none. */
    public static Date getMaxDate(Date... dates) {
        return Arrays.stream(dates).filter(Objects::nonNull).max(Date::compareTo).orElse(null);
    }

    /** The seconds as hours, minutes and seconds in the pattern's letters h, m and s: 3725 and "h:m:s" give "1:2:5". */
    public static String secondToTime(int seconds, String pattern) {
        StringBuilder time = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == 'h') {
                time.append(seconds / 3600);
            } else if (c == 'm') {
                time.append(seconds % 3600 / 60);
            } else if (c == 's') {
                time.append(seconds % 60);
            } else {
                time.append(c);
            }
        }
        return time.toString();
    }
}
