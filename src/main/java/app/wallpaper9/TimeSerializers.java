/*
 * Each call reads WallpaperThemeBase's serializer delegate as a Kotlin Lazy and returns its value
 * cast to DataSerializer.
 */
package app.wallpaper9;
import kotlin.Lazy;

import serialization.DataSerializer;

public final class TimeSerializers {

    public final DataSerializer serializer() {
        return (DataSerializer) ((Lazy) WallpaperThemeBase.serializer$delegate).getValue();
    }
}
