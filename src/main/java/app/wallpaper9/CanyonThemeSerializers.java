/*
 * Returns the shared TokenSerializer.INSTANCE rather than building one per call.
 */
package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class CanyonThemeSerializers
{
    public final KSerializer serializer()
    {
        return TokenSerializer.INSTANCE;
    }

}
