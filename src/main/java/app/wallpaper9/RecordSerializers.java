/*
 * Returns the shared NotificationSerializer.INSTANCE on every serializer() call, building nothing
 * new.
 */
package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class RecordSerializers {

    public final KSerializer serializer() {
        return NotificationSerializer.INSTANCE;
    }
}
