/*
 * Holds a lazily computed value whose initializer is a ProviderSwitch built with 8.
 */
package app.time;
import kotlin.Lazy;

import app.sheet.ProviderSwitch;
import reflection.LazyKt;

public abstract class ProviderDefaults {
    public static final Lazy lazyValue = LazyKt.lazy(new ProviderSwitch(8));
}
