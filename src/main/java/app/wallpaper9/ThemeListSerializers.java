/*
 * Returns the serializer held in WallpaperInfo2.lazyValue, which the Lazy computes on first access
 * and reuses after that.
 */
package app.wallpaper9;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ThemeListSerializers
{
    public final KSerializer serializer()
    {
        return (KSerializer)((Lazy)WallpaperInfo2.lazyValue).getValue();
    }

}
