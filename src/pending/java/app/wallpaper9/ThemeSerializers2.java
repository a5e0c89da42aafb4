package app.wallpaper9;

import serialization.DataSerializer;

public final class ThemeSerializers2 {

    /**
     * Returns the DynamicLayerSerializer singleton on every call.
     */
    public final DataSerializer serializer() {
        return DynamicLayerSerializer.INSTANCE;
    }
}
