// Stand-in for the attendance base module's data object helper.
package kd.wtc.wtbs.business.util;

import kd.bos.dataentity.entity.DynamicObject;

public class WTCDynamicObjectUtils {

    private WTCDynamicObjectUtils() {
    }

    /** The id of the reference under the key (or the id the key holds), 0 when none. */
    public static long getBaseDataId(DynamicObject dy, String key) {
        Object value = dy.get(key);
        if (value instanceof DynamicObject) {
            return ((DynamicObject) value).getLong("id");
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
