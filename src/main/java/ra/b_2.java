package ra;

import kotlin.Lazy;

/**
 * Plain declaration: the holder of the lazy value that app.compose.DefaultValueSupplier2 kind 17
 * supplies; nothing in the tree builds that kind, so what it stood for is not known.
 */
public final class b_2 {
    public final Lazy<?> value;

    public b_2(Lazy<?> value) {
        this.value = value;
    }
}
