/*
 * Returns the shared DynamicLayoutSerializer.INSTANCE rather than building one per call.
 */
package app.wallpaper9;

import kotlinx.serialization.KSerializer;

public final class RomeThemeSerializers
{
    public final KSerializer serializer()
    {
        return DynamicLayoutSerializer.INSTANCE;
    }

}
