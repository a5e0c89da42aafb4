/*
 * Returns the shared VideoLayoutSerializer.INSTANCE on every serializer() call, building nothing
 * new.
 */
package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializers {

    public final KSerializer serializer() {
        return VideoLayoutSerializer.INSTANCE;
    }
}
