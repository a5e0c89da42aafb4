/*
 * Holds a CompositionLocal whose default comes from DefaultsFactory index 0.
 */
package app.support;

import androidx.compose.runtime.CompositionLocal;
public abstract class CompositionDefaults {
   public static final CompositionLocal defaultValue = new CompositionLocal(new DefaultsFactory(0));
}
