package app.wallpaper9;

import serialization.DataSerializer;

public final class RecordSerializers {

    public final DataSerializer serializer() {
        // Returns the NotificationSerializer singleton on every call.
        return NotificationSerializer.instance;
    }
}
