package app.wallpaper9;

import android.os.Parcelable;
import core.LazyMode;
import reflection.LazyFactory;
import serialization.WithSerializer;

/**
 * Parcelable base; subclasses supply the image URL, title and subtitle.
 */
@WithSerializer
public abstract class WallpaperInfo2 implements Parcelable {
    public static final ThemeListSerializers Companion = new ThemeListSerializers();
    public static final Object lazyValue;

    static {
        // Created through LazyFactory in PUBLICATION mode rather than eagerly.
        lazyValue = LazyFactory.create(LazyMode.PUBLICATION, new LazyInitializer(2));
    }

    public abstract String getImageUrl();

    public abstract String getSubtitle();

    public abstract String getTitle();
}
