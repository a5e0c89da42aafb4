/*
 * Abstract Parcelable base whose subclasses supply a title, a subtitle and an image URL. lazyValue
 * is created once, during class initialization, by LazyFactory with PUBLICATION thread-safety mode
 * and a LazyInitializer(2).
 */
package app.wallpaper9;
import kotlin.LazyThreadSafetyMode;

import android.os.Parcelable;
import reflection.LazyFactory;
import serialization.WithSerializer;

@WithSerializer
public abstract class WallpaperInfo2 implements Parcelable {
    public static final ThemeListSerializers Companion = new ThemeListSerializers();
    public static final Object lazyValue;

    static {
        lazyValue = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(2));
    }

    public abstract String getImageUrl();

    public abstract String getSubtitle();

    public abstract String getTitle();
}
