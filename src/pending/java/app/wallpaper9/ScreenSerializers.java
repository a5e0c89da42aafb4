package app.wallpaper9;

import serialization.DataSerializer;

public final class ScreenSerializers {

    /**
     * Returns the VideoLayoutSerializer singleton on every call.
     */
    public final DataSerializer serializer() {
        return VideoLayoutSerializer.INSTANCE;
    }
}
