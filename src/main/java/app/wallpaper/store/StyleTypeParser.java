/*
 * Turns stored style names back into ParallaxStyle values, and keeps a CacheRepository and a
 * WallpaperEntityInserter built against this object for the given database.
 */
package app.wallpaper.store;
import androidx.room.RoomDatabase;

import app.wallpaper9.ParallaxStyle;


public final class StyleTypeParser {

    public final RoomDatabase host;
    public final CacheRepository helper;
    public final WallpaperEntityInserter dispatcher;

    public StyleTypeParser(RoomDatabase host) {
        this.host = host;
        this.helper = new CacheRepository();
        this.dispatcher = new WallpaperEntityInserter(this, 2);
    }

    /** The database the queries run on. */
    public RoomDatabase getDb() {
        return host;
    }

    /**
     * Matches the six names exactly and case-sensitively. Anything else throws
     * IllegalArgumentException, including an empty string, and null throws NullPointerException
     * from the string switch.
     */
    public static final ParallaxStyle parse(String str) {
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
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }
}
