// Stand-in for the host platform's report filter: the filter fields' values and the common filters, keyed
// by the query entity they belong to.
package kd.bos.entity.report;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class FilterInfo {

    private final Map<String, FilterItemInfo> filterItems = new LinkedHashMap<>();
    private final Map<String, QFilter> commFilter = new HashMap<>();

    public void addFilterItem(String propName, Object value) {
        filterItems.put(propName, new FilterItemInfo(value));
    }

    /** The item of that filter field, null when it has none. */
    public FilterItemInfo getFilterItem(String propName) {
        return filterItems.get(propName);
    }

    public DynamicObject getDynamicObject(String propName) {
        return (DynamicObject) value(propName);
    }

    public Date getDate(String propName) {
        return (Date) value(propName);
    }

    public String getString(String propName) {
        Object value = value(propName);
        return value == null ? null : value.toString();
    }

    public Map<String, QFilter> getCommFilter() {
        return commFilter;
    }

    private Object value(String propName) {
        FilterItemInfo item = filterItems.get(propName);
        return item == null ? null : item.getValue();
    }
}
