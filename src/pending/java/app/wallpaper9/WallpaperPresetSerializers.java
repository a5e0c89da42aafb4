package app.wallpaper9;

import serialization.DataSerializer;

public final class WallpaperPresetSerializers {

    /**
     * Returns the shared ParallaxSerializer instance on every call; no new serializer is built.
     */
    public final DataSerializer serializer() {
        return ParallaxSerializer.instance;
    }
}
