// Stand-in for the host platform's query condition: property, comparison and value. test(row) evaluates it
// on a DynamicObject for the in-memory store: dotted paths walk references, a reference compares by its id,
// numbers by value and dates by time.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public String getCP() {
        return cp;
    }

    public Object getValue() {
        return value;
    }

    public boolean test(DynamicObject row) {
        Object actual = comparable(row.get(property));
        switch (cp.trim().toLowerCase()) {
            case "in":
                return values().anyMatch(v -> same(actual, v));
            case "not in":
                return values().noneMatch(v -> same(actual, v));
            case "=":
                return same(actual, comparable(value));
            case "!=":
            case "<>":
                return !same(actual, comparable(value));
            default:
                return order(actual);
        }
    }

    private java.util.stream.Stream<Object> values() {
        Collection<?> collection = value instanceof Collection ? (Collection<?>) value
                : value instanceof Object[] ? Arrays.asList((Object[]) value) : Arrays.asList(value);
        return collection.stream().map(QFilter::comparable);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean order(Object actual) {
        Object expected = comparable(value);
        if (actual == null || expected == null) {
            return false;
        }
        int c = ((Comparable) actual).compareTo(expected);
        switch (cp.trim()) {
            case "<":
                return c < 0;
            case "<=":
                return c <= 0;
            case ">":
                return c > 0;
            case ">=":
                return c >= 0;
            default:
                // Any comparison other than in, not in, =, !=, <>, <, <=, > and >= ends here with
                // IllegalArgumentException when this stub evaluates a row, while the host
                // platform's QFilter also accepts comparisons such as like.
                throw new IllegalArgumentException("unsupported comparison " + cp);
        }
    }

    private static boolean same(Object actual, Object expected) {
        if (actual instanceof BigDecimal && expected instanceof BigDecimal) {
            return ((BigDecimal) actual).compareTo((BigDecimal) expected) == 0;
        }
        return Objects.equals(actual, expected);
    }

    private static Object comparable(Object v) {
        if (v instanceof DynamicObject) {
            v = ((DynamicObject) v).getPkValue();
        }
        if (v instanceof Date) {
            return new BigDecimal(((Date) v).getTime());
        }
        return v instanceof Number ? new BigDecimal(v.toString()) : v;
    }

    @Override
    public String toString() {
        return property + " " + cp + " " + value;
    }
}
