package uv;

import com.google.protobuf.GeneratedMessageLite;
import wallpapers.datastore.WallpaperPadding;

/** Builder of {@link WallpaperPadding}; a built message never changes. */
public final class WallpaperPaddingBuilder extends GeneratedMessageLite.Builder<WallpaperPadding, WallpaperPaddingBuilder> {
    /** The int argument is ignored; building starts from the default instance. */
    public WallpaperPaddingBuilder(int unused) {
        super(WallpaperPadding.getDefaultInstance());
    }

    /** Sets the user's padding value (in percent). */
    public final WallpaperPaddingBuilder setUserValue(int value) {
        copyOnWrite();
        WallpaperPadding.assignUserValue(this.instance, value);
        return this;
    }
}
