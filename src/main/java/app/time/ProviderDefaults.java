package app.time;

import app.sheet.ProviderSwitch;
import core.LazyValue;
import reflection.LazyKt;

public abstract class ProviderDefaults {
    /**
     * Holds the provider switch behind a lazy wrapper shared by all callers.
     */
    public static final LazyValue lazyValue = LazyKt.lazy(new ProviderSwitch(8));
}
