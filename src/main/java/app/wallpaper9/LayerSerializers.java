package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class LayerSerializers {

    /**
     * Returns the UnityLayout serializer on every call.
     */
    public final KSerializer serializer() {
        return LayoutSerializersKt.getUnityLayoutSerializer();
    }
}
