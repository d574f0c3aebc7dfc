// Stand-in for the host platform's property collection: the properties of a data entity type, by name.
package kd.bos.dataentity.metadata.clr;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class DataEntityPropertyCollection implements Iterable<IDataEntityProperty> {

    private final Map<String, IDataEntityProperty> properties = new LinkedHashMap<>();

    public boolean containsKey(String name) {
        return properties.containsKey(name);
    }

    /** The property of that name, null when the type does not hold it. */
    public IDataEntityProperty get(String name) {
        return properties.get(name);
    }

    /** Adds the property, replacing one of the same name. */
    public boolean add(IDataEntityProperty property) {
        properties.put(property.getName(), property);
        return true;
    }

    @Override
    public Iterator<IDataEntityProperty> iterator() {
        return properties.values().iterator();
    }
}
