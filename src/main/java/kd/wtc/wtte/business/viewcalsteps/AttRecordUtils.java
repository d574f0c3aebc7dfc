package kd.wtc.wtte.business.viewcalsteps;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.FilterItemInfo;
import kd.bos.orm.query.QFilter;

/**
 * Filter helpers for the attendance record reports.
 */
public class AttRecordUtils {

    private AttRecordUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Returns the filter item's value when it is of the given class, else null.
     */
    public static <T> T filterDyCollection(FilterInfo filterInfo, Class<T> type, String key) {
        FilterItemInfo item = filterInfo.getFilterItem(key);
        return item != null && type.isInstance(item.getValue()) ? type.cast(item.getValue()) : null;
    }

    /**
     * A DynamicObject or a non-zero id adds "field = id"; a non-empty collection adds "field in (ids)";
     * null, 0 or an empty collection adds nothing.
     */
    public static void addQFilter(Object value, String field, List<QFilter> qFilters) {
        if (value instanceof DynamicObject) {
            qFilters.add(new QFilter(field, "=", ((DynamicObject) value).getPkValue()));
        } else if (value instanceof DynamicObjectCollection && !((DynamicObjectCollection) value).isEmpty()) {
            List<Object> ids = ((DynamicObjectCollection) value).stream().map(DynamicObject::getPkValue).collect(Collectors.toList());
            qFilters.add(new QFilter(field, "in", ids));
        } else if (value instanceof Number && ((Number) value).longValue() != 0L) {
            qFilters.add(new QFilter(field, "=", value));
        }
    }
}
