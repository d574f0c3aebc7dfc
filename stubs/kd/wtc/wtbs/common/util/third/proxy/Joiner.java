// Stand-in for the attendance base module's bundled joiner: joins elements with a separator.
package kd.wtc.wtbs.common.util.third.proxy;

import java.util.StringJoiner;

public class Joiner {

    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public String join(Iterable<?> parts) {
        StringJoiner joiner = new StringJoiner(separator);
        parts.forEach(part -> joiner.add(String.valueOf(part)));
        return joiner.toString();
    }
}
