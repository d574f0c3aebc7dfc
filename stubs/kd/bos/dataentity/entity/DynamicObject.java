// Stand-in for the host platform's data object: property values of one DynamicObjectType.
// As in the host, reading or writing a property that the type does not hold throws.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class DynamicObject {

    private final DynamicObjectType dataEntityType;
    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType dataEntityType) {
        this.dataEntityType = dataEntityType;
    }

    public DynamicObjectType getDataEntityType() {
        return dataEntityType;
    }

    /**
     * A name with dots walks references ("attmain.personid.id"); a null link gives null. "x_id" that
     * the type lacks reads the id of reference "x".
     */
    public Object get(String name) {
        int dot = name.indexOf('.');
        if (dot > 0) {
            Object link = get(name.substring(0, dot));
            return link == null ? null : ((DynamicObject) link).get(name.substring(dot + 1));
        }
        IDataEntityProperty property = dataEntityType.getProperties().get(name);
        if (property == null && name.endsWith("_id")
                && dataEntityType.getProperties().containsKey(name.substring(0, name.length() - 3))) {
            DynamicObject reference = (DynamicObject) get(name.substring(0, name.length() - 3));
            return reference == null ? null : reference.getPkValue();
        }
        if (property == null) {
            throw new IllegalArgumentException(dataEntityType.getName() + " has no property " + name);
        }
        if (!values.containsKey(name) && property.getPropertyType() == DynamicObjectCollection.class) {
            values.put(name, new DynamicObjectCollection(new DynamicObjectType(name)));
        }
        return values.containsKey(name) ? values.get(name) : property.getDefaultValue();
    }

    public void set(String name, Object value) {
        if (!dataEntityType.getProperties().containsKey(name)) {
            throw new IllegalArgumentException(dataEntityType.getName() + " has no property " + name);
        }
        values.put(name, value);
    }

    public long getLong(String name) {
        Object value = get(name);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public String getString(String name) {
        return (String) get(name);
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    public BigDecimal getBigDecimal(String name) {
        Object value = get(name);
        return value == null || value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) get(name);
    }

    /** The "id" property. */
    public Object getPkValue() {
        return get("id");
    }

    @Override
    public String toString() {
        return dataEntityType.getName() + values;
    }
}
