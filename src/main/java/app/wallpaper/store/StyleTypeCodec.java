/*
 * Converts ParallaxStyle values to and from stored names. toName maps by ordinal position and
 * fromName by exact string, so the two agree only while the enum's ordinals follow the order used
 * in toName. The constructor also builds a CacheRepository and a WallpaperEntityInserter tied to
 * this object.
 */
package app.wallpaper.store;
import androidx.room.RoomDatabase;

import androidx.fragment.app.UnmatchedBranchException;

import app.wallpaper9.ParallaxStyle;


public final class StyleTypeCodec {

    public final RoomDatabase host;
    public final CacheRepository helper;
    public final WallpaperEntityInserter dispatcher;

    public StyleTypeCodec(RoomDatabase host) {
        this.host = host;
        this.helper = new CacheRepository();
        this.dispatcher = new WallpaperEntityInserter(this, 0);
    }

    public static final String toName(ParallaxStyle parallaxStyle) {
        // Depends on the declaration order of the enum. If constants are reordered or inserted,
        // the name written for each value changes; for example, ordinal 3 writes UNITY.
        switch (parallaxStyle.ordinal()) {
            case 0:
                return "SIMPLE";
            case 1:
                return "LIVE";
            case 2:
                return "LAYOUTS";
            case 3:
                return "UNITY";
            case 4:
                return "FLUID";
            case 5:
                return "DYNAMIC";
            default:
                // Reached for any ordinal outside 0 to 5.
                throw new UnmatchedBranchException(8);
        }
    }

    public static final ParallaxStyle fromName(String str) {
        switch (str) {
            case "SIMPLE":
                return ParallaxStyle.SIMPLE;
            case "DYNAMIC":
                return ParallaxStyle.DYNAMIC;
            case "LIVE":
                return ParallaxStyle.LIVE;
            case "FLUID":
                return ParallaxStyle.FLUID;
            case "UNITY":
                return ParallaxStyle.UNITY;
            case "LAYOUTS":
                return ParallaxStyle.LAYOUTS;
            default:
                break;
        }
        // Names are matched case-sensitively, so any other string throws, the empty string
        // included.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }
}
