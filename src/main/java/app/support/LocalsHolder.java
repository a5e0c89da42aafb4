/*
 * Holds a static CompositionLocal whose default, from DefaultValueFactory index 0, is null.
 */
package app.support;

import androidx.compose.runtime.CompositionLocal;
public abstract class LocalsHolder {
   public static final CompositionLocal defaultValue = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory(0));

   public static final CompositionLocal getDefaultValue() {
      return defaultValue;
   }
}
