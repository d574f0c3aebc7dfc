// Stand-in for the attendance base module's bundled list factory.
package kd.wtc.wtbs.common.util.third.collect;

import java.util.ArrayList;

/**
 * Factory methods that return new, empty ArrayList instances.
 */
public class Lists {

    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int initialCapacity) {
        return new ArrayList<>(initialCapacity);
    }

    public static <E> ArrayList<E> newArrayListWithExpectedSize(int expectedSize) {
        return new ArrayList<>(expectedSize);
    }
}
