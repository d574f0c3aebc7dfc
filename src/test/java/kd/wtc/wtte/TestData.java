package kd.wtc.wtte;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * Builds the host's data for the tests.
 */
public final class TestData {

    private TestData() {
    }

    /**
     * A DynamicObject of a new type with the given name, holding the key/value pairs; each key is
     * registered as a property, and a List value becomes an entry collection.
     */
    public static DynamicObject dy(String typeName, Object... keyValues) {
        String[] keys = new String[keyValues.length / 2];
        Object[] values = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = (String) keyValues[2 * i];
            values[i] = keyValues[2 * i + 1];
        }
        return rows(typeName, keys, values).get(0);
    }

    /** Rows of one new type with the given name and properties, one array of values a row. */
    public static DynamicObjectCollection rows(String typeName, String[] keys, Object[]... rows) {
        DynamicObjectType type = new DynamicObjectType(typeName);
        for (int c = 0; c < keys.length; c++) {
            final int column = c;
            Object value = Arrays.stream(rows).map(row -> row[column]).filter(v -> v != null).findFirst().orElse(null);
            Class<?> valueClass = value instanceof DynamicObject ? DynamicObject.class
                    : value instanceof List ? DynamicObjectCollection.class : Object.class;
            type.registerProperty(keys[c], valueClass, null, false);
        }
        DynamicObjectCollection result = new DynamicObjectCollection(type);
        for (Object[] row : rows) {
            DynamicObject dy = new DynamicObject(type);
            for (int c = 0; c < keys.length; c++) {
                dy.set(keys[c], row[c] instanceof List ? entries(keys[c], (List<?>) row[c]) : row[c]);
            }
            result.add(dy);
        }
        return result;
    }

    /** A base data object with an id. */
    public static DynamicObject ref(long id, Object... keyValues) {
        Object[] all = Arrays.copyOf(new Object[]{"id", id}, keyValues.length + 2);
        System.arraycopy(keyValues, 0, all, 2, keyValues.length);
        return dy("basedata", all);
    }

    /** Entries of a new type with the given name. */
    public static DynamicObjectCollection entries(String typeName, List<?> rows) {
        DynamicObjectCollection entries = new DynamicObjectCollection(new DynamicObjectType(typeName));
        rows.forEach(row -> entries.add((DynamicObject) row));
        return entries;
    }

    public static List<Object> list(Object... rows) {
        return Arrays.asList(rows);
    }

    /** Stores the rows under the entity number in the stand-in store. */
    public static void save(String entityNumber, DynamicObject... rows) {
        new HRBaseServiceHelper(entityNumber).save(rows);
    }

    public static Date date(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(yyyyMMdd);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
