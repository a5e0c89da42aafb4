/*
 * Adds writing to the read contract, so one delegate can both read and write a property.
 */
package app.store;

import kotlin.reflect.KProperty;

public interface ValueSetter extends ValueGetter {
   void setValue(Object receiver, KProperty property, Object value);
}
