// Stand-in for the host platform's dynamic entity type: a named type and the properties its objects may hold.
package kd.bos.dataentity.metadata.dynamicobject;

public class DynamicObjectType {

    private final String name;
    private final DynamicPropertyCollection properties = new DynamicPropertyCollection();

    public DynamicObjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public DynamicPropertyCollection getProperties() {
        return properties;
    }

    /**
     * Adds a property to the type. Pass DynamicObject.class for a reference and
     * DynamicObjectCollection.class for an entry collection.
     */
    public DynamicSimpleProperty registerProperty(String name, Class<?> propertyType, Object defaultValue, boolean readOnly) {
        DynamicSimpleProperty property = new DynamicSimpleProperty(name, propertyType, defaultValue);
        properties.add(property);
        return property;
    }
}
