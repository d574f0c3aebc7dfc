// Stand-in for the attendance base module's bundled string helper.
package kd.wtc.wtbs.common.util.third.util;

import java.util.Objects;

public class StringUtils {

    private StringUtils() {
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return Objects.equals(a == null ? null : a.toString(), b == null ? null : b.toString());
    }
}
