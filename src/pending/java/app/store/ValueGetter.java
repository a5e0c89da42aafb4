package app.store;

import reflect.PropertyRef;

/**
 * Reads the value of the given property from the receiver object.
 */
public interface ValueGetter {
   Object getValue(Object receiver, PropertyRef property);
}
