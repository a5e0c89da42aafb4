/*
 * Static composition local that ThemedText reads as the theme's Colors for link styling; without a
 * provider, DefaultValueFactory(21) supplies the value.
 */
package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.support.DefaultValueFactory;

public abstract class PrimarySaverHolder {
   public static final ProvidableCompositionLocal saver;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(21);
      saver = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
