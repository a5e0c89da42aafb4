/*
 * Read side of a delegated property: returns the value for a receiver and property.
 */
package app.store;

import kotlin.reflect.KProperty;

public interface ValueGetter {
   Object getValue(Object receiver, KProperty property);
}
