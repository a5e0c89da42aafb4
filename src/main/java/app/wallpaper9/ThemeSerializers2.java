/*
 * Returns the shared DynamicLayerSerializer.INSTANCE on every serializer() call, building nothing
 * new.
 */
package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class ThemeSerializers2 {

    public final KSerializer serializer() {
        return DynamicLayerSerializer.INSTANCE;
    }
}
