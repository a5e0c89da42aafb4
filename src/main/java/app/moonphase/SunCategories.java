/*
 * Builds five static lists once, when the class is first loaded, each by passing a pair of enum
 * entry lists to so.o_2.k1, and keeps one shared instance. Each list is reachable both as a public
 * field and through a static getter that returns the same reference. Because the instance is
 * assigned first in the static block, it is set before any list is built.
 */
package app.moonphase;

import java.util.ArrayList;

import kotlin.enums.EnumEntries;

public final class SunCategories {

    /**
     * Read through the field or through getApolloSuns, like the other lists.
     */
    public static final ArrayList apolloSuns;

    public static final SunCategories instance;

    public static final ArrayList pixelatedSuns;

    public static final ArrayList blackSuns;

    public static final ArrayList flatSuns;

    public static final ArrayList haloSuns;

    public static ArrayList getApolloSuns() {
        return apolloSuns;
    }

    public static ArrayList getPixelatedSuns() {
        return pixelatedSuns;
    }

    public static ArrayList getBlackSuns() {
        return blackSuns;
    }

    public static ArrayList getHaloSuns() {
        return haloSuns;
    }

    public static ArrayList getFlatSuns() {
        return flatSuns;
    }

    static {
        SunCategories categories = new SunCategories();
        instance = categories;
        EnumEntries wallpaperModes = WallpaperMode.ENTRIES;
        // The enums behind each list are fixed only here: apolloSuns uses TimeOfDay with
        // WallpaperMode, pixelatedSuns uses RingMode with OrbitType, and so on down the block.
        apolloSuns = so.o_2.k1(TimeOfDay.ENTRIES, wallpaperModes);
        EnumEntries orbitTypes = OrbitType.ENTRIES;
        pixelatedSuns = so.o_2.k1(RingMode.ENTRIES, orbitTypes);
        EnumEntries parallaxModes = ParallaxMode.ENTRIES;
        so.o_2.k1(SpeedMode.ENTRIES, parallaxModes);
        EnumEntries effectTypes = EffectType.ENTRIES;
        flatSuns = so.o_2.k1(GlowMode.ENTRIES, effectTypes);
        EnumEntries screenTypes = ScreenType.ENTRIES;
        haloSuns = so.o_2.k1(StarField.ENTRIES, screenTypes);
        EnumEntries skyLayers = SkyLayer.ENTRIES;
        blackSuns = so.o_2.k1(CloudMode.ENTRIES, skyLayers);
    }
}
