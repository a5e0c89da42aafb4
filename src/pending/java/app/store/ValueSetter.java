package app.store;

import reflect.PropertyRef;

/**
 * Adds writing; the same property reference is used for reads and writes.
 */
public interface ValueSetter extends ValueGetter {
   void setValue(Object receiver, PropertyRef property, Object value);
}
