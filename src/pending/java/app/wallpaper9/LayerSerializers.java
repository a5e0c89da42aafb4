package app.wallpaper9;

import serialization.DataSerializer;

public final class LayerSerializers {

    /**
     * Returns the UnitySerializer singleton on every call.
     */
    public final DataSerializer serializer() {
        return UnitySerializer.instance;
    }
}
