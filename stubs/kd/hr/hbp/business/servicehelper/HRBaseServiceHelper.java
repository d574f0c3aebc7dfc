// Stand-in for the host platform's entity service: one in-memory store, rows kept per entity number.
// Queries evaluate their QFilters for real and return copies, so only update and save change what is
// stored. The property list of a query is not used: a copy holds every property of the stored row.
package kd.hr.hbp.business.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {

    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    private final String entityNumber;

    public HRBaseServiceHelper(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    /** Stores the rows, replacing a stored row of the same id. For callers that hand the host's data in. */
    public synchronized Object[] save(DynamicObject... rows) {
        List<DynamicObject> stored = STORE.computeIfAbsent(entityNumber, key -> new ArrayList<>());
        for (DynamicObject row : rows) {
            stored.removeIf(old -> Objects.equals(old.getPkValue(), row.getPkValue()));
            stored.add(copy(row));
        }
        return rows;
    }

    /** Writes the rows back over the stored rows of the same id; returns the rows it stored. */
    public synchronized Object[] update(DynamicObject[] rows) {
        List<DynamicObject> stored = STORE.getOrDefault(entityNumber, new ArrayList<>());
        List<DynamicObject> updated = new ArrayList<>();
        for (DynamicObject row : rows) {
            for (int i = 0; i < stored.size(); i++) {
                if (Objects.equals(stored.get(i).getPkValue(), row.getPkValue())) {
                    stored.set(i, copy(row));
                    updated.add(row);
                }
            }
        }
        return updated.toArray();
    }

    public DynamicObject queryOne(String properties, Object pk) {
        return first(new QFilter[]{new QFilter("id", "=", pk)});
    }

    public DynamicObject queryOne(String properties, QFilter[] filters) {
        return first(filters);
    }

    public DynamicObject queryOriginalOne(String properties, QFilter filter) {
        return first(new QFilter[]{filter});
    }

    public DynamicObject[] query(QFilter[] filters) {
        return find(filters);
    }

    public DynamicObject[] query(String properties, QFilter[] filters) {
        return find(filters);
    }

    public DynamicObject[] queryOriginalArray(String properties, QFilter[] filters) {
        return find(filters);
    }

    public DynamicObject[] loadDynamicObjectArray(QFilter[] filters) {
        return find(filters);
    }

    private DynamicObject first(QFilter[] filters) {
        DynamicObject[] rows = find(filters);
        return rows.length == 0 ? null : rows[0];
    }

    private synchronized DynamicObject[] find(QFilter[] filters) {
        return STORE.getOrDefault(entityNumber, new ArrayList<>()).stream()
                .filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .map(HRBaseServiceHelper::copy).toArray(DynamicObject[]::new);
    }

    private static DynamicObject copy(DynamicObject row) {
        DynamicObject copy = new DynamicObject(row.getDataEntityType());
        for (IDataEntityProperty property : row.getDataEntityType().getProperties()) {
            Object value = row.get(property.getName());
            if (value instanceof DynamicObjectCollection) {
                DynamicObjectCollection entries = new DynamicObjectCollection(((DynamicObjectCollection) value).getDynamicObjectType());
                entries.addAll((DynamicObjectCollection) value);
                value = entries;
            }
            copy.set(property.getName(), value);
        }
        return copy;
    }
}
