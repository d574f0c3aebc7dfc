// Stand-in for the host platform's entity property: a named property of a data entity type.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {

    String getName();

    /** The value a DynamicObject reads while the property was never set. */
    Object getDefaultValue();

    /** The property's value class: DynamicObject for a reference, DynamicObjectCollection for an entry. */
    Class<?> getPropertyType();
}
