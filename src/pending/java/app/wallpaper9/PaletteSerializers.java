/*
 * Returns the shared PreviewArgumentsSerializer.INSTANCE as a DataSerializer on each call.
 */
package app.wallpaper9;

import serialization.DataSerializer;

public final class PaletteSerializers {

    public final DataSerializer serializer() {
        return PreviewArgumentsSerializer.INSTANCE;
    }
}
