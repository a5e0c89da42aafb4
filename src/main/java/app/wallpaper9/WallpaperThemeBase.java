/*
 * Abstract serializable base with a TimeSerializers companion and a lazy serializer delegate. With
 * LazyThreadSafetyMode.PUBLICATION, threads racing on first access may each run the
 * DefaultValueSupplier2 initializer, but only one result is stored and returned to all of them.
 */
package app.wallpaper9;

import app.compose.DefaultValueSupplier2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class WallpaperThemeBase
{
    public static final TimeSerializers Companion = new TimeSerializers();

    // Serializer is created lazily on first use
    public static final Object serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier2(20));

}
