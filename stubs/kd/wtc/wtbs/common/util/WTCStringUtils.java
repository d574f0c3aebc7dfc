// Stand-in for the attendance base module's string helper.
package kd.wtc.wtbs.common.util;

import java.util.Objects;

/**
 * Null-tolerant string emptiness and equality checks.
 */
public class WTCStringUtils {

    private WTCStringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }
}
