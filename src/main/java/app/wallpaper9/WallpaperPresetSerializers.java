package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class WallpaperPresetSerializers {

    /**
     * Returns the shared ParallaxLayout serializer on every call; no new serializer is built.
     */
    public final KSerializer serializer() {
        return LayoutSerializersKt.getParallaxLayoutSerializer();
    }
}
